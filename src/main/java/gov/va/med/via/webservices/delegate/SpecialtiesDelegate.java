/*
 * Reads specialties by sending a single-DAO read request to the VistA service. The resulting
 * site-to-beans map for specialtiesDao is wrapped in a TaggedText. The multi-site flag is left as
 * given by the caller.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SpecialtiesDelegate extends BaseServiceImpl {
    public TaggedText getSpecialties(QueryBean queryBean, 
    String webServiceMethodName) {
        ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("specialtiesDao");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
        // The DAO name here must equal the one put in daoNames, because the response is looked up
        // by that name.
        return new TaggedText(viaResponse.getSiteDataBeanMapForDao("specialtiesDao"));
    }
}
