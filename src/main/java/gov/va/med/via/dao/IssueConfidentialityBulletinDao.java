/*
 * Asks a VistA site to issue a sensitive-record bulletin for a patient by calling DG SENSITIVE
 * RECORD BULLETIN with the site-local DFN as its only argument. The reply then goes to the parser
 * registered under the web method name. The DFN must be resolved through the VistaLink command
 * before the call, because the RPC takes the local identifier.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.IssueConfidentialityBulletinDataBeanParser;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class IssueConfidentialityBulletinDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean =  (QueryBean)requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();	
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");	
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String result =  vistaLinkCommand.executeRpc("DG SENSITIVE RECORD BULLETIN",dfn );
		String webMethodName = (String) requestParameterMap.get("webMethodName");
				
		// A parser of any other type registered under this name makes the cast throw
		// ClassCastException.
		IssueConfidentialityBulletinDataBeanParser issueConfidentialityBulletinDataBeanParser = (IssueConfidentialityBulletinDataBeanParser) getDataBeanParser(webMethodName);
		return issueConfidentialityBulletinDataBeanParser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "issueConfidentialityBulletinDao";
	}

}
