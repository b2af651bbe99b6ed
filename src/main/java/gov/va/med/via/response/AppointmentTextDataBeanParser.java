/*
 * Wraps a non-empty appointment text response, unchanged, as the only Text bean in the result, and
 * returns an empty list for an empty response.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**Takes the appointment text block and fills a text databean.
 * 
 */
public class AppointmentTextDataBeanParser extends BaseDataBeanParser {
	
	public List<DataBean> populateDataBeans(final String response,
											final QueryBean queryBean,
											final String dfn,
											final String siteId,
											final String webMethodName,
											final VistaLinkCommand vistaLinkCommand)
	{
		return Arrays.asList(toTextTO(response));
	}

	protected Text[] toTextTO(String response) 
	{
		// An empty response gives an empty array rather than a Text holding "".
		if (response.equals("")){
			return new Text[0];
		}
		
		ArrayList<Text> lst = new ArrayList<Text>();
		Text text = new Text();
		text.setText(response);
		lst.add(text);

		return lst.toArray(new Text[lst.size()]);
	}
}
