package gov.va.med.via.rpc;

/**
 * The form a date string comes in: VISTA is FileMan's YYYMMDD (year less 1700), ISO is yyyyMMdd.
 */
public enum DateFormat {
	/** FileMan date, YYYMMDD[.HHMMSS] with the year less 1700. */
	VISTA,
	/** ISO basic date, yyyyMMdd[.HHmmss]. */
	ISO
}
