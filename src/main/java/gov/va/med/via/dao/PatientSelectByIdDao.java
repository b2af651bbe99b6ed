package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Lists the patients of one team, ward, provider, specialty or clinic, whose id is the query's
 * item id. The web method name picks the list: each ORQPT RPC answers one dfn^name... line per
 * patient.
 */
public class PatientSelectByIdDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId,
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		String id = queryBean.getItemId();
		String result;
		if (webMethodName.endsWith(".getPatientsByTeam")) {
			result = vistaLinkCommand.executeRpc("ORQPT TEAM PATIENTS", id);
		} else if (webMethodName.endsWith(".getPatientsByWard")) {
			result = vistaLinkCommand.executeRpc("ORQPT WARD PATIENTS", id);
		} else if (webMethodName.endsWith(".getPatientsByProvider")) {
			result = vistaLinkCommand.executeRpc("ORQPT PROVIDER PATIENTS", id);
		} else if (webMethodName.endsWith(".getPatientsBySpecialty")) {
			result = vistaLinkCommand.executeRpc("ORQPT SPECIALTY PATIENTS", id);
		} else {
			// Clinic patients are those with an appointment between the query's dates; a missing
			// date is sent empty.
			String startDate = queryBean.getStartDate();
			String endDate = queryBean.getEndDate();
			result = vistaLinkCommand.executeRpc("ORQPT CLINIC PATIENTS", id,
					startDate == null || startDate.trim().equals("") ? "" : Timestamp.fromUtcFromDate(startDate),
					endDate == null || endDate.trim().equals("") ? "" : Timestamp.fromUtcToDate(endDate));
		}

		// The lists are not about one patient, so the parser receives a null DFN.
		return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.PATIENT_SELECT_BY_ID_DAO;
	}
}
