/*
 * Checks EmrSvc's summary reports for patient 1580 of site 500 against canned VistA replies that
 * the class setup writes once. Discharge summaries come from ORWRP REPORT TEXT. Ad hoc health
 * summaries are chosen by display name from the ORWRP2 HS COMPONENTS list. NHIN data comes from
 * VPR GET PATIENT DATA, and mental health instruments and their result sets are read through SC
 * LISTER. One ad hoc test goes through FixThePhonesSvc with a domain query bean and expects the
 * same text. Each "===" line names an RPC and its parameters, and the lines after it are its
 * reply.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.MentalHealthInstrumentAdministrationTO;
import gov.va.med.via.dto.common.MentalHealthInstrumentResultSetTO;
import gov.va.med.via.dto.common.NoteTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedNoteArray;
import gov.va.med.via.dto.common.TaggedText;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The patient summaries through EmrSvc (and the ad hoc health summary through FixThePhonesSvc):
 * discharge summaries of ReportRequestDelegate, the ad hoc health summary by display name, the
 * NHIN data, and the mental health instruments of the patient and one instrument's result set.
 */
public class SummaryReportsTest {

	private static final EmrSvcInterface EMR = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeReports() throws Exception {
		// A "^[+]" line closes each discharge summary, so the two stays become two notes.
		TestServer.vista("500", "SummaryReportsTest.rpc",
				"=== ORWRP REPORT TEXT|1580|OR_DS:DISCHARGE SUMMARY~TIUDCS;ORDV04;57;||||1900101|0",
				"1^CAMP MASTER;500", "2^12/20/2012 09:00", "3^12/25/2012", "4^DOCTOR,ONE", "5^CHIEF,ONE", "6^COMPLETED",
				"7^Discharged home.", "7^Follow up in a week.", "^[+]",
				"1^CAMP MASTER;500", "2^01/02/2013", "3^01/05/2013", "4^DOCTOR,TWO", "6^UNSIGNED", "7^Second stay.", "^[+]",
				"=== ORWRP2 HS COMPONENTS", "1581^BRIEF CLINICAL^10^ ^BCS^", "1582^VITAL SIGNS^11^ ^VS^",
				"=== ORWRP2 HS REPORT TEXT|{1=1582^^^VS^^^}|1580", "VITAL SIGNS of PATIENT,ONE", "BP 120/80",
				"=== VPR GET PATIENT DATA|1580|vitals", "<results>", "<vitals total='2'/>", "</results>",
				"=== SC LISTER|{FIELDS=1;1E;2;3;4;5;5E;6;6E;7;8;9;11;12;13,FILE=601.84,FLAGS=IP,FROM=1579,"
						+ "ID=S X=$P(^(0),U,11) I X'=\"\",$D(^SC(X,0)) S X=$P($G(^SC(X,0)),U) D EN^DDIOL(X),PART=1580,XREF=C}",
				"[Data]", "1583^1580^PATIENT,ONE^1581^3121225.103^3121225.11^10^DOCTOR,ONE^11^NURSE,ONE^Y^Y^9^S^3121225.12^5^CLINIC A",
				"1584^1580^PATIENT,ONE^1582^3130102^3130102^10^DOCTOR,ONE^10^DOCTOR,ONE^N^N^3^X^^5^CLINIC A",
				"=== SC LISTER|{FIELDS=.01,FILE=601.71,FLAGS=IP,FROM=1580,XREF=#}", "[Data]", "1581^PHQ-9", "1582^AUDC",
				"=== SC LISTER|{FIELDS=.01,FILE=601.71,FLAGS=IP,FROM=1581,XREF=#}", "[Data]", "1582^AUDC",
				"=== SC LISTER|{FIELDS=2;3;4;5;6,FILE=601.92,FLAGS=IP,FROM=1584,PART=1585,XREF=AC}", "[Data]",
				"1585^DEPRESSION^12^60^2");
	}

	private static QueryBean query() throws Exception {
		return TestServer.patientQueryBean("1580");
	}

	@Test
	public void getDischargeSummariesEndsEachNoteAtItsEndLine() throws Exception {
		TaggedNoteArray array = EMR.getDischargeSummaries(query()).getArrays()[0];
		assertEquals("500", array.getTag());
		NoteTO[] notes = array.getNotes();
		assertEquals(2, notes.length);
		assertEquals("DISCHARGE SUMMARY", notes[0].getStandardTitle());
		assertEquals("20121220.090000", notes[0].getAdmitTimestamp());
		// The admit time is converted from "12/20/2012 09:00" to "20121220.090000", while the
		// discharge date keeps the form it had in the reply.
		assertEquals("12/25/2012", notes[0].getDischargeTimestamp());
		assertEquals("DOCTOR,ONE", notes[0].getAuthor().getName());
		assertEquals("CHIEF,ONE", notes[0].getApprovedBy().getName());
		assertEquals("COMPLETED", notes[0].getStatus());
		// Every text line, the last one included, is ended by a carriage return and line feed.
		assertEquals("Discharged home.\r\nFollow up in a week.\r\n", notes[0].getText());
		assertEquals("CAMP MASTER", notes[0].getLocation().getName());
		assertEquals("DOCTOR,TWO", notes[1].getAuthor().getName());
		assertEquals("Second stay.\r\n", notes[1].getText());
	}

