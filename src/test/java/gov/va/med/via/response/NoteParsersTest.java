/*
 * Checks the note and text parsers on raw replies: signed-note rows, labelled note text, per-line
 * or joined text, a key-to-values dictionary and yes/no answers. Only the signed-note test makes a
 * lookup, so it scripts its own SC LISTER answer for site 500 before parsing. The other parsers
 * get a null command. Each test ends on an empty or blank reply to show whether the parser answers
 * with an empty list or with one bean carrying a fault.
 */
package gov.va.med.via.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.DictionaryTextArray;
import gov.va.med.via.databeans.Note;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The parsers of notes and text replies: note lines, note text with its labelled lines, text
 * lists, dictionaries and yes/no answers, with their empty and fault branches.
 */
public class NoteParsersTest {

	@Test
	public void signedNotesReadAuthorFlagsAddendumAndLookUpTheLocation() throws Exception {
		// The location name in the first note row is looked up by name through FILE=44's B index
		// and resolves to IEN 3621.
		TestServer.vista("500", "NoteParsersTest.rpc",
				"=== SC LISTER|{FIELDS=.01E,FILE=44,FLAGS=IP,PART=READPATH CLINIC,XREF=B}",
				"[Data]",
				"3621^READPATH CLINIC");
		// A row whose first piece is empty, like "^no more notes", is dropped, so three rows give
		// two notes. Piece 5 splits at ";", with the second part as the signature and the third as
		// the name. A "1" in piece 11 sets hasImages, "+" in piece 13 sets hasAddendum, and piece
		// 14 names the original note. The first row's "0" there leaves isAddendum false.
		List<DataBean> notes = new SignedNotesParser().populateDataBeans(
				"621^PROGRESS NOTE^3121225.103^^10;/es/ READPATH ONE;READPATH,ONE^READPATH CLINIC^^^^^1^^+^0\n"
				+ "^no more notes\n"
				+ "622^ADDENDUM^3121226^^0^^^^^^0^^^621\n",
				new QueryBean(), "621", "500", "EmrSvc.getSignedNotes", TestServer.vistaCommand("500"));

		assertEquals(2, notes.size());
		Note note = (Note) notes.get(0);
		assertEquals("20121225.103000", note.getTimestamp());
		assertEquals("READPATH,ONE", note.getAuthor().getName());
		assertEquals("/es/ READPATH ONE", note.getAuthor().getSignature());
		assertEquals("3621", note.getLocation().getId());
		assertTrue(note.isHasImages());
		assertTrue(note.isHasAddendum());
		assertFalse(note.isAddendum());
		Note addendum = (Note) notes.get(1);
		// The addendum's piece 5 is just "0" with no ";" parts, so no author is built.
		assertNull(addendum.getAuthor());
		assertFalse(addendum.isHasImages());
		assertTrue(addendum.isAddendum());
		assertEquals("621", addendum.getOriginalNoteID());
		// A reply of only whitespace gives an empty list, not a faulted bean.
		assertTrue(new SignedNotesParser().populateDataBeans(" \n", null, "621", "500", null, null).isEmpty());
	}

	@Test
	public void notesWithTextTakeTheirFieldsAndLabelledTextLines() {
		// Each line is "label^value", and a "1^" line starts a new note whose value is "site
		// name;site id". Labels 2 to 5 give id, date, local title and author. The "6^" lines are
		// text in which labelled lines fill further fields. The date "12/25/2012 10:30" becomes
		// 20121225.103000.
		List<DataBean> notes = new NotesWithTextParser().populateDataBeans("1^CAMP READPATH;500\n2^623\n3^12/25/2012 10:30\n"
				+ "4^PRIMARY CARE NOTE\n5^READPATH,ONE\n6^ STANDARD TITLE: PRIMARY CARE\n6^ STATUS: COMPLETED\n"
				+ "6^ /es/ READPATH ONE\n6^ Signed: 12/25/2012 11:00\n"
				+ "1^CAMP READPATH;500\n2^624\n6^ LOCAL TITLE: NURSE NOTE\n6^ COSIGNER: READPATH,TWO\n",
				new QueryBean(), "623", "500", "EmrSvc.getNotesWithText", null);

		assertEquals(2, notes.size());
		Note first = (Note) notes.get(0);
		assertEquals("500", first.getSiteIdBean().getId());
		assertEquals("CAMP READPATH", first.getSiteIdBean().getName());
		assertEquals("623", first.getId());
		assertEquals("20121225.103000", first.getTimestamp());
		assertEquals("PRIMARY CARE NOTE", first.getLocalTitle());
		assertEquals("PRIMARY CARE", first.getStandardTitle());
		assertEquals("COMPLETED", first.getStatus());
		// The approver's signature is the "/es/" line with that prefix removed.
		assertEquals("READPATH ONE", first.getApprovedBy().getSignature());
		assertEquals("20121225.110000", first.getSignatureTimestamp());
		Note second = (Note) notes.get(1);
		assertEquals("NURSE NOTE", second.getLocalTitle());
		// The cosigner is compared after trim, so surrounding spaces in the parsed value do not
		// matter.
		assertEquals("READPATH,TWO", second.getCosigner().getName().trim());
		assertTrue(new NotesWithTextParser().populateDataBeans("", null, "623", "500", null, null).isEmpty());
	}

