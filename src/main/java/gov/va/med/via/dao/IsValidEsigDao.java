/*
 * Checks an electronic signature code at a VistA site. The code is taken from the query criteria,
 * encrypted with VistaQuery.encrypt and sent as the only parameter of ORWU VALIDSIG. The raw reply
 * becomes data beans through the parser registered for the web method name. The patient DFN is
 * resolved first but goes only to the parser, not to the RPC.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.IsValidEsigParser;
import gov.va.med.via.rpc.VistaQuery;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsValidEsigDao extends BaseDao {

	@SuppressWarnings("rawtypes")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();

		@SuppressWarnings("unused")
		HashMap requestParamsMap = (HashMap) requestParameterMap.get("input");
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String esig = queryBean.getCriteria();
		String encryptedEsig = VistaQuery.encrypt(esig);
		List<Object> params = new ArrayList<Object>();
		params.add(encryptedEsig);
		
		
		String result = vistaLinkCommand.executeRpc("ORWU VALIDSIG", params);
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		// The cast throws ClassCastException if the parser registered for this web method name is
		// not an IsValidEsigParser.
		IsValidEsigParser parser = (IsValidEsigParser) getDataBeanParser(webMethodName);
		return parser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "isValidEsigDao";
	}

}
