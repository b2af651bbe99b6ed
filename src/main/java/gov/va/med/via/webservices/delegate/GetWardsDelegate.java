/*
 * Reads wards through the shared VistA read service using the DAO named "wardsDao". The query bean
 * is wrapped and flattened into an input map by the parameter helper. That map is sent with the
 * bean, the DAO list and the web method name, and the per-site results for that DAO come back as a
 * tagged hospital-location array.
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

public class GetWardsDelegate extends BaseServiceImpl{

  
    public TaggedHospitalLocationArray getWards(QueryBean queryBean, String webServiceMethodName){

        QueryBeanWrapper wrapper = new QueryBeanWrapper();
        wrapper.setQueryBean( queryBean );
        // Flattening happens before the request map is built, so the input reflects the bean as it
        // stands at this point.
        HashMap input = super.wmParamHelper.getHashMap( wrapper );
        
        ArrayList<String> daoNames = new ArrayList();
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("wardsDao");
         
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("input", input);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        return new TaggedHospitalLocationArray(viaResponse.getSiteDataBeanMapForDao("wardsDao"));
    }
    
}
