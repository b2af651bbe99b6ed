/*
 * Checks the NumiSvc inpatient calls against canned SC LISTER listings of file 405 movements for
 * patients 1601 and 1602, plus ward, specialty, patient and DRG lookups at site 500 and a clock
 * reading at site 501. The move helper builds each movement line in the field order of MOVE, so
 * each expected id, transaction and time traces back to its arguments. Moves share stays by
 * check-in id: 1611 holds the admission and transfer, while 1615 and 1617 hold one admission each.
 * The ids and stays helpers flatten replies into strings so whole lists can be compared.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.AdtTO;
import gov.va.med.via.dto.common.InpatientStayTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedAdtArray;
import gov.va.med.via.dto.common.TaggedDrgArray;
import gov.va.med.via.dto.common.TaggedInpatientStayArray;
import gov.va.med.via.dto.common.TaggedTextArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * NumiSvc: inpatient movements (file 405 by SC LISTER), stays with their patient, discharges, DRG
 * records and the VistA time.
 */
public class NumiServiceTest {

	/**
	 * Head of every movement listing key; callers append FROM, the ID clause and a PART, SCREEN
	 * and XREF tail.
	 */
	private static final String MOVE = "=== SC LISTER|{FIELDS=.01;.02;.03;.04;.06;.07;.09;.14;.17;.18;.19;.24;201;202;203;.1;.16;.11;.25,"
			+ "FILE=405,FLAGS=IP,FROM=";
	private static final String ID = ",ID=S DZ=$P(^(0),U,19) I DZ'=\"\",($D(^VA(200,DZ,0))#10)'=0 D EN^DDIOL($P($G(^VA(200,DZ,0)),U,1))";
	/**
	 * Screen and index tail of the date-range listing; its bounds must match what the range calls
	 * send for the dates queried.
	 */
	private static final String JAN_1_TO_2 = "SCREEN=S X=$P($G(^(0)),U,1) I X'=\"\",X'<3160101,X'>3160102.235959,XREF=B}";
	/**
	 * Transaction 1, 2 and 3 come back as ADMISSION, TRANSFER and DISCHARGE. ADMIT and TRANSFER
	 * share check-in 1611, READMIT opens 1617 for the same patient, and OTHER_ADMIT belongs to
	 * patient 1602.
	 */
	private static final String ADMIT = move("1611", "3160101.1015", "1", "1601", "1611", "NUMI,DOCTOR~1");
	private static final String TRANSFER = move("1612", "3160101.113", "2", "1601", "1611", "");
	private static final String DISCHARGE = move("1613", "3160105.14", "3", "1601", "1611", "");
	private static final String READMIT = move("1617", "3160201.08", "1", "1601", "1617", "");
	private static final String OTHER_ADMIT = move("1615", "3160102.09", "1", "1602", "1615", "");

	/**
	 * Client proxy for the NumiSvc endpoint, built anew for each test instance.
	 */
	private final NumiServiceInterface numi = TestServer.client(NumiServiceInterface.class, "NumiSvc");

	@BeforeClass
	public static void writeVista() throws Exception {
		// In each keyed listing FROM is one below PART, for example 1600 for patient 1601 and 1610
		// for check-in 1611; the ward and specialty lookups follow the same rule, 1620 for 1621
		// and 1640 for 1641. The discharge listing screens on transaction 3 and adds 1618, which
		// closes stay 1617.
		TestServer.vista("500", "NumiServiceTest.rpc",
				MOVE + "1600" + ID + ",PART=1601,XREF=C}", "[Data]", ADMIT, TRANSFER, READMIT,
				move("1619", "3160301.08", "1", "16010", "1619", ""),
				MOVE + "1610" + ID + ",PART=1611,XREF=CA}", "[Data]", ADMIT, TRANSFER,
				MOVE + "1614" + ID + ",PART=1615,XREF=CA}", "[Data]", OTHER_ADMIT,
				MOVE + "1616" + ID + ",PART=1617,XREF=CA}", "[Data]", READMIT,
				MOVE + "1600" + ID + ",PART=1601,SCREEN=I $P(^(0),U,2)=3,XREF=C}", "[Data]", DISCHARGE,
				move("1618", "3160203.16", "3", "1601", "1617", ""),
				MOVE + "3151231.235959" + ID + "," + JAN_1_TO_2, "[Data]", ADMIT, OTHER_ADMIT,
				MOVE + "3160101.10" + ID + ",PART=3160101.10,XREF=B}", "[Data]", ADMIT,
				MOVE + "3160101.11" + ID + ",PART=3160101.11,XREF=B}", "[Data]", TRANSFER,
				"=== SC LISTER|{FIELDS=.01;.14,FILE=405,FLAGS=IP,FROM=3151231.235959," + JAN_1_TO_2,
				"[Data]", "1611^3160101.1015^1611", "1612^3160101.113^1611", "1615^3160102.09^1615",
				"=== SC LISTER|{FIELDS=.01,FILE=42,FLAGS=IP,FROM=1620,XREF=#}", "[Data]", "1621^NUMI WARD",
				"=== SC LISTER|{FIELDS=.01,FILE=45.7,FLAGS=IP,FROM=1640,XREF=#}", "[Data]", "1641^NUMI MEDICINE",
				"=== VAFCTFU CONVERT ICN TO DFN|1601V16", "1601",
				"=== ORWPT SELECT|1601", "NUMI,PATIENT ONE^M^2500101^666001601^^^^^0^^^0^^1601V16^^",
				"=== ORWPT SELECT|1602", "NUMI,PATIENT TWO^F^2600101^666001602^^^^^0^^^0^^1602V16^^",
				"=== SC LISTER|{FIELDS=@,FILE=80.2,FLAGS=P,ID=D EN^DDIOL($G(^ICD($E($P(^(0),U,1),4,99),1,1,0)))}",
				"[Data]", "1^HEART TRANSPLANT", "2^CRANIOTOMY AGE >17");
		TestServer.vista("501", "NumiServiceTest.rpc", "=== ORWU DT|NOW", "3160101.101530");
	}

