/*
 * Looks up the result-set entries for one mental health instrument item at the site by sending a
 * single SC LISTER request keyed on the query's item id. The raw reply then goes to the inherited
 * parser. The connection is opened first and the lister call made, and only afterwards is the
 * patient's local DFN resolved. The DFN is needed for parsing but not for the request itself.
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

/**
 * MentalHealthInstrumentResultSetDao contacts Vista and retrieves information of for a MentalHealthIntrument of a 
 * Patient who has taken it.
 */
public class MentalHealthInstrumentResultSetDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "mentalHealthInstrumentResultSetDao";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
		List<Object> params = new ArrayList<Object>();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("FILE", "601.92");
		hashMap.put("FIELDS", "2;3;4;5;6");
		hashMap.put("FLAGS", "IP");
		hashMap.put("XREF", "AC");
		// FROM gets the item id after RPCUtils.adjustForNumericSearch, while PART gets the same id
		// unchanged, so both entries come from getItemId().
		hashMap.put("FROM", RPCUtils.adjustForNumericSearch(queryBean.getItemId()));
		hashMap.put("PART", queryBean.getItemId());
		params.add(hashMap);
		String result = vistaLinkCommand.executeRpc("SC LISTER", params);
		
		// Resolved after the lister call on the same connection, because only
		// parseResponseToDataBeans uses the DFN here.
		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		return this.parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
}
