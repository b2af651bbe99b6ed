/*
 * Lists the lab tests at a VistA site by calling ORWLRR ALLTESTS with the query target and a fixed
 * second argument of "1". The reply is converted through BaseDao's parseResponseToDataBeans, and
 * the resolved DFN is only passed along to the parser.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class LabTestsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean =  (QueryBean)requestParameterMap.get("queryBean");
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");	
				
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);		
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		String target = queryBean.getTarget();


		// A null or empty target is normalised to the empty string, so the RPC always receives a
		// string in that position.
		if (RPCStringUtils.isNullOrEmpty(target)) {
			target = "";
		}
		String result =  vistaLinkCommand.executeRpc("ORWLRR ALLTESTS", target, "1");

		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}


	@Override
	public String getDaoName() {
		return "labTestsDao";
	}

}
