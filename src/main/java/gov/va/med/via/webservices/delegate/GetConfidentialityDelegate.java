/*
 * Reads confidentiality data through the shared VistA read service, selecting the DAO named
 * "confidentialityDao". The query bean is also flattened into an input map that travels next to
 * the bean in the request, and the full per-site result map for that DAO becomes a tagged text
 * array.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetConfidentialityDelegate extends BaseServiceImpl{
 
    
    public TaggedTextArray getConfidentiality(QueryBean queryBean, String viaWebMethodName){
        ViaResponse viaResponse;
        
        // The bean goes to the helper directly here, not through the wrapper that the admissions,
        // locations and wards delegates use.
        HashMap input = super.wmParamHelper.getHashMap(queryBean);   
        ArrayList<String> daoNames = new ArrayList();
                // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("confidentialityDao");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("input", input);  
        requestParameterMap.put("webMethodName", viaWebMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedTextArray(viaResponse.getSiteDataBeanMapForDao("confidentialityDao"));
        
    }

    
}