	@Test
	public void getAdhocHealthSummaryByDisplayNameReadsTheComponentOfThatName() throws Exception {
		QueryBean queryBean = query();
		// The name is matched regardless of case, so "vital signs" finds the VITAL SIGNS
		// component.
		queryBean.setName("vital signs");
		TaggedText text = EMR.getAdhocHealthSummaryByDisplayName(queryBean).getResults().get(0);
		assertEquals("500", text.getTag());
		// Here the reply lines are joined by a carriage return and line feed, with none after the
		// last line.
		assertEquals("VITAL SIGNS of PATIENT,ONE\r\nBP 120/80", text.getText());
	}

	@Test
	public void fixThePhonesGetAdhocHealthSummaryByDisplayName() throws Exception {
		gov.va.med.via.databeans.QueryBean queryBean = TestServer.domainQueryBean("1580");
		queryBean.setName("VITAL SIGNS");
		assertEquals("VITAL SIGNS of PATIENT,ONE\r\nBP 120/80", TestServer.client(FixThePhonesServiceInterface.class,
				"FixThePhonesSvc").getAdhocHealthSummaryByDisplayName(queryBean).getResults().get(0).getText());
	}

	@Test
	public void unknownDisplayNameAnswersNoText() throws Exception {
		QueryBean queryBean = query();
		queryBean.setName("NO SUCH COMPONENT");
		TaggedText text = EMR.getAdhocHealthSummaryByDisplayName(queryBean).getResults().get(0);
		assertEquals("500", text.getTag());
		// An unmatched name still yields a result for the site, holding neither text nor fault.
		assertNull(text.getText());
		assertNull(text.getFault());
	}

	@Test
	public void getNhinDataAnswersTheDataOfTheType() throws Exception {
		QueryBean queryBean = query();
		queryBean.setType("vitals");
		TaggedText text = EMR.getNhinData(queryBean).getResults().get(0);
		assertEquals("500", text.getTag());
		// The VPR reply lines are joined the same way as the health summary text.
		assertEquals("<results>\r\n<vitals total='2'/>\r\n</results>", text.getText());
	}

	@Test
	public void getMentalHealthInstrumentsForPatientNamesEachInstrument() throws Exception {
		List<MentalHealthInstrumentAdministrationTO> items = EMR.getMentalHealthInstrumentsForPatient(query()).getArrays()
				.get(0).getItems();
		assertEquals(2, items.size());
		MentalHealthInstrumentAdministrationTO first = items.get(0);
		// Tracing the first row: id 1583 and instrument 1581, which is named PHQ-9. The time
		// 3121225.103 becomes "20121225.103000". The administrator comes from field 6E, NURSE,ONE,
		// and the question count from field 9.
		assertEquals("1583", first.getId());
		assertEquals("PHQ-9", first.getInstrument().getText());
		assertEquals("PATIENT,ONE", first.getPatient().getText());
		assertEquals("20121225.103000", first.getDateAdministered());
		assertEquals("NURSE,ONE", first.getAdministeredBy().getText());
		assertEquals("9", first.getNumberOfQuestionsAnswered());
		// The transmit code S is spelled out as this message, while the unknown code X in the
		// second row becomes "Invalid code:X".
		assertEquals("Successfully added to db", first.getTransmitStatus());
		assertEquals("CLINIC A", first.getHospitalLocation().getText());
		assertEquals("AUDC", items.get(1).getInstrument().getText());
		assertEquals("Invalid code:X", items.get(1).getTransmitStatus());
	}

	@Test
	public void getMentalHealthInstrumentResultSetReadsTheScores() throws Exception {
		QueryBean queryBean = query();
		queryBean.setItemId("1585");
		MentalHealthInstrumentResultSetTO resultSet = EMR.getMentalHealthInstrumentResultSet(queryBean);
		assertEquals("1585", resultSet.getId());
		assertEquals("DEPRESSION", resultSet.getScale().getText());
		// The raw score is the third piece of the row 1585^DEPRESSION^12^60^2.
		assertEquals("12", resultSet.getRawScore());
		assertEquals(2, resultSet.getTransformedScores().getCount());
	}
}
