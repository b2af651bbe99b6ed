/*
 * Looks up users at one site by name with the ORWU NEWPERS RPC, using the query's target text. The
 * raw reply goes to parseResponseToDataBeans with no patient identifier.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class CprsUserLookupDao extends BaseDao
{
    @Override
    public List<DataBean> callRpc
        (String currentSiteId, Map<String,Object> requestParameterMap, 
         ConnectionFactoryLocator connectionFactoryLocator)
    {        
        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        String webMethodName =  (String) requestParameterMap.get("webMethodName");
        
        // The command is bound to the requesting provider and the site.
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, 
                                                                   currentSiteId, 
                                                                   queryBean.getProvider(),
                                                                   "VIAB WEB SERVICES OPTION");
        
        //This is always one RPC call, there is no iteration over all providers.
        String userName = RPCStringUtils.adjustForNameSearch(queryBean.getTarget().toUpperCase());
        // The target is uppercased and then adjusted for a name search by RPCStringUtils before it
        // is sent, with "1" as the second argument.
        String result = vistaLinkCommand.executeRpc("ORWU NEWPERS", userName, "1");
        
        // null is for dfn, which isn't necessary for this call
        return parseResponseToDataBeans(result, queryBean, null, currentSiteId, 
                webMethodName, vistaLinkCommand);        
    }

    @Override
    public String getDaoName()
    {
        return "cprsUserLookup";
    }
}
