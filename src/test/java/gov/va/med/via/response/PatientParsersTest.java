/*
 * Checks the patient and user parsers on raw replies: which ^ piece feeds which field for each web
 * method, and how "[Data]" headers, non-numeric rows and bad values are handled. It also shows
 * when a parser answers with a fault bean, an empty list or an RpcException. No lookups are
 * scripted; every parser gets a null command and reads only the reply text.
 */
package gov.va.med.via.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.PatientAssociate;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.exception.RpcException;

import java.util.List;

import org.junit.Test;

/**
 * The parsers of patient and user replies: piece positions, header and error lines, faults.
 */
public class PatientParsersTest {

	@Test
	public void patientsByWardAndByClinicReadTheirOwnPieces() {
		// One parser serves several web methods and picks its piece layout by the method name
		// passed in.
		PatientSelectByIdDataBeanParser parser = new PatientSelectByIdDataBeanParser();
		// For the ward method, piece 3 is the room-bed, so "202-B" splits at "-" into room 202 and
		// bed B.
		List<DataBean> ward = parser.populateDataBeans("611^READPATH,ONE^201-A\r\n612^READPATH,TWO^202-B",
				new QueryBean(), null, "500", "EmrSvc.getPatientsByWard", null);
		assertEquals(2, ward.size());
		Patient second = (Patient) ward.get(1);
		assertEquals("612", second.getLocalPid());
		assertEquals("202", second.getLocation().getRoom());
		assertEquals("B", second.getLocation().getBed());

		// For the clinic method, piece 3 is the clinic IEN, piece 4 the FileMan appointment time
		// and piece 9 the clinic name.
		Patient clinic = (Patient) parser.populateDataBeans("613^READPATH,THREE^33^3121225.09^^^^^CLINIC A",
				new QueryBean(), null, "500", "EmrSvc.getPatientsByClinic", null).get(0);
		assertEquals("33", clinic.getLocation().getId());
		assertEquals("CLINIC A", clinic.getLocation().getName());
		assertEquals("20121225.090000", clinic.getLocation().getAppointmentTimestamp());

		// A reply with no ^ rows, here free text, gives one Patient carrying a fault instead of an
		// empty list.
		Patient none = (Patient) parser.populateDataBeans("No patients found", new QueryBean(), null, "500",
				"EmrSvc.getPatientsByTeam", null).get(0);
		assertEquals("Cannot retrieve patients using the Id provided", none.getFault().getMessage());
	}

	@Test
	public void matchByNameCityStateSkipsTheHeaderAndKeepsAPatientWithABadAge() {
		MatchByNameCityStateParser parser = new MatchByNameCityStateParser();
		// The "[Data]" header is skipped. Piece 4 is the FileMan birth date, 9 to 12 are city,
		// state, zip and county, 14 is the MPI id and 17 is the age. For example, 2500101 becomes
		// 19500101.
		List<DataBean> patients = parser.populateDataBeans("[Data]\n"
				+ "614^READPATH,FOUR^F^2500101^666000614^1 MAIN ST^^^BOSTON^MA^02101^025^5551000^1234567890^V123^^64\n"
				+ "615^READPATH,FIVE^M^3121225^666000615^^^^SALEM^MA^01970^009^^^^^unknown\n",
				new QueryBean(), null, "500", "CallService.matchByNameCityState", null);
		assertEquals(2, patients.size());
		Patient first = (Patient) patients.get(0);
		assertEquals("19500101", first.getDob());
		assertEquals("BOSTON", first.getHomeAddress().getCity());
		assertEquals("025", first.getHomeAddress().getCounty());
		assertEquals("1234567890", first.getMpiPid());
		assertEquals(Integer.valueOf(64), first.getAge());
		// The age "unknown" is not a number, so it becomes null while the patient is still kept.
		assertNull(((Patient) patients.get(1)).getAge());
		// A reply with only the header line gives an empty list.
		assertTrue(parser.populateDataBeans("[Data]", new QueryBean(), null, "500", null, null).isEmpty());
	}

