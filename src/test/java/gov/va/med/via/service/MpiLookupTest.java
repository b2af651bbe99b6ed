/*
 * Checks the FindPatientService MPI lookup by SSN. The first test writes a reply file named by the
 * SSN into TestServer.MPI_DATA: a header line of field codes, then one pipe-separated row per
 * patient. The service is expected to keep only the rows whose SSN matches, build names from the
 * name parts and split each ICN at the V. The second test covers an SSN with no file and an SSN of
 * the wrong length.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.PatientArray;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The MPI lookup by SSN: the HL7 query to the MPI and its reply read into patients.
 */
public class MpiLookupTest {

	private final FindPatientServiceInterface find = TestServer.client(FindPatientServiceInterface.class, "FindPatientService");

	/**
	 * Sends the SSN, with or without dashes, as the criteria of a query bean.
	 */
	private PatientArray lookup(String ssn) throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setCriteria(ssn);
		return find.mpiLookup(queryBean);
	}

	@Test
	public void mpiLookupAnswersEveryPatientOfTheSsn() throws Exception {
		// The file name is the SSN without dashes, since the lookup below uses 666-80-0010; the
		// third row carries a different SSN.
		Files.write(new File(TestServer.MPI_DATA, "666800010.txt").toPath(), String.join("\n",
				"@00105|@00122|@00108.1|@00108.2|@00108.3|@00108.4|@00110|@00111|@00740|@00756|@00169",
				"1008000801V123456|666800010|SIDES|MPI|Q|JR|19450704|M||500|500^A^B~003~501",
				"1008000802V654321|666800010|SIDES|OTHER||||F||501|501",
				"1008000803V111111|666800011|SIDES|PSEUDO||||M|||500").getBytes(StandardCharsets.UTF_8));
		PatientArray patients = lookup("666-80-0010");
		assertNull(patients.getFault());
		// Only the two rows of SSN 666800010.
		assertEquals(2, patients.getCount());
		PatientTO first = patients.getPatients().get(0);
		// Name parts SIDES, MPI, Q and JR become "last,first middle suffix".
		assertEquals("SIDES,MPI Q JR", first.getPatientName());
		// The ICN 1008000801V123456 splits at the V into id 1008000801 and checksum 123456.
		assertEquals("1008000801", first.getMpiPid());
		assertEquals("123456", first.getMpiChecksum());
		assertEquals("500", first.getCmorSiteId());
		// The sites field 500^A^B~003~501 has three ~-separated parts, but only two sites are
		// expected, the second being 501.
		assertEquals(2, first.getSites().getSites().size());
		assertEquals("501", first.getSites().getSites().get(1).getSitecode());
		assertEquals("SIDES,OTHER", patients.getPatients().get(1).getPatientName());
		assertEquals("1008000802", patients.getPatients().get(1).getMpiPid());
	}

	@Test
	public void mpiLookupAnswersNoPatientForUnknownSsnAndFaultForBadSsn() throws Exception {
		// No file exists for this SSN: an empty result, not a fault.
		PatientArray patients = lookup("666800099");
		assertNull(patients.getFault());
		assertEquals(0, patients.getCount());
		// "666-80-00" has only seven digits and is refused with a fault.
		assertEquals("Invalid SSN", lookup("666-80-00").getFault().getMessage());
	}
}
