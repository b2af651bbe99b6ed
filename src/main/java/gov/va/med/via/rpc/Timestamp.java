package gov.va.med.via.rpc;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts between VistA FileMan timestamps and the "UTC" strings of the web methods.
 * <p>
 * A FileMan timestamp is YYYMMDD with the year less 1700, then an optional ".HHMMSS" whose
 * trailing zeros are left off: 3121225.103 is 2012-12-25 10:30. A UTC string is yyyyMMdd with
 * an optional ".HHmmss": 20121225.103000. Both are wall-clock times; no time zone is shifted.
 */
public class Timestamp {

	private static final Pattern VISTA = Pattern.compile("(\\d{3})(\\d{2})(\\d{2})(?:\\.(\\d{0,6}))?");
	private static final Pattern UTC = Pattern.compile("(\\d{4})(\\d{2})(\\d{2})(?:\\.(\\d{0,6}))?");
	private static final Pattern RDV = Pattern.compile(
			"(\\d{1,2})/(\\d{1,2})/(\\d{4})(?:[ @]+(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");

	/**
	 * True for a UTC string that names a real date and time: yyyyMMdd, optionally followed by "."
	 * and up to six digits of HHmmss (missing digits count as zeros).
	 */
	public static boolean isWellFormedUtcDateTime(String utc) {
		if (utc == null) {
			return false;
		}
		Matcher m = UTC.matcher(utc.trim());
		if (!m.matches()) {
			return false;
		}
		int year = Integer.parseInt(m.group(1));
		int month = Integer.parseInt(m.group(2));
		int day = Integer.parseInt(m.group(3));
		String time = padTime(m.group(4));
		int hour = Integer.parseInt(time.substring(0, 2));
		int minute = Integer.parseInt(time.substring(2, 4));
		int second = Integer.parseInt(time.substring(4, 6));
		if (month < 1 || month > 12 || day < 1 || hour > 23 || minute > 59 || second > 59) {
			return false;
		}
		return day <= new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * FileMan timestamp to UTC string: 3121225 gives 20121225 and 3121225.103 gives
	 * 20121225.103000. Null stays null; a value that is no FileMan timestamp (empty, "0", text)
	 * comes back as it is.
	 */
	public static String toUtcString(String vistaTimestamp) {
		if (vistaTimestamp == null) {
			return null;
		}
		Matcher m = VISTA.matcher(vistaTimestamp.trim());
		if (!m.matches()) {
			return vistaTimestamp;
		}
		String date = (Integer.parseInt(m.group(1)) + 1700) + m.group(2) + m.group(3);
		return m.group(4) == null ? date : date + "." + padTime(m.group(4));
	}

	/**
	 * Date of a report in the remote data view (ORWRP REPORT TEXT) to UTC string:
	 * "12/25/2012 10:30" (or "12/25/2012@10:30") gives 20121225.103000, "12/25/2012" gives
	 * 20121225. A FileMan timestamp is converted as by {@link #toUtcString}; null stays null and
	 * any other value comes back as it is.
	 */
	public static String toUtcFromRdv(String rdvTimestamp) {
		if (rdvTimestamp == null) {
			return null;
		}
		Matcher m = RDV.matcher(rdvTimestamp.trim());
		if (!m.matches()) {
			return toUtcString(rdvTimestamp);
		}
		String date = m.group(3) + twoDigits(m.group(1)) + twoDigits(m.group(2));
		if (m.group(4) == null) {
			return date;
		}
		return date + "." + twoDigits(m.group(4)) + m.group(5) + (m.group(6) == null ? "00" : m.group(6));
	}

	/**
	 * UTC string to FileMan timestamp: 20121225 gives 3121225 and 20121225.103000 gives
	 * 3121225.103 (a zero time gives the date alone).
	 *
	 * @throws IllegalArgumentException when the value is no UTC string
	 */
	public static String fromUtcString(String utc) {
		Matcher m = matchUtc(utc);
		String date = String.format("%03d", Integer.parseInt(m.group(1)) - 1700) + m.group(2) + m.group(3);
		String time = trimZeros(padTime(m.group(4)));
		return time.length() == 0 ? date : date + "." + time;
	}

	/**
	 * UTC string for the start of a range to FileMan timestamp: as {@link #fromUtcString}; a date
	 * without time stands for the start of its day.
	 */
	public static String fromUtcFromDate(String utc) {
		return fromUtcString(utc);
	}

	/**
	 * UTC string for the end of a range to FileMan timestamp: a date without time stands for the
	 * end of its day, so 20121225 gives 3121225.235959; with a time, as {@link #fromUtcString}.
	 */
	public static String fromUtcToDate(String utc) {
		Matcher m = matchUtc(utc);
		return m.group(4) == null || m.group(4).length() == 0 ? fromUtcString(utc) + ".235959" : fromUtcString(utc);
	}

	/**
	 * FileMan timestamp to Calendar: 3121225.103 gives 2012-12-25 10:30:00 local time. A month or
	 * day of 00 (a date known only to the year or month) counts as the first. Null or empty gives
	 * null.
	 *
	 * @throws IllegalArgumentException when the value is no FileMan timestamp
	 */
	public static Calendar toDateTime(String vistaTimestamp) {
		if (vistaTimestamp == null || vistaTimestamp.trim().length() == 0) {
			return null;
		}
		Matcher m = VISTA.matcher(vistaTimestamp.trim());
		if (!m.matches()) {
			throw new IllegalArgumentException("Not a VistA timestamp: " + vistaTimestamp);
		}
		String time = padTime(m.group(4));
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(Integer.parseInt(m.group(1)) + 1700, Math.max(1, Integer.parseInt(m.group(2))) - 1,
				Math.max(1, Integer.parseInt(m.group(3))), Integer.parseInt(time.substring(0, 2)),
				Integer.parseInt(time.substring(2, 4)), Integer.parseInt(time.substring(4, 6)));
		return cal;
	}

	/**
	 * Calendar to FileMan timestamp, to the second: 2012-12-25 10:30:15 gives 3121225.103015.
	 * Null gives null.
	 */
	public static String fromDateTime(Calendar dateTime) {
		if (dateTime == null) {
			return null;
		}
		String date = String.format("%03d%02d%02d", dateTime.get(Calendar.YEAR) - 1700,
				dateTime.get(Calendar.MONTH) + 1, dateTime.get(Calendar.DAY_OF_MONTH));
		String time = trimZeros(String.format("%02d%02d%02d", dateTime.get(Calendar.HOUR_OF_DAY),
				dateTime.get(Calendar.MINUTE), dateTime.get(Calendar.SECOND)));
		return time.length() == 0 ? date : date + "." + time;
	}

	static Matcher matchUtc(String utc) {
		Matcher m = UTC.matcher(utc == null ? "" : utc.trim());
		if (!m.matches()) {
			throw new IllegalArgumentException("Not a UTC date (yyyyMMdd[.HHmmss]): " + utc);
		}
		return m;
	}

	static String padTime(String time) {
		StringBuilder sb = new StringBuilder(time == null ? "" : time);
		while (sb.length() < 6) {
			sb.append('0');
		}
		return sb.toString();
	}

	private static String trimZeros(String time) {
		int end = time.length();
		while (end > 0 && time.charAt(end - 1) == '0') {
			end--;
		}
		return time.substring(0, end);
	}

	private static String twoDigits(String s) {
		return s.length() == 1 ? "0" + s : s;
	}
}
