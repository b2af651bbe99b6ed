/*
 * Searches users by name by sending a single map of named arguments to the SC LISTER RPC and
 * converting the reply into data beans. The target name from the query bean is upper-cased and
 * used as the partial match. After RPCUtils.adjustForNameSearch it is also the starting point of
 * the listing, and the query bean's max records is the limit. No patient DFN is resolved; the
 * parser receives null in its place.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserScListerDao extends BaseDao {
	
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
	
		String maxRex = queryBean.getMaxRecords();
		
		// capitalize the target user name
		String target = queryBean.getTarget();
		// A null target throws NullPointerException here.
		target = target.toUpperCase();
		
		List<Object> params = new ArrayList<Object>();
		
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("FILE", 200);
		hashMap.put("FIELDS", "@;.01;.132;.137;.141;3;4;5;7;8E;9;13;20.2;20.3;29;29E;53.5;53.5E;53.6;201;201E");
		hashMap.put("FLAGS", "IP");
		// The max-records string is passed as is, including null.
		hashMap.put("MAX", maxRex);
		hashMap.put("FROM", RPCUtils.adjustForNameSearch(target));
		hashMap.put("PART", target);
		hashMap.put("XREF", "B");	// defines how to index the results by requesting a cross reference
		
		// The whole map is the RPC's only argument.
		params.add(hashMap);
		
		String result = vistaLinkCommand.executeRpc("SC LISTER", params);
		
		return parseResponseToDataBeans(result,
				queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "userScLister";
	}

}
