/*
 * Reads visits by sending the DAO name "visitsDao", the query bean and the web method name to the
 * shared VistA read service, and wraps the per-site result map for that DAO in a tagged visit
 * array. Unlike the note-title and admissions delegates, it leaves the bean's multi-site setting
 * as the caller set it.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedVisitArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetVisitsServiceDelegate extends BaseServiceImpl{

      public TaggedVisitArray getVisits(QueryBean queryBean, String serviceName, String webServiceMethodName){
        ViaResponse viaResponse;
       
        
        ArrayList<String> daoNames = new ArrayList();
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("visitsDao");
        
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        return new TaggedVisitArray(viaResponse.getSiteDataBeanMapForDao("visitsDao"));
        
    }
}