	@Test
	public void textListsPerLineForTeamsAndOneTextOtherwise() {
		TextDataBeanParser parser = new TextDataBeanParser();
		// For getTeams each "tag^text" line becomes its own Text. The line "no id" has no "^" and
		// is dropped, so three lines give two beans.
		List<DataBean> teams = parser.populateDataBeans("31^RED TEAM\r\n32^BLUE TEAM\r\nno id", null, null, "500",
				"EmrSvc.getTeams", null);
		assertEquals(2, teams.size());
		assertEquals("32", ((Text) teams.get(1)).getTag());
		assertEquals("BLUE TEAM", ((Text) teams.get(1)).getText());
		// For any other method here, the lines are joined with a space into a single Text.
		assertEquals("line one line two", ((Text) parser.populateDataBeans("line one\r\nline two", null, null, "500",
				"EmrSvc.getNoteTitles", null).get(0)).getText());
		// An empty getTeams reply gives one Text carrying this fault rather than an empty list.
		assertEquals("Cannot retrieve text using the information provided.",
				((Text) parser.populateDataBeans("", null, null, "500", "EmrSvc.getTeams", null).get(0)).getFault().getMessage());

		// Lines are grouped by their key. Keys keep first-seen order, and a repeated key appends
		// its value, so A maps to x then z.
		DictionaryTextArray dictionary = (DictionaryTextArray) new DictionaryTextArrayParser().populateDataBeans(
				"A^x\r\nB^y\r\nA^z", null, null, "500", null, null).get(0);
		assertEquals(Arrays.asList("A", "B"), Arrays.asList(dictionary.getDictionary().keySet().toArray()));
		assertEquals(Arrays.asList("x", "z"), dictionary.getDictionary().get("A"));
		// An empty reply still yields one bean, with a fault set.
		assertTrue(((DictionaryTextArray) new DictionaryTextArrayParser().populateDataBeans("", null, null, "500", null, null)
				.get(0)).getFault() != null);
	}

	@Test
	public void noteTypeAnswersYesWithTheMethodsMessageAndFaultsOnNoReply() {
		NoteTypeQuestionsDataParser parser = new NoteTypeQuestionsDataParser();
		// Reply "1\r\n" answers Y and "0" answers N. The Y answer for the surgery-note method
		// carries that method's message as the first text-array entry, while the N answer has a
		// null array.
		Text surgery = (Text) parser.populateDataBeans("1\r\n", null, null, "500", "TBIService.isSurgeryNote", null).get(0);
		assertEquals("Y", surgery.getText());
		assertEquals("Cannot create new surgery note at this time", surgery.getTextArray()[0]);
		Text consult = (Text) parser.populateDataBeans("0", null, null, "500", "EmrSvc.isConsultNote", null).get(0);
		assertEquals("N", consult.getText());
		assertNull(consult.getTextArray());
		// An empty reply gives a fault whose message names the noteDefinitionIEN.
		assertEquals("Cannot retrieve note using the noteDefinitionIEN provided",
				((Text) parser.populateDataBeans("", null, null, "500", "EmrSvc.isConsultNote", null).get(0)).getFault().getMessage());
	}
}
