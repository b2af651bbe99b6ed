/*
 * Reads an electronic-signature check reply as one Text bean holding "TRUE" or "FALSE", or holding
 * a fault when the reply is null or empty.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.Arrays;
import java.util.List;

public class IsValidEsigParser extends BaseDataBeanParser
{
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
		String webMethodName, VistaLinkCommand vistaLinkCommand)
	{
		return Arrays.asList(toTextTO(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}
	
	/*
	 * The assumption is that a response of 1 means it was TRUE, and returns anything
	 * else as FALSE.
	 */
	protected Text[] toTextTO(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, 
			VistaLinkCommand vistaLinkCommand)
	{
		Text text = new Text();
		// Only null or "" produce the fault; a whitespace-only reply gets past this check and ends
		// up as "FALSE".
		if(response == null || response.equals(""))
		{
			text.setFault(new Fault("Cannot retrieve text using the information provided."));
		}
		else
		{
			// Trimming lets " 1 " count as TRUE; "0", "-1" or any other text gives FALSE.
			if(response.trim().equals("1"))
			{
				text.setText("TRUE");
			}
			else
			{
				text.setText("FALSE");
			}
		}
		return(new Text[] {text});
	}

}
