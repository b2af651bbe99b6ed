/*
 * Checks the report parsers on numbered "n^text" lines. A "1^" facility line opens each report,
 * later numbers fill its fields, and repeated lines accumulate. The discharge and radiology
 * parsers also watch for the "^[+]" end marker, which closes each report. The surgery test scripts
 * an ORWRP REPORT TEXT answer for site 500 so that the text-fetching path has text to return.
 * Empty replies give empty lists.
 */
package gov.va.med.via.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.databeans.CytologyReport;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.MicrobiologyReport;
import gov.va.med.via.databeans.Note;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.RadiologyReport;
import gov.va.med.via.databeans.SurgeryReport;
import gov.va.med.via.databeans.SurgicalPathologyReport;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;

import org.junit.Test;

/**
 * The parsers of report replies (ORWRP REPORT TEXT's numbered lines and the surgery list): how
 * lines group into reports, the facility forms, date conversion and the empty reply.
 */
public class ReportParsersTest {

	@Test
	public void pathologyReportsGroupTheirLinesUnderEachFacilityLine() {
		// "1^name;id" sets the facility. The bare "1^" opens a second report whose facility falls
		// back to the site id argument 501. Repeated "3^" lines join with "\n" into the specimen
		// name, and each "5^" line is added to the exam followed by "\n".
		List<DataBean> cytology = new CytologyReportDataBeanParser().populateDataBeans("1^CAMP READPATH;500\n"
				+ "2^12/25/2012 10:30\n3^SPECIMEN A\n3^SPECIMEN B\n4^CY 12 1\n5^NEGATIVE\n1^\n3^SPECIMEN C\n5^ATYPICAL",
				new QueryBean(), "626", "501", "EmrSvc.getCytologyReports", null);
		assertEquals(2, cytology.size());
		CytologyReport first = (CytologyReport) cytology.get(0);
		assertEquals("500", first.getFacility().getId());
		assertEquals("CAMP READPATH", first.getFacility().getName());
		assertEquals("SPECIMEN A\nSPECIMEN B", first.getSpecimen().getName());
		assertEquals("20121225.103000", first.getSpecimen().getCollectionDate());
		assertEquals("CY 12 1", first.getSpecimen().getAccessionNumber());
		assertEquals("NEGATIVE\n", first.getExam());
		CytologyReport second = (CytologyReport) cytology.get(1);
		assertEquals("501", second.getFacility().getId());
		assertEquals("BRAVO VAMC", second.getFacility().getName());
		assertEquals("SPECIMEN C", second.getSpecimen().getName());

		// A facility value without ";" becomes the name, and the site id 500 becomes its id. A
		// date without a time, "12/26/2012", becomes 20121226. The blank "5^ " line adds nothing,
		// and this exam has no trailing "\n", unlike the cytology one.
		SurgicalPathologyReport surgical = (SurgicalPathologyReport) new SurgicalPathologyReportDataBeanParser().populateDataBeans(
				"1^READPATH LAB\n2^12/26/2012\n3^SKIN\n4^SP 12 5\n5^ \n5^BENIGN", new QueryBean(), "626", "500",
				"EmrSvc.getSurgicalPathologyReports", null).get(0);
		assertEquals("500", surgical.getFacility().getId());
		assertEquals("READPATH LAB", surgical.getFacility().getName());
		assertEquals("20121226", surgical.getTimestamp());
		assertEquals("SP 12 5", surgical.getSpecimen().getAccessionNumber());
		assertEquals("BENIGN", surgical.getExam());

		MicrobiologyReport micro = (MicrobiologyReport) new MicrobiologyReportDataBeanParser().populateDataBeans(
				"1^CAMP READPATH;500\n2^01/05/2013 09:00\n3^BLOOD CULTURE\n4^VENOUS\n5^BLOOD\n6^MI 13 7\n7^No growth",
				new QueryBean(), "626", "500", "EmrSvc.getMicrobiologyReports", null).get(0);
		assertEquals("BLOOD CULTURE", micro.getTitle());
		assertEquals("20130105.090000", micro.getTimestamp());
		assertEquals("MI 13 7", micro.getSpecimen().getAccessionNumber());
		assertEquals("No growth\n", micro.getText());
		assertTrue(new CytologyReportDataBeanParser().populateDataBeans("", null, "626", "500", null, null).isEmpty());
	}

