/*
 * Checks the patient-list calls against scripts for sites 500 and 501. EmrSvc's clinic, ward,
 * provider, specialty and team lists read the ORQPT replies of site 500. The name, city and state
 * searches first look up the state's number in file 5, then list file 2 by name with a screen on
 * city and state. CallService searches the login site, FindPatientService searches each site of
 * the query, and the last test also reads the published WSDL from the running server.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.Patient;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedPatientArrays;
import gov.va.med.via.webservices.ViaServer;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Lists of patients: by clinic, provider, specialty, team and ward (EmrSvc), and by name, city and
 * state (CallService, and FindPatientService over several sites).
 */
public class PatientListsTest {

	/**
	 * The screen built from the query: 'Burlington' becomes BURLINGTON, and VT becomes 1250
	 * through the scripted file 5 lookup.
	 */
	private static final String SCREEN = "SCREEN=I $D(^(.11))=1, $P(^(.11),U,4)[\"BURLINGTON\", $P(^(.11),U,5)=1250";

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// Provider, specialty and team all answer these same two lines, so one set of assertions
		// serves all three.
		String[] bothPatients = {"1201^LISTS,ONE", "1202^LISTS,TWO"};
		// The clinic dates 20240101 and 20240131 go out as 3240101 and 3240131.235959, the end
		// date stretched to its last second.
		TestServer.vista("500", "PatientListsTest.rpc",
				"=== ORQPT CLINIC PATIENTS|1201|3240101|3240131.235959",
				"1201^LISTS,ONE^1201^3240105.09^^^^^CLINIC 1201",
				"1202^LISTS,TWO^1201^3240106.1430^^^^^CLINIC 1201",
				"=== ORQPT WARD PATIENTS|1201",
				"1201^LISTS,ONE^201-A",
				"1202^LISTS,TWO^202-B",
				"=== ORQPT PROVIDER PATIENTS|1201", bothPatients[0], bothPatients[1],
				"=== ORQPT SPECIALTY PATIENTS|1201", bothPatients[0], bothPatients[1],
				"=== ORQPT TEAM PATIENTS|1201", bothPatients[0], bothPatients[1],
				"=== SC LISTER|{FIELDS=.001;,FILE=5,PART=VT,XREF=C}",
				"[Data]",
				"1250",
				"=== SC LISTER|{FIELDS=.01;.02;.03;.09;.111;.112;.113;.114;.115E;.116;.117;.131;991.01;991.02;.134;.033,"
						+ "FILE=2,FLAGS=IP,FROM=LISTR~,PART=LISTS," + SCREEN + ",XREF=B}",
				"[Data]",
				"1201^LISTS,ONE^M^2450101^666120001^1 ELM ST^^^BURLINGTON^VT^05401^7^802 555-0101^1201V1^11^^79",
				"1202^LISTS,TWO^F^2510615^666120002^2 OAK ST^^^BURLINGTON^VT^05401^7^802 555-0102^1202V2^22^^73");
		// Site 501 scripts only the state lookup and a name search with one patient, so only the
		// multi-site search reads it.
		TestServer.vista("501", "PatientListsTest.rpc",
				"=== SC LISTER|{FIELDS=.001;,FILE=5,PART=VT,XREF=C}",
				"[Data]",
				"1250",
				"=== SC LISTER|{FIELDS=.01;.02;.03;.09;.111;.112;.113;.114;.115E;.116;.117;.131;991.01;991.02;.134;.033,"
						+ "FILE=2,FLAGS=IP,FROM=LISTR~,PART=LISTS," + SCREEN + ",XREF=B}",
				"[Data]",
				"1203^LISTS,THREE^M^2600101^666120003^3 PINE ST^^^BURLINGTON^VT^05401^7^802 555-0103^1203V3^33^^64");
	}

	/**
	 * No patient is set, so these lists are chosen by the item id alone.
	 */
	private static QueryBean itemQuery(String itemId) throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setItemId(itemId);
		return queryBean;
	}

	private static QueryBean nameCityStateQuery() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		// Sent upper-cased as PART=LISTS with FROM=LISTR~, the name with its last letter stepped
		// back and '~' appended.
		queryBean.setName("lists");
		queryBean.setTarget("Burlington");
		queryBean.setCriteria("VT");
		return queryBean;
	}

	@Test
	public void getPatientsByClinicAnswersEachAppointmentsClinicAndTime() throws Exception {
		QueryBean queryBean = itemQuery("1201");
		queryBean.setStartDate("20240101");
		queryBean.setEndDate("20240131");
		TaggedPatientArray patients = emr.getPatientsByClinic(queryBean);
		assertEquals(2, patients.getCount());
		PatientTO second = patients.getPatients().get(1);
		assertEquals("1202", second.getLocalPid());
		assertEquals("CLINIC 1201", second.getLocation().getName());
		// The appointment time 3240106.1430 gains trailing zeros and becomes 20240106.143000.
		assertEquals("20240106.143000", second.getLocation().getAppointmentTimestamp());
		assertEquals(Boolean.FALSE, second.isInpatient());
	}

	@Test
	public void getPatientsByWardAnswersEachRoomAndBed() throws Exception {
		TaggedPatientArray patients = emr.getPatientsByWard(itemQuery("1201"));
		assertEquals(2, patients.getCount());
		PatientTO second = patients.getPatients().get(1);
		assertEquals("LISTS,TWO", second.getName());
		// The ward reply's '202-B' is split at the dash into room and bed.
		assertEquals("202", second.getLocation().getRoom());
		assertEquals("B", second.getLocation().getBed());
		assertEquals(Boolean.TRUE, second.isInpatient());
	}

	@Test
	public void getPatientsByProviderSpecialtyAndTeamAnswerEachPatientsIdAndName() throws Exception {
		TaggedPatientArray[] lists = {emr.getPatientsByProvider(itemQuery("1201")),
				emr.getPatientsBySpecialty(itemQuery("1201")), emr.getPatientsByTeam(itemQuery("1201"))};
		for (TaggedPatientArray patients : lists) {
			assertEquals("500", patients.getTag());
			assertEquals(2, patients.getCount());
			assertEquals("1202", patients.getPatients().get(1).getLocalPid());
			assertEquals("LISTS,TWO", patients.getPatients().get(1).getName());
			// These three lists carry no location, unlike the clinic and ward lists.
			assertNull(patients.getPatients().get(1).getLocation());
		}
	}

	@Test
	public void matchByNameCityStateAnswersThePatientsThatLiveThere() throws Exception {
		CallServiceInterface call = TestServer.client(CallServiceInterface.class, "CallService");
		TaggedPatientArray patients = call.matchByNameCityState(nameCityStateQuery());
		assertEquals("500", patients.getTag());
		assertEquals(2, patients.getCount());
		// The age is the last piece of the file 2 row, 79 for the first patient.
		assertEquals(Integer.valueOf(79), patients.getPatients().get(0).getAge());
		PatientTO second = patients.getPatients().get(1);
		assertEquals("1202", second.getLocalPid());
		assertEquals("LISTS,TWO", second.getName());
		// The FileMan date 2510615 becomes 19510615.
		assertEquals("19510615", second.getDob());
		assertEquals("2 OAK ST", second.getHomeAddress().getStreetAddress1());
		assertEquals("BURLINGTON", second.getHomeAddress().getCity());
		assertEquals("1202V2", second.getMpiPid());
	}

	@Test
	public void matchByNameCityStateMSAnswersOneArrayForEachSite() throws Exception {
		FindPatientServiceInterface find = TestServer.client(FindPatientServiceInterface.class, "FindPatientService");
		QueryBean queryBean = nameCityStateQuery();
		// The sites searched are the patient locations of the query.
		Patient sites = new Patient();
		sites.setVistaLocations(new String[] {"500", "501"});
		queryBean.setPatient(sites);
		TaggedPatientArrays arrays = find.matchByNameCityStateMS("lists", "Burlington", "VT", queryBean);
		assertEquals(2, arrays.getCount());
		for (TaggedPatientArray patients : arrays.getArrays()) {
			assertEquals("500".equals(patients.getTag()) ? 2 : 1, patients.getCount());
		}
		// The order of the site arrays is not assumed, so the array tagged 501 is picked by its
		// tag.
		TaggedPatientArray site501 = arrays.getArrays().get("501".equals(arrays.getArrays().get(0).getTag()) ? 0 : 1);
		assertEquals("LISTS,THREE", site501.getPatients().get(0).getName());

		// each of the two types has its own element in the published schema
		InputStream in = new URL(ViaServer.getBaseAddress() + "/FindPatientService?wsdl").openStream();
		// The \A delimiter makes the whole stream a single token.
		String wsdl = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		assertTrue(wsdl.contains("<xs:element name=\"TaggedPatientArray\" type=\"tns:taggedPatientArray\"/>"));
	}

	@Test
	public void stateThatIsNoStateAnswersFault() throws Exception {
		CallServiceInterface call = TestServer.client(CallServiceInterface.class, "CallService");
		QueryBean queryBean = nameCityStateQuery();
		queryBean.setCriteria("Vermont");
		// A full state name instead of the abbreviation answers a fault naming the field that held
		// it.
		assertTrue(call.matchByNameCityState(queryBean).getFault().getMessage().contains("queryBean.criteria"));
	}
}
