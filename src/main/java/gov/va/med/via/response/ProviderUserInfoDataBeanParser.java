package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Builds a Provider from each line and adds the SSN with one SC LISTER call per line on file 200,
 * looked up by name.
 */
public class ProviderUserInfoDataBeanParser extends BaseDataBeanParser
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
		// Retrieve results for any attributes not in the primary result set, e.g. SSN
		// Every Provider parsed is returned
		ArrayList<Provider> lst = new ArrayList<Provider>();
		Provider rec = null;
		for (int i = 0; i < lines.length; i++) {
			
			if (rec != null)
				lst.add(rec);
			rec = new Provider();
			String[] flds = RPCStringUtils.split(lines[i], "^");
			
			String duzReturned = flds[0];

        	rec.setUserId(flds[0]);
        	rec.setProviderName(flds[1]);
        	// Every line must have at least 24 caret fields, because index 23 is read.
        	rec.setLoginSiteName(flds[12]);
        	rec.setLoginSiteCode(flds[23]);
        	
			List<Object> params = new ArrayList<Object>();
			HashMap<Object,Object> hashMap = new HashMap<Object,Object>();

			hashMap.put("FILE", 200); 		// file number
			hashMap.put("FIELDS", ".01;9"); 	// fields
			hashMap.put("FLAGS", "IP"); 	// expected flags, outside-to-inside
			// Only the first name match comes back, so a different user sharing the name yields no
			// SSN.
			hashMap.put("MAX", 1); 			// max hits to find
			// populate FROM and PART for search by name DIC("B")
			hashMap.put("FROM", RPCUtils.adjustForNameSearch(rec.getProviderName()));
			hashMap.put("PART", rec.getProviderName());
			
			hashMap.put("XREF", "B");
			params.add(hashMap);
			
			// retrieve SSN since it was not in previous string
			String result = vistaLinkCommand.executeRpc("SC LISTER", params);
			result = RPCStringUtils.replaceEndofLineCharacters(result);
			String[] sclines = RPCStringUtils.split(result, "\r\n");
			for (int j = 0; j < sclines.length; j++) 
			{						
				// Marker and blank lines carry no record and are skipped.
				if (sclines[j].contains("[Data]") || RPCStringUtils.isEmpty(sclines[j]))
					continue;
				
				String[] fields = RPCStringUtils.split(sclines[j], "^");
		       	if(fields != null && fields.length > 1) 
		        {	
		       		// The match on record number keeps a same-name entry from supplying the wrong
		       		// SSN. With flags IP the line is record number, .01, then 9, so fields[2]
		       		// holds field 9.
		       		if (rec.getUserId().equals(fields[0]))
		       		{
		       			rec.setSsn(fields[2]);
		       			break;
		       		}
		        }
				
			}				
		}
			
		// rec stays null only when there were no lines.
		if (rec != null)
			lst.add(rec);
		
		return lst.toArray(new Provider[0]);
    }       
}
