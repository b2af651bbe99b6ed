/*
 * Fetches a list of note titles from TIU LONG LIST OF TITLES, starting from an optional target
 * name and moving in the query's direction, then parses the reply. No patient lookup is made on
 * this path.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * NoteTitleDao contacts Vista and gets the a list of note titles.
 *
 */
public class NoteTitleDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "noteTitle";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		// No patient is resolved here, so the parser receives null as the DFN.
		String dfn = null;
		String target = queryBean.getTarget();
		String direction = queryBean.getDirection();
		// A null or empty target is sent as an empty string. Any other value goes through
		// RPCUtils.adjustForNameSearch first.
		if(target != null && !target.equals(""))
			target = RPCUtils.adjustForNameSearch(target);
		else
			target = "";
		
		String result = vistaLinkCommand.executeRpc(
				"TIU LONG LIST OF TITLES", "3", target, RPCUtils.setDirectionParam(direction));

		return this.parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

}
