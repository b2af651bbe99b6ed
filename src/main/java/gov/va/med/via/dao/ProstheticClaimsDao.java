package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the patient's prosthetic records (file 660, RECORD OF PROS APPLIANCE/REPAIR) with SC
 * LISTER. The parser keeps those whose date is among the query's supplemental parameters and reads
 * cost, consult and item name of each from the same file.
 */
public class ProstheticClaimsDao extends BaseDao {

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
		hashMap.put("FILE", 660);
		// With packed output each line is the entry number, then the patient's id and name, the
		// entry date and the record's own number, which the parser reads as claim id, patient id,
		// patient name, episode date and prosthetic id.
		hashMap.put("FIELDS", ".02;.02E;.01;.001");
		hashMap.put("FLAGS", "IP");
		// The patient cross-reference, from just before the DFN.
		hashMap.put("FROM", RPCUtils.adjustForNumericSearch(dfn));
		hashMap.put("PART", dfn);
		hashMap.put("XREF", "C");
		params.add(hashMap);
		String result = vistaLinkCommand.executeRpc("SC LISTER", params);

		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.PROSTHETIC_CLAIMS_DAO;
	}
}
