/*
 * Lists a patient's admissions from VistA and builds data beans from the reply. It opens a command
 * for the provider at the current site and resolves the patient's local DFN. It then runs the
 * admission-list RPC with that DFN and passes the raw reply to the parser registered under the
 * request's web method name.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.AdmissionsDataBeanParser;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class AdmissionsDao extends BaseDao {
	
	@Override
	public List<DataBean> callRpc(String currentSiteId,
			Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");  

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);		
		String result = vistaLinkCommand.executeRpc("ORWPT ADMITLST", dfn);
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		// The cast throws ClassCastException if the parser mapped to this web method is of some
		// other type.
		AdmissionsDataBeanParser admissionsBeanParser = (AdmissionsDataBeanParser) this.getDataBeanParser(webMethodName);
		return admissionsBeanParser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "admissions";
	}



}
