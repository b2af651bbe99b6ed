/*
 * Lists clinic locations at one site with the ORWU CLINLOC RPC, optionally narrowed by the query's
 * target text. The raw response, the patient's site-local identifier and the web method name then
 * go to the shared parseResponseToDataBeans step.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClinicsDao extends BaseDao
{
    @Override
    public List<DataBean> callRpc
        (String currentSiteId, Map<String,Object> requestParameterMap, 
            ConnectionFactoryLocator connectionFactoryLocator)
    {           
        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        Provider provider = queryBean.getProvider();
        HashMap<Object,Object> hashMap = 
            (HashMap<Object,Object>)requestParameterMap.get("input");
               
        // target is null for all list and if target is not null then it is used as a filter
        String target = queryBean.getTarget();
        
        // A null or empty target is sent as "", which lists all clinics. Any other target is first
        // adjusted for a name search by RPCUtils.
        if(target != null && ! target.equals(""))
        {
            target = RPCUtils.adjustForNameSearch(target);
        }
        else
        {
            target = "";
        }
        
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator,                                                                   
                                                                   currentSiteId, 
                                                                   provider, "VIAB WEB SERVICES OPTION");
        
        // The clinic call runs before the patient lookup on the same command, and its raw string
        // is held until parsing.
        String result = vistaLinkCommand.executeRpc("ORWU CLINLOC", target,"1");
        String webMethodName =  (String) requestParameterMap.get("webMethodName");
        
        // The patient identifier plays no part in the clinic query; it is resolved only to be
        // passed to the parser.
        String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);       
        
        return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, 
                webMethodName, vistaLinkCommand);
    }

    @Override
    public String getDaoName()
    {
        return "clinicsDao";
    }
}
