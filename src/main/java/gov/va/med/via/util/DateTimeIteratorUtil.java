package gov.va.med.via.util;

import java.util.Calendar;

/**
 * Steps through a date range in units of a day, an hour or a minute, giving for each step the
 * FileMan timestamp prefix that an SC LISTER "PART" matches: "3121225" for a day, "3121225.14" for
 * an hour, "3121225.1430" for a minute. The steps start at the unit that holds the start date and
 * end with the unit that holds the end date.
 */
public class DateTimeIteratorUtil {

	private final Calendar endDate;
	private Calendar iterStartDate;
	private Calendar iterEndDate;
	private final int unitField;
	private final int partLength;

	/**
	 * @param startDate first moment of the range
	 * @param endDate last moment of the range
	 * @param iterLength the unit of one step: "day", "hour" or "minute" (case ignored); any other
	 *            value, null too, means a day
	 */
	public DateTimeIteratorUtil(final Calendar startDate, final Calendar endDate, final String iterLength) {
		this.endDate = endDate;
		if ("hour".equalsIgnoreCase(iterLength)) {
			unitField = Calendar.HOUR_OF_DAY;
			partLength = 10;
		} else if ("minute".equalsIgnoreCase(iterLength)) {
			unitField = Calendar.MINUTE;
			partLength = 12;
		} else {
			unitField = Calendar.DATE;
			partLength = 7;
		}
		iterStartDate = (Calendar) startDate.clone();
		iterStartDate.set(Calendar.MILLISECOND, 0);
		iterStartDate.set(Calendar.SECOND, 0);
		if (unitField != Calendar.MINUTE) {
			iterStartDate.set(Calendar.MINUTE, 0);
		}
		if (unitField == Calendar.DATE) {
			iterStartDate.set(Calendar.HOUR_OF_DAY, 0);
		}
	}

	/**
	 * True once the current step starts after the end date.
	 */
	public boolean IsDone() {
		return iterStartDate.after(endDate);
	}

	/**
	 * Sets the end of the current step: its start plus one unit.
	 */
	public void SetIterEndDate() {
		iterEndDate = (Calendar) iterStartDate.clone();
		iterEndDate.add(unitField, 1);
	}

	/**
	 * The FileMan timestamp prefix of the current step.
	 */
	public String GetSCListerPart() {
		final Calendar c = iterStartDate;
		return String.format("%03d%02d%02d.%02d%02d", c.get(Calendar.YEAR) - 1700, c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)).substring(0, partLength);
	}

	/**
	 * Moves to the next step, which starts where the current one ends.
	 */
	public void AdvanceIterStartDate() {
		iterStartDate = iterEndDate;
	}
}
