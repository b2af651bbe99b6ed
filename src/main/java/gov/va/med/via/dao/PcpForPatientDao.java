/*
 * Resolves the query's patient to this site's DFN, sends it alone to ORWPT1 PRCARE through a
 * VistaLink command opened for the query's provider, and lets the inherited parser turn the reply
 * into beans for the web method.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Reads the patient's primary care with ORWPT1 PRCARE: one line whose piece 2 names the primary
 * care provider, whom the parser then looks up.
 */
public class PcpForPatientDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId,
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		// The DFN is resolved first because it is the RPC's only argument and the parser also
		// receives it.
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String result = vistaLinkCommand.executeRpc("ORWPT1 PRCARE", dfn);

		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.PCP_FOR_PATIENT_DAO;
	}
}
