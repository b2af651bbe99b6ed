/*
 * Fetches report text for a patient from VistA by calling the ORWRP REPORT TEXT RPC and returns
 * its raw response.
 */
package gov.va.med.via.response;

import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

public class ReportDelegate
{
	private VistaLinkCommand vistaLinkCommand;
	
	
	
	
	public ReportDelegate(VistaLinkCommand vistaLinkCommand)
	{
		this.vistaLinkCommand = vistaLinkCommand;
	}
	
	public String getReportText(String dfn, String ien, String type)
	{
		// Any missing argument returns the empty string without calling VistA.
		if (RPCStringUtils.isNullOrEmpty(dfn)
				|| RPCStringUtils.isNullOrEmpty(ien)
				|| RPCStringUtils.isNullOrEmpty(type))
			return "";

		return vistaLinkCommand.executeRpc("ORWRP REPORT TEXT", dfn, type, "", "", ien, "0", "0");
	}
}