	@Test
	public void associatesSkipEmptySlotsAndAnAssociateWithoutPhoneKeepsTheNextInPlace() {
		// Pads the reply with empty pieces after the second associate, so the later slots are
		// present but empty and must be skipped rather than turned into beans.
		String emptySlots = "^^^^^^^^^^^^^^^^^^^^^^^^^^^" + "^^^^^^^^^^^^^^^^";
		// Associates start on the "0^" line. Each slot is nine pieces: name, relation, three
		// address lines, city, state, zip and phone. The wife's phone piece is empty, which keeps
		// the son's name in the next slot's first piece.
		String reply = "NOK\r\nX\r\nY\r\n0^DOE,JANE^WIFE^1 MAIN ST^^^BOSTON^MA^02101^"
				+ "^DOE,JOHN^SON^2 ELM ST^^^SALEM^MA^01970^(555) 123-4567" + emptySlots;
		List<DataBean> associates = new PatientAssociatesParser().populateDataBeans(reply, new QueryBean(), "616", "500",
				"EmrSvc.getPatientAssociates", null);
		assertEquals(2, associates.size());
		PatientAssociate wife = (PatientAssociate) associates.get(0);
		// Slot order sets the label: the first slot is the Primary NOK and the second the
		// Secondary NOK.
		assertEquals("Primary NOK", wife.getAssociate());
		assertNull(wife.getHomePhone());
		PatientAssociate son = (PatientAssociate) associates.get(1);
		assertEquals("Secondary NOK", son.getAssociate());
		assertEquals("DOE,JOHN", son.getName());
		assertEquals("SALEM", son.getHomeAddress().getCity());
		// "(555) 123-4567" is split into area code 555 and the number part asserted as 4567.
		assertEquals("555", son.getHomePhone().getAreaCode());
		assertEquals("4567", son.getHomePhone().getNumber());

		// A reply without the associate line gives one bean with a fault.
		PatientAssociate none = (PatientAssociate) new PatientAssociatesParser().populateDataBeans("NOK\r\nX", new QueryBean(),
				"616", "500", "EmrSvc.getPatientAssociates", null).get(0);
		assertTrue(none.getFault().getMessage().startsWith("Cannot retrieve the patient associates"));
	}

	@Test
	public void confidentialityLevelCarriesItsMessageAndMinusOneRefusesTheRecord() {
		ConfidentialityDataBeanParser parser = new ConfidentialityDataBeanParser();
		// The first line is the level, and the remaining lines are joined with "\r\n" as the
		// message.
		Text level1 = (Text) parser.populateDataBeans("1\r\nRestricted record\r\nSee the privacy officer", null, "617", "500",
				"EmrSvc.getConfidentiality", null).get(0);
		assertEquals("1", level1.getTag());
		assertEquals("Restricted record\r\nSee the privacy officer", level1.getText());
		// Level 0 gives empty text, whatever lines follow.
		assertEquals("", ((Text) parser.populateDataBeans("0\r\nignored", null, "617", "500", null, null).get(0)).getText());
		try {
			// Level -1 throws RpcException instead of returning a bean.
			parser.populateDataBeans("-1\r\nSensitive", null, "617", "500", null, null);
			fail("a -1 level must refuse the record");
		} catch (RpcException expected) {
			// the sensitive record is not shown
		}
	}

	@Test
	public void userListsKeepOnlyRowsWithANumericId() {
		// The "[Data]" line is dropped and rows with a numeric first piece are kept, even one
		// without a title piece.
		List<DataBean> users = new ProviderUserLookupDataBeanParser().populateDataBeans(
				"[Data]\r\n618^READPATH,ONE^CHIEF\r\n619^READPATH,TWO", new QueryBean(), null, "500", "EmrSvc.cprsUserLookup", null);
		assertEquals(2, users.size());
		assertEquals("CHIEF", ((Provider) users.get(0)).getTitle());
		assertEquals("READPATH,TWO", ((Provider) users.get(1)).getProviderName());

		// For the SC LISTER user lookup, piece 5 is the office, 10 the title, 11 the SSN, 13 and
		// 14 the signature text joined with "\r\n", 16 the service and 18 the user class.
		List<DataBean> listed = new UserScListerLookupDataBeanParser().populateDataBeans("[Data]\r\n"
				+ "620^READPATH,SIX^555-1000^^ROOM 1^^M^2500101^^PHYSICIAN^666000620^^/es/ SIX^MD^^MEDICINE^^PROVIDER",
				new QueryBean(), null, "500", "NumiService.userLookup", null);
		Provider six = (Provider) listed.get(0);
		assertEquals("ROOM 1", six.getOffice());
		assertEquals("PHYSICIAN", six.getTitle());
		assertEquals("666000620", six.getSsn());
		assertEquals("/es/ SIX\r\nMD", six.getSigText());
		assertEquals("MEDICINE", six.getService());
		assertEquals("PROVIDER", six.getUserClass());
		assertTrue(new UserScListerLookupDataBeanParser().populateDataBeans("", null, null, "500", null, null).isEmpty());
	}
}
