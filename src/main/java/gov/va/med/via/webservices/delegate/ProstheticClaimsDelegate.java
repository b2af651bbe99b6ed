/*
 * Reads a patient's prosthetic claims with the "prostheticClaimsDao" read, limited to a single
 * site, and wraps the per-site results in a TaggedProstheticClaimArray.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedProstheticClaimArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProstheticClaimsDelegate extends BaseServiceImpl {
    public ProstheticClaimsDelegate() {}
    
    public TaggedProstheticClaimArray getProstheticClaims(QueryBean queryBean, String webMethodName) {
        
        // This changes the caller's bean in place, so the same bean stays single-site after this
        // call returns.
        queryBean.setMultiSiteQuery(false);
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("prostheticClaimsDao");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webMethodName);
        // The requesting application is copied from the bean into its own map entry alongside the
        // bean itself.
        requestParameterMap.put("requestingApp", queryBean.getRequestingApp());
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedProstheticClaimArray(viaResponse.getSiteDataBeanMapForDao("prostheticClaimsDao"));
    }
}
