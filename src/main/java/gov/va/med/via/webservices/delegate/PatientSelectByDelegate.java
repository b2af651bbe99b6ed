/*
 * Looks up patients by key by running the "patientSelectById" read through the inherited Vista
 * service and wrapping the per-site result map in a TaggedPatientArray.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PatientSelectByDelegate extends BaseServiceImpl {
    
    public PatientSelectByDelegate() {}
    
    /**
     * The query bean is passed through unchanged. The DAO name placed in the list is the same key
     * used to read this read's site-keyed results back out of the response.
     */
    public TaggedPatientArray getPatientsByKey(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("patientSelectById");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedPatientArray(viaResponse.getSiteDataBeanMapForDao("patientSelectById"));
    }
}
