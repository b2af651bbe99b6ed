/*
 * Reads a confidentiality check response into one Text bean whose tag is the numeric level from
 * the first line and whose text is the rest of the response.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfidentialityDataBeanParser extends BaseDataBeanParser {

	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[]) toText(response,dfn));
	}

	protected Text[] toText(String response, String dfn) {
		if (response.equals(""))
			return new Text[0];
		
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		// Any "-1" in the first line turns the response into an RpcException instead of a bean.
		if(lines[0].indexOf("-1") >= 0) {
			throw new RpcException(ErrorCodeEnum.CONFIDENTIALITY_SENSITIVE_RECORD_ACCESS_EXCEPTION);
		}
		ArrayList<Text> lst = new ArrayList<Text>();
		// first line holds the level, the rest is the message
		int p;
		String message ="";
		int level = new Integer(lines[0]).intValue();
		// Level 0 keeps an empty message; otherwise everything after the first CRLF is the
		// message, e.g. "1\r\nSee record" gives tag "1" and text "See record".
		if(level != 0){
			p = response.indexOf("\r\n");
			message = response.substring(p+2);
		}
		Text text = new Text();
		text.setTag(new Integer(level).toString());
		text.setText(message);
		lst.add(text);
		
		return lst.toArray(new Text[lst.size()]);
	}

}
