/*
 * Fetches the health summary component list from VistA and turns it into data beans using the
 * parser registered for the request's web method name. The query bean supplies two things: the
 * provider, which decides how the VistA connection is opened, and the patient, whose local DFN is
 * resolved before the RPC runs.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class AdhocHealthSummaryDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		String result = "";		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");		
		Provider provider = queryBean.getProvider();

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);		
		
		// The RPC takes no arguments here; the DFN resolved above is only handed on to the parser.
		result = vistaLinkCommand.executeRpc("ORWRP2 HS COMPONENTS"); 
		
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "adhocHealthSummary";
	}

}
