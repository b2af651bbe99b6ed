/*
 * Reads a patient's associates by running the "patientAssociatesDao" read through the inherited
 * Vista service and wrapping the per-site result map in TaggedPatientAssociateArrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedPatientAssociateArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PatientAssociatesDelegate extends BaseServiceImpl {
    public PatientAssociatesDelegate() {}
    
    /**
     * The DAO name is written twice, once in the request list and once in the result lookup, and
     * the two must stay identical for the result map to contain this read's data.
     */
    public TaggedPatientAssociateArrays getPatientAssociates(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("patientAssociatesDao");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedPatientAssociateArrays(viaResponse.getSiteDataBeanMapForDao("patientAssociatesDao"));
    }
}
