/*
 * Turns a primary care provider response into a single Text bean. It takes the provider name from
 * the second caret field, runs the SC LISTER remote call against file 200 with that name, and
 * copies the first two caret fields of the lister's second line into the Text's tag and text.
 * populateDataBeans only wraps the array that toTextTO returns.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PcpForPatientDataBeanParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean,
			String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[])toTextTO(response, vistaLinkCommand));
	}

	/**
	 * Looks up the primary care provider named in the response via SC LISTER and
	 * returns it as a single Text entry (tag and text from the lister result).
	 */
	protected Text[] toTextTO(String response, VistaLinkCommand vistaLinkCommand) {
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return new Text[0];
		}
		
		final String DELIMITER = "^";
		Text text = new Text();
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		// The lookup runs only for a one-line response; with more lines the Text is returned with
		// nothing set.
		if (lines.length == 1) {
			String[] flds = RPCStringUtils.split(lines[0],DELIMITER);		
			// The line must hold at least two caret-separated fields, since the name is read from
			// the second.
			String pcpName = flds[1];
			List<Object> params = new ArrayList<Object>();
			HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
			hashMap.put("FILE", 200);
			hashMap.put("FIELDS", ".01;53.5;53.6");
			hashMap.put("FLAGS", "IP");
			hashMap.put("FROM", RPCUtils.adjustForNameSearch(pcpName));
			hashMap.put("PART", pcpName);
			hashMap.put("XREF", "B");
			params.add(hashMap);
			String scListerResult = vistaLinkCommand.executeRpc("SC LISTER", params);
			scListerResult = RPCStringUtils.replaceEndofLineCharacters(scListerResult);
			String[] scLines = RPCStringUtils.split(scListerResult, "\r\n");
			
			if (scLines.length > 1) {
				String[] scFlds = RPCStringUtils.split(scLines[1], DELIMITER);
				text.setTag(scFlds[0]);
				text.setText(scFlds[1]);
			}
		}
		
		// Any non-empty response yields exactly one Text, whether or not it was filled.
		ArrayList<Text> lst = new ArrayList<Text>();
		lst.add(text);
		
		return lst.toArray(new Text[lst.size()]);
	}
}
