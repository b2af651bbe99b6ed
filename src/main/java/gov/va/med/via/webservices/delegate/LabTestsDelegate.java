/*
 * Reads lab tests by sending the DAO name "labTestsDao", the query bean and the web method name to
 * the shared VistA read service, and returns the per-site result map for that DAO as tagged lab
 * test arrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedLabTestArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LabTestsDelegate extends BaseServiceImpl{

    public TaggedLabTestArrays getLabTests(QueryBean queryBean, String webServiceMethodName){
        ArrayList<String> daoNames = new ArrayList();
        ViaResponse viaResponse;
        
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("labTestsDao");
         
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        // The lookup name must match the DAO list entry; both read "labTestsDao".
        return new TaggedLabTestArrays(viaResponse.getSiteDataBeanMapForDao("labTestsDao"));
        
    }
}
