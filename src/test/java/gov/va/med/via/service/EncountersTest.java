/*
 * Checks the encounter and location operations of EmrSvc against scripted RPC replies for sites
 * 500 and 501, plus one visit call through FixThePhonesSvc and one ward call through NumiSvc.
 * writeVistaData registers those replies once before any test runs, so every test relies on it
 * having run. Each test then builds a query bean and asserts on the tagged reply. The bean comes
 * either from patientQuery, for the patient, or from TestServer.queryBean, with no patient. Where
 * a reply spans both sites, the tests key arrays or items by site tag or timestamp in a HashMap
 * instead of relying on their order.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.AppointmentTO;
import gov.va.med.via.dto.common.ConsultTO;
import gov.va.med.via.dto.common.HospitalLocationTO;
import gov.va.med.via.dto.common.InpatientStayTO;
import gov.va.med.via.dto.common.Patient;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedAppointmentArray;
import gov.va.med.via.dto.common.TaggedAppointmentArrays;
import gov.va.med.via.dto.common.TaggedConsultArray;
import gov.va.med.via.dto.common.TaggedConsultArrays;
import gov.va.med.via.dto.common.TaggedHospitalLocationArray;
import gov.va.med.via.dto.common.TaggedInpatientStayArray;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedVisitArray;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.VisitTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Encounters and places: admissions, visits, appointments, consults, locations, clinics, wards,
 * specialties, teams and care team reports, answered from the VistA stand-in at sites 500 and 501
 * (patient DFN 1401 at 500, ICN 1401V1401 gives DFN 1402 at 501).
 */
public class EncountersTest {

