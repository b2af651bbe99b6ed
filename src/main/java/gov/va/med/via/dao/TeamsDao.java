/*
 * Runs ORQPT TEAMS under VIAB WEB SERVICES OPTION and converts the reply into data beans through
 * parseResponseToDataBeans. The patient DFN is still resolved, but only the parser receives it.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Dao for RPCs related to getting provider team assignments.
 */
public class TeamsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
	
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		
		// No arguments are sent, so the DFN resolved above is not part of this call.
		String result = vistaLinkCommand.executeRpc("ORQPT TEAMS");
		
		return parseResponseToDataBeans(result,
				queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "teamsDao";
	}

}
