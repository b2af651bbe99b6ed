package gov.va.med.via.vistalink;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.cci.ConnectionFactory;

import org.springframework.dao.DataAccessResourceFailureException;

/**
 * Looks up a site's VistaLink connection factory in JNDI (the default InitialContext), under
 * <code>vistalink/&lt;stationId&gt;</code>.
 */
public class ConnectionFactoryLocatorImpl implements ConnectionFactoryLocator {

	/** The JNDI name of a site's connection factory is this prefix and the station id. */
	public static final String JNDI_NAME_PREFIX = "vistalink/";

	@Override
	public ConnectionFactory getConnectionFactory(String stationId) throws DataAccessResourceFailureException {
		String jndiName = JNDI_NAME_PREFIX + stationId;
		try {
			return (ConnectionFactory) new InitialContext().lookup(jndiName);
		} catch (NamingException e) {
			throw new DataAccessResourceFailureException("No VistaLink connection factory at " + jndiName, e);
		}
	}
}
