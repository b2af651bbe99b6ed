/*
 * Fetches a patient's entries from VistA file 405 through SC LISTER. It first resolves the query
 * patient to the site's local DFN with getLocalDfn. It then lists entries of the C cross-reference
 * for that DFN, filtered by the SCREEN expression, and hands the reply to
 * parseResponseToDataBeans.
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
 * Obtains inpatient discharge records of a patient at a VistA site.
 * 
 */

public class GetInpatientDischargesDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String,Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) { 
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
		
		// Must follow command creation, because getLocalDfn is given that command.
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);

		List<Object> params = new ArrayList<Object>();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("FILE", 405);
		hashMap.put("FIELDS", ".01;.02;.03;.04;.06;.07;.09;.14;.17;.18;.19;.24;201;202;203;.1;.16;.11;.25");
		hashMap.put("FLAGS", "IP");
		hashMap.put("ID", "S DZ=$P(^(0),U,19) I DZ'=\"\",($D(^VA(200,DZ,0))#10)'=0 D EN^DDIOL($P($G(^VA(200,DZ,0)),U,1))");
		// FROM uses the DFN as adjusted by RPCUtils.adjustForNumericSearch, while PART uses the
		// DFN unchanged; both come from the same getLocalDfn result.
		hashMap.put("FROM", RPCUtils.adjustForNumericSearch(dfn));
		hashMap.put("PART", dfn);
		hashMap.put("XREF", "C");
		hashMap.put("SCREEN", "I $P(^(0),U,2)=3");

		params.add(hashMap);

		String result = vistaLinkCommand.executeRpc("SC LISTER",  params);
		
		return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
	}




	@Override
	public String getDaoName() {
		return this.getClass().getSimpleName();
	}

}
