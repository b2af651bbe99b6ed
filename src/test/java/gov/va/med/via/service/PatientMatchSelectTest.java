/*
 * Checks finding and opening a patient through EmrSvc against a site-500 script, mostly for
 * patient 1201. select combines ORWPT SELECT with the ID, insurance, MPI, confidentiality,
 * means-test and facility lookups, and the test asserts fields from each. getDemographics adds the
 * address and phone read through SC LISTER, and cprsLaunch adds the user found through ORWU
 * USERINFO. Patient 1203 and a DUZ that is not a number give the fault cases.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.PersonsTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.webservices.helper.DuzTimestampToken;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Patients found and selected: match, select, getDemographics and cprsLaunch through EmrSvc.
 */
public class PatientMatchSelectTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// The target 'patients' is sent as PATIENTR~: upper-cased, with its last letter stepped
		// back and '~' appended.
		TestServer.vista("500", "PatientMatchSelectTest.rpc",
				"=== ORWPT LIST ALL|PATIENTR~|1",
				"1201^PATIENTS,ONE^2450101^666120001",
				"1202^PATIENTS,TWO^2510615^666120002",
				"=== ORWPT SELECT|1201",
				"PATIENTS,ONE^M^2450101^666120001^1201^WARD 1201^201-A^CW^0^3240101.103^^1^50^1201V123^79^1201",
				"=== ORWPT SELECT|1203",
				"-1^^^^^Patient 1203 not found",
				"=== ORWPT16 ID INFO|1201",
				"666120001^2450101^M^^^ACTIVE DUTY^^201-B",
				"=== ORVAA VAA|1201",
				"BLUE CROSS",
				"=== ORWPT DIEDON|1201",
				"0",
				"=== SC LISTER|{FIELDS=.01;991.01;991.02;991.03;991.04,FILE=2,FLAGS=IP,FROM=PATIENTS,OND~,PART=PATIENTS,ONE,XREF=B}",
				"[Data]",
				"1201^PATIENTS,ONE^1201V123^654321^500^0",
				"=== DG SENSITIVE RECORD ACCESS|1201",
				"1",
				"RESTRICTED RECORD",
				"=== ORPRF HASFLG|1201",
				"1201^BEHAVIORAL",
				"=== ORWPT1 PRCARE|1201",
				"1201^TEAM RED^DOCTOR,PCP^DOCTOR,ATTENDING",
				"=== SC LISTER|{FIELDS=.14;.6,FILE=2,FLAGS=IP,FROM=1200,MAX=1,PART=1201,XREF=#}",
				"[Data]",
				"1201^1^0",
				"=== ORWCIRN FACLIST|1201",
				"501^SITE 501^3240101^OTHER",
				"=== SC LISTER|{FIELDS=.01;.06;.05;.111;.112;.114;.115;.116;.117;.131;.132,FILE=2,FLAGS=IP,FROM=PATIENTS,OND~,PART=PATIENTS,ONE,XREF=B}",
				"[Data]",
				// another patient of the same name comes first
				"1199^PATIENTS,ONE^1201^1201^99 OTHER ST^^SPRINGFIELD^1201^62701^1201^217 555-0199^",
				"1201^PATIENTS,ONE^1201^1201^12 MAIN ST^APT 1^SPRINGFIELD^1201^62701^1201^217 555-0101^217 555-0202",
				"=== SC LISTER|{FIELDS=.01,FILE=10,FLAGS=IP,FROM=1200,XREF=#}",
				"[Data]",
				"1201^WHITE",
				"=== SC LISTER|{FIELDS=.01;1,FILE=11,FLAGS=IP,FROM=1200,XREF=#}",
				"[Data]",
				"1201^MARRIED^M",
				"=== SC LISTER|{FIELDS=.01,FILE=5,FLAGS=IP,FROM=1200,XREF=#}",
				"[Data]",
				"1201^ILLINOIS",
				"=== SC LISTER|{FIELDS=.01,FILE=5.01,FLAGS=IP,FROM=1200,IENS=,1201,,XREF=#}",
				"[Data]",
				"1201^SANGAMON",
				"=== ORWPT ID INFO|1201",
				"666120001^2450101^M^Y",
				"=== ORWU USERINFO",
				"1201^LAUNCH,DOCTOR^^^^^^^^^^^SITE 500^^^^^^^^^^^500",
				"=== SC LISTER|{FIELDS=.01;9,FILE=200,FLAGS=IP,FROM=LAUNCH,DOCTOQ~,MAX=1,PART=LAUNCH,DOCTOR,XREF=B}",
				"[Data]",
				"1201^LAUNCH,DOCTOR^666120099");
	}

	@Test
	public void matchByNameAnswersEachPatientOfTheLoginSite() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget("patients");
		TaggedPatientArray patients = emr.match(queryBean);
		assertEquals("500", patients.getTag());
		assertEquals(2, patients.getCount());
		PatientTO second = patients.getPatients().get(1);
		assertEquals("1202", second.getLocalPid());
		assertEquals("PATIENTS,TWO", second.getName());
		// The FileMan date 2510615 becomes 19510615.
		assertEquals("19510615", second.getDob());
		assertEquals("666120002", second.getSsn());
	}

	@Test
	public void selectAnswersThePatientWithTheLookupsOfEachRpc() throws Exception {
		PatientTO patient = emr.select(TestServer.patientQueryBean("1201"));
		assertNull(patient.getFault());
		assertEquals("PATIENTS,ONE", patient.getName());
		assertEquals("1201", patient.getLocalPid());
		assertEquals("19450101", patient.getDob());
		// 3240101.103 becomes 20240101.103000.
		assertEquals("20240101.103000", patient.getAdmitTimestamp());
		assertEquals(Integer.valueOf(50), patient.getScPercent());
		assertEquals("WARD 1201", patient.getLocation().getName());
		// The test expects the room and bed from ORWPT16 ID INFO's '201-B', not from ORWPT
		// SELECT's '201-A'.
		assertEquals("201", patient.getLocation().getRoom());
		assertEquals("B", patient.getLocation().getBed());
		assertEquals("ACTIVE DUTY", patient.getPatientType());
		assertEquals("BLUE CROSS", patient.getActiveInsurance());
		assertEquals("1201V123", patient.getMpiPid());
		// The checksum is the third piece of the file 2 row, after the ICN 1201V123.
		assertEquals("654321", patient.getMpiChecksum());
		assertEquals("1", patient.getConfidentiality().getTag());
		assertEquals("RESTRICTED RECORD", patient.getConfidentiality().getText());
		assertTrue(patient.isNeedsMeansTest());
		assertTrue(patient.isVeteran());
		assertEquals("WHITE", patient.getEthnicity());
		assertEquals("MARRIED", patient.getMaritalStatus());
		assertEquals(2, patient.getSites().getCount());
		// select leaves the home address empty, and only getDemographics fills it.
		assertNull(patient.getHomeAddress());
	}

	@Test
	public void getDemographicsAddsHomeAddressWithCountyNameAndHomePhone() throws Exception {
		PatientTO patient = emr.getDemographics(TestServer.patientQueryBean("1201"));
		assertEquals("PATIENTS,ONE", patient.getName());
		// Of the two rows named PATIENTS,ONE, the address is taken from the row numbered 1201, not
		// from the first row, 1199.
		assertEquals("12 MAIN ST", patient.getHomeAddress().getStreetAddress1());
		assertEquals("ILLINOIS", patient.getHomeAddress().getState());
		// The county is read from file 5.01 under state row 1201, which the scripted IENS ',1201,'
		// names.
		assertEquals("SANGAMON", patient.getHomeAddress().getCounty());
		assertEquals("217", patient.getHomePhone().getAreaCode());
		// '217 555-0101' splits into area code 217 and number 0101.
		assertEquals("0101", patient.getHomePhone().getNumber());
	}

	@Test
	public void cprsLaunchAnswersUserAndPatientWithTheDuzAsToken() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1201");
		// The DUZ that ORWU USERINFO and the file 200 lookup are scripted for.
		queryBean.getProvider().setUserId("1201");
		PersonsTO persons = emr.cprsLaunch(queryBean);
		assertEquals("LAUNCH,DOCTOR", persons.getUser().getName());
		assertEquals("666120099", persons.getUser().getSSN());
		assertEquals("SITE 500", persons.getUser().getSiteName());
		DuzTimestampToken token = new DuzTimestampToken();
		// The DUZ comes back as a DuzTimestampToken string, so the test decrypts it to compare
		// with the plain 1201 it sent.
		token.decrypt(persons.getUser().getDUZ());
		assertEquals("1201", token.getDecryptedDuz());
		assertEquals("PATIENTS,ONE", persons.getPatient().getName());
		assertEquals("1201", persons.getPatient().getLocalPid());
	}

	@Test
	public void unknownPatientAndDuzThatIsNoNumberAnswerFaults() throws Exception {
		// VistA's error line for a DFN it does not know comes back as the patient's fault.
		assertEquals("Patient 1203 not found", emr.select(TestServer.patientQueryBean("1203")).getFault().getMessage());
		// cprsLaunch takes the plain DUZ that CPRS hands over, which must be a number.
		QueryBean queryBean = TestServer.patientQueryBean("1201");
		queryBean.getProvider().setUserId("DOCTOR");
		assertTrue(emr.cprsLaunch(queryBean).getFault().getMessage().contains("queryBean.provider.userId"));
	}
}
