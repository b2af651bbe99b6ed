/*
 * Returns a patient's inquiry report from the site. The local DFN is resolved over the same
 * connection and sent as the only argument to ORWPT PTINQ. The reply is parsed by the inherited
 * parser under the request's web method name.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * PatientInquiryDao contacts Vista and gets information of a Patient.
 *
 */
public class PatientInquiryDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "patientInquiryDao";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		// Resolved before the call because it is the RPC's only argument, and it is also handed on
		// to the parser.
		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String result = vistaLinkCommand.executeRpc("ORWPT PTINQ", dfn);

		return this.parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
}
