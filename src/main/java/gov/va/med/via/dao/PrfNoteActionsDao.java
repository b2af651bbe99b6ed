package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Reads the patient record flag actions that a note (the query's item id) can link to, with
 * TIU GET PRF ACTIONS: one name^id^action^actionId^date line per action.
 */
public class PrfNoteActionsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId,
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		// The same RPC and argument order as the PRF link of a written note.
		String result = vistaLinkCommand.executeRpc("TIU GET PRF ACTIONS", queryBean.getItemId(), dfn);

		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.PRF_NOTE_ACTIONS_DAO;
	}
}
