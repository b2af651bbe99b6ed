/*
 * Checks the allergy and vital-sign reports from start to finish. A class-level setup gives
 * TestServer a site-500 script of patient 1555's report and allergy-list RPCs. Each test then
 * calls EmrSvc or FixThePhonesSvc through its client and asserts the parsed transfer objects. The
 * EmrSvc tests check fields in detail, while the FixThePhonesSvc tests spot-check the same data
 * through a domain query bean.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.AllergyTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedAllergyArrays;
import gov.va.med.via.dto.common.TaggedVitalSignSetArray;
import gov.va.med.via.dto.common.TaggedVitalSignSetArrays;
import gov.va.med.via.dto.common.VitalSignSetTO;
import gov.va.med.via.dto.common.VitalSignTO;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The allergy and vital sign reports of ReportRequestDelegate (AllergyDataBeanParser with ORQQAL
 * LIST, VitalsDataBeanParser) through EmrSvc and FixThePhonesSvc.
 */
public class ObservationReportsTest {

	/**
	 * Static, so each client is made once for the whole class.
	 */
	private static final EmrSvcInterface EMR = TestServer.client(EmrSvcInterface.class, "EmrSvc");
	private static final FixThePhonesServiceInterface FTP = TestServer.client(FixThePhonesServiceInterface.class,
			"FixThePhonesSvc");

	/**
	 * In the script, each '===' line names an RPC and its pipe-separated parameters, and the lines
	 * up to the next '===' are its reply. In the report replies each line is a field number and a
	 * value, and each record starts at its '1^' facility line, so the data holds two allergies and
	 * two vital sets.
	 */
	@BeforeClass
	public static void writeReports() throws Exception {
		TestServer.vista("500", "ObservationReportsTest.rpc",
				"=== ORWRP REPORT TEXT|1555|OR_BADR:ALLERGIES~ADR;ORDV01;73;||||1900101|0",
				"1^CAMP MASTER;500", "2^PENICILLIN", "3^D", "4^12/25/2012 10:30", "5^2", "6^rash noted", "6^on the arms", "7^1556",
				"1^CAMP MASTER;500", "2^PEANUTS", "3^F", "4^01/02/2013", "7^1557",
				"=== ORQQAL LIST|1555", "1556^PENICILLIN^^HIVES", "1557^PEANUTS^^SWELLING",
				"=== ORWRP REPORT TEXT|1555|OR_VS:VITAL SIGNS~VS;ORDV04;47;||||1900101|0",
				"1^CAMP MASTER;500", "2^12/25/2012 10:30", "3^98.6", "4^72", "6^120/80",
				"15^TEMP:ORAL, BP:SITTING", "17^TEMP:F, PULSE:/min, BP:mmHg",
				"1^CAMP MASTER;500", "2^01/02/2013 08:00", "8^180", "17^WT:lb");
	}

	/**
	 * Finds a sign by its type name with a linear scan. If the sign is missing, the test fails
	 * with that name instead of a NullPointerException later in the assertion.
	 */
	private static VitalSignTO sign(VitalSignSetTO set, String name) {
		for (VitalSignTO sign : set.getVitalSigns()) {
			if (sign.getType().getName().equals(name)) {
				return sign;
			}
		}
		throw new AssertionError(name + " not in the set");
	}

