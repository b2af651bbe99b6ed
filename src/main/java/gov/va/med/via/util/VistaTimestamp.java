package gov.va.med.via.util;

import gov.va.med.via.rpc.Timestamp;

import java.util.Calendar;
import java.util.Date;

/**
 * VistA (FileMan) timestamps: YYYMMDD with the year less 1700, then an optional .HHMMSS whose
 * trailing zeroes VistA drops (3121225.143 is 25 Dec 2012 14:30). The conversions to and from the
 * UTC strings of the web services (yyyyMMdd[.HHmmss]) are those of rpc.Timestamp; this class adds
 * the checks and forms that notes, encounters and imaging use.
 */
public final class VistaTimestamp {

	private VistaTimestamp() {
	}

	/**
	 * FileMan timestamp to UTC string: "3121225.143" gives "20121225.143000".
	 */
	public static String toUtcString(final String vistaTimestamp) {
		return Timestamp.toUtcString(vistaTimestamp);
	}

	/**
	 * UTC string to FileMan timestamp: "20121225.143000" gives "3121225.143".
	 */
	public static String fromUtcString(final String utcString) {
		return Timestamp.fromUtcString(utcString);
	}

	/**
	 * UTC string for the start of a date range to FileMan timestamp: "20121225" gives "3121225".
	 */
	public static String fromUtcFromDate(final String utcString) {
		return Timestamp.fromUtcFromDate(utcString);
	}

	/**
	 * UTC string for the end of a date range to FileMan timestamp: "20121225" gives
	 * "3121225.235959", the day's last second.
	 */
	public static String fromUtcToDate(final String utcString) {
		return Timestamp.fromUtcToDate(utcString);
	}

	/**
	 * Date of a report (RDV) reply to UTC string: "12/25/2012 14:30" gives "20121225.143000".
	 */
	public static String toUtcFromRdv(final String rdvDate) {
		return Timestamp.toUtcFromRdv(rdvDate);
	}

	/**
	 * Date to FileMan timestamp, to the second: 25 Dec 2012 14:30 gives "3121225.143".
	 */
	public static String convertDateToVistAFormat(final Date date) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return Timestamp.fromDateTime(calendar);
	}

	/**
	 * Drops the trailing zeroes of the time, and the '.' when the time is all zeroes, as VistA
	 * writes its timestamps: "3121225.143000" gives "3121225.143", "3121225.000000" gives
	 * "3121225". Text without a '.' (a date alone, "NOW") is returned as it is.
	 */
	public static String trimZeroes(final String vistaTimestamp) {
		if (vistaTimestamp == null || vistaTimestamp.indexOf('.') == -1) {
			return vistaTimestamp;
		}
		int end = vistaTimestamp.length();
		while (vistaTimestamp.charAt(end - 1) == '0') {
			end--;
		}
		if (vistaTimestamp.charAt(end - 1) == '.') {
			end--;
		}
		return vistaTimestamp.substring(0, end);
	}

	/**
	 * True for YYYMMDD with an optional .HHMMSS of one to six digits that names a real date and
	 * time: "3130715.163242" and "3130715" pass, "3131315" and "3130715.25" fail.
	 */
	public static boolean isValidVistaTimestamp(final String vistaTimestamp) {
		return vistaTimestamp != null && vistaTimestamp.matches("\\d{7}(\\.\\d{1,6})?") &&
				Timestamp.isWellFormedUtcDateTime(Timestamp.toUtcString(vistaTimestamp));
	}
}
