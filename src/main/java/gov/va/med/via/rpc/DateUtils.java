package gov.va.med.via.rpc;

import java.util.Calendar;
import java.util.regex.Matcher;

/**
 * Date helpers over the UTC strings of the web methods (yyyyMMdd with an optional ".HHmmss").
 */
public class DateUtils {

	/**
	 * Reads a UTC string as a local Calendar: 20121225.1030 gives 2012-12-25 10:30:00, and a date
	 * alone gives the start of its day.
	 *
	 * @throws IllegalArgumentException when the value is no UTC string
	 */
	public static Calendar IsoDateStringToDateTime(String utc) {
		Matcher m = Timestamp.matchUtc(utc);
		String time = Timestamp.padTime(m.group(4));
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
				Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(2, 4)),
				Integer.parseInt(time.substring(4, 6)));
		return cal;
	}

	/**
	 * Drops the time part of a UTC string: 20121225.103000 gives 20121225. Null stays null.
	 */
	public static String trimTime(String utc) {
		if (utc == null) {
			return null;
		}
		int dot = utc.indexOf('.');
		return dot == -1 ? utc : utc.substring(0, dot);
	}
}
