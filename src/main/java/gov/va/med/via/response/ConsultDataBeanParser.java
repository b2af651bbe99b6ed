/*
 * Converts a consult list response into Consult beans, one per line, and fetches each one's note
 * text through ConsultDelegate, which issues a separate RPC per consult.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Consult;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.OrderStatus;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.Arrays;
import java.util.List;

public class ConsultDataBeanParser extends BaseDataBeanParser {
	
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[]) toConsults(response, queryBean, dfn, siteId, vistaLinkCommand));
	}

	protected Consult[] toConsults(String response, QueryBean queryBean, String dfn, String siteId, VistaLinkCommand vistaLinkCommand) {
		// if null or informational return an empty array
		if(RPCStringUtils.isNullOrEmpty(response) || response.startsWith("< PATIENT DOES NOT HAVE ANY CONSULTS/REQUESTS")) {
			// The no-consults notice is informational, not data, so it yields an empty array just
			// like a null or empty response.
			return new Consult[0];
		}
		
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		lines = RPCStringUtils.trimArray(lines);
		Consult[] result = new Consult[lines.length];

		for (int i = 0; i < lines.length; i++) {
			// Each line needs at least seven ^-separated fields: 0 is the id, 1 the timestamp, 2
			// the status code and 6 the title; the others are not read.
			String[] fields = RPCStringUtils.split(lines[i], "^");
			Consult consult = new Consult();
			
			consult.setId(fields[0]);							//id
			consult.setTimestamp(Timestamp.toDateTime(fields[1]));	//timestamp
			consult.setStatus(OrderStatus.getNameByCode(fields[2]));	//status
			consult.setTitle(fields[6]);					//title
			consult.setSiteId(siteId);
			//get the consult note
			ConsultDelegate consultDelegate = new ConsultDelegate(queryBean, siteId, vistaLinkCommand);
			// A new delegate and an ORQQCN DETAIL call are made for each line, so note retrieval
			// costs one RPC per consult.
			String noteText = consultDelegate.getConsultNote(consult);
			consult.setText(noteText);
			result[i] = consult;
		}
		return result;
	}
}
