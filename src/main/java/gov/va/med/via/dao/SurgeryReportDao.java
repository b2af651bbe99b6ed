/*
 * Lists a patient's surgery reports by running ORWSR RPTLIST with the local DFN as its only
 * argument. The query bean supplies provider and patient, and the command is opened under VIAB WEB
 * SERVICES OPTION. The raw reply goes with the query bean, DFN, site id and web method name to
 * parseResponseToDataBeans.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class SurgeryReportDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
	
		// The same command resolves the DFN and then runs the report RPC.
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		
		String result = vistaLinkCommand.executeRpc("ORWSR RPTLIST", dfn);
		
		return parseResponseToDataBeans(result,
				queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "surgeryReportDao";
	}

}
