/*
 * Reads hospital locations through the shared VistA read service using the DAO named
 * "locationsDao". The query bean is wrapped and flattened into an input map, which travels in the
 * request next to the bean itself, and the per-site result map for that DAO becomes a tagged
 * hospital-location array.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.QueryBeanWrapper;
import gov.va.med.via.dto.common.TaggedHospitalLocationArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetLocationsServiceDelegate extends BaseServiceImpl{

   
    public TaggedHospitalLocationArray getLocations(QueryBean queryBean, String serviceName, String webServiceMethodName){
        ArrayList<String> daoNames = new ArrayList();
        ViaResponse viaResponse;
        
        QueryBeanWrapper wrapper = new QueryBeanWrapper();
        wrapper.setQueryBean( queryBean );
        // The bean is flattened through a wrapper, as in the wards and admissions delegates,
        // rather than being handed to the helper directly.
        HashMap input = super.wmParamHelper.getHashMap( wrapper );
        
        daoNames.add("locationsDao");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("input", input);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        return new TaggedHospitalLocationArray(viaResponse.getSiteDataBeanMapForDao("locationsDao"));
        
    }

}
