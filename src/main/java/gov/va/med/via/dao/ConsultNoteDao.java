/*
 * Fetches the details of one consult with the ORQQCN DETAIL RPC, using the consult identifier
 * supplied in the request. The raw reply goes to parseResponseToDataBeans without any patient
 * lookup.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class ConsultNoteDao extends BaseDao
{
    @Override
    public List<DataBean> callRpc
        (String currentSiteId, Map<String,Object> requestParameterMap, 
            ConnectionFactoryLocator connectionFactoryLocator)
    {
        
        String webMethodName =  (String) requestParameterMap.get("webMethodName");        
        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        // The consult identifier is read from the request map under "consultIen" and sent as the
        // RPC's only argument.
        String consultIEN = (String) requestParameterMap.get("consultIen");
        
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, 
                                                                   currentSiteId, 
                                                                   queryBean.getProvider(),
                                                                   "VIAB WEB SERVICES OPTION");

        // The provider-bound command opened above runs the call; no patient lookup precedes it.
        String result = vistaLinkCommand.executeRpc("ORQQCN DETAIL", consultIEN);
        // null is for dfn, which isn't necessary for this call
        return parseResponseToDataBeans(result, queryBean, null, currentSiteId, 
                webMethodName, vistaLinkCommand);
    }

    @Override
    public String getDaoName()
    {
        return "consultNoteDao";
    }
}