	/**
	 * Passed as the ID parameter of the appointment lister request. It sits inside the request
	 * key, so the service's request must carry exactly this text for the scripted appointment rows
	 * to be returned.
	 */
	private static final String APPOINTMENT_ID = "S D0=DA(1),D1=DA,HL=$P(^(0),U,1) D CURRENT^SDAMU D EN^DDIOL(X) I $D(^SC(HL,0))'=0 D EN^DDIOL($P(^SC(HL,0),U,1)_U_$P(^SC(HL,0),U,15)) I $D(^SC(HL,99))'=0 D EN^DDIOL(^SC(HL,99))";

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// Built once so site 501 can reuse it. The replace on ',1401,' changes only the patient
		// number in IENS, because no other part of the key contains that text with commas on both
		// sides.
		String appointments = "=== SC LISTER|{FIELDS=.001;.01;3;5;6;7;9;9.5,FILE=2.98,FLAGS=IP,ID=" + APPOINTMENT_ID + ",IENS=,1401,,XREF=#}";
		// Each '=== NAME|params' line opens a request, and the lines up to the next '===' are its
		// reply; lister replies put a '[Data]' line before their rows. The first appointment row
		// keeps the clinic name and id in one caret piece by writing the caret as the HTML entity
		// &#94;. The location, hospital location and clinic keys pair a target such as LOC1401
		// with a start value of LOC1400~.
		TestServer.vista("500", "EncountersTest.rpc",
				"=== ORWPT ADMITLST|1401",
				"3120105.083^1401^7A SURG^H",
				"3120310.14^1402^3B MED^A",
				"=== ORWCV VST|1401|3120101|3120131.235959|1",
				"A;3120101.0830;1401^3120101.0830^PRIMARY CARE^CHECKED OUT",
				"A;3120115.1;1402^3120115.1^EYE CLINIC^",
				appointments,
				"[Data]",
				"3120215.09^1401^N^3120214.08^^^3^1401^ACT REQ~PRIMARY CARE&#94;1401~555-0141",
				"3120301.133^1402^C^^^^4^",
				"=== SC LISTER|{FIELDS=.01,FILE=409.1,FLAGS=IP,FROM=1400,XREF=#}",
				"[Data]",
				"1401^REGULAR",
				"=== SC LISTER|{FIELDS=.01,FILE=40.8,FLAGS=IP,FROM=1400,XREF=#}",
				"[Data]",
				"1401^ALPHA EAST DIVISION",
				"=== ORWCV DTLVST|1401|0|A;3120215.09;1401",
				"CLINIC: PRIMARY CARE",
				"STATUS: NO-SHOW",
				"=== ORQQCN LIST|1401",
				"1401^3120110.1015^a^CARDIOLOGY^^C^Cardiology Cons",
				"1402^3120120.09^c^EYE^^C^Eye Cons",
				"=== ORQQCN DETAIL|1401",
				"Reason: chest pain",
				"on exertion",
				"=== ORQQCN DETAIL|1402",
				"Reason: blurred vision",
				"=== ORWU1 NEWLOC|LOC1400~|1",
				"1401^LOC1401 EAST",
				"1402^LOC1401 WEST",
				"=== ORWU1 NEWLOC|HOSP1400~|1",
				"1403^HOSP1401 NORTH",
				"1404^HOSP1401 SOUTH",
				"=== ORWU CLINLOC|CLIN1400~|1",
				"1405^CLIN1401 A",
				"1406^CLIN1401 B",
				"=== SC LISTER|{FIELDS=10,FILE=44,FLAGS=IP,FROM=CLIN1401 @~,XREF=B}",
				"[Data]",
				"1405^BLDG 2 ROOM 14",
				"1406^BLDG 3 ROOM 7",
				"=== SC LISTER|{FIELDS=10,FILE=44,FLAGS=IP,FROM=CLIN1401 A~,XREF=B}",
				"[Data]",
				"1406^BLDG 3 ROOM 7",
				"=== ORQPT WARDS",
				"1407^WARD 1401 NORTH",
				"1408^WARD 1401 SOUTH",
				"=== ORQPT SPECIALTIES",
				"1409^SPEC 1401 CARDIOLOGY",
				"1410^SPEC 1401 SURGERY",
				"=== ORQPT TEAMS",
				"1411^TEAM 1401 RED",
				"1412^TEAM 1401 BLUE",
				"=== ORWPT1 PCDETAIL|1401",
				"Primary Care Team: RED",
				"Provider: DOCTOR,ONE");
		// Site 501's consult list reply is a no-consults message. Its ward list has one row, which
		// makes the two-site ward count three.
		TestServer.vista("501", "EncountersTest.rpc",
				"=== VAFCTFU CONVERT ICN TO DFN|1401V1401",
				"1402",
				"=== ORWCV VST|1402|3120101|3120131.235959|1",
				"I;3120131.2;1403^3120131.2^3B MED^INPATIENT",
				appointments.replace(",1401,", ",1402,"),
				"[Data]",
				"3120220.1^1403^I^^^^3^^",
				"=== ORQQCN LIST|1402",
				"< PATIENT DOES NOT HAVE ANY CONSULTS/REQUESTS >",
				"=== ORWPT1 PCDETAIL|1402",
				"Primary Care Team: BRAVO",
				"=== ORQPT WARDS",
				"2407^WARD 1402 EAST");
	}

	/** Patient 1401 of site 500, with his ICN; at both sites when twoSites. */
	private static QueryBean patientQuery(boolean twoSites) throws Exception {
		// Setting the ICN lets site 501 find its own DFN. Only twoSites sets the site list to both
		// 500 and 501.
		QueryBean queryBean = TestServer.patientQueryBean("1401");
		Patient patient = queryBean.getPatient();
		patient.setMpiPid("1401V1401");
		if (twoSites) {
			patient.setVistaLocations(new String[] { "500", "501" });
		}
		return queryBean;
	}

	@Test
	public void getAdmissionsAnswersTheStaysOfTheLoginSite() throws Exception {
		// Even with both sites listed, the reply is a single array tagged 500, and the stays keep
		// the order of the admission list lines.
		TaggedInpatientStayArray reply = emr.getAdmissions(patientQuery(true));
		assertNull(reply.getFault());
		assertEquals("500", reply.getTag());
		List<InpatientStayTO> stays = reply.getStays();
		assertEquals(2, stays.size());
		assertEquals("20120105.083000", stays.get(0).getAdmitTimestamp());
		assertEquals("7A SURG", stays.get(0).getLocation().getName());
		assertEquals("1402", stays.get(1).getLocation().getId());
		assertEquals("A", stays.get(1).getType());
	}

	@Test
	public void getVisitsAnswersTheVisitsOfBothSitesBetweenTheDates() throws Exception {
		QueryBean queryBean = patientQuery(true);
		queryBean.setStartDate("20120101");
		queryBean.setEndDate("20120131");
		// Three visits come back in one array, two from site 500 and one from 501, keyed by
		// timestamp since their order is not asserted. The times show the padding: the fraction .1
		// is expected as 100000 and .2 as 200000.
		TaggedVisitArray reply = emr.getVisits(queryBean);
		assertNull(reply.getFault());
		assertEquals(3, reply.getCount());
		Map<String, VisitTO> byTimestamp = new HashMap<String, VisitTO>();
		for (VisitTO visit : reply.getVisits()) {
			byTimestamp.put(visit.getTimestamp(), visit);
		}
		assertEquals("PRIMARY CARE", byTimestamp.get("20120101.083000").getLocation().getName());
		assertEquals("CHECKED OUT", byTimestamp.get("20120101.083000").getStatus());
		assertEquals("1402", byTimestamp.get("20120115.100000").getLocation().getId());
		assertEquals("I", byTimestamp.get("20120131.200000").getType());
		assertEquals("3B MED", byTimestamp.get("20120131.200000").getLocation().getName());
	}

	@Test
	public void fixThePhonesGetVisitsTakesTheDomainQueryBeanAsItIs() throws Exception {
		// The domain QueryBean of gov.va.med.via.databeans is sent directly to FixThePhonesSvc. It
		// must give the same three visits as getVisits on EmrSvc.
		gov.va.med.via.databeans.QueryBean queryBean = TestServer.domainQueryBean("1401");
		queryBean.getPatient().setMpiPid("1401V1401");
		queryBean.getPatient().setVistaLocations(new String[] { "500", "501" });
		queryBean.setStartDate("20120101");
		queryBean.setEndDate("20120131");
		FixThePhonesServiceInterface ftp = TestServer.client(FixThePhonesServiceInterface.class, "FixThePhonesSvc");
		TaggedVisitArray reply = ftp.getVisits(queryBean);
		assertNull(reply.getFault());
		assertEquals(3, reply.getCount());
	}

	@Test
	public void getAppointmentsAnswersAnArrayForEachSite() throws Exception {
		TaggedAppointmentArrays reply = emr.getAppointments(patientQuery(true));
		assertEquals(2, reply.getCount());
		Map<String, List<AppointmentTO>> bySite = new HashMap<String, List<AppointmentTO>>();
		for (TaggedAppointmentArray array : reply.getArrays()) {
			bySite.put(array.getTag(), array.getAppts());
		}
		AppointmentTO first = bySite.get("500").get(0);
		assertEquals("A;3120215.09;1401", first.getId());
		assertEquals("20120215.090000", first.getTimestamp());
		assertEquals("NO-SHOW", first.getStatus());
		assertEquals("20120214.080000", first.getLabDateTime());
		assertEquals("SCHEDULED VISIT", first.getPurpose());
		assertEquals("REGULAR", first.getType());
		assertEquals("ACT REQ", first.getCurrentStatus());
		assertEquals("PRIMARY CARE", first.getClinic().getName());
		assertEquals("555-0141", first.getClinic().getPhone());
		assertEquals("ALPHA EAST DIVISION", first.getClinic().getFacility().getName());
		assertEquals("ALPHA VAMC", first.getFacility().getName());
		AppointmentTO second = bySite.get("500").get(1);
		assertEquals("CANCELLED BY CLINIC", second.getStatus());
		assertEquals("UNSCHED. VISIT", second.getPurpose());
		assertEquals(1, bySite.get("501").size());
		assertEquals("INPATIENT APPOINTMENT", bySite.get("501").get(0).getStatus());
		assertEquals("BRAVO VAMC", bySite.get("501").get(0).getFacility().getName());
	}

	@Test
	public void getAppointmentTextAnswersTheTextOfTheAppointment() throws Exception {
		QueryBean queryBean = patientQuery(false);
		// The item id is the appointment id that getAppointments returns, and it becomes the third
		// parameter of the ORWCV DTLVST key.
		queryBean.setItemId("A;3120215.09;1401");
		TextTO reply = emr.getAppointmentText(queryBean);
		assertNull(reply.getFault());
		// The regex allows any whitespace between the two reply lines, so the test does not depend
		// on the separator the service puts between them.
		assertTrue(reply.getText(), reply.getText().matches("CLINIC: PRIMARY CARE\\s+STATUS: NO-SHOW"));
	}

	@Test
	public void getConsultsForPatientAnswersTheConsultsAndNotesOfEachSite() throws Exception {
		// Consult statuses arrive as the single letters a and c and are expected as Active and
		// Complete. The two detail lines of consult 1401 are joined with one space.
		TaggedConsultArrays reply = emr.getConsultsForPatient(patientQuery(true));
		assertEquals(2, reply.getCount());
		Map<String, TaggedConsultArray> bySite = new HashMap<String, TaggedConsultArray>();
		for (TaggedConsultArray array : reply.getArrays()) {
			bySite.put(array.getTag(), array);
		}
		List<ConsultTO> consults = bySite.get("500").getConsults();
		assertEquals(2, consults.size());
		assertEquals("1401", consults.get(0).getId());
		assertEquals("20120110.101500", consults.get(0).getTimestamp());
		assertEquals("Active", consults.get(0).getStatus());
		assertEquals("Cardiology Cons", consults.get(0).getTitle());
		assertEquals("Reason: chest pain on exertion", consults.get(0).getText());
		assertEquals("Complete", consults.get(1).getStatus());
		// Site 501 answers only its no-consults message, which must give an array of count 0.
		assertEquals(0, bySite.get("501").getCount());
	}

	@Test
	public void getLocationsAnswersTheLocationsFromTheTarget() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget("LOC1401");
		assertLocations(emr.getLocations(queryBean), "1401", "LOC1401 EAST", "1402", "LOC1401 WEST");
	}

	@Test
	public void getHospitalLocationsAnswersTheLocationsFromTheTarget() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget("HOSP1401");
		assertLocations(emr.getHospitalLocations(queryBean), "1403", "HOSP1401 NORTH", "1404", "HOSP1401 SOUTH");
	}

	@Test
	public void getClinicsAnswersTheClinicsWithTheirPhysicalLocations() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget("CLIN1401");
		TaggedHospitalLocationArray reply = emr.getClinics(queryBean);
		// Each clinic carries the room from the file 44 lister rows, paired by clinic id: 1405
		// with BLDG 2 ROOM 14 and 1406 with BLDG 3 ROOM 7.
		assertLocations(reply, "1405", "CLIN1401 A", "1406", "CLIN1401 B");
		assertEquals("BLDG 2 ROOM 14", reply.getLocations().get(0).getPhysicalLocation());
		assertEquals("BLDG 3 ROOM 7", reply.getLocations().get(1).getPhysicalLocation());
	}

	@Test
	public void getWardsAnswersTheWardsOfTheLoginSite() throws Exception {
		// Without a patient only site 500 is asked, and its two wards are returned.
		assertLocations(emr.getWards(TestServer.queryBean(null)), "1407", "WARD 1401 NORTH", "1408", "WARD 1401 SOUTH");
		// a query on a patient of two sites answers the wards of both
		assertEquals(3, emr.getWards(patientQuery(true)).getCount());
	}

	@Test
	public void numiGetWardsAnswersTheWardsOfTheLoginSite() throws Exception {
		NumiServiceInterface numi = TestServer.client(NumiServiceInterface.class, "NumiSvc");
		assertLocations(numi.getWards(TestServer.queryBean(null)), "1407", "WARD 1401 NORTH", "1408", "WARD 1401 SOUTH");
	}

	@Test
	public void getSpecialtiesAndTeamsAnswerIdAndNameOfEach() throws Exception {
		assertTaggedNames(emr.getSpecialties(TestServer.queryBean(null)), "1409", "SPEC 1401 CARDIOLOGY", "1410", "SPEC 1401 SURGERY");
		assertTaggedNames(emr.getTeams(TestServer.queryBean(null)), "1411", "TEAM 1401 RED", "1412", "TEAM 1401 BLUE");
	}

	@Test
	public void getCareTeamReportsAnswersTheReportOfEachSite() throws Exception {
		// Each site's care team report comes back as one string with its lines joined by a single
		// space; site 501 has one line only.
		TaggedTextArray reply = emr.getCareTeamReports(patientQuery(true));
		assertEquals(2, reply.getCount());
		Map<String, String> bySite = new HashMap<String, String>();
		for (TaggedText text : reply.getResults()) {
			bySite.put(text.getTag(), text.getText());
		}
		assertEquals("Primary Care Team: RED Provider: DOCTOR,ONE", bySite.get("500"));
		assertEquals("Primary Care Team: BRAVO", bySite.get("501"));
	}

	@Test
	public void patientWithoutIcnAnswersFaultOfTheOtherSiteOnly() throws Exception {
		// With the ICN removed, site 500 still answers by its own DFN. Site 501 needs the ICN to
		// find its DFN, so it answers a fault naming the site.
		QueryBean queryBean = patientQuery(true);
		queryBean.getPatient().setMpiPid(null);
		TaggedConsultArrays reply = emr.getConsultsForPatient(queryBean);
		Map<String, TaggedConsultArray> bySite = new HashMap<String, TaggedConsultArray>();
		for (TaggedConsultArray array : reply.getArrays()) {
			bySite.put(array.getTag(), array);
		}
		assertEquals(2, bySite.get("500").getConsults().size());
		String message = bySite.get("501").getFault().getMessage();
		assertTrue(message, message.contains("ICN is missing") && message.contains("site: 501."));
	}

	@Test
	public void badStartDateAnswersValidationFault() throws Exception {
		QueryBean queryBean = patientQuery(true);
		// Month 13 is not a valid month, so the reply is a fault naming the field
		// queryBean.startDate.
		queryBean.setStartDate("20121301");
		TaggedVisitArray reply = emr.getVisits(queryBean);
		assertTrue(reply.getFault().getMessage(), reply.getFault().getMessage().contains("queryBean.startDate"));
	}

	/**
	 * Expects no fault, tag 500 and exactly two locations in the given order.
	 */
	private static void assertLocations(TaggedHospitalLocationArray reply, String id1, String name1, String id2, String name2) {
		assertNull(reply.getFault());
		assertEquals("500", reply.getTag());
		List<HospitalLocationTO> locations = reply.getLocations();
		assertEquals(2, locations.size());
		assertEquals(id1, locations.get(0).getId());
		assertEquals(name1, locations.get(0).getName());
		assertEquals(id2, locations.get(1).getId());
		assertEquals(name2, locations.get(1).getName());
	}

	/**
	 * Applies the same checks as assertLocations to the tagged results of a TaggedText reply,
	 * where each id is in the tag and each name is in the text.
	 */
	private static void assertTaggedNames(TaggedText reply, String id1, String name1, String id2, String name2) {
		assertNull(reply.getFault());
		assertEquals("500", reply.getTag());
		List<TaggedText> results = reply.getTaggedResults();
		assertEquals(2, results.size());
		assertEquals(id1, results.get(0).getTag());
		assertEquals(name1, results.get(0).getText());
		assertEquals(id2, results.get(1).getTag());
		assertEquals(name2, results.get(1).getText());
	}
}
