/*
 * Fetches a consult's detail text over the given VistaLink command and returns it as a single line
 * with invalid XML characters removed.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Consult;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

public class ConsultDelegate {
	private QueryBean queryBean;
	private String siteId;
	private VistaLinkCommand vistaLinkCommand;
	
	public ConsultDelegate(QueryBean queryBean, String siteId, VistaLinkCommand vistaLinkCommand) {
		this.queryBean = queryBean;
		this.siteId = siteId;
		this.vistaLinkCommand = vistaLinkCommand;
	}
	
	/**
	 * Get the consult note from only one site.
	 */
	public String getConsultNote(Consult consult) {
		// A consult without an id gets a null note, and no RPC is made.
		if (consult.getId() == null) {
			return null;
		} else {
			String response;
			response = vistaLinkCommand.executeRpc("ORQQCN DETAIL", consult.getId());
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			// Line breaks become spaces so the note is one line of text.
			response = response.replace("\r\n", " "); 
			return RPCStringUtils.stripInvalidXmlCharacters(response);
		}
	}
}
