/*
 * Reads a patient's allergy report from VistA. It runs the report-text RPC with the patient's
 * local DFN and a fixed report argument, then parses the reply with the parser registered for the
 * request's web method name.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class AllergyDao extends BaseDao {
	/**
	 * Passed unchanged as the RPC's second argument; it is protected, so subclasses and the
	 * package can reuse it.
	 */
	protected static final String ALLERGY_RPC_ARG = "OR_BADR:ALLERGIES~ADR;ORDV01;73;";

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {

		String result = "";
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		result = vistaLinkCommand.executeRpc("ORWRP REPORT TEXT", dfn, ALLERGY_RPC_ARG);

		String webMethodName = (String) requestParameterMap.get("webMethodName");
		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "allergy";
	}

}
