/*
 * Flattens a consult note RPC response into a single Text bean for the common parser interface,
 * through toTextTO.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsultNoteParser extends BaseDataBeanParser {

	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		// Only the response is used here; the query bean, patient id, site, method name and
		// command are ignored.
		return Arrays.asList((DataBean[]) toTextTO(response));
	}

	/**
	 * A null or empty response gives an empty array. Otherwise it gives exactly one Text, with
	 * line breaks turned into spaces.
	 */
	protected Text[] toTextTO(String response) {
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return new Text[0];
		} else {
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			// Runs after the line-ending cleanup, so each "\r\n" becomes one space; for example,
			// "Line one\r\nLine two" becomes "Line one Line two".
			response = response.replace("\r\n", " ");
			ArrayList<Text> lst = new ArrayList<Text>();
			Text text = new Text();
			text.setText(response);
			lst.add(text);
			return lst.toArray(new Text[lst.size()]);
		}
	}
}
