/*
 * Reads a yes/no flag from the first line of a note-type reply and returns it as a single Text
 * bean. A user message is added, chosen by the calling web method name. A null or empty reply
 * yields one Text with a Fault instead.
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

public class NoteTypeQuestionsDataParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		return Arrays.asList((DataBean[]) toNoteTypeResponse(response, queryBean, dfn, siteId, webMethodName,
				vistaLinkCommand));
	}

	protected Text[] toNoteTypeResponse(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		List<Text> responseArray = new ArrayList<Text>();
		Text text = new Text();
		if (response == null || response.equals("")) {
			text.setFault(new Fault("Cannot retrieve note using the noteDefinitionIEN provided"));
		} else {
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			String[] flds = RPCStringUtils.split(response, "\r\n");
			List<String> textArray = new ArrayList<String>();
			// Only an exact "1" on the first line counts as yes; anything else, including "0" or
			// extra text, becomes "N".
			text.setText(flds[0].equals("1") ? "Y" : "N");
			// For the two named methods the message is present only on "1". On any other flag an
			// empty string is still added, so the text array is [""]. Other method names leave the
			// array unset.
			if ("TBIService.isSurgeryNote".compareTo(webMethodName) == 0) {
				textArray.add(flds[0].equals("1") ? "Cannot create new surgery note at this time" : "");
			} else if ("TBIService.isOneVisitNote".compareTo(webMethodName) == 0) {
				textArray.add(flds[0]
						.equals("1") ? "There is already a note for this visit.Only ONE record of this type per Visit is allowed. You can addend the existing record."
						: "");
			}
			if (textArray.size() > 0)
				text.setTextArray(textArray.toArray(new String[0]));
		}

		responseArray.add(text);
		return responseArray.toArray(new Text[] {});
	}

}
