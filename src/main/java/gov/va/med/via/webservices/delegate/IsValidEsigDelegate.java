/*
 * Sends the DAO name "isValidEsigDao", the query bean and the web method name to the shared VistA
 * read service, and returns the per-site result map for that DAO as a single text object. No input
 * map is built, so the request carries the query bean itself.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IsValidEsigDelegate extends BaseServiceImpl{

   
    public TextTO isValidEsig(QueryBean queryBean, String webServiceMethodName){
        ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList();
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("isValidEsigDao");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        return new TextTO(viaResponse.getSiteDataBeanMapForDao("isValidEsigDao"));
        
    }


   
}
