package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Returns data for the connected user only. Unlike the other DAOs it never resolves a patient DFN.
 */
public class UserDao extends BaseDao {
	
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
	
		// this is a special case since it returns user data based on the name embedded in the queryBean.getProvider(),
		// so we need to omit the parameter to get the dfn on the patient.
		String result = vistaLinkCommand.executeRpc("ORWU USERINFO");
		
		// No patient is involved, so the parser receives a null DFN.
		return parseResponseToDataBeans(result,
				queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "user";
	}
}
