package gov.va.med.via.business;

import java.util.Map;

/**
 * Every operation takes its inputs as a name-to-value map and returns a ViaResponse.
 */
public interface VistaService
{
	ViaResponse processVistaRead(Map<String, Object> params);
	
    boolean isAlive();    	

	// Login Provider Credentials Business Methods
	ViaResponse loginProvider(Map<String, Object> params);
	
	// Match Patient Business Methods
	ViaResponse matchPatient(Map<String, Object> params);
	ViaResponse selectPatient(Map<String, Object> params);

}
