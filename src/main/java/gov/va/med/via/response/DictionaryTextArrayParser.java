/*
 * Groups "key^value" response lines into an insertion-ordered map from each key to its list of
 * values, and returns that map inside exactly one DictionaryTextArray. When the response is null
 * or empty, that bean carries a Fault instead.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.DictionaryTextArray;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class DictionaryTextArrayParser extends BaseDataBeanParser {

	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[]) toDictionaryTextArray(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}

	protected DictionaryTextArray[] toDictionaryTextArray(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		List<DictionaryTextArray> responseArray = new ArrayList<DictionaryTextArray>();	
		DictionaryTextArray dictionaryTextArray = new DictionaryTextArray();
		LinkedHashMap<String, List<String>> result;
		
		if (response != null && !response.equals("")) {
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			String[] lines = RPCStringUtils.split(response, "\r\n");
			// LinkedHashMap keeps keys in the order they first appear; the line count only sets
			// the initial capacity.
			result = new LinkedHashMap<String, List<String>>(lines.length);
			
			for (int i = 0; i < lines.length; ++i) {
				if(lines[i].equals(""))
					continue;
				String[] fields = RPCStringUtils.split(lines[i], "^");
				// Repeated keys append to one list, e.g. "A^x", "B^y", "A^z" give {A=[x, z],
				// B=[y]}; only the second field is kept, and anything after a further ^ is
				// dropped.
				if (result.containsKey(fields[0])) {
					List<String> list = result.get(fields[0]);
					list.add(fields[1]);
				} else {
					List<String> list = new ArrayList<String>();
					list.add(fields[1]);
					result.put(fields[0], list);
				}
			}
			dictionaryTextArray.setDictionary(result);
			dictionaryTextArray.setSiteId(siteId);
		} else {
			dictionaryTextArray.setFault(new Fault("Cannot retrieve text using the information provided."));
		}
		// The bean is added in both branches, so callers always get a one-element array.
		responseArray.add(dictionaryTextArray);
		
		return responseArray.toArray(new DictionaryTextArray[0]);
	}
}