	/** A movement line of SC LISTER on file 405: ward 1621, specialty 1641 and attending 1671 on admissions. */
	private static String move(String ien, String time, String transaction, String dfn, String checkInId, String attending) {
		// The line is the ien, then one value per field of MOVE in order (time, transaction, DFN,
		// ward, specialty, check-in, attending ien, SC flag and so on), then the ID clause's
		// output, the attending name, as the last field.
		boolean admission = "1".equals(transaction);
		return ien + "^" + time + "^" + transaction + "^" + dfn + "^^1621^^" + (admission ? "1641" : "") + "^" + checkInId
				+ "^^^" + (admission ? "1671" : "") + "^^^^^^^" + (admission ? "1" : "0") + "^0^" + attending;
	}

	private static QueryBean query(String itemId, String startDate, String endDate) throws Exception {
		// Tests pass null for any of the item id and dates they do not use.
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setItemId(itemId);
		queryBean.setStartDate(startDate);
		queryBean.setEndDate(endDate);
		return queryBean;
	}

	private static List<String> ids(TaggedAdtArray adts) {
		// Each move becomes "id transaction timestamp"; the assertion fails first if the array
		// carries a fault.
		assertNull(adts.getFault());
		List<String> ids = new ArrayList<String>();
		for (AdtTO adt : adts.getItems()) {
			ids.add(adt.getId() + " " + adt.getTransaction() + " " + adt.getTimestamp());
		}
		return ids;
	}

	@Test
	public void getInpatientMovesAnswersThePatientsMovesWithWardSpecialtyAndAttending() throws Exception {
		TaggedAdtArray moves = numi.getInpatientMoves(TestServer.patientQueryBean("1601")).getArrays().get(0);
		assertEquals("500", moves.getTag());
		// All four lines of the patient listing are counted, move 1619 included.
		assertEquals(4, moves.getCount());
		AdtTO admit = moves.getItems().get(0);
		// The FileMan time .1015 comes back padded to .101500.
		assertEquals("1611 ADMISSION 20160101.101500", ids(moves).get(0));
		assertEquals("1611", admit.getCheckInId());
		// Ward 1621 and specialty 1641 are named by the file 42 and 45.7 listings.
		assertEquals("NUMI WARD", admit.getAssignedLocation().getName());
		assertEquals("NUMI MEDICINE", admit.getSpecialty().getText());
		// The ID output is NUMI,DOCTOR~1, but only NUMI,DOCTOR is expected.
		assertEquals("NUMI,DOCTOR", admit.getAttending().getName());
		// An admission's SC flag of 1 maps to TRUE.
		assertEquals(Boolean.TRUE, admit.getAdmittedForScCondition());
		assertEquals("1612 TRANSFER 20160101.113000", ids(moves).get(1));
	}

	@Test
	public void getInpatientMovesByCheckinIdAnswersTheMovesOfTheStay() throws Exception {
		// Check-in 1611 is answered by the listing keyed PART=1611.
		TaggedAdtArray moves = numi.getInpatientMovesByCheckinId(query("1611", null, null)).getArrays().get(0);
		assertEquals(2, moves.getCount());
		assertEquals("[1611 ADMISSION 20160101.101500, 1612 TRANSFER 20160101.113000]", ids(moves).toString());
	}

	@Test
	public void getInpatientMovesByDateRangeAnswersTheMovesBetweenTheDates() throws Exception {
		TaggedAdtArray moves = numi.getInpatientMovesByDateRange(query(null, "20160101", "20160102")).getArrays().get(0);
		// Admissions of both patients from the JAN_1_TO_2 listing; the second move's DFN 1602
		// becomes its local pid.
		assertEquals("[1611 ADMISSION 20160101.101500, 1615 ADMISSION 20160102.090000]", ids(moves).toString());
		assertEquals("1602", moves.getItems().get(1).getPatient().getLocalPid());
	}

