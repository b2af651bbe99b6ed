/*
 * Builds Text beans from a response. For the team and specialty web methods, each caret line with
 * at least two fields becomes one bean. For any other web method, the whole response becomes one
 * bean with CRLF pairs turned into spaces. A null or empty response yields one bean carrying a
 * Fault instead of an empty array.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextDataBeanParser extends BaseDataBeanParser {
	@Override
	public List<DataBean> populateDataBeans(String response,
			QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[]) toText(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}

	protected Text[] toText(String response, QueryBean queryBean, String dfn,
			String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		List<Text> responseArray = new ArrayList<Text>();
		// This default instance is used only in the empty-response branch; the other branches
		// replace it.
		Text text = new Text();

		if (response != null && (response.equals("") == false)) {
			if ( "EmrSvc.getTeams".compareTo(webMethodName) == 0 || "EmrSvc.getSpecialties".compareTo(webMethodName) == 0 ) {
				response = RPCStringUtils.replaceEndofLineCharacters(response);
				String[] lines = RPCStringUtils.split(response, "\r\n");
				for (int i = 0; i < lines.length; i++) {
					String[] fields = RPCStringUtils.split(lines[i],"^");
					// Lines with fewer than two fields are dropped, so this branch can return an
					// empty array.
					if ( fields != null && fields.length > 1 ) {
						// The constructor receives the second field first and the first field
						// second.
						text = new Text(fields[1], fields[0]);
						responseArray.add(text);
					}
				}				
			} else {
				response = RPCStringUtils.replaceEndofLineCharacters(response);
				// Replace carriage return/line feed pairs with spaces.
				response = response.replace("\r\n", " ");
				text = new Text(response);
				responseArray.add(text);
			}
		} else {
			// Callers receive a one-element array carrying the fault, so an empty response is
			// distinguishable from a parsed list with no entries.
			text.setFault(new Fault( "Cannot retrieve text using the information provided." ));
			responseArray.add(text);
		}
		return responseArray.toArray(new Text[] {});
	}
}
