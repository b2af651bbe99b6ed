package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Matches patients on the query's target with the RPC that the caller chose for the target's form
 * ("targetRpcName"): a full SSN, a last-name initial with the last four SSN digits, or a name. The
 * reply holds one id^name^dob^ssn line per patient.
 */
public class PatientMatchDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		String targetRpcName = (String) requestParameterMap.get("targetRpcName");

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId,
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		String target = queryBean.getTarget().trim().toUpperCase();
		String result;
		if ("ORWPT FULLSSN".equals(targetRpcName)) {
			// The SSN goes without its dashes.
			result = vistaLinkCommand.executeRpc(targetRpcName, target.replace("-", ""));
		} else if ("ORWPT LAST5".equals(targetRpcName)) {
			result = vistaLinkCommand.executeRpc(targetRpcName, target);
		} else {
			// A name is listed forward from the name just before it.
			result = vistaLinkCommand.executeRpc(targetRpcName, RPCStringUtils.adjustForNameSearch(target), "1");
		}

		// No patient is selected yet, so the parser receives a null DFN.
		return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.PATIENT_MATCH_DAO;
	}
}
