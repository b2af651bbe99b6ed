/*
 * Fetches a patient's primary care provider with the "pcpForPatientDao" read and wraps the single
 * returned bean in a TaggedText. Unlike the delegates that wrap a per-site map, it asks the
 * response for exactly one bean.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PcpForPatientDelegate extends BaseServiceImpl {
    public PcpForPatientDelegate() {}
    
    public TaggedText getPcpForPatient(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("pcpForPatientDao");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        // This accessor expects one DAO and one site in the response, which matches the
        // single-entry DAO list built above.
        DataBean responseBean = viaResponse.getSingleResponseDataBeanFromSingleDaoAndSite();

        // A bean that is not a Text fails at runtime with ClassCastException.
        return new TaggedText((Text) responseBean);
    }
    
}
