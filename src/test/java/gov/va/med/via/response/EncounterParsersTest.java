/*
 * Checks how the encounter parsers turn raw reply strings into Visit, Appointment,
 * HospitalLocation and Adt beans. Before any test runs, writeVistaData scripts the SC LISTER
 * answers for site 500. The appointment, clinic and inpatient-move parsers read those answers
 * through COMMAND to resolve IENs into names, so those three tests depend on the scripting. The
 * visit parser gets a null command and reads only the reply. Each test also feeds an empty or
 * sparse row to show which fields stay null or empty.
 */
package gov.va.med.via.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.databeans.Adt;
import gov.va.med.via.databeans.Appointment;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Visit;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The parsers of encounter and place replies: visits, appointments with their decoded codes and
 * clinic parts, clinics, inpatient movements, and the reference lookups they make (SC LISTER).
 */
public class EncounterParsersTest {

	/**
	 * Command for site 500; the parsers that make their own SC LISTER lookups receive it, and the
	 * answers below are scripted for the same site.
	 */
	private static final VistaLinkCommand COMMAND = TestServer.vistaCommand("500");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// Each "===" line names an RPC call with its parameters, and the lines after "[Data]" are
		// its answer. The FILE=44 answer lists 6399 before 6303, so the clinic test can only pass
		// if the parser matches its own IEN rather than taking the first row.
		TestServer.vista("500", "EncounterParsersTest.rpc",
				"=== SC LISTER|{FIELDS=.01,FILE=409.1,FLAGS=IP,FROM=6300,XREF=#}",
				"[Data]",
				"6301^REGULAR",
				"=== SC LISTER|{FIELDS=.01,FILE=40.8,FLAGS=IP,FROM=6301,XREF=#}",
				"[Data]",
				"6302^READPATH DIVISION",
				"=== SC LISTER|{FIELDS=10,FILE=44,FLAGS=IP,FROM=READPATH CLINIB~,XREF=B}",
				"[Data]",
				"6399^OTHER ROOM",
				"6303^ROOM 12",
				"=== SC LISTER|{FIELDS=.01,FILE=42,FLAGS=IP,FROM=6304,XREF=#}",
				"[Data]",
				"6305^WARD 6A",
				"=== SC LISTER|{FIELDS=.01,FILE=405.4,FLAGS=IP,FROM=6305,XREF=#}",
				"[Data]",
				"6306^201-A");
	}

	@Test
	public void visitsReadTypeTimeAndLocationFromTheFirstPiece() {
		// Records are split at the blank line. The first ^ piece holds type, FileMan time and
		// location IEN joined by ";", and pieces 3 and 4 give location name and status. For
		// example, "I;3121225.08;12" yields type I, time 20121225.080000 and location 12.
		List<DataBean> visits = new VisitsDataBeanParser().populateDataBeans(
				"I;3121225.08;12^x^WARD 6A^ADMITTED\r\n\r\nA;3130102;33^x^CLINIC A", new QueryBean(), "631", "500",
				"EmrSvc.getVisits", null);
		assertEquals(2, visits.size());
		Visit inpatient = (Visit) visits.get(0);
		assertEquals("I", inpatient.getType());
		assertEquals("20121225.080000", inpatient.getTimestamp());
		assertEquals("12", inpatient.getHospitalLocation().getId());
		assertEquals("WARD 6A", inpatient.getHospitalLocation().getName());
		assertEquals("ADMITTED", inpatient.getStatus());
		// The second record has no fourth piece, so its status stays null rather than empty.
		assertNull(((Visit) visits.get(1)).getStatus());
		// An empty reply yields an empty list, even with a null QueryBean and method name.
		assertTrue(new VisitsDataBeanParser().populateDataBeans("", null, "631", "500", null, null).isEmpty());
	}

	@Test
	public void appointmentsDecodeTheirCodesAndReadTheClinicParts() {
		// Only the lines between "[Data]" and "[Errors]" count. In the first row, piece 1 is the
		// time, 2 the clinic IEN, 3 the status code, 4 the lab time, 7 the purpose code and 8 the
		// type IEN. Piece 9 splits at "~" into current status, then clinic name and division IEN
		// (separated by the escaped caret), then phone.
		List<DataBean> appointments = new AppointmentsDataBeanParser().populateDataBeans("[Data]\r\n"
				+ "3121225.103^33^NA^3121224.08^^^3^6301^FUTURE~CLINIC A&#94;6302~555-1000\r\n"
				+ "3130102.09^34^I^^^^4^\r\n[Errors]", new QueryBean(), "632", "500", "EmrSvc.getAppointments", COMMAND);
		assertEquals(2, appointments.size());
		Appointment first = (Appointment) appointments.get(0);
		// The id is rebuilt from "A", the time piece and the clinic IEN, joined by ";".
		assertEquals("A;3121225.103;33", first.getId());
		// The facility name is not in the reply; it follows from the site id 500 passed in.
		assertEquals("ALPHA VAMC", first.getFacility().getName());
		assertEquals("20121225.103000", first.getTimestamp());
		// Code NA decodes to this text and purpose 3 to SCHEDULED VISIT. Type IEN 6301 resolves
		// through the scripted FILE=409.1 answer to REGULAR.
		assertEquals("NO-SHOW & AUTO RE-BOOK", first.getStatus());
		assertEquals("20121224.080000", first.getLabDateTime());
		assertEquals("SCHEDULED VISIT", first.getPurpose());
		assertEquals("REGULAR", first.getType());
		assertEquals("FUTURE", first.getCurrentStatus());
		assertEquals("CLINIC A", first.getClinic().getName());
		// Division IEN 6302 resolves through the FILE=40.8 answer.
		assertEquals("READPATH DIVISION", first.getClinic().getFacility().getName());
		assertEquals("555-1000", first.getClinic().getPhone());
		Appointment second = (Appointment) appointments.get(1);
		assertEquals("INPATIENT APPOINTMENT", second.getStatus());
		assertEquals("UNSCHED. VISIT", second.getPurpose());
		assertNull(second.getType());
		assertTrue(new AppointmentsDataBeanParser().populateDataBeans("", null, "632", "500", null, COMMAND).isEmpty());
	}

	@Test
	public void clinicTakesThePhysicalLocationOfItsOwnIen() {
		// The clinic's physical location comes from the FILE=44 answer row whose IEN equals the
		// clinic's 6303, which is ROOM 12.
		HospitalLocation clinic = (HospitalLocation) new ClinicsDataBeanParser().populateDataBeans("6303^READPATH CLINIC",
				new QueryBean(), null, "500", "EmrSvc.getClinics", COMMAND).get(0);
		assertEquals("READPATH CLINIC", clinic.getName());
		assertEquals("ROOM 12", clinic.getPhysicalLocation());
	}

	@Test
	public void inpatientMovesDecodeTheTransactionAndLookUpWardAndRoomBed() {
		// In each row, piece 2 is the FileMan time, 3 the transaction code, 6 the ward IEN, 7 the
		// room-bed IEN, 9 the check-in id, 14 the length of stay and 17 the diagnosis. Pieces 19
		// and 20 are the two flags: the first row's "1^0" sets the service-connected flag, and the
		// second row's "0^1" sets the scheduled flag.
		List<DataBean> moves = new InpatientMoveDataBeanParser().populateDataBeans("[Data]\r\n"
				+ "6307^3121225.08^1^633^^6305^6306^^CHK1^^^^^3^^^PNEUMONIA^^1^0\r\n"
				+ "6308^^9^633^^^^^CHK1^^^^^^^^^^0^1", new QueryBean(), "633", "500", "NumiSvc.getInpatientMoves", COMMAND);
		assertEquals(2, moves.size());
		Adt admission = (Adt) moves.get(0);
		assertEquals("ADMISSION", admission.getTransaction());
		assertEquals("633", admission.getPatient().getLocalPid());
		assertEquals(2012, admission.getTimestamp().get(Calendar.YEAR));
		// The timestamp is a Calendar here, not a UTC string, so its year and hour are read as
		// fields.
		assertEquals(8, admission.getTimestamp().get(Calendar.HOUR_OF_DAY));
		// Ward 6305 resolves via FILE=42 to WARD 6A. Room-bed 6306 resolves via FILE=405.4 to
		// "201-A", which splits at "-" into room 201 and bed A.
		assertEquals("WARD 6A", admission.getAssignedLocation().getName());
		assertEquals("201", admission.getAssignedLocation().getRoom());
		assertEquals("A", admission.getAssignedLocation().getBed());
		assertEquals("CHK1", admission.getCheckInId());
		assertEquals("3", admission.getLengthOfStay());
		assertEquals("PNEUMONIA", admission.getDiagnosis());
		assertTrue(admission.getAdmittedForScCondition());
		Adt unknown = (Adt) moves.get(1);
		// Code 9 yields an empty transaction, the empty time gives a null Calendar, and with no
		// ward IEN no location is built.
		assertEquals("", unknown.getTransaction());
		assertNull(unknown.getTimestamp());
		assertNull(unknown.getAssignedLocation());
		assertTrue(unknown.getScheduledAdmission());
	}
}
