/*
 * Exercises the lab and vital-sign calls of the EmrSvc client against canned RPC replies for site
 * 500, written once before any test runs. Each test builds a patient query bean, calls one service
 * method and reads the first site array of the reply. The chemistry report test rests on a chain
 * of entries: an SC LISTER lookup for the patient's lab pointer, a second SC LISTER for the
 * specimens in the date range, then ORWLRR INTERIMG calls. The last test uses patient 1507 and
 * target ZZZ to reach the fault replies.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.ChemHemRpt;
import gov.va.med.via.dto.common.LabTestTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedChemHemRptArray;
import gov.va.med.via.dto.common.TaggedVitalSignArray;
import gov.va.med.via.dto.common.VitalSignTO;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Labs and vitals through EmrSvc: the lab test list and description, the chemistry reports matched
 * to the patient's specimens, and the latest vital signs.
 */
public class LabsAndVitalsTest {

	/**
	 * Client proxy for the EmrSvc endpoint; JUnit builds a new test instance, and so a new proxy,
	 * for each test method.
	 */
	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// Each line that starts with === names an RPC and its pipe-separated parameters; the lines
		// after it, up to the next === line, are that call's reply. The vitals reply holds three
		// lines, including one of type XX, and the last SC LISTER entry has no reply lines at all.
		TestServer.vista("500", "LabsAndVitalsTest.rpc",
				"=== ORWLRR ALLTESTS|GLU|1", "1501^GLUCOSE", "1502^GLUCOSE FASTING",
				"=== ORWLRR ALLTESTS|ZZZ|1",
				"=== ORWLRR INFO|1501^GLUCOSE", "Glucose in serum.", "Fast 8 hours.",
				"=== ORQQVI VITALS|1501", "1503^T^98.6 F^3121225.103^98.6^^37.0", "1504^BP^120/80^3121225.1031^120/80",
				"1505^XX^1^3121225.1032^1",
				// the patient's lab pointer (LRDFN), then the specimens of the range at it
				"=== SC LISTER|{FIELDS=63,FILE=2,FLAGS=IP,FROM=1501,MAX=1,PART=1501,XREF=#}", "[Misc]", "MORE^0", "[Data]", "1502^1546",
				"=== SC LISTER|{FIELDS=.01;.03;.05E;.06;.08;.112E,FILE=63.04,FLAGS=IP,"
						+ "ID=S X=$P(^(0),U,14) I X'= \"\" S Y=$P($G(^DIC(4,X,99)),U,1) D EN^DDIOL(Y),IENS=,1546,,"
						+ "SCREEN=S X=$P($G(^(0)),U,3) I X'=\"\",X'<3120101,X'>3121231.235959,XREF=#}",
				"[Data]", "1547^3120601.1^3120601.14^BLOOD^CH 0601 1^SERUM^NORTH CLINIC^500",
				"1548^3120301.09^3120301.12^PLASMA^CH 0301 2^PLASMA^NORTH CLINIC^500",
				// each report answers the date of the next, older one
				"=== ORWLRR INTERIMG|1502|3121231.235959|1|1", "2^CH^3120601.1^^BLOOD^CH 0601 1^DOCTOR,ONE",
				"1511^GLUCOSE^105 ^H^mg/dL^70-100", "1512^SODIUM^140^^mmol/L^135-145", " Fasting specimen ",
				"=== ORWLRR INTERIMG|1502|3120601.1|1|1", "1^CH^3120301.09^^PLASMA^CH 0301 2^DOCTOR,TWO",
				"1513^POTASSIUM^4.1^^mmol/L^3.5-5.1",
				"=== SC LISTER|{FIELDS=63,FILE=2,FLAGS=IP,FROM=1506,MAX=1,PART=1506,XREF=#}");
	}

	@Test
	public void getLabTestsAnswersEachTestOfTheTarget() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1501");
		queryBean.setTarget("GLU");
		// The reply nests one array per site; get(0) is the first site's array.
		List<LabTestTO> tests = emr.getLabTests(queryBean).getArrays().get(0).getLabTests().getTests();
		// Both lines of the GLU entry, in reply order: the id comes from before the caret and the
		// name from after it.
		assertEquals(2, tests.size());
		assertEquals("1501", tests.get(0).getId());
		assertEquals("GLUCOSE FASTING", tests.get(1).getName());
	}

	@Test
	public void getLabTestDescriptionJoinsTheLines() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1501");
		// The target is the whole ien^name line, which is exactly the parameter of the ORWLRR INFO
		// entry.
		queryBean.setTarget("1501^GLUCOSE");
		// The two reply lines are expected to come back joined by one space.
		assertEquals("Glucose in serum. Fast 8 hours.", emr.getLabTestDescription(queryBean).getResults().get(0).getText());
	}

	@Test
	public void getChemHemReportsMatchesEachSpecimenToItsReport() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1502");
		// Dates go in as yyyyMMdd; the specimen screen in the canned SC LISTER key holds the
		// matching FileMan bounds, with the end pushed to .235959, so these values and that key
		// must change together.
		queryBean.setStartDate("20120101");
		queryBean.setEndDate("20121231");
		TaggedChemHemRptArray site = emr.getChemHemReports(queryBean).getChemHemRptArrays().get(0);
		// Two specimens, each matched to one INTERIMG report.
		assertEquals(2, site.getCount());
		ChemHemRpt first = site.getRpts().get(0);
		assertEquals("1547", first.getId());
		// The timestamp comes from the specimen's third field and the collection date from its
		// second: the FileMan times .14 and .1 come back padded to .140000 and .100000.
		assertEquals("20120601.140000", first.getTimestamp());
		assertEquals("20120601.100000", first.getSpecimen().getCollectionDate());
		assertEquals("NORTH CLINIC", first.getFacility().getText());
		assertEquals("DOCTOR,ONE", first.getAuthor().getName());
		// The raw value is "105 " with a trailing space, which is expected to be trimmed; the H
		// flag becomes the boundary status.
		assertEquals("105", first.getResults().get(0).getValue());
		assertEquals("H", first.getResults().get(0).getBoundaryStatus());
		assertEquals("SODIUM", first.getResults().get(1).getTest().getName());
		// The free-text line " Fasting specimen " is expected trimmed, with CRLF appended.
		assertEquals("Fasting specimen\r\n", first.getComment());
		ChemHemRpt second = site.getRpts().get(1);
		assertEquals("CH 0301 2", second.getSpecimen().getAccessionNum());
		assertEquals("POTASSIUM", second.getResults().get(0).getTest().getName());
	}

	@Test
	public void getLatestVitalSignsNamesEachKnownType() throws Exception {
		TaggedVitalSignArray site = emr.getLatestVitalSigns(TestServer.patientQueryBean("1501")).getArrays().get(0);
		// Three vital lines are canned but only two are expected back: the line of type XX is not
		// among them.
		assertEquals(2, site.getCount());
		VitalSignTO temperature = site.getVitals().get(0);
		assertEquals("Temperature", temperature.getType().getName());
		assertEquals("98.6", temperature.getValue1());
		// Value2 is the seventh caret field, 37.0; the BP line has only five fields, so its value2
		// is null below.
		assertEquals("37.0", temperature.getValue2());
		// The FileMan time .103 comes back padded to .103000.
		assertEquals("20121225.103000", temperature.getTimestamp());
		assertEquals("Blood Pressure", site.getVitals().get(1).getType().getName());
		assertNull(site.getVitals().get(1).getValue2());
	}

	@Test
	public void noLabRecordOrNoTestsAnswersFault() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1507");
		queryBean.setStartDate("20120101");
		queryBean.setEndDate("20121231");
		TaggedChemHemRptArray reports = emr.getChemHemReports(queryBean).getChemHemRptArrays().get(0);
		// The fault message is also passed as the assertion text, so a failure shows it.
		assertTrue(reports.getFault().getMessage(), reports.getFault().getMessage().contains("LRDFN"));
		queryBean.setTarget("ZZZ");
		// The ALLTESTS entry for ZZZ has no lines; the test expects one test carrying a fault
		// rather than an empty list.
		LabTestTO test = emr.getLabTests(queryBean).getArrays().get(0).getLabTests().getTests().get(0);
		assertEquals("Cannot retrieve data using the information provided.", test.getFault().getMessage());
	}
}
