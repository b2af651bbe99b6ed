/*
 * Searches a VistA site's location list by calling ORWU1 NEWLOC with a search start string and a
 * direction flag built by setDirectionParam. The reply is parsed by the LocationsDataBeanParser
 * registered for the web method name. No patient is involved, so the DFN handed to the parser is
 * null.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.LocationsDataBeanParser;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class LocationsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(
			String currentSiteId,
			Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		
		QueryBean queryBean =  (QueryBean)requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		String target = queryBean.getTarget();
		String direction = queryBean.getDirection();
		// A non-empty target is rewritten by adjustForNameSearch to serve as the starting point. A
		// null or empty target becomes the empty string, so the RPC never receives null in the
		// first position.
		if (target != null && !target.equals("")) {
			target = RPCUtils.adjustForNameSearch(target);
		} else {
			target = "";
		}
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");
		String dfn = null;
		String result = vistaLinkCommand.executeRpc("ORWU1 NEWLOC", target, RPCUtils.setDirectionParam(direction));
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		LocationsDataBeanParser locationsDataBeanParser = (LocationsDataBeanParser) getDataBeanParser(webMethodName);
		return locationsDataBeanParser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
		
	}

	
	@Override
	public String getDaoName() {
		return "locationsDao";
	}


}