	@Test
	public void dischargeAndRadiologyReportsCloseAtTheirEndMarker() {
		List<DataBean> summaries = new DischargeSummariesDataBeanParser().populateDataBeans("1^CAMP READPATH;500\n"
				+ "2^12/20/2012 08:00\n4^READPATH,ONE\n6^COMPLETED\n7^Line one\n7^Line two\n^[+]\n1^CAMP READPATH;500\n7^unfinished",
				new QueryBean(), "627", "500", "EmrSvc.getDischargeSummaries", null);
		assertEquals(1, summaries.size());
		Note summary = (Note) summaries.get(0);
		assertEquals("500", summary.getSiteIdBean().getId());
		assertEquals("20121220.080000", summary.getAdmitTimestamp());
		assertEquals("READPATH,ONE", summary.getAuthor().getName());
		assertEquals("Line one\r\nLine two\r\n", summary.getText());

		List<DataBean> radiology = new RadiologyReportDataBeanParser().populateDataBeans("1^CAMP READPATH;500\n"
				+ "2^02/15/2013 10:30\n3^CHEST 2 VIEWS\n4^VERIFIED\n5^42\n6^No acute disease.\n^[+]\n1^CAMP READPATH;500\n3^KNEE",
				new QueryBean(), "627", "500", "EmrSvc.getRadiologyReports", null);
		assertEquals(2, radiology.size());
		RadiologyReport chest = (RadiologyReport) radiology.get(0);
		assertEquals("20130215.103000", chest.getTimestamp());
		assertEquals("VERIFIED", chest.getStatus());
		assertEquals("021513-42", chest.getAccessionNumber());
		assertEquals("No acute disease.\n", chest.getText());
		assertNull(((RadiologyReport) radiology.get(1)).getText());
		assertTrue(new RadiologyReportDataBeanParser().populateDataBeans("", null, "627", "500", null, null).isEmpty());
	}

	@Test
	public void surgeryListFetchesEachReportsTextOnlyForTheWithTextMethod() throws Exception {
		// The scripted text answer is for patient 628 and report id 6281 only.
		TestServer.vista("500", "ReportParsersTest.rpc",
				"=== ORWRP REPORT TEXT|628|28:SURGERY (LOCAL ONLY)~|||6281|0|0",
				"OPERATION: APPENDECTOMY",
				"No complications.");
		VistaLinkCommand command = TestServer.vistaCommand("500");
		// Records are split at the blank line. Each has "site id;site name", report id, FileMan
		// time, title and author.
		String reply = "500;CAMP READPATH^6281^3121225.08^APPENDECTOMY^READPATH,SURGEON\r\n\r\n"
				+ "500;CAMP READPATH^6282^3121226^HERNIA REPAIR^READPATH,SURGEON";
		SurgeryReportDataBeanParser parser = new SurgeryReportDataBeanParser();

		// Only the first record is passed. For the WithText method the parser fetches that
		// report's text through command and joins its lines with "\r\n".
		List<DataBean> withText = parser.populateDataBeans(reply.substring(0, reply.indexOf('\r')), new QueryBean(), "628", "500",
				"EmrSvc.getSurgeryReportsWithText", command);
		assertEquals("OPERATION: APPENDECTOMY\r\nNo complications.", ((SurgeryReport) withText.get(0)).getText());
		// The plain list method makes no fetch, so report 6282 keeps a null text.
		List<DataBean> list = parser.populateDataBeans(reply, new QueryBean(), "628", "500", "EmrSvc.getSurgeryReports", command);
		assertEquals(2, list.size());
		SurgeryReport hernia = (SurgeryReport) list.get(1);
		assertEquals("6282", hernia.getId());
		assertEquals("HERNIA REPAIR", hernia.getTitle());
		assertEquals("READPATH,SURGEON", hernia.getAuthor().getName());
		assertNull(hernia.getText());
	}
}
