package gov.va.med.via.response;

import gov.va.med.via.databeans.AdhocHealthSummary;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Takes the Adhoc Health Summary string returned from Vista, parses it and fills an AdhocHealthSummary databean.
 * 
 */
public class AdhocHealthSummaryDataBeanParser extends BaseDataBeanParser 
{
	
	/**
	 * Returns exactly one Text bean. The first RPC response is searched for the query's component,
	 * then a second RPC fetches that component's report text.
	 */
	public List<DataBean> populateDataBeans(final String response, 
											final QueryBean queryBean,
											final String dfn,
											final String siteId,
											final String webMethodName,
											final VistaLinkCommand vistaLinkCommand)
	{

		AdhocHealthSummary adhocHealthSummary = toAdhocHealthSummary(response, queryBean);
		
		//use the ID parsed from the response to execute the second Rpc
		String summaryText = getAdhocHealthSummaryText(dfn, adhocHealthSummary, vistaLinkCommand);
		
		// When no line matched the query name, summaryText is null, but a Text is still built and
		// returned.
		Text text = new Text(summaryText);
		
		// Put the result into a list

		List<DataBean> databeans = new ArrayList<DataBean>();
		databeans.add(text);
		
		return databeans;
	}

	// Completes RPC call to the VistA RPC ORWRP2 HS REPORT TEXT to return the details of the
	// requested Adhoc Health Summary
    private String getAdhocHealthSummaryText(final String dfn,
    								   final AdhocHealthSummary adhocHealthSummary, 
      								   final VistaLinkCommand vistaLinkCommand)
    {
 
		String adhocHealthSummaryText = null;
		
		// With no matching component the second RPC is never called and null comes back.
		if (adhocHealthSummary != null) {                  
			String ien  = adhocHealthSummary.getId();
			String title = adhocHealthSummary.getTitle();
		
			Map<String,String> paramsMap = new HashMap<String,String>();
			// Parameter "1" packs the id and title into caret pieces, e.g. id "12" and title
			// "NAME" give "12^^^NAME^^^".
			paramsMap.put("1", (ien+"^^^"+title+"^^^"));
			
			adhocHealthSummaryText = vistaLinkCommand.executeRpc("ORWRP2 HS REPORT TEXT", paramsMap, dfn);
		}
		return adhocHealthSummaryText;
	}
  
	//Parses the Adhoc Health Summary datastring returned from VistA
    protected AdhocHealthSummary toAdhocHealthSummary(final String response, final QueryBean queryBean) 
    {
 	
    	AdhocHealthSummary result = null;
        String displayName = queryBean.getName();


        // expect response (caret-delimited) with at least 5 pieces -

        // 1: "<internal entry #>" (of the adhoc component template)
        // 2: "<category>"         (not needed)
        // 3: "<component IEN>"    (not needed)
        // 4: "<component name>"
        // 5: "<content template>" (not needed)

        // get the name of the query bean, which should be the name
        // of the current adhoc component
        if (!StringUtil.isNullOrEmpty(response) &&
           !StringUtil.isNullOrEmpty(displayName)) {
            // handle carriage-return/line-feed combinations
            String[] lines = StringUtil.split(RPCStringUtils.replaceEndofLineCharacters(response), "\r\n");
            
            lines = StringUtil.trimArray(lines);

            for (int i = 0; i < lines.length; i++) {
                // expect a caret-delimited response with at least 5
                // pieces
                String[] flds = RPCStringUtils.split(lines[i], "^");

                // see if it matches the current component
                if (displayName.equalsIgnoreCase(flds[1])) {
                    // Load the result in an Adhoc Health Summary DataBean
                	result = new AdhocHealthSummary();
                	result.setId(flds[0]);
                	result.setTitle(flds[4]);
                	
                }

                // exit if a result is found
                if (result != null) break;
            }    
        }

        return result;
    }

}
