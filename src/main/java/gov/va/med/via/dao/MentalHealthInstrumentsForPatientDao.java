/*
 * Lists the mental health instrument administrations recorded for one patient at the site through
 * a single SC LISTER request. The local DFN is resolved before the request because it is the
 * search key. The same DFN is then passed along with the reply to the inherited parser.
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
 * MentalHealthInstrumentsForPatientDao contacts Vista and retrieves information of MentalHealthInstruments of a Patient
 * who has taken them.
 */
public class MentalHealthInstrumentsForPatientDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "mentalHealthInstrumentsForPatientDao";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
		// This must run before the map is built, because FROM and PART are both derived from this
		// DFN.
		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		
		List<Object> params = new ArrayList<Object>();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("FILE", "601.84");
		hashMap.put("FIELDS", "1;1E;2;3;4;5;5E;6;6E;7;8;9;11;12;13");
		hashMap.put("FLAGS", "IP");
		hashMap.put("FROM", RPCUtils.adjustForNumericSearch(dfn));
		hashMap.put("PART", dfn);
		hashMap.put("XREF", "C");
		// The ID entry carries a fixed M code string that is passed to the lister as is. Its inner
		// quotes are escaped for Java, so any edit must keep that escaping.
		hashMap.put("ID", "S X=$P(^(0),U,11) I X'=\"\",$D(^SC(X,0)) S X=$P($G(^SC(X,0)),U) D EN^DDIOL(X)");
		params.add(hashMap);
		String result = vistaLinkCommand.executeRpc("SC LISTER", params);
		
		return this.parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
}
