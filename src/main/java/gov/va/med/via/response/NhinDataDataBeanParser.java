/*
 * Wraps a whole NHIN text reply in a single Text bean with line endings normalized, with no field
 * splitting. The result always holds exactly one element. That element is a Text carrying a Fault
 * when the reply is null or empty, and otherwise a Text built from the reply.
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

/**
 * Parses response and creates a list of Text objects. Used for NHIN Data
 * requests
 * 
 */
public class NhinDataDataBeanParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		return Arrays.asList((DataBean[]) toText(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}

	protected Text[] toText(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName,
			VistaLinkCommand vistaLinkCommand) {

		List<Text> responseArray = new ArrayList<Text>();
		Text text = new Text();
		if (response == null || response.equals("")) {
			text.setFault(new Fault("Cannot retrieve text using the information provided."));
		} else {
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			// A new Text replaces the empty one made above, so a non-empty reply yields a Text
			// without a fault.
			text = new Text(response);
		}
		responseArray.add(text);
		return responseArray.toArray(new Text[] {});
	}

}
