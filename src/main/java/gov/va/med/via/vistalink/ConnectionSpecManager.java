/*
 * Maps a provider and the current site to an integer connection-spec type.
 */
package gov.va.med.via.vistalink;

import gov.va.med.via.databeans.Provider;

public interface ConnectionSpecManager {
	public int getConnectionSpecType(Provider provider, String currentSiteId);
}
