/*
 * Stand-in for VistaLink's institution mapping (gov.va.med.vistalink.institution.InstitutionMappingDelegate):
 * which station numbers have a connector, and its JNDI name ("vistalink/<station>"). It is not the
 * VistaLink library.
 */
package gov.va.med.vistalink.institution;

import gov.va.med.exception.FoundationsException;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Maps station numbers to the JNDI names of their VistaLink connectors. A connector (connection
 * factory) maps its station when it is made.
 */
public class InstitutionMappingDelegate {

	/** The JNDI name of a station's connector is this prefix and the station number. */
	public static final String JNDI_NAME_PREFIX = "vistalink/";

	private static final Set<String> STATIONS = Collections.synchronizedSet(new TreeSet<String>());

	private InstitutionMappingDelegate() {
	}

	/**
	 * Maps a station to its connector.
	 * @param stationNumber the station number
	 */
	public static void addMappedStation(String stationNumber) {
		STATIONS.add(stationNumber);
	}

	/**
	 * @return the station numbers that have a connector
	 */
	public static Set<String> getVistaLinkMappedStationNumberSet() {
		synchronized (STATIONS) {
			return new TreeSet<String>(STATIONS);
		}
	}

	/**
	 * @param stationNumber the station number (institution)
	 * @return the JNDI name of the station's connector
	 * @throws FoundationsException when no connector is mapped to the station
	 */
	public static String getJndiConnectorNameForInstitution(String stationNumber) throws FoundationsException {
		if (!STATIONS.contains(stationNumber)) {
			throw new FoundationsException("No VistaLink connector is mapped to institution " + stationNumber);
		}
		return JNDI_NAME_PREFIX + stationNumber;
	}
}
