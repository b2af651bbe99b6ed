/*
 * Feeds raw reply text straight into each parser's populateDataBeans together with a query bean,
 * an id, the site code, the web method name and a command. Parsers that look codes up get a
 * command for a site plus replies scripted with TestServer.vista; the others get null. Each test
 * also passes an empty reply with a null query bean. Some parsers answer that with an empty list
 * and others with one bean carrying a fault.
 */
package gov.va.med.via.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.databeans.Allergy;
import gov.va.med.via.databeans.ChemHemReport;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.LabResult;
import gov.va.med.via.databeans.Order;
import gov.va.med.via.databeans.Problem;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.VitalSign;
import gov.va.med.via.databeans.VitalSignSet;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/**
 * The parsers of clinical replies (labs, vitals, allergies, problems, orders): how numbered lines
 * group into records, reference ranges, units and qualifiers, code lookups and the empty reply.
 */
public class ClinicalParsersTest {

	@Test
	public void chemHemResultsGoUnderTheirTimestampWithARangeFromLowAndHigh() {
		ChemHemReportsSimpleDataBeanParser parser = new ChemHemReportsSimpleDataBeanParser();
		// Lines are "key^value"; each "2^" time line starts a new report, so two reports result.
		List<DataBean> reports = parser.populateDataBeans("1^CAMP READPATH;500\n2^12/25/2012 08:00\n3^GLUCOSE\n4^SERUM\n"
				+ "5^105\n6^H\n7^mg/dL\n8^70\n9^100\n2^12/26/2012 08:00\n3^SODIUM\n5^140", new QueryBean(), "640", "500",
				"EmrSvc.getChemHemReports", null);
		assertEquals(2, reports.size());
		ChemHemReport first = (ChemHemReport) reports.get(0);
		// The test does not rely on report order, so it picks the 12/25 report by its timestamp.
		if (!"20121225.080000".equals(first.getTimestamp())) {
			first = (ChemHemReport) reports.get(1);
		}
		LabResult glucose = first.getResults().get(0);
		// The parser ends the test name with CRLF.
		assertEquals("GLUCOSE\r\n", glucose.getLabTest().getName());
		assertEquals("105", glucose.getValue());
		assertEquals("H", glucose.getBoundaryStatus());
		// Built as low-high from 8^70 and 9^100.
		assertEquals("70-100", glucose.getLabTest().getRefRange());
		// The id is the part after ';' in the 1^ line.
		assertEquals("500", first.getFacility().getId());
		assertEquals("Cannot retrieve orders using the information provided.",
				((ChemHemReport) parser.populateDataBeans("", null, "640", "500", null, null).get(0)).getFault().getMessage());

		LatestVitalSignsParser latest = new LatestVitalSignsParser();
		// Records are split on CRLF. The XX record yields no sign, so three records give two
		// signs.
		List<DataBean> signs = latest.populateDataBeans("6401^T^^3121225.08^98.6\r\n6402^BP^^3121225.08^120/80^^mmHg\r\n"
				+ "6403^XX^^3121225^1", new QueryBean(), "640", "500", "EmrSvc.getLatestVitalSigns", null);
		assertEquals(2, signs.size());
		assertEquals("Temperature", ((VitalSign) signs.get(0)).getType().getName());
		assertEquals("20121225.080000", ((VitalSign) signs.get(0)).getTimestamp());
		assertEquals("mmHg", ((VitalSign) signs.get(1)).getValue2());
		// An empty reply here gives a bean with a fault, while the vitals-set parser at 766 gives
		// an empty list.
		assertTrue(((VitalSign) latest.populateDataBeans("", null, "640", "500", null, null).get(0)).getFault() != null);
	}

	@Test
	public void vitalSetsTakeUnitsAndQualifiersByTheirKeys() {
		// A second 1^ line starts a new set; with no ';' its text becomes the facility name. 17^
		// and 15^ hold units and qualifiers keyed TEMP and BP.
		List<DataBean> sets = new VitalsDataBeanParser().populateDataBeans("1^CAMP READPATH;500\n2^12/25/2012 08:00\n3^98.6\n"
				+ "6^120/80\n17^TEMP:F, BP:mmHg\n15^TEMP:ORAL\n1^READPATH CBOC\n4^72", new QueryBean(), "641", "500",
				"EmrSvc.getVitalSigns", null);
		assertEquals(2, sets.size());
		VitalSignSet first = (VitalSignSet) sets.get(0);
		assertEquals("500", first.getFacility().getId());
		assertEquals("20121225.080000", first.getTimestamp());
		assertEquals("F", first.getVitalSign(VitalSign.TEMPERATURE).getUnits());
		assertEquals("ORAL", first.getVitalSign(VitalSign.TEMPERATURE).getQualifiers());
		assertEquals("mmHg", first.getVitalSign(VitalSign.BLOOD_PRESSURE).getUnits());
		VitalSignSet second = (VitalSignSet) sets.get(1);
		assertEquals("READPATH CBOC", second.getFacility().getName());
		assertEquals("72", second.getVitalSign(VitalSign.PULSE).getValue1());
		assertTrue(new VitalsDataBeanParser().populateDataBeans("", null, "641", "500", null, null).isEmpty());
	}