	/**
	 * One SC LISTER call an hour; the replies of the calls join into one list. A range that ends
	 * before it starts has no moves.
	 */
	@Test
	public void getInpatientMovesByDateTimeRangeAnswersTheMovesOfEachHour() throws Exception {
		// The "hour" criteria splits the two-hour span into two hours, answered by the listings
		// keyed 3160101.10 and 3160101.11.
		QueryBean queryBean = query(null, "20160101.100000", "20160101.115959");
		queryBean.setCriteria("hour");
		TaggedAdtArray moves = numi.getInpatientMovesByDateTimeRange(queryBean).getArrays().get(0);
		assertEquals("[1611 ADMISSION 20160101.101500, 1612 TRANSFER 20160101.113000]", ids(moves).toString());
		queryBean.setStartDate("20160101.120000");
		queryBean.setEndDate("20160101.100000");
		assertEquals(0, ids(numi.getInpatientMovesByDateTimeRange(queryBean).getArrays().get(0)).size());
	}

	@Test
	public void getStayMovementsAnswersTheStayWithItsPatientAndMoves() throws Exception {
		// The patient comes from ORWPT SELECT of DFN 1601, and the two moves from the check-in
		// 1611 listing.
		InpatientStayTO stay = numi.getStayMovements(query("1611", null, null));
		assertNull(stay.getFault());
		assertEquals("1611", stay.getMovementCheckinId());
		assertEquals("NUMI,PATIENT ONE", stay.getPatient().getPatientName());
		assertEquals(2, stay.getAdts().size());
		assertEquals("TRANSFER", stay.getAdts().get(1).getTransaction());
	}

	@Test
	public void getStayMovementsByDateRangeAnswersOneStayACheckIn() throws Exception {
		TaggedInpatientStayArray stays = numi.getStayMovementsByDateRange(query(null, "20160101", "20160102")).getArrays().get(0);
		// The .01;.14 listing gives each move's check-in: 1611 with two moves and 1615 with one.
		assertEquals("[1611 NUMI,PATIENT ONE 2, 1615 NUMI,PATIENT TWO 1]", stays(stays).toString());
	}

	/** The stays of the patient's check-ins; a move of patient 16010, which the listing also finds, is left out. */
	@Test
	public void getStayMovementsByPatientAnswersTheStaysOfThePatientOnly() throws Exception {
		TaggedInpatientStayArray stays = numi.getStayMovementsByPatient(TestServer.patientQueryBean("1601")).getArrays().get(0);
		// Stay 1617 comes from the check-in listing of READMIT.
		assertEquals("[1611 NUMI,PATIENT ONE 2, 1617 NUMI,PATIENT ONE 1]", stays(stays).toString());
	}

	private static List<String> stays(TaggedInpatientStayArray stays) {
		assertNull(stays.getFault());
		List<String> result = new ArrayList<String>();
		for (InpatientStayTO stay : stays.getStays()) {
			result.add(stay.getMovementCheckinId() + " " + stay.getPatient().getPatientName() + " " + stay.getAdts().size());
		}
		// Sorted, so the comparison does not depend on the order of stays in the reply.
		Collections.sort(result);
		return result;
	}

	@Test
	public void getInpatientDischargesAnswersTheDischarges() throws Exception {
		TaggedAdtArray discharges = numi.getInpatientDischarges(TestServer.patientQueryBean("1601"));
		// The discharge listing gives 1613 and 1618; their times .14 and .16 come back padded.
		assertEquals("[1613 DISCHARGE 20160105.140000, 1618 DISCHARGE 20160203.160000]", ids(discharges).toString());

		// a patient registered at another site is read here by this site's DFN
		QueryBean queryBean = TestServer.queryBean("2601");
		queryBean.getPatient().setLocalSiteId("501");
		// VAFCTFU converts ICN 1601V16 to DFN 1601 at site 500, so both calls read the same
		// discharge listing.
		queryBean.getPatient().setMpiPid("1601V16");
		queryBean.getPatient().setVistaLocations(new String[] { "500" });
		assertEquals(ids(discharges), ids(numi.getInpatientDischarges(queryBean)));
	}

	@Test
	public void getDrgRecordsAnswersIdsAndDescriptions() throws Exception {
		// The DRG ids and descriptions come from the file 80.2 listing, in its order.
		TaggedDrgArray drgs = numi.getDRGRecords(query(null, null, null)).getArrays().get(0);
		assertNull(drgs.getFault());
		assertEquals(2, drgs.getCount());
		assertEquals("2", drgs.getItems().get(1).getId());
		assertEquals("CRANIOTOMY AGE >17", drgs.getItems().get(1).getDescription());
	}

	@Test
	public void getVistaTimestampsAnswersTheLoginSitesTime() throws Exception {
		QueryBean queryBean = query(null, null, null);
		// The login site 501 selects where ORWU DT NOW is read; its answer .101530 already has six
		// time digits.
		queryBean.getProvider().setLoginSiteCode("501");
		TaggedTextArray times = numi.getVistaTimestamps(queryBean);
		assertEquals(1, times.getCount());
		assertEquals("501", times.getResults().get(0).getTag());
		assertEquals("20160101.101530", times.getResults().get(0).getText());
	}
}
