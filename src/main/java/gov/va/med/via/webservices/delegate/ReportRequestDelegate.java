/*
 * Runs the shared report request DAO with an argument the caller supplies and returns the raw
 * site-keyed map of data beans without wrapping it in a transfer object.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportRequestDelegate extends BaseServiceImpl {
    
    public ReportRequestDelegate() {}
    
    /**
     * The argument is stored under "reportRequestArgKey", the same key the problem list delegate
     * fills with its own report argument. The returned map lists data beans for each key, and
     * callers convert it themselves.
     */
    public Map<String, List<DataBean>> getReport(QueryBean queryBean, 
                                                 String serviceName,
                                                 String webServiceMethodName,
                                                 String argument) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("rReportRequestDao");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        requestParameterMap.put("reportRequestArgKey", argument);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        // This returns the same lookup the other delegates pass to their wrapper constructors,
        // with no transformation.
        return viaResponse.getSiteDataBeanMapForDao("rReportRequestDao");
    }
}
