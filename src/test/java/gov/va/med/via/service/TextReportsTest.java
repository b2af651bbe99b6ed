/*
 * Checks the text reports of EmrSvc and FixThePhonesSvc for patient 1551 at site 500, each read
 * with ORWRP REPORT TEXT under a report argument that names the report. The setup writes one
 * two-line reply for each entry of REPORTS, plus replies for a surgery report text and for dated
 * and limited requests. Each report test calls one service method and hands the answer to
 * assertReport. Other tests check how the query's item id, max records and dates change the
 * request key, and the fault given for a patient with no local id.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The text reports of ReportRequestDelegate (ORWRP REPORT TEXT, TextDataBeanParser) through
 * EmrSvc and FixThePhonesSvc, and the report arguments that ReportRequestDao builds.
 */
public class TextReportsTest {

	/** The report argument of each text report; VistA answers its title and a second line. */
	private static final String[] REPORTS = { "OR_CVF:FUTURE CLINIC VISITS~;;9;", "OR_CVP:PAST CLINIC VISITS~;;14;",
			"26:CYTOPATHOLOGY~;;0", "OR_EM:ELECTRON MICROSCOPY~EM;ORDV02A;0;", "13:OUTPATIENT RX PROFILE~;;00",
			"OR_ADC:ADM./DISCHARGE~;;10;", "OR_BA:BLOOD AVAILABILITY~;;45;", "2:BLOOD BANK REPORT~;;0",
			"OR_BT:BLOOD TRANSFUSION~;;36;", "OR_CN:CRISIS NOTES~;;5;", "OR_EADT:EXPANDED ADT~;;64;",
			"OR_DD:DISCHARGE DIAGNOSIS~;;11;", "OR_DC:DISCHARGES~;;8;", "OR_CW:CLINICAL WARNINGS~;;4;",
			"OR_CP:COMP & PEN EXAMS~;;68;", "OR_IM:IMMUNIZATIONS~;;207;", "OR_CD:ADVANCE DIRECTIVE~;;25;",
			"OR_AU:AUTOPSY~;;0", "22:MED ADMIN HISTORY (BCMA)~;;0;", "23:MED ADMIN LOG (BCMA)~;;0;",
			"OR_TR:TRANSFERS~;;16;", "OR_OE:OUTPATIENT ENCOUNTER~;;205;", "OR_TS:TREATING SPECIALTY~;;17;" };

	/**
	 * Both clients are shared by every test, and the tests differ only in the method called and
	 * the query passed.
	 */
	private static final EmrSvcInterface EMR = TestServer.client(EmrSvcInterface.class, "EmrSvc");
	private static final FixThePhonesServiceInterface FTP = TestServer.client(FixThePhonesServiceInterface.class,
			"FixThePhonesSvc");

	@BeforeClass
	public static void writeReports() throws Exception {
		// With no dates or maximum, the key is the patient, the report argument, three empty
		// places, 1900101 and 0. The reply is the title plus " of 1551", then "page 2".
		List<String> lines = new ArrayList<String>();
		for (String report : REPORTS) {
			lines.add("=== ORWRP REPORT TEXT|1551|" + report + "||||1900101|0");
			// The title is the text between ':' and '~'. For example, "OR_CVF:FUTURE CLINIC
			// VISITS~;;9;" gives "FUTURE CLINIC VISITS".
			lines.add(report.substring(report.indexOf(':') + 1, report.indexOf('~')) + " of 1551");
			lines.add("page 2");
		}
		// In the surgery key the item id 1561 fills the fifth place, ahead of the start date
		// 1900101. The crisis notes key has ";3" appended to its argument and the dates 3121201
		// and 3121231. The blood bank key has its argument unchanged and only the start date, with
		// 0 after it.
		lines.addAll(Arrays.asList("=== ORWRP REPORT TEXT|1551|28:SURGERY (LOCAL ONLY)~|||1561|1900101|0", "Appendix removed.", "Closed.",
				"=== ORWRP REPORT TEXT|1551|OR_CN:CRISIS NOTES~;;5;3||||3121201|3121231", "Crisis in December",
				"=== ORWRP REPORT TEXT|1551|2:BLOOD BANK REPORT~;;0||||3121201|0", "Blood bank since December"));
		// toArray(new String[0]) yields a String array sized to the list for the varargs call.
		TestServer.vista("500", "TextReportsTest.rpc", lines.toArray(new String[0]));
	}

	/** The one text of site 500: the reply's lines joined by a space. */
	private static void assertReport(String title, TaggedTextArray reply) {
		// A count of one means only site 500 answered, with a single text.
		assertEquals(1, reply.getCount());
		assertEquals("500", reply.getResults().get(0).getTag());
		assertEquals(title + " of 1551 page 2", reply.getResults().get(0).getText());
	}

