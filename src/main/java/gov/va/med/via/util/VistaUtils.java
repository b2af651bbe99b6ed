package gov.va.med.via.util;

import gov.va.med.via.databeans.Encounter;

/**
 * Strings that VistA RPCs take, built from the project's beans.
 */
public final class VistaUtils {

	private VistaUtils() {
	}

	/**
	 * The visit string of an encounter, location;timestamp;type, with the trailing zeroes of the
	 * timestamp dropped: "64;3121225.143;A".
	 */
	public static String getVisitString(final Encounter encounter) {
		return encounter.getLocationId() + ";" + VistaTimestamp.trimZeroes(encounter.getTimestamp()) + ";" +
				encounter.getType();
	}
}
