package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds Providers straight from the lookup lines, with no further RPC calls.
 */
public class ProviderUserLookupDataBeanParser extends BaseDataBeanParser
{
    /**
     * Parse the response provided by the RPC/WSM/WSS and use it to create a collection of DataBeans
     * 
     * @param response
     * @param dfn
     * @param siteId
     * @param queryBean a container for any parameters, etc. needed by the web service
     * 
     * @return a List of DataBeans
     */
	@Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
    {
        return Arrays.asList((DataBean[]) toProvider(response, dfn, siteId, queryBean, vistaLinkCommand));
    }
    
    protected Provider[] toProvider(String response, String dfn, String siteId, QueryBean queryBean, VistaLinkCommand vistaLinkCommand)
    {
    	if (response.equals(""))
    		return new Provider[0];
    	
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");

		// Keep a collection of the Provider bean objects created 
		ArrayList<Provider> lst = new ArrayList<Provider>();
		for (int i = 0; i < lines.length; i++) 
		{			
			// Lines whose first field is not numeric, such as markers or headers, produce no
			// Provider.
			String[] flds = RPCStringUtils.split(lines[i], "^");
						
			// only if the first field is numeric, then create Provider object
			if (RPCStringUtils.isNumeric(flds[0]))
			{
		       	Provider user = new Provider();
		       	user.setUserId(flds[0]);
		       	// Numeric rows are assumed to have at least two fields.
		       	user.setProviderName(flds[1]);
		       	// The title is set only when a non-empty third field exists; otherwise it keeps
		       	// the bean's default.
		       	if (flds.length > 2)
		       		if (!RPCStringUtils.isNullOrEmpty(flds[2]))
		       			user.setTitle(flds[2]);
		       	
		       	lst.add(user);
			}
		}

		return lst.toArray(new Provider[0]);
    }      
}
