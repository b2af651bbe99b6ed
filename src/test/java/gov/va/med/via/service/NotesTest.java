/*
 * Runs the progress-note calls of EmrSvc, FixThePhonesSvc and ClaimSvc for patient 1301 against
 * one canned RPC file for site 500. Writing a note touches many RPCs: title checks, consult order
 * lookup and lock, create, lock, update, set text, PRF actions and link, and unlock. The file
 * holds one entry for each, with the exact parameters the write is expected to send. Other tests
 * read notes back by TIU DOCUMENTS BY CONTEXT or ORWRP REPORT TEXT and check how the reply fields
 * land in NoteTO. Small helpers build patient and item queries and assert that no fault came back.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.AbstractTO;
import gov.va.med.via.dto.common.NoteResultTO;
import gov.va.med.via.dto.common.NoteTO;
import gov.va.med.via.dto.common.PatientRecordFlagArray;
import gov.va.med.via.dto.common.PatientRecordFlagTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedNoteArrays;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TextTO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The progress note jobs: write, sign and close a note, its titles, the note type questions, the
 * note lists and texts, PRF actions, consult notes and the esig check, through the published
 * services, answered by the VistA stand-in of site 500 for patient 1301.
 */
public class NotesTest {

	/**
	 * Visit as location;time;type. The create and ONE VISIT NOTE? keys hold 3260115.103, so the
	 * trailing zero of .1030 is expected to be dropped on the way.
	 */
	private static final String VISIT = "1303;3260115.1030;A";
	/**
	 * The | splits paragraphs. The second paragraph is too long for one line and is expected to
	 * wrap after "lisinopril and", which gives the three TEXT lines of the SET DOCUMENT TEXT key.
	 */
	private static final String TEXT = "Seen for follow-up.|Blood pressure is well controlled on the current dose; "
			+ "continue lisinopril and recheck in three months.";

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// Shared parameters of the create key: patient 1301, title 1302, a field map holding DUZ
		// 10, location 1303, the ORWU DT NOW answer 3260115.1045 and consult 1304, and then the
		// visit with .103. Changing any of these inputs breaks the match.
		String create = "|1301|1302||||{1202=10,1205=1303,1301=3260115.1045,1405=1304;GMR(123,,1701=}|1303;3260115.103;A|1";
		// The SET DOCUMENT TEXT reply 13001^1^1 feeds the page counts. GET PRF ACTIONS gives flag
		// 1305 with action 2, which is what LINK TO FLAG is keyed on. The context argument 1, 2 or
		// 3 of DOCUMENTS BY CONTEXT selects the signed, unsigned or uncosigned listing; the
		// uncosigned one carries the date range and a maximum of 5 instead of 10000.
		TestServer.vista("500", "NotesTest.rpc",
				"=== ORWU DT|NOW", "3260115.1045",
				"=== TIU IS THIS A SURGERY?|1302", "0",
				"=== TIU ONE VISIT NOTE?|1302|1301|1303;3260115.103;A", "0",
				"=== TIU IS THIS A CONSULT?|1302", "1",
				"=== TIU ISPRF|1302", "1",
				"=== TIU REQUIRES COSIGNATURE|3|0|10", "0",
				"=== TIU REQUIRES COSIGNATURE|1302|0|10", "0",
				"=== ORQQCN GET ORDER NUMBER|1304", "1306",
				"=== ORWDX LOCK ORDER|1306", "1",
				"=== TIU CREATE RECORD" + create, "13001",
				"=== TIU LOCK RECORD|13001", "0",
				"=== TIU UPDATE RECORD|13001|{.01=1302,1202=10,1301=3260115.1045,1405=1304;GMR(123,,1701=}", "13001",
				"=== TIU SET DOCUMENT TEXT|13001|{(\"TEXT\",1,0)=Seen for follow-up.,"
						+ "(\"TEXT\",2,0)=Blood pressure is well controlled on the current dose; continue lisinopril and,"
						+ "(\"TEXT\",3,0)=recheck in three months.,HDR=1^1}|0", "13001^1^1",
				"=== TIU GET PRF ACTIONS|13001|1301", "BEHAVIORAL^1305^REVIEW^2^3260110.09",
				"=== TIU LINK TO FLAG|13001|1305|2|1301", "1",
				"=== TIU UNLOCK RECORD|13001", "0",
				"=== TIU IS THIS A SURGERY?|1312", "0",
				"=== TIU ONE VISIT NOTE?|1312|1301|1303;3260115.103;A", "0",
				"=== ORWU VALIDSIG|Zmnkpaj", "1",
				"=== ORWU VALIDSIG|dfjppajnv", "0",
				"=== TIU WHICH SIGNATURE ACTION|13002", "SIGNATURE",
				"=== TIU AUTHORIZATION|13002|SIGNATURE", "1",
				"=== TIU SIGN RECORD|13002|Zmnkpaj", "0",
				"=== TIU UNLOCK RECORD|13003", "0",
				"=== TIU GET RECORD TEXT|13003", "LOCAL TITLE: PRIMARY CARE NOTE", "Seen for follow-up.",
				"=== ORWDX UNLOCK ORDER|1306", "1",
				"=== TIU AUTHORIZATION|13003|VIEW", "1",
				"=== TIU LONG LIST OF TITLES|3|PRIMARX~|1", "1307^PRIMARY CARE NOTE", "1308^PRIMARY CARE TELEPHONE NOTE",
				"=== TIU REQUIRES COSIGNATURE|1310|0|10", "1",
				"=== TIU REQUIRES COSIGNATURE|3|0|12", "0",
				"=== TIU REQUIRES COSIGNATURE|1310|0|12", "0",
				"=== TIU IS THIS A CONSULT?|1312", "1",
				"=== TIU IS THIS A SURGERY?|1313", "1",
				"=== TIU ONE VISIT NOTE?|1309|1301|A;3260115.1030;1303", "1",
				"=== TIU ISPRF|1314", "0",
				"=== TIU GET PRF ACTIONS|13004|1301", "BEHAVIORAL^1305^REVIEW^2^3260110.09",
				"HIGH RISK FOR SUICIDE^1315^NEW ASSIGNMENT^1^3251201.143",
				"=== ORQQCN DETAIL|1304", "Current Pat. Status: Outpatient", "Primary Eligibility: NSC",
				"=== TIU DOCUMENTS BY CONTEXT|3|1|1301|-1|-1|0|10000|D|1",
				"13005^PRIMARY CARE NOTE^3260112.093^NOTES,PATIENT^10;JD;DOC,JANE^NOTES CLINIC 1303^COMPLETED^^^^0^^+^0",
				"13006^ADDENDUM^3260113.1^NOTES,PATIENT^11;JS;SMITH,JOHN^NOTES CLINIC 1303^COMPLETED^^^^1^^^13005",
				"=== SC LISTER|{FIELDS=.01E,FILE=44,FLAGS=IP,PART=NOTES CLINIC 1303,XREF=B}", "[Data]", "1303^NOTES CLINIC 1303",
				"=== TIU DOCUMENTS BY CONTEXT|3|2|1301|-1|-1|0|10000|D|1",
				"13008^PRIMARY CARE NOTE^3260114.08^NOTES,PATIENT^10;JD;DOC,JANE",
				"13009^TELEPHONE NOTE^3260114.09^NOTES,PATIENT^10;JD;DOC,JANE",
				"=== TIU DOCUMENTS BY CONTEXT|3|3|1301|3260101|3260131.235959|0|5|D|1",
				"13010^PRIMARY CARE NOTE^3260105.1^NOTES,PATIENT^12;RR;ROE,RICHARD",
				"13011^NURSE NOTE^3260106.11^NOTES,PATIENT^13;TN;NURSE,TOM",
				"=== ORWRP REPORT TEXT|1301|OR_PN:PROGRESS NOTES~TIUPRG;ORDV04;15;||||3260101|3260131",
				"1^CAMP MASTER;500", "2^13012", "3^01/05/2026 10:00", "4^PRIMARY CARE NOTE", "5^DOC,JANE",
				"6^STANDARD TITLE: PRIMARY CARE NOTE", "6^Seen for follow-up.", "SCANNED PAGE 1",
				"6^STATUS: COMPLETED",
				"6^Signed: 01/05/2026 10:30",
				"1^CAMP MASTER;500", "2^13013", "3^01/06/2026 11:30", "4^NURSE NOTE", "5^NURSE,TOM",
				"6^Vitals taken.", "6^STATUS: UNSIGNED",
				"=== TIU GET RECORD TEXT|13007", "LOCAL TITLE: NURSE NOTE", "Vitals taken.",
				"=== TIU IS THIS A SURGERY?|1310", "0",
				"=== TIU ONE VISIT NOTE?|1310|1301|1303;3260115.103;A", "0",
				"=== TIU IS THIS A CONSULT?|1310", "0",
				"=== TIU ISPRF|1310", "0",
				"=== TIU CREATE RECORD|1301|1310||||{1202=10,1205=1303,1208=11,1301=3260115.1045,1701=}|1303;3260115.103;A|1",
				"13014",
				"=== TIU LOCK RECORD|13014", "0",
				"=== TIU UPDATE RECORD|13014|{.01=1310,1202=10,1208=11,1301=3260115.1045,1701=}", "13014",
				"=== TIU SET DOCUMENT TEXT|13014|*|0", "13014^1^1",
				"=== TIU UNLOCK RECORD|13014", "0");
	}

	private static QueryBean patientQuery() throws Exception {
		// Every call in this class is for patient 1301, the DFN in the canned keys.
		return TestServer.patientQueryBean("1301");
	}

	private static QueryBean itemQuery(String itemId) throws Exception {
		QueryBean queryBean = patientQuery();
		queryBean.setItemId(itemId);
		return queryBean;
	}

	private static void assertNoFault(AbstractTO reply) {
		// Passes the fault message, when there is one, as the assertion text, so a failure shows
		// why.
		assertNull(reply.getFault() == null ? null : reply.getFault().getMessage(), reply.getFault());
	}

	@Test
	public void writeNoteCreatesLinksAndWrapsTheTextIntoOnePage() throws Exception {
		// Title 1302, the visit, the text, two nulls, consult 1304 and PRF flag 1305.
		NoteResultTO reply = emr.writeNote("1302", VISIT, TEXT, null, null, "1304", "1305", patientQuery());
		assertNoFault(reply);
		assertEquals("13001", reply.getId());
		// One page, from the 13001^1^1 reply of SET DOCUMENT TEXT.
		assertEquals(Integer.valueOf(1), reply.getTotalPages());
		assertEquals(Integer.valueOf(1), reply.getLastPageRecd());
	}

	@Test
	public void fixThePhonesWritesTheNoteWithItsLoginToken() throws Exception {
		FixThePhonesServiceInterface fixThePhones = TestServer.client(FixThePhonesServiceInterface.class, "FixThePhonesSvc");
		// The same write through the domain query bean; it uses the same canned entries, so the
		// same note id 13001 comes back.
		NoteResultTO reply = fixThePhones.writeNote("1302", VISIT, TEXT, null, null, "1304", "1305",
				TestServer.domainQueryBean("1301"));
		assertNoFault(reply);
		assertEquals("13001", reply.getId());
	}

	@Test
	public void fixThePhonesWritesTheNoteWithItsCosigner() throws Exception {
		FixThePhonesServiceInterface fixThePhones = TestServer.client(FixThePhonesServiceInterface.class, "FixThePhonesSvc");
		// Title 1310 with cosigner 11: its create and update keys carry 1208=11 and no consult
		// field, since the title has no consult or PRF.
		NoteResultTO reply = fixThePhones.writeNote("1310", VISIT, TEXT, null, "11", null, null,
				TestServer.domainQueryBean("1301"));
		assertNoFault(reply);
		assertEquals("13014", reply.getId());
	}

	@Test
	public void writeNoteRejectsBadEncounterAndConsultTitleWithoutConsult() throws Exception {
		// The visit type X is refused, with a message that names the allowed types.
		assertTrue(emr.writeNote("1302", "1303;NOW;X", TEXT, null, null, null, null, patientQuery()).getFault()
				.getMessage().contains("type must be A, H or E"));
		// TIU IS THIS A CONSULT? answers 1 for title 1312, but no consult id is given.
		NoteResultTO reply = emr.writeNote("1312", VISIT, TEXT, null, null, null, null, patientQuery());
		assertEquals("Missing consult IEN", reply.getFault().getMessage());
	}

	@Test
	public void signNoteAnswersOkOnlyForTheValidEsig() throws Exception {
		// Note 13002 has WHICH SIGNATURE ACTION, AUTHORIZATION and SIGN RECORD entries; the two
		// ORWU VALIDSIG entries answer 1 and 0, so one esig is accepted and the other refused.
		TextTO reply = emr.signNote("13002", null, "MYSIG13", patientQuery());
		assertNoFault(reply);
		assertEquals("OK", reply.getText());
		assertEquals("Invalid signature.", emr.signNote("13002", null, "WRONG1301", patientQuery()).getFault().getMessage());
	}

	@Test
	public void closeNoteUnlocksTheConsultOrderAndAnswersTheText() throws Exception {
		// The data holds UNLOCK RECORD for 13003 and ORWDX UNLOCK ORDER for 1306, the order that
		// ORQQCN GET ORDER NUMBER gives for consult 1304.
		TextTO reply = emr.closeNote("13003", "1304", patientQuery());
		assertNoFault(reply);
		assertTrue(reply.getText(), reply.getText().startsWith("LOCAL TITLE: PRIMARY CARE NOTE"));
		assertTrue(reply.getText(), reply.getText().endsWith("Seen for follow-up."));
	}

	@Test
	public void getNoteTitlesAnswersTwoTitlesByIen() throws Exception {
		QueryBean queryBean = patientQuery();
		// The target PRIMARY goes into the LONG LIST OF TITLES key as PRIMARX~: its last letter
		// lowered by one and ~ appended.
		queryBean.setTarget("PRIMARY");
		TaggedTextArray reply = emr.getNoteTitles(queryBean);
		assertEquals(1, reply.getResults().size());
		TaggedText site = reply.getResults().get(0);
		assertEquals("500", site.getTag());
		assertEquals(2, site.getTaggedResults().size());
		// Each title becomes a tagged result, with the ien before the caret as the tag and the
		// name after it as the text.
		assertEquals("1307", site.getTaggedResults().get(0).getTag());
		assertEquals("PRIMARY CARE TELEPHONE NOTE", site.getTaggedResults().get(1).getTextArray().get(0));
	}

	@Test
	public void isCosignerRequiredAnswersYWhenTheTitleNeedsIt() throws Exception {
		// With the user's DUZ 10, REQUIRES COSIGNATURE for title 1310 answers 1, which maps to Y.
		assertEquals("Y", emr.isCosignerRequired(itemQuery("1310")).getText());
		// the user is checked before the author in the criteria, who needs no cosigner
		QueryBean withAuthor = itemQuery("1310");
		withAuthor.setCriteria("12");
		assertEquals("Y", emr.isCosignerRequired(withAuthor).getText());
	}

	@Test
	public void isConsultNoteAnswersY() throws Exception {
		assertEquals("Y", emr.isConsultNote(itemQuery("1312")).getText());
	}

	@Test
	public void isSurgeryNoteAnswersY() throws Exception {
		TaggedText reply = emr.isSurgeryNote(itemQuery("1313"));
		assertEquals("Y", reply.getTaggedResults().get(0).getText());
	}

	@Test
	public void isOneVisitNoteAnswersYForTheVisit() throws Exception {
		QueryBean queryBean = itemQuery("1309");
		// The criteria is type;time;location, the reverse of VISIT, and it reaches the ONE VISIT
		// NOTE? key unchanged, .1030 included.
		queryBean.setCriteria("A;3260115.1030;1303");
		TaggedText reply = emr.isOneVisitNote(queryBean);
		assertEquals("Y", reply.getTaggedResults().get(0).getText());
	}

	@Test
	public void isPrfNoteAnswersN() throws Exception {
		// ISPRF answers 0 for title 1314, which maps to N.
		assertEquals("N", emr.isPrfNote(itemQuery("1314")).getText());
	}

	@Test
	public void getPrfNoteActionsAnswersTwoFlagsOfTheNote() throws Exception {
		PatientRecordFlagArray reply = emr.getPrfNoteActions(itemQuery("13004"));
		assertEquals(2, reply.getFlags().size());
		PatientRecordFlagTO flag = reply.getFlags().get(1);
		// Second PRF line, read as name^flag id^action name^action id^time; its time .143 comes
		// back padded to .143000.
		assertEquals("1315", flag.getId());
		assertEquals("HIGH RISK FOR SUICIDE", flag.getName());
		assertEquals("NEW ASSIGNMENT", flag.getActionName());
		assertEquals("1", flag.getActionId());
		assertEquals("20251201.143000", flag.getActionTimestamp());
		// The note id is the request's item id, since the PRF lines do not carry it.
		assertEquals("13004", flag.getNoteId());
	}

	@Test
	public void getConsultNoteAnswersTheDetailOnOneLine() throws Exception {
		ClaimSvcInterface claim = TestServer.client(ClaimSvcInterface.class, "ClaimSvc");
		// ORQQCN DETAIL for consult 1304; its two lines are expected joined by one space.
		TextTO reply = claim.getConsultNote("1304", patientQuery());
		assertEquals("Current Pat. Status: Outpatient Primary Eligibility: NSC", reply.getText());
	}

	@Test
	public void getSignedNotesAnswersNotesWithAuthorLocationAndAddendum() throws Exception {
		// Context lines are caret-separated, with the author as duz;initials;name. The + in the
		// thirteenth field of the first line and the parent id 13005 in the last field of the
		// second line set the addendum flags. Location 1303 comes from the file 44 SC LISTER
		// lookup of the name NOTES CLINIC 1303.
		NoteTO[] notes = emr.getSignedNotes(patientQuery()).getArrays()[0].getNotes();
		assertEquals(2, notes.length);
		assertEquals("13005", notes[0].getId());
		// The FileMan time .093 comes back padded to .093000.
		assertEquals("20260112.093000", notes[0].getTimestamp());
		assertEquals("DOC,JANE", notes[0].getAuthor().getName());
		assertEquals("1303", notes[0].getLocation().getId());
		assertEquals(Boolean.TRUE, notes[0].isHasAddendum());
		assertEquals(Boolean.TRUE, notes[1].isAddendum());
		assertEquals("13005", notes[1].getOriginalNoteID());
	}

	@Test
	public void getUnsignedNotesAnswersTheUnsignedContext() throws Exception {
		NoteTO[] notes = emr.getUnsignedNotes(patientQuery()).getArrays()[0].getNotes();
		assertEquals(2, notes.length);
		// The second line of the context-2 listing; its title becomes the local title.
		assertEquals("TELEPHONE NOTE", notes[1].getLocalTitle());
	}

	@Test
	public void getUncosignedNotesOfADateRangeAnswersTwoNotes() throws Exception {
		QueryBean queryBean = patientQuery();
		queryBean.setStartDate("20260101");
		queryBean.setEndDate("20260131");
		// The start and end reach the context-3 key as FileMan dates, the end pushed to .235959,
		// and max records 5 takes the place of the 10000 the other listings send.
		queryBean.setMaxRecords("5");
		NoteTO[] notes = emr.getUncosignedNotes(queryBean).getArrays()[0].getNotes();
		assertEquals(2, notes.length);
		assertEquals("NURSE,TOM", notes[1].getAuthor().getName());
	}

	@Test
	public void getNotesWithTextAnswersTwoNotesWithTheirText() throws Exception {
		QueryBean queryBean = patientQuery();
		queryBean.setStartDate("20260101");
		queryBean.setEndDate("20260131");
		// In ORWRP REPORT TEXT each note is a run of numbered lines, with field 2 the id and field
		// 3 the time; the body is made of the 6^ lines.
		TaggedNoteArrays reply = emr.getNotesWithText(queryBean);
		NoteTO[] notes = reply.getArrays()[0].getNotes();
		assertEquals(2, notes.length);
		assertEquals("13012", notes[0].getId());
		assertEquals("20260105.100000", notes[0].getTimestamp());
		assertEquals("PRIMARY CARE NOTE", notes[0].getStandardTitle());
		assertEquals("COMPLETED", notes[0].getStatus());
		// The signature time comes from the "Signed:" body line and the status from the "STATUS:"
		// line.
		assertEquals("20260105.103000", notes[0].getSignatureTimestamp());
		// The body lines are joined by one space; the STATUS line also stays in the text.
		assertEquals("Vitals taken. STATUS: UNSIGNED", notes[1].getText());
		assertEquals("UNSIGNED", notes[1].getStatus());
	}

	@Test
	public void getNotesWithTextRejectsAnEndBeforeTheStart() throws Exception {
		QueryBean queryBean = patientQuery();
		queryBean.setStartDate("20260131");
		queryBean.setEndDate("20260101");
		// An end before the start is refused with a fault.
		assertTrue(emr.getNotesWithText(queryBean).getFault().getMessage().contains("Invalid date range"));
	}

	@Test
	public void isValidEsigAnswersTrueOrFalse() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		// The esig goes in as the criteria; the two VALIDSIG answers, 1 and 0, map to TRUE and
		// FALSE.
		queryBean.setCriteria("MYSIG13");
		assertEquals("TRUE", emr.isValidEsig(queryBean).getText());
		queryBean.setCriteria("WRONG1301");
		assertEquals("FALSE", emr.isValidEsig(queryBean).getText());
	}

	@Test
	public void getNoteAnswersTheTextOnOneLine() throws Exception {
		// The two GET RECORD TEXT lines are expected joined by one space.
		assertEquals("LOCAL TITLE: NURSE NOTE Vitals taken.", emr.getNote(itemQuery("13007")).getText());
	}
}
