/*
 * Checks the medication calls of EmrSvc and FixThePhonesSvc against canned ORWPS ACTIVE, ORWRP
 * REPORT TEXT and ORWPS DETAIL replies for patient 1503 at site 500, plus a site 501 that maps the
 * patient's ICN to its own DFN. The active list holds one entry of each kind (outpatient, unit
 * dose, IV, clinic) and one short unit-dose line. Each kind-specific call is expected to return
 * only its kind, while the all-meds calls also append the non-VA entry from the report text. The
 * names helper flattens the first site's array to names so whole lists can be compared.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.MedicationTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedMedicationArray;
import gov.va.med.via.dto.common.TaggedMedicationArrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Medications through EmrSvc and FixThePhonesSvc: the active list (ORWPS ACTIVE) filtered by kind,
 * the non-VA medications (remote data view) and one medication's detail.
 */
public class MedsTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// In the ORWPS ACTIVE reply each entry opens with ~ and a kind code, and lines without ~
		// follow their entry. The ~UD line with only three fields is not expected in any result.
		// In the report text each line is a field number and its value; field 10 appears twice.
		TestServer.vista("500", "MedsTest.rpc",
				"=== ORWPS ACTIVE|1503|10|0|1",
				"~OP^1510;O^AMOXICILLIN 500MG CAP^^3130101^Refills: 2^^^1511^ACTIVE^3121201^^30^10",
				"Outpatient detail", "TAKE ONE CAPSULE THREE TIMES A DAY",
				"~UD^1512;U^ASPIRIN 81MG TAB^^3121231^^81MG^^1513^ACTIVE^^^^^^",
				"~IV^1514;V^SODIUM CHLORIDE 0.9%^^3121231^^1000ML^^1515^ACTIVE^^^^^^",
				"~CP^1516;C^CEFAZOLIN 1GM INJ^^3121230^^1GM^^1517^ACTIVE^^^^^^",
				"~UD^1518;U^TOO SHORT",
				"=== ORWRP REPORT TEXT|1503|OR_RXN:HERBAL/OTC/NON-VA MEDS~NVA;ORDV06A;0;0||||0|0",
				"1^NORTH CLINIC;500;3121201", "2^INSULIN GLARGINE (Non-VA)", "3^ACTIVE", "4^12/01/2012",
				"6^DOCTOR,ONE", "10^Bought outside", "10^ at a pharmacy",
				"=== ORWPS DETAIL|1503|1510", "AMOXICILLIN 500MG CAP", "Take one capsule three times a day");
		// Site 501 converts the ICN to DFN 2503 and answers the detail only for that DFN, so the
		// record-site test can pass only when the call reaches 501 with the converted id.
		TestServer.vista("501", "MedsTest.rpc", "=== VAFCTFU CONVERT ICN TO DFN|1503V1503", "2503",
				"=== ORWPS DETAIL|2503|1510", "AMOXICILLIN 250MG CAP");
	}

	/**
	 * Collects the names of the first site's medications in reply order; it assumes the reply has
	 * at least one site array.
	 */
	private static List<String> names(TaggedMedicationArrays reply) {
		List<String> names = new ArrayList<String>();
		for (MedicationTO med : reply.getMedicationArrays().get(0).getMeds()) {
			names.add(med.getName());
		}
		return names;
	}

	@Test
	public void getAllMedsAnswersEveryKindAndTheNonVaMeds() throws Exception {
		TaggedMedicationArray site = emr.getAllMeds(TestServer.patientQueryBean("1503")).getMedicationArrays().get(0);
		// Five: the four ORWPS entries of different kinds plus the non-VA entry; the short ~UD
		// line is not counted.
		assertEquals(5, site.getCount());
		MedicationTO outpatient = site.getMeds().get(0);
		assertEquals("1510;O", outpatient.getId());
		// The last fill date comes from the eleventh caret field of the ~OP line and the quantity
		// from its thirteenth.
		assertEquals("20121201", outpatient.getLastFillDate());
		// The sig is the second line after the ~OP line; the line "Outpatient detail" before it is
		// not part of it.
		assertEquals("TAKE ONE CAPSULE THREE TIMES A DAY", outpatient.getSig());
		assertEquals("30", outpatient.getQuantity());
		// The non-VA entry comes last, after all the ORWPS entries.
		MedicationTO nonVa = site.getMeds().get(4);
		assertEquals("INSULIN GLARGINE (Non-VA)", nonVa.getName());
		// The slash-separated date of field 4 is expected back as yyyyMMdd.
		assertEquals("20121201", nonVa.getStartDate());
		// The facility name is the part of field 1 before its first semicolon.
		assertEquals("NORTH CLINIC", nonVa.getFacility().getText());
		assertTrue(nonVa.getIsNonVA());
	}

	@Test
	public void getAllMedsOfFixThePhonesAnswersEveryKind() throws Exception {
		// this service takes the domain query bean, whose token the advice turns into the DUZ
		gov.va.med.via.databeans.QueryBean queryBean = TestServer.domainQueryBean("1503");
		// The whole list is compared, so order matters: the ORWPS entries in reply order, then the
		// non-VA one.
		TaggedMedicationArrays reply = TestServer.client(FixThePhonesServiceInterface.class, "FixThePhonesSvc").getAllMeds(queryBean);
		assertEquals(Arrays.asList("AMOXICILLIN 500MG CAP", "ASPIRIN 81MG TAB", "SODIUM CHLORIDE 0.9%", "CEFAZOLIN 1GM INJ",
				"INSULIN GLARGINE (Non-VA)"), names(reply));
	}

	@Test
	public void getUnitDoseMedsAnswersTheUnitDoseMeds() throws Exception {
		MedicationTO med = emr.getUnitDoseMeds(TestServer.patientQueryBean("1503")).getMedicationArrays().get(0).getMeds().get(0);
		assertEquals("ASPIRIN 81MG TAB", med.getName());
		// The dose is the seventh caret field of the ~UD line.
		assertEquals("81MG", med.getDose());
		assertTrue(med.getIsUnitDose());
		assertFalse(med.getIsIV());
	}

	@Test
	public void getIvMedsAnswersTheIvMeds() throws Exception {
		MedicationTO med = emr.getIvMeds(TestServer.patientQueryBean("1503")).getMedicationArrays().get(0).getMeds().get(0);
		assertEquals("SODIUM CHLORIDE 0.9%", med.getName());
		// INTRAVENOUS appears nowhere in the canned ~IV line, so the route is expected to follow
		// from the IV kind itself.
		assertEquals("INTRAVENOUS", med.getRoute());
	}

	@Test
	public void getImoMedsAnswersTheClinicMeds() throws Exception {
		MedicationTO med = emr.getImoMeds(TestServer.patientQueryBean("1503")).getMedicationArrays().get(0).getMeds().get(0);
		assertEquals("CEFAZOLIN 1GM INJ", med.getName());
		// The ~CP kind is expected to set the IMO flag.
		assertTrue(med.getIsImo());
	}

	@Test
	public void getOutpatientMedsAnswersTheOutpatientMeds() throws Exception {
		assertEquals(Arrays.asList("AMOXICILLIN 500MG CAP"), names(emr.getOutpatientMeds(TestServer.patientQueryBean("1503"))));
	}

	@Test
	public void getOtherMedsAnswersTheNonVaMeds() throws Exception {
		MedicationTO med = emr.getOtherMeds(TestServer.patientQueryBean("1503")).getMedicationArrays().get(0).getMeds().get(0);
		assertEquals("INSULIN GLARGINE (Non-VA)", med.getName());
		// The two field-10 lines are expected joined into one comment.
		assertEquals("Bought outside at a pharmacy", med.getComment());
		assertEquals("DOCTOR,ONE", med.getDocumentor().getName());
	}

	@Test
	public void getMedicationDetailAnswersTheText() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1503");
		queryBean.setItemId("1510");
		// The two ORWPS DETAIL lines are expected joined by one space.
		assertEquals("AMOXICILLIN 500MG CAP Take one capsule three times a day", emr.getMedicationDetail(queryBean).getText());
	}

	@Test
	public void getMedicationDetailAsksTheRecordSite() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1503");
		queryBean.setItemId("1510");
		// With an MPI pid and record site 501, the detail is expected from site 501; the 250MG
		// strength there differs from site 500's, which shows where the answer came from.
		queryBean.getPatient().setMpiPid("1503V1503");
		queryBean.setRecordSiteCode("501");
		assertEquals("AMOXICILLIN 250MG CAP", emr.getMedicationDetail(queryBean).getText());
	}
}
