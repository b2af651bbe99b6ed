/*
 * Picks connection-spec type 1 when the current site equals the provider's login site code,
 * otherwise type 2.
 */
package gov.va.med.via.vistalink;

import gov.va.med.via.databeans.Provider;

public class ConnectionSpecManagerImpl implements ConnectionSpecManager {

	@Override
	public int getConnectionSpecType(Provider provider, String currentSiteId) {
		
		// 1 = primary (login site), 2 = secondary
		int retNum = 2;
		
		// A null currentSiteId throws here, while a null login site code simply yields 2.
		if (currentSiteId.equals(provider.getLoginSiteCode())) {
			retNum = 1;
		}
		
		return retNum;
	}
}
