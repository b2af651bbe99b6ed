/*
 * Fetches a patient's appointments from a VistA site. It builds a command for the query's
 * provider, resolves the patient's local DFN over that command, then sends one SC LISTER query
 * scoped to that DFN. The raw reply goes to the parser registered under the request's
 * webMethodName.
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

public class AppointmentsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		// The command is built before the DFN lookup because a patient from another site needs an
		// ICN-to-DFN call over this same command.
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(),
				"VIAB WEB SERVICES OPTION");

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);

		String queryId = "S D0=DA(1),D1=DA,HL=$P(^(0),U,1) D CURRENT^SDAMU D EN^DDIOL(X) I $D(^SC(HL,0))'=0 D EN^DDIOL($P(^SC(HL,0),U,1)_U_$P(^SC(HL,0),U,15)) I $D(^SC(HL,99))'=0 D EN^DDIOL(^SC(HL,99))";
		List<Object> params = new ArrayList<Object>();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();

		hashMap.put("FILE", 2.98);
		hashMap.put("FIELDS", ".001;.01;3;5;6;7;9;9.5");
		hashMap.put("FLAGS", "IP");
		hashMap.put("ID", queryId);
		// IENS wraps the DFN in commas. For example, DFN 42 gives ",42,".
		hashMap.put("IENS", "," + dfn + ",");
		hashMap.put("XREF", "#");

		// The whole lister query goes as one map parameter.
		params.add(hashMap);
		// The reply string is not checked here, and parsing it is left to the registered parser.
		String result = vistaLinkCommand.executeRpc("SC LISTER", params);

		// The parser gets null for the DFN here, unlike the other DAOs.
		return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		// The name is singular, unlike the class name, so any lookup by this name must use
		// "appointmentDao".
		return "appointmentDao";
	}
}
