/*
 * Fetches NHIN data for a query by asking the inherited Vista service to run the "nhinDataDao"
 * read, then wraps the per-site result map in a TaggedTextArray.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NhinDataDelegate extends BaseServiceImpl {
    public NhinDataDelegate() {}
    /**
     * The three map keys are the parameters that processVistaRead receives. The DAO name put in
     * the list must match the one used to fetch the results below, or the map lookup would not
     * find this read's data.
     */
    public TaggedTextArray getNhinData(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("nhinDataDao");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedTextArray(viaResponse.getSiteDataBeanMapForDao("nhinDataDao"));
    }
    
   
}
