/*
 * Looks up the CCI connection factory for a station id, reporting failure as a Spring data-access
 * exception.
 */
package gov.va.med.via.vistalink;

import javax.resource.cci.ConnectionFactory;

public interface ConnectionFactoryLocator {
	
	public ConnectionFactory getConnectionFactory(String stationId) throws org.springframework.dao.DataAccessResourceFailureException;
}
