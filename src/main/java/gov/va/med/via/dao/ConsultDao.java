/*
 * Lists a patient's consults at one site with the ORQQCN LIST RPC. The site-local identifier is
 * sent as its only argument, and the raw reply goes to parseResponseToDataBeans.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class ConsultDao extends BaseDao
{
    @Override
    public List<DataBean> callRpc
        (String currentSiteId, Map<String,Object> requestParameterMap, 
            ConnectionFactoryLocator connectionFactoryLocator)
    {
        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        String webMethodName =  (String) requestParameterMap.get("webMethodName");
        
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, 
                                                                   currentSiteId, 
                                                                   queryBean.getProvider(),
                                                                   "VIAB WEB SERVICES OPTION");

        String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);        
        // The identifier sent here is the site-local value from getLocalDfn, not the one on the
        // query's patient.
        String result = vistaLinkCommand.executeRpc("ORQQCN LIST", dfn);
        
        // The parser is selected by the web method name read from the request map.
        return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, 
                webMethodName, vistaLinkCommand);        
    }

    @Override
    public String getDaoName()
    {
        return "consult";
    }
}
