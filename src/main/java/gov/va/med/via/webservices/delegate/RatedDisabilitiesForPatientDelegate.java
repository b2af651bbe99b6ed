/*
 * Reads a patient's rated disabilities with the "ratedDisabilitiesForPatientDao" read and wraps
 * the per-site results in a TaggedRatedDisabilityArray.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedRatedDisabilityArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RatedDisabilitiesForPatientDelegate extends BaseServiceImpl {
    public RatedDisabilitiesForPatientDelegate() {}
    
    /**
     * Unlike the prosthetic claims read, this leaves the bean's multi-site setting as the caller
     * set it. It adds the requesting application as an extra map entry beside the three standard
     * keys.
     */
    public TaggedRatedDisabilityArray getRatedDisabilitiesForPatient(QueryBean queryBean, String webMethodName) {
        
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("ratedDisabilitiesForPatientDao");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webMethodName);
        requestParameterMap.put("requestingApp", queryBean.getRequestingApp());
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedRatedDisabilityArray(viaResponse.getSiteDataBeanMapForDao("ratedDisabilitiesForPatientDao"));
    }
}
