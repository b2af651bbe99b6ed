/*
 * Fetches consults by sending the DAO name "consult", the query bean and the web method name to
 * the shared VistA read service, then wraps the per-site result map for that DAO in tagged consult
 * arrays. No input map is built, so the request carries only those three entries.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedConsultArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetConsultsForPatientServiceDelegate extends BaseServiceImpl{
    
    
    public TaggedConsultArrays getConsultsForPatient(QueryBean queryBean, String serviceName, String webServiceMethodName){
        ViaResponse viaResponse;
        
        ArrayList<String> daoNames = new ArrayList();
            // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("consult");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        
        // The lookup key must match the name added to the DAO list above.
        return  new TaggedConsultArrays(viaResponse.getSiteDataBeanMapForDao("consult"));
        
    }

    
}