	@Test
	public void allergiesKeepTheirCommentAndTakeReactionsByAllergyId() throws Exception {
		// The parser looks up reactions with this RPC for patient 642 and matches them to
		// allergies by the id in each 7^ line.
		TestServer.vista("500", "ClinicalParsersTest.rpc",
				"=== ORQQAL LIST|642",
				"6421^PENICILLIN^^HIVES",
				"6422^LATEX^^RASH");
		List<DataBean> allergies = new AllergyDataBeanParser().populateDataBeans("1^6421~PENICILLIN~Drug^CAMP READPATH;500\n"
				+ "2^PENICILLIN\n3^D\n4^12/25/2012\n5^ALLERGY\n6^hives seen\n6^twice\n7^6421\n1^6422~LATEX\n2^LATEX\n7^6422",
				new QueryBean(), "642", "500", "EmrSvc.getAllergies", TestServer.vistaCommand("500"));
		assertEquals(2, allergies.size());
		Allergy penicillin = (Allergy) allergies.get(0);
		assertEquals("PENICILLIN", penicillin.getAllergyName());
		assertEquals("D", penicillin.getAllergyType());
		assertEquals("20121225", penicillin.getTimestamp());
		// Each 6^ line is added with its own trailing newline.
		assertEquals("hives seen\ntwice\n", penicillin.getComment());
		assertEquals("HIVES", penicillin.getReactions().get(0).getName());
		assertEquals("RASH", ((Allergy) allergies.get(1)).getReactions().get(0).getName());
		assertTrue(new AllergyDataBeanParser().populateDataBeans("", null, "642", "500", null, null).isEmpty());
	}

	@Test
	public void problemsCollectTheirNarrativeLinesWithoutTheLastLineBreak() {
		// The second problem's 1^ line is empty, so the test expects its facility to take site
		// 500's configured name.
		List<DataBean> problems = new ProblemListDataBeanParser().populateDataBeans("1^CAMP READPATH;500\n2^ACTIVE\n"
				+ "3^Hypertension\n3^controlled\n4^01/02/2010\n6^READPATH,ONE\n7^note a\n1^\n2^INACTIVE", new QueryBean(), "643",
				"500", "EmrSvc.getProblemList", null);
		assertEquals(2, problems.size());
		Problem first = (Problem) problems.get(0);
		assertEquals("ACTIVE", first.getStatus());
		// 3^ lines are joined by newline, with no newline after the last.
		assertEquals("Hypertension\ncontrolled", first.getProviderNarrative());
		assertEquals("20100102", first.getOnsetDate());
		assertEquals("READPATH,ONE", first.getObserver().getName());
		assertEquals("note a", first.getNoteNarratives());
		assertEquals("ALPHA VAMC", ((Problem) problems.get(1)).getFacility().getName());
	}

	@Test
	public void ordersTakeTheirTypeTextAndDecodedSignatureStatus() throws Exception {
		// Maps order type 23 to LABORATORY; type 99 has no entry, so the second order's type is
		// null.
		TestServer.vista("501", "ClinicalParsersTest.rpc",
				"=== ORWORDG MAPSEQ",
				"23=1^LABORATORY^LAB");
		AllOrdersParser parser = new AllOrdersParser();
		// A "~" line starts an order, and each following "t" line adds one text line.
		List<DataBean> orders = parser.populateDataBeans("~6441;1^23^3121225.08^3121225.09^^6^1^^^10^READPATH,ONE^^1^^REVIEWER\n"
				+ "tCBC WITH DIFF\ntROUTINE\n~6442;1^99^^^^^9^^^10^READPATH,ONE^^0^^\n", new QueryBean(), "644", "501",
				"EmrSvc.getAllOrders", TestServer.vistaCommand("501"));
		assertEquals(2, orders.size());
		Order cbc = (Order) orders.get(0);
		assertEquals("6441;1", cbc.getId());
		// The timestamp 3121225.08 is expected to give hour 8.
		assertEquals(8, cbc.getTimestamp().get(Calendar.HOUR_OF_DAY));
		assertEquals("Active", cbc.getStatus());
		assertEquals("ELECTRONIC", cbc.getSigStatus());
		assertEquals("LABORATORY", cbc.getType().getName());
		assertEquals("CBC WITH DIFF\r\nROUTINE\r\n", cbc.getText());
		assertTrue(cbc.getFlag());
		Order other = (Order) orders.get(1);
		assertEquals("Invalid Signature Status: 9", other.getSigStatus());
		assertNull(other.getType());
		// An empty time field gives a null timestamp.
		assertNull(other.getTimestamp());
		// An empty reply gives one order carrying this fault message.
		assertEquals("Cannot retrieve orders using the information provided.",
				((Order) parser.populateDataBeans("", null, "644", "501", null, null).get(0)).getFault().getMessage());
	}
}
