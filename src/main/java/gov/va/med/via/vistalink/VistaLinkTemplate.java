package gov.va.med.via.vistalink;

import gov.va.med.exception.FoundationsException;
import gov.va.med.via.vistalink.exception.VistaLinkDataAccessException;
import gov.va.med.vistalink.adapter.cci.VistaLinkAppProxyConnectionSpec;
import gov.va.med.vistalink.adapter.cci.VistaLinkConnection;
import gov.va.med.vistalink.adapter.cci.VistaLinkDuzConnectionSpec;
import gov.va.med.vistalink.rpc.RpcRequest;
import gov.va.med.vistalink.rpc.RpcRequestFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.resource.ResourceException;
import javax.resource.cci.ConnectionSpec;

import org.springframework.dao.DataAccessException;

/**
 * Runs one RPC per call over a VistaLink connection to the site: opens the connection on the
 * site's connection factory (from the ConnectionFactoryLocator) as the user's DUZ or as an
 * application proxy, runs the RPC in the given context with the given parameters, closes the
 * connection and returns the reply text. VistaLink failures become VistaLinkDataAccessException.
 */
public class VistaLinkTemplate implements VistaRpcUserDuzTemplate, VistaRpcAppProxyTemplate {

	private ConnectionFactoryLocator connectionFactoryLocator;

	/**
	 * @param connectionFactoryLocator gives each site's connection factory
	 */
	public VistaLinkTemplate(ConnectionFactoryLocator connectionFactoryLocator) {
		this.connectionFactoryLocator = connectionFactoryLocator;
	}

	@Override
	public String callRpcAsUser(String siteCode, String userDuz, String application, String rpcName) throws DataAccessException {
		return callRpcAsUser(siteCode, userDuz, application, rpcName, new ArrayList<Object>());
	}

	@Override
	public String callRpcAsUser(String siteCode, String userDuz, String application, String rpcName, Object... parameters) throws DataAccessException {
		return callRpcAsUser(siteCode, userDuz, application, rpcName, Arrays.asList(parameters));
	}

	@Override
	public String callRpcAsUser(String siteCode, String userDuz, String application, String rpcName, List<Object> parameters) throws DataAccessException {
		return callRpc(siteCode, new VistaLinkDuzConnectionSpec(siteCode, userDuz), application, rpcName, parameters);
	}

	@Override
	public String callRpcAsApplication(String siteCode, String appName, String application, String rpcName) throws DataAccessException {
		return callRpcAsApplication(siteCode, appName, application, rpcName, new ArrayList<Object>());
	}

	@Override
	public String callRpcAsApplication(String siteCode, String appName, String application, String rpcName, Object... parameters) throws DataAccessException {
		return callRpcAsApplication(siteCode, appName, application, rpcName, Arrays.asList(parameters));
	}

	@Override
	public String callRpcAsApplication(String siteCode, String appName, String application, String rpcName, List<Object> parameters) throws DataAccessException {
		return callRpc(siteCode, new VistaLinkAppProxyConnectionSpec(siteCode, appName), application, rpcName, parameters);
	}

	/**
	 * Opens the connection with the spec, runs the RPC in the context and closes the connection.
	 */
	private String callRpc(String siteCode, ConnectionSpec connectionSpec, String rpcContext, String rpcName, List<Object> parameters) {
		VistaLinkConnection connection = null;
		try {
			connection = (VistaLinkConnection) connectionFactoryLocator.getConnectionFactory(siteCode).getConnection(connectionSpec);
			RpcRequest request = RpcRequestFactory.getRpcRequest();
			request.setRpcName(rpcName);
			request.setRpcContext(rpcContext);
			request.setParams(parameters);
			return connection.executeRPC(request).getResults();
		} catch (FoundationsException e) {
			throw new VistaLinkDataAccessException(e.getMessage(), e);
		} catch (ResourceException e) {
			throw new VistaLinkDataAccessException(e.getMessage(), e);
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (ResourceException e) {
					// the reply, or the failure, stands
				}
			}
		}
	}
}
