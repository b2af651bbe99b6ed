package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.response.DataBeanParser;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.ConnectionSpecManager;
import gov.va.med.via.vistalink.VistaLinkTemplate;
import gov.va.med.via.vistalink.command.VistaLinkAppProxyCommandImpl;
import gov.va.med.via.vistalink.command.VistaLinkCommand;
import gov.va.med.via.vistalink.command.VistaLinkDuzCommandImpl;
import gov.va.med.via.vistalink.exception.MissingDuzException;

import java.util.List;
import java.util.Map;

/**
 * The BaseDao is the general abstract class for any DAO. It provides the VistA link
 * commands and the beanParser which builds the list of DataBeans.
 * It assumes that the callRPCS will return a list of DataBeans, even though implementation specific.
 * Any derived class requires the implementation the getDaoName() method.
 */
public abstract class BaseDao implements Dao {

	/**
	 * These three fields are filled only through setters. Calls made before injection throw
	 * NullPointerException.
	 */
	protected ConnectionSpecManager connectionSpecManager;
	protected Map<String, DataBeanParser> dataBeanParsers;
	protected Map<String, Dao> daoMap;

	public void setConnectionSpecManager(ConnectionSpecManager connectionSpecManager) {
		this.connectionSpecManager = connectionSpecManager;
	}

	/**
	 * Creates a VistaLinkTemplate
	 * 
	 * @param connectionFactoryLocator
	 * @return VistaLinkTemplate vistaLinkTemplate
	 */
	protected VistaLinkTemplate createVistaLinkTemplate(ConnectionFactoryLocator connectionFactoryLocator) {
		return (new VistaLinkTemplate(connectionFactoryLocator));
	}

	/**
	 * Convenience method to get the DUZ from the Provider object from QueryBean.getProvider()
	 * 
	 * @param provider
	 * @return String userId
	 * @throws MissingDuzException
	 */
	protected String getUserDuz(Provider provider) throws MissingDuzException {
		// Only a null user id is rejected. An empty string is returned as the DUZ.
		String duz = null;

		duz = provider.getUserId();
		if (duz == null) {
			throw new MissingDuzException(ErrorCodeEnum.MISSING_DUZ_EXCEPTION);
		}
		return duz;
	}

	/**
	 * Get the local DFN of the Patient object from QueryBean.getPatient() for the current site
	 * 
	 * @param patient
	 * @param currentSiteId
	 * @param vistaLinkCommand
	 * @return String localPid, or null if there is no patient
	 */
	protected String getLocalDfn(Patient patient, String currentSiteId, VistaLinkCommand vistaLinkCommand) {

		// currentSiteId must be non-null because equals is called on it.
		String dfn = null;

		// With no patient, the result is null and no exception is thrown, so callers may send a
		// null DFN to their RPC.
		if (patient == null) {
			return dfn;
		}

		// For a patient registered at another site, an ICN is required and is converted to this
		// site's DFN over the same command.
		if (!currentSiteId.equals(patient.getLocalSiteId())) {
			if (patient.getMpiPid() == null) {
				throw new RpcException(ErrorCodeEnum.DAO_EXCEPTION_MISSING_ICN, currentSiteId);
			}
			dfn = populateLocalPid(patient.getMpiPid(), vistaLinkCommand);
			// A reply that is no number, such as "-1^" and a reason, means the ICN is not known here.
			if (!StringUtil.isNumeric(dfn)) {
				throw new RpcException(ErrorCodeEnum.DAO_EXCEPTION_UNFOUND_DFN, currentSiteId, patient.getMpiPid());
			}
		} else {
			// For the patient's own site, the stored local pid is used directly.
			dfn = patient.getLocalPid();
		}

		// This catches a same-site patient whose local pid is null.
		if (dfn == null) {
			throw new RpcException(ErrorCodeEnum.DAO_EXCEPTION_MISSING_DFN);
		}

		return dfn;
	}

