/*
 * Fetches the text of one note by passing the query's item id to TIU GET RECORD TEXT. The reply is
 * parsed by the inherited parser.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * NoteTextDao contacts Vista and gets the notes of a Patient.
 *
 */
public class NoteTextDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "noteText";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		// The RPC below takes only the note id, but the DFN is resolved anyway because
		// parseResponseToDataBeans receives it.
		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String noteDefinitionIEN = queryBean.getItemId();
		// The item id is sent exactly as given, with no numeric search adjustment, unlike the
		// lister-based DAOs in this package.
		String result = vistaLinkCommand.executeRpc("TIU GET RECORD TEXT", noteDefinitionIEN);
		
		return this.parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
}
