/*
 * Checks two imaging paths of EmrSvc against scripted site 500 replies: the radiology report list,
 * also fetched through FixThePhonesSvc, and a single report found by accession number. The single
 * lookup chains three requests. The SSN finds the patient, the exam lister on that patient's name
 * gives the rows the accession number is matched against, and the entry data request returns the
 * text of the matched exam.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RadiologyReportTO;
import gov.va.med.via.dto.common.TaggedRadiologyReportArray;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The imaging reports: the radiology reports of ReportRequestDelegate (RadiologyReportDataBeanParser)
 * through EmrSvc and FixThePhonesSvc, and one imaging report by accession number
 * (ImagingReportDao, ImagingReportParser) through EmrSvc.
 */
public class ImagingReportsTest {

	private static final EmrSvcInterface EMR = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeReports() throws Exception {
		// Report fields arrive as number^value lines, and '^[+]' ends each report; each repeated
		// field 6 line adds a text line. The second FULLSSN key answers two patients, which the
		// shared-SSN fault needs.
		TestServer.vista("500", "ImagingReportsTest.rpc",
				"=== ORWRP REPORT TEXT|1565|OR_R18:IMAGING~RIM;ORDV08;0;||||1900101|0",
				"1^CAMP MASTER;500", "2^12/25/2012 10:30", "3^CHEST 2 VIEWS", "4^VERIFIED", "5^1234",
				"6^No acute disease.", "6^Heart normal.", "^[+]",
				"1^CAMP MASTER;500", "2^01/02/2013", "3^KNEE 3 VIEWS", "4^COMPLETE", "5^77", "6^Fine.", "^[+]",
				"=== ORWPT FULLSSN|666001565", "1565^IMAGING,PATIENT^2500101^666001565",
				"=== SC LISTER|{FIELDS=4;5;103;102;3,FILE=74,PART=IMAGING,PATIENT,XREF=C}", "[Data]",
				"1565^1234^VERIFIED^COMPLETE^CHEST 2 VIEWS^Dec 25, 2012@10:30",
				"1566^77^DRAFT^EXAMINED^KNEE 3 VIEWS^Jan 02, 2013@08:00",
				"=== SC GETS ENTRY DATA|{FIELDS=200,FILE=74,FLAGS=IP,IENS=1565,}", "[Data]",
				"74^1565,^200^[WORD PROCESSING]", "Normal chest.", "$$END$$",
				"=== ORWPT FULLSSN|666001566", "1566^TWIN,ONE^2500101^666001566", "1567^TWIN,TWO^2500101^666001566");
	}

	private static QueryBean query() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1565");
		// The dashed SSN must reach the FULLSSN request without dashes to match its key.
		queryBean.getPatient().setSsn("666-00-1565");
		return queryBean;
	}

	@Test
	public void getRadiologyReportsClosesEachReportAtItsEndLine() throws Exception {
		TaggedRadiologyReportArray array = EMR.getRadiologyReports(query()).getRadiologyReportArrays().get(0);
		assertEquals("500", array.getTag());
		List<RadiologyReportTO> reports = array.getRpts();
		assertEquals(2, reports.size());
		assertEquals("CHEST 2 VIEWS", reports.get(0).getTitle());
		assertEquals("20121225.103000", reports.get(0).getTimestamp());
		assertEquals("VERIFIED", reports.get(0).getStatus());
		assertEquals("1234", reports.get(0).getCaseNumber());
		// The accession number joins the month, day and two-digit year of the report time to the
		// case number with a hyphen, as both reports show.
		assertEquals("122512-1234", reports.get(0).getAccessionNumber());
		assertEquals("No acute disease.\nHeart normal.\n", reports.get(0).getText());
		assertEquals("CAMP MASTER", reports.get(0).getFacility().getText());
		assertEquals("010213-77", reports.get(1).getAccessionNumber());
		assertEquals("Fine.\n", reports.get(1).getText());
	}

	@Test
	public void fixThePhonesGetRadiologyReports() throws Exception {
		gov.va.med.via.databeans.QueryBean queryBean = TestServer.domainQueryBean("1565");
		List<RadiologyReportTO> reports = TestServer.client(FixThePhonesServiceInterface.class, "FixThePhonesSvc")
				.getRadiologyReports(queryBean).getRadiologyReportArrays().get(0).getRpts();
		assertEquals(2, reports.size());
		assertEquals("KNEE 3 VIEWS", reports.get(1).getTitle());
	}

	@Test
	public void getImagingReportFindsTheExamOfTheAccessionNumberAndItsText() throws Exception {
		QueryBean queryBean = query();
		queryBean.setCriteria("122512-1234");
		RadiologyReportTO report = EMR.getImagingReport(queryBean);
		assertEquals("1565", report.getId());
		assertEquals("CHEST 2 VIEWS", report.getTitle());
		assertEquals("1234", report.getCaseNumber());
		// The lister's written-out exam time is expected back in internal form, unlike the
		// eight-digit-year timestamps of the report list.
		assertEquals("3121225.103", report.getTimestamp());
		assertEquals("VERIFIED", report.getStatus());
		// The single word-processing line comes back wrapped in CRLF on both sides.
		assertEquals("\r\nNormal chest.\r\n", report.getText());
	}

	@Test
	public void imagingReportOfUnknownAccessionNumberOrSharedSsnAnswersFault() throws Exception {
		QueryBean queryBean = query();
		queryBean.setCriteria("010113-99");
		assertEquals("No radiology report could be found for accessionNumber '010113-99'.",
				EMR.getImagingReport(queryBean).getFault().getMessage());
		// This SSN is shared by two patients in its FULLSSN reply, so the lookup stops with a
		// fault naming site 500.
		queryBean.getPatient().setSsn("666001566");
		assertEquals("More than one patient has that SSN in this site (500)",
				EMR.getImagingReport(queryBean).getFault().getMessage());
	}
}