	/**
	 * This is called to look up the dfn for the given ICN.
	 * 
	 * @param icn
	 * @param vistaLinkCommand
	 * @return the local dfn
	 */
	protected String populateLocalPid(String icn, VistaLinkCommand vistaLinkCommand) {

		// The RPC reply is returned unchanged. getLocalDfn treats any reply that is no number as
		// "not found".
		return vistaLinkCommand.executeRpc("VAFCTFU CONVERT ICN TO DFN", icn);

	}

	/**
	 * @return Implementation specific string identifying the DAO.
	 */
	@Override
	public abstract String getDaoName();

	/**
	 * @return Returns the Map of DataBeanParsers.
	 */
	@Override
	public Map<String, DataBeanParser> getDataBeanParsers() {
		return dataBeanParsers;
	}

	/**
	 * @param dataBeanParsers
	 *            The dataBeanParsers to set.
	 */
	@Override
	public void setDataBeanParsers(Map<String, DataBeanParser> dataBeanParsers) {
		this.dataBeanParsers = dataBeanParsers;
	}

	/**
	 * Returns the specific DataBeanParser identified by the key <code>webMethodName</code>
	 * 
	 * @param webMethodName
	 * @return
	 */
	protected DataBeanParser getDataBeanParser(String webMethodName) {
		// Returns null when no parser is registered under webMethodName.
		return getDataBeanParsers().get(webMethodName);
	}

	/**
	 * Parses the response with the DataBeanParser registered for <code>webMethodName</code>.
	 * 
	 * @param response
	 *            the response string that should be returned by calling <code>executeRpc</code> in a derived class.
	 * @param queryBean
	 *            the query passed on to the DataBeanParser
	 * @param dfn
	 *            patient local dfn
	 * @param siteId
	 *            the facility Id requested by the call to getDataBeans().
	 * @param webMethodName
	 *            the API method called.
	 * @param vistaLinkCommand
	 *            the VistaLinkCommand
	 * 
	 * @return Returns a List of DataBeans cast in a structure depending on the query.
	 */
	protected List<DataBean> parseResponseToDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName,
			VistaLinkCommand vistaLinkCommand) {
		DataBeanParser dataBeanParser = getDataBeanParser(webMethodName);
		// Throws NullPointerException if no parser is registered for webMethodName.
		return dataBeanParser.populateDataBeans(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand);
	}

	protected VistaLinkCommand createVistaLinkCommand(ConnectionFactoryLocator connectionFactoryLocator, String targetSiteCode, Provider provider,
			String rpcContext) {
		// The type decides the login mode. 1 connects as the user's DUZ and 2 connects through the
		// application proxy.
		int connectionSpecType = this.connectionSpecManager.getConnectionSpecType(provider, targetSiteCode);
		VistaLinkTemplate vistaLinkTemplate = new VistaLinkTemplate(connectionFactoryLocator);
		VistaLinkCommand vistaLinkCommand = null;
		// 1: connect as the user's DUZ, 2: connect through the application proxy
		if (connectionSpecType == 1) {
			// A DUZ is required only for type 1. A provider without a user id makes this throw
			// MissingDuzException.
			String duz = getUserDuz(provider);
			vistaLinkCommand = new VistaLinkDuzCommandImpl(targetSiteCode, rpcContext, duz, vistaLinkTemplate);
		} else if (connectionSpecType == 2) {
			vistaLinkCommand = new VistaLinkAppProxyCommandImpl(targetSiteCode, rpcContext, APP_PROXY_NAME, vistaLinkTemplate);
		}
		// Any type other than 1 or 2 returns null, and callers then fail on their first
		// executeRpc.
		return vistaLinkCommand;
	}

	/**
	 * @param daoMap
	 *            The daoMap to set.
	 */
	public void setDaoMap(Map<String, Dao> daoMap) {
		this.daoMap = daoMap;
	}

	protected Dao getDao(String daoNameKey) {
		// Returns null for an unknown key.
		return daoMap.get(daoNameKey);
	}

}
