/*
 * Pins the date conversions with fixed values. A FileMan year of 312 maps to 2012 and 299 to 1999,
 * and a time fraction is padded to six digits, so .103 becomes 103000. Range-end conversion fills
 * a bare date with .235959, while a given time is kept with trailing zeros cut (080000 becomes
 * .08). The well-formed check accepts only real calendar dates in the UTC form: 2012-02-29 passes,
 * while 2013-02-29, seven digits, hour 24 and a FileMan date fail.
 */
package gov.va.med.via.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The date conversions between VistA FileMan timestamps, the web methods' UTC strings and
 * Calendar, with known values.
 */
public class TimestampTest {

	@Test
	public void vistaTimestampsBecomeUtcStrings() {
		assertEquals("20121225", Timestamp.toUtcString("3121225"));
		assertEquals("20121225.103000", Timestamp.toUtcString("3121225.103"));
		assertEquals("19991231.235959", Timestamp.toUtcString("2991231.235959"));
		assertEquals("20121225.103000", Timestamp.toUtcFromRdv("12/25/2012 10:30"));
		assertEquals("20120105", Timestamp.toUtcFromRdv("1/5/2012"));
		assertEquals("19990101", DateUtils.trimTime(Timestamp.toUtcString("2990101.08")));
	}

	@Test
	public void utcStringsBecomeVistaTimestampsWithRangeEnds() {
		assertEquals("3121225.103", Timestamp.fromUtcString("20121225.103000"));
		assertEquals("2991231", Timestamp.fromUtcFromDate("19991231"));
		assertEquals("3121225.235959", Timestamp.fromUtcToDate("20121225"));
		assertEquals("3121225.08", Timestamp.fromUtcToDate("20121225.080000"));
		// The screen tests piece 3 of the zero node against the start date and the end date
		// extended to .235959.
		assertEquals("S X=$P($G(^(0)),U,3) I X'=\"\",X'<3121201,X'>3121225.235959",
				RPCUtils.buildFromToDateScreenParam("20121201", "20121225", 3));
	}

	@Test
	public void calendarsConvertBothWays() {
		Calendar christmas = new GregorianCalendar(2012, Calendar.DECEMBER, 25, 10, 30, 15);
		assertEquals("3121225.103015", Timestamp.fromDateTime(christmas));
		assertEquals(christmas.getTimeInMillis(), Timestamp.toDateTime("3121225.103015").getTimeInMillis());
		assertEquals(new GregorianCalendar(2012, Calendar.DECEMBER, 25, 10, 30).getTimeInMillis(),
				DateUtils.IsoDateStringToDateTime("20121225.1030").getTimeInMillis());
	}

	@Test
	public void onlyRealUtcDatesAreWellFormed() {
		assertTrue(Timestamp.isWellFormedUtcDateTime("20120229"));
		assertTrue(Timestamp.isWellFormedUtcDateTime("20121225.235959"));
		assertFalse(Timestamp.isWellFormedUtcDateTime("20130229"));
		assertFalse(Timestamp.isWellFormedUtcDateTime("2012122"));
		assertFalse(Timestamp.isWellFormedUtcDateTime("20121225.2400"));
		assertFalse(Timestamp.isWellFormedUtcDateTime("3121225"));
	}
}
