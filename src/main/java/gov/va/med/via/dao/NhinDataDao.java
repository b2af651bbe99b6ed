/*
 * Fetches patient data of the type named in the query from the site with one VPR GET PATIENT DATA
 * call, passing the resolved local DFN and that type string. The reply is handed to the inherited
 * parser together with the web method name.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * NhinDataDao contacts Vista and returns patient data of supported vista-cache-able types.
 *
 */
public class NhinDataDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "nhinDataDao";
	}
	
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		// The empty starting value is always replaced by the RPC reply before it is used.
		String result = "";
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				provider, "VIAB WEB SERVICES OPTION");

		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		
		String type = queryBean.getType();
		result = vistaLinkCommand.executeRpc("VPR GET PATIENT DATA", dfn, type);
			
		// The web method name plays no part in the RPC and is read only to pass to the parser
		// along with the DFN.
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		return this.parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
}