	@Test
	public void getFutureClinicVisitsReports() throws Exception {
		assertReport("FUTURE CLINIC VISITS", EMR.getFutureClinicVisitsReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getPastClinicVisitsReports() throws Exception {
		assertReport("PAST CLINIC VISITS", EMR.getPastClinicVisitsReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getCytopathologyReports() throws Exception {
		assertReport("CYTOPATHOLOGY", EMR.getCytopathologyReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getElectronMicroscopyReports() throws Exception {
		assertReport("ELECTRON MICROSCOPY", EMR.getElectronMicroscopyReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getOutpatientRxProfile() throws Exception {
		assertReport("OUTPATIENT RX PROFILE", EMR.getOutpatientRxProfile(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getAdmissionsReports() throws Exception {
		assertReport("ADM./DISCHARGE", EMR.getAdmissionsReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getBloodAvailabilityReports() throws Exception {
		assertReport("BLOOD AVAILABILITY", EMR.getBloodAvailabilityReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getBloodBankReports() throws Exception {
		assertReport("BLOOD BANK REPORT", EMR.getBloodBankReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getBloodTransfusionReports() throws Exception {
		assertReport("BLOOD TRANSFUSION", EMR.getBloodTransfusionReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getCrisisNotes() throws Exception {
		assertReport("CRISIS NOTES", EMR.getCrisisNotes(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getExpandedAdtReports() throws Exception {
		assertReport("EXPANDED ADT", EMR.getExpandedAdtReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getDischargeDiagnosisReports() throws Exception {
		assertReport("DISCHARGE DIAGNOSIS", EMR.getDischargeDiagnosisReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getDischargesReports() throws Exception {
		assertReport("DISCHARGES", EMR.getDischargesReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getClinicalWarnings() throws Exception {
		assertReport("CLINICAL WARNINGS", EMR.getClinicalWarnings(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getCompAndPenReports() throws Exception {
		assertReport("COMP & PEN EXAMS", EMR.getCompAndPenReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getImmunizations() throws Exception {
		assertReport("IMMUNIZATIONS", EMR.getImmunizations(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getAdvanceDirectives() throws Exception {
		assertReport("ADVANCE DIRECTIVE", EMR.getAdvanceDirectives(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getAutopsyReports() throws Exception {
		assertReport("AUTOPSY", EMR.getAutopsyReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getMedsAdminHx() throws Exception {
		assertReport("MED ADMIN HISTORY (BCMA)", EMR.getMedsAdminHx(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getMedsAdminLog() throws Exception {
		assertReport("MED ADMIN LOG (BCMA)", EMR.getMedsAdminLog(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getTransfersReports() throws Exception {
		assertReport("TRANSFERS", EMR.getTransfersReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getOutpatientEncounterReports() throws Exception {
		assertReport("OUTPATIENT ENCOUNTER", EMR.getOutpatientEncounterReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getTreatingSpecialtyReports() throws Exception {
		assertReport("TREATING SPECIALTY", EMR.getTreatingSpecialtyReports(TestServer.patientQueryBean("1551")));
	}

	@Test
	public void getSurgeryReportTextReadsTheReportOfTheItemId() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1551");
		queryBean.setItemId("1561");
		// The item id picks the surgery text key, and its two lines are joined by a space.
		assertEquals("Appendix removed. Closed.", EMR.getSurgeryReportText(queryBean).getText());
	}

	@Test
	public void fixThePhonesGetFutureClinicVisitsReports() throws Exception {
		// The FixThePhonesSvc methods take a domain query bean but give back the same
		// TaggedTextArray shape from the same replies.
		assertReport("FUTURE CLINIC VISITS", FTP.getFutureClinicVisitsReports(TestServer.domainQueryBean("1551")));
	}

	@Test
	public void fixThePhonesGetPastClinicVisitsReports() throws Exception {
		assertReport("PAST CLINIC VISITS", FTP.getPastClinicVisitsReports(TestServer.domainQueryBean("1551")));
	}

	@Test
	public void fixThePhonesGetImmunizations() throws Exception {
		assertReport("IMMUNIZATIONS", FTP.getImmunizations(TestServer.domainQueryBean("1551")));
	}

	@Test
	public void fixThePhonesGetAdvanceDirectives() throws Exception {
		assertReport("ADVANCE DIRECTIVE", FTP.getAdvanceDirectives(TestServer.domainQueryBean("1551")));
	}

	@Test
	public void maxRecordsEndsAnArgumentEndingInSemicolonAndDatesBecomeFileManDates() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1551");
		// A maximum of 3 is appended only to an argument ending in ';': "OR_CN:CRISIS NOTES~;;5;"
		// becomes "OR_CN:CRISIS NOTES~;;5;3", while "2:BLOOD BANK REPORT~;;0" stays as it is.
		queryBean.setMaxRecords("3");
		// Dates become FileMan dates, made of the year minus 1700 followed by month and day, so
		// 20121201 gives 3121201 and 20121231 gives 3121231.
		queryBean.setStartDate("20121201");
		queryBean.setEndDate("20121231");
		assertEquals("Crisis in December", EMR.getCrisisNotes(queryBean).getResults().get(0).getText());
		// With no end date, its place in the key holds 0, which matches the blood bank key.
		queryBean.setEndDate(null);
		assertEquals("Blood bank since December", EMR.getBloodBankReports(queryBean).getResults().get(0).getText());
	}

	@Test
	public void patientWithoutLocalPidAnswersFaultOfTheSite() throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1551");
		// Without a local pid the site answers a fault instead of text, with the message shown
		// below.
		queryBean.getPatient().setLocalPid(null);
		TaggedTextArray reply = EMR.getClinicalWarnings(queryBean);
		assertEquals("DFN has not been defined, cannot process RPC request.", reply.getResults().get(0).getFault().getMessage());
	}
}
