package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.PatientRecordFlag;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the Request RPC Return String and parses the results from the remote 
 * procedure call. String into a PatientRecordlFlag[] object.
 * 
 *
 */
public class PrfNoteActionsParser extends BaseDataBeanParser {

	/**
	 * Override of populateDataBeans, Calls toPrfs to parse the information returned from
	 * the remote procedure call.
	 */
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean,
			String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {

		// The note id attached to each flag comes from the query bean's item id.
		String noteDefinitionIEN = queryBean.getItemId();
		return toPrfs(response, noteDefinitionIEN);
	}

	
	/**
	 * This method parses the information for the remote procedure call response into a List of
	 * DataBeans, which are Patient Record Flags.
	 * @param response
	 * @param noteDefinitionIEN
	 * @return a List<DataBean> of Patient Record Flags
	 */
	private List<DataBean> toPrfs(String response, String noteDefinitionIEN) {
		List<DataBean> prfList = new ArrayList<DataBean>();
		
		// An empty response gives an empty list, never null.
		if (StringUtil.isEmpty(response))
			return prfList;
		
		// Splits on LF only. A leftover CR is removed by the trims.
		String[] lines = response.split("\\n");
		lines = StringUtil.trimArray(lines);
		
		for(String line : lines) {
			line = line.trim();
			PatientRecordFlag prf = toPrf(line);
			
			// Short lines are dropped, so the list never holds nulls.
			if(prf != null) {
				prf.setNoteId(noteDefinitionIEN);
				prfList.add(prf);
			}
		}
		
		return prfList;
	}

	/**
	 * Parses though the individual line of information and recieves the PRF: name, id, 
	 * action name, action id, action date
	 * @param s
	 * @return PatientRecordFlag
	 */
	private PatientRecordFlag toPrf(String s) {
		// String.split drops trailing empty strings. For example, "A^1^B^2^" yields four fields,
		// so a line with an empty date is dropped.
		String[] flds = s.split("\\^");
		if (flds.length < 5)
			return null;
	
		PatientRecordFlag result = new PatientRecordFlag();
		
		result.setName(flds[0]);
		result.setId(flds[1]);
		
		result.setActionName(flds[2]);
		result.setActionId(flds[3]);
		result.setActionTimestamp(VistaTimestamp.toUtcString(flds[4]));
		
		return result;
	}

}
