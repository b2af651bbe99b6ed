/*
 * Gathers a patient's medications from a VistA site. callRpc calls ORWPS ACTIVE with the
 * site-local DFN and the provider's user id, then parses the reply with the MedsDataBeanParser
 * registered for the web method name. For three specific web method names it also pulls the non-VA
 * medications report and appends those entries. All other method names get only the ORWPS ACTIVE
 * results.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.MedsDataBeanParser;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MedsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean =  (QueryBean)requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();		 

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String duz = provider.getUserId();
		String result = vistaLinkCommand.executeRpc("ORWPS ACTIVE", dfn, duz,"0", "1");

		String webMethodName = (String) requestParameterMap.get("webMethodName");		
		MedsDataBeanParser medsDataBeanParser = (MedsDataBeanParser) getDataBeanParser(webMethodName);		
		
		List<DataBean> meds = medsDataBeanParser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
		// The results are copied into a new ArrayList, so the non-VA entries are appended to a
		// list this method owns rather than to the parser's list.
		List<DataBean> allMeds = new ArrayList<DataBean>();
		allMeds.addAll(meds);

		// Other and all meds also include the non-VA meds report
		if (webMethodName.compareTo("EmrSvc.getOtherMeds") == 0 || webMethodName.compareTo("EmrSvc.getAllMeds") == 0
				|| webMethodName.compareTo("FixThePhonesService.getAllMeds") == 0) {
			String nonvaMedsResult  = vistaLinkCommand.executeRpc("ORWRP REPORT TEXT", dfn, "OR_RXN:HERBAL/OTC/NON-VA MEDS~NVA;ORDV06A;0;0", "", "", "", "0", "0");	
			List<DataBean> nonvaMeds = medsDataBeanParser.getOtherMedsRdv(nonvaMedsResult);
			allMeds.addAll(nonvaMeds);
		}
		return allMeds;		
	}

	@Override
	public String getDaoName() {
		return "medsDao";
	}

}
