/*
 * Fetches the ward list with ORQPT WARDS through a VistaLink command for the target site. The raw
 * reply, together with the patient's local DFN, goes to the parser chosen by the request's web
 * method name. The DFN is looked up first on the same command, and the parser receives that
 * command so it can make further calls.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.WardsDataBeanParser;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class WardsDao extends BaseDao {

    @Override
    public List<DataBean> callRpc(String currentSiteId, 
            Map<String, Object> requestParameterMap,
            ConnectionFactoryLocator connectionFactoryLocator) {

        QueryBean queryBean = (QueryBean)requestParameterMap.get("queryBean");
        Provider provider = queryBean.getProvider();        
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(
                connectionFactoryLocator, currentSiteId, provider, 
                "VIAB WEB SERVICES OPTION");
        
        // get the local DFN for the patient at this site
        String dfn = 
            getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
                
        // The DFN is not sent with this RPC; it is passed only to the parser.
        String result = vistaLinkCommand.executeRpc("ORQPT WARDS");

        String webMethodName = (String)requestParameterMap.get("webMethodName");

        // The cast expects the parser registered for this web method name to be a
        // WardsDataBeanParser; any other type throws ClassCastException.
        WardsDataBeanParser wardsDataBeanParser = 
            (WardsDataBeanParser)getDataBeanParser(webMethodName);

        return wardsDataBeanParser.populateDataBeans(result, queryBean, dfn,
                currentSiteId, webMethodName, vistaLinkCommand);
    }

    @Override
    public String getDaoName() {
        return "wardsDao";
    }
}