	@Test
	public void getAllergiesJoinsTheReactionsOfEachAllergy() throws Exception {
		TaggedAllergyArrays reply = EMR.getAllergies(TestServer.patientQueryBean("1555"));
		assertEquals(1, reply.getCount());
		assertEquals("500", reply.getAllergyArrays().get(0).getTag());
		List<AllergyTO> allergies = reply.getAllergyArrays().get(0).getAllergies();
		assertEquals(2, allergies.size());
		AllergyTO penicillin = allergies.get(0);
		// The id comes from the record's '7^' line and joins the allergy to its ORQQAL LIST line,
		// whose fourth piece gives the reaction.
		assertEquals("1556", penicillin.getAllergenId());
		assertEquals("PENICILLIN", penicillin.getAllergenName());
		assertEquals("D", penicillin.getAllergenType());
		// '12/25/2012 10:30' becomes '20121225.103000', while the date-only '01/02/2013' below
		// stays '20130102' with no time appended.
		assertEquals("20121225.103000", penicillin.getTimestamp());
		// Each '6^' line is one comment line, and every line, the last included, ends in a
		// newline.
		assertEquals("rash noted\non the arms\n", penicillin.getComment());
		assertEquals("2", penicillin.getType().getName());
		assertEquals("CAMP MASTER", penicillin.getFacility().getText());
		assertEquals("HIVES", penicillin.getReactions().get(0).getName());
		assertEquals("PEANUTS", allergies.get(1).getAllergenName());
		assertEquals("20130102", allergies.get(1).getTimestamp());
		assertEquals("SWELLING", allergies.get(1).getReactions().get(0).getName());
	}

	@Test
	public void fixThePhonesGetAllergies() throws Exception {
		List<AllergyTO> allergies = FTP.getAllergies(TestServer.domainQueryBean("1555")).getAllergyArrays().get(0)
				.getAllergies();
		assertEquals(2, allergies.size());
		assertEquals("PENICILLIN", allergies.get(0).getAllergenName());
		assertEquals("SWELLING", allergies.get(1).getReactions().get(0).getName());
	}

	@Test
	public void getVitalSignsGivesEachSetItsSignsUnitsAndQualifiers() throws Exception {
		TaggedVitalSignSetArrays reply = EMR.getVitalSigns(TestServer.patientQueryBean("1555"));
		TaggedVitalSignSetArray array = reply.getArrays().get(0);
		assertEquals("500", array.getTag());
		assertEquals(2, array.getCount());
		VitalSignSetTO first = array.getSets().get(0);
		assertEquals("20121225.103000", first.getTimestamp());
		// Units and qualifiers come from the set's '17^' and '15^' lines, whose 'NAME:value' pairs
		// are matched to signs, as TEMP:F and TEMP:ORAL are here.
		assertEquals("98.6", sign(first, "Temperature").getValue1());
		assertEquals("F", sign(first, "Temperature").getUnits());
		assertEquals("ORAL", sign(first, "Temperature").getQualifiers());
		assertEquals("/min", sign(first, "Pulse").getUnits());
		// The single '6^120/80' line yields two signs, 120 systolic and 80 diastolic.
		assertEquals("120", sign(first, "Systolic Blood Pressure").getValue1());
		assertEquals("80", sign(first, "Diastolic Blood Pressure").getValue1());
		assertEquals("SITTING", sign(first, "Diastolic Blood Pressure").getQualifiers());
		assertEquals("mmHg", sign(first, "Systolic Blood Pressure").getUnits());
		VitalSignSetTO second = array.getSets().get(1);
		assertEquals("20130102.080000", second.getTimestamp());
		assertEquals("180", sign(second, "Weight").getValue1());
		assertEquals("lb", sign(second, "Weight").getUnits());
	}

	@Test
	public void fixThePhonesGetVitalSigns() throws Exception {
		TaggedVitalSignSetArray array = FTP.getVitalSigns(TestServer.domainQueryBean("1555")).getArrays().get(0);
		assertEquals(2, array.getCount());
		assertEquals("72", sign(array.getSets().get(0), "Pulse").getValue1());
		assertEquals("180", sign(array.getSets().get(1), "Weight").getValue1());
	}

	@Test
	public void queryWithoutPatientAnswersFaultNamingIt() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		// The missing patient comes back as a fault inside the reply, not as a thrown exception.
		String fault = EMR.getAllergies(queryBean).getFault().getMessage();
		assertTrue(fault, fault.contains("queryBean.patient"));
	}
}
