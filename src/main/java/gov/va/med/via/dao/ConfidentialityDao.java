/*
 * Checks sensitive-record access for the requested patient. It resolves the site-local identifier,
 * sends it to the DG SENSITIVE RECORD ACCESS RPC and passes the raw reply to
 * parseResponseToDataBeans together with the web method name.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class ConfidentialityDao extends BaseDao
{
    @Override
    public List<DataBean> callRpc
        (String currentSiteId, Map<String,Object> requestParameterMap, 
            ConnectionFactoryLocator connectionFactoryLocator)
    {
        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        Provider provider = queryBean.getProvider();
        
        // The command is opened under the requesting provider, so the access check applies to that
        // user.
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, 
                                                                   currentSiteId,                                                                        
                                                                   provider,
                                                                   "VIAB WEB SERVICES OPTION");
        
        String webMethodName = (String) requestParameterMap.get("webMethodName");      
        String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);       
        // The local identifier from getLocalDfn is the RPC's only argument, so the lookup above
        // must succeed first.
        String result = vistaLinkCommand.executeRpc("DG SENSITIVE RECORD ACCESS",dfn);

        // The parser is chosen by web method name, and the identifier is passed along with the
        // response.
        return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, 
                webMethodName, vistaLinkCommand);
    }

    @Override
    public String getDaoName()
    {
        return "confidentialityDao";
    }
}
