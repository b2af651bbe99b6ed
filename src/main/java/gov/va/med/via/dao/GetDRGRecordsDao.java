/*
 * Lists records of VistA file 80.2 through the SC LISTER RPC under the VIAB WEB SERVICES OPTION
 * context, using the site and provider from the query bean. The raw reply goes to
 * parseResponseToDataBeans with no patient identifier.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Obtains DRG records of a VistA site.
 * 
 */

public class GetDRGRecordsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String,Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) { 
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		List<Object> params = new ArrayList<Object>();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		// FILE is passed as the Double 80.2, the same type that GenericRpcDao.callScListerRpc
		// would produce from that text.
		hashMap.put("FILE", 80.2);
		hashMap.put("FIELDS", "@");
		hashMap.put("FLAGS", "P");
		// The ID value is sent to the server unchanged as text, so its quoting and carets must
		// stay exactly as written.
		hashMap.put("ID", "D EN^DDIOL($G(^ICD($E($P(^(0),U,1),4,99),1,1,0)))");

		params.add(hashMap);

		String result = vistaLinkCommand.executeRpc("SC LISTER",  params);
		
		return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
	}




	@Override
	public String getDaoName() {
		return this.getClass().getSimpleName();
	}

}
