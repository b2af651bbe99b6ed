/*
 * Reads the identifiers that correspond to a patient through the "patientCorrespondingIdsDao" read
 * and wraps the per-site results in a TaggedTextArray. Before the read, a missing local site id on
 * the patient is filled from the provider's login site code.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PatientCorrespondingIdsDelegate  extends BaseServiceImpl {

    public PatientCorrespondingIdsDelegate() { }
    
    public TaggedTextArray getPatientCorrespondingIds(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("patientCorrespondingIdsDao");
         
       
        // This has to run before processVistaRead. The check changes the caller's patient object
        // in place, and the map holds that same bean.
        checkPatientLocalSiteId(queryBean);
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedTextArray(viaResponse.getSiteDataBeanMapForDao("patientCorrespondingIdsDao"));
    }
    
    /**
     * Only null is replaced; an empty string is kept as it is. A null patient or provider makes
     * this throw a NullPointerException.
     */
    private void checkPatientLocalSiteId(QueryBean queryBean) {
        String localSiteId = queryBean.getPatient().getLocalSiteId();
        if (localSiteId == null) {
            queryBean.getPatient().setLocalSiteId(queryBean.getProvider().getLoginSiteCode());
        }
    }
}
