package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the patient's rated disabilities, the RATED DISABILITIES multiple (2.04) of the patient's
 * entry, with SC LISTER.
 */
public class RatedDisabilitiesForPatientDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId,
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);

		List<Object> params = new ArrayList<Object>();
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		hashMap.put("FILE", 2.04);
		// With packed output each line is the entry number, then the disability's id and name,
		// percent, service connected (1 or 0), extremity, original and current effective dates:
		// the order that the parser reads.
		hashMap.put("FIELDS", ".01;.01E;.02;.03;.04;.05;.06");
		hashMap.put("FLAGS", "IP");
		hashMap.put("IENS", "," + dfn + ",");
		hashMap.put("XREF", "#");
		params.add(hashMap);
		String result = vistaLinkCommand.executeRpc("SC LISTER", params);

		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.RATED_DISABILITIES_FOR_PATIENT_DAO;
	}
}
