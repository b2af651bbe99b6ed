/*
 * Gathers every order for a patient and fetches their details in one VistA call. It first runs an
 * RPC that lists the patient's order ids. It then numbers those ids into a parameter map and
 * passes the map, with the current date and time, to a second RPC. The parser for the web method
 * turns that reply into data beans.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrdersDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(),
				"VIAB WEB SERVICES OPTION");

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);

		List<String> orderIds = getOrderIds(dfn, vistaLinkCommand);
		Map<String, String> paramsMap = new HashMap<String, String>();

		// Keys are 1-based strings in list order, so ids [A, B] become {"1"=A, "2"=B}. With no
		// orders the map is empty, and the second RPC still runs.
		for (int i = 0; i < orderIds.size(); i++) {
			paramsMap.put(new Integer(i + 1).toString(), orderIds.get(i));
		}

		Calendar today = Calendar.getInstance();
		String result = vistaLinkCommand.executeRpc("ORWORR GET4LST", "2", Timestamp.fromDateTime(today), paramsMap);

		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	private List<String> getOrderIds(String dfn, VistaLinkCommand vistaLinkCommand) {
		List<String> orderIds = new ArrayList<String>();

		// get ALL the orders in
		String response = vistaLinkCommand.executeRpc("ORWORR AGET", dfn, "2^0", "1", "-1", "0", "");

		// need to split up returned string
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");

		// Starting at 1 skips the first line of the reply. Blank lines are dropped, and only the
		// first caret-separated field of each remaining line is kept, so "X^Y" adds X.
		for (int i = 1; i < lines.length; i++) {
			if (!RPCStringUtils.isEmpty(lines[i])) {
				String[] fields = RPCStringUtils.split(lines[i], "^");
				orderIds.add(fields[0]);
			}
		}
		return orderIds;
	}

	@Override
	public String getDaoName() {
		return "allOrdersDao";
	}

}
