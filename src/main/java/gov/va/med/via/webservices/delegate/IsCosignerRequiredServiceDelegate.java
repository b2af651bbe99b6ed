/*
 * Queries the DAO named "noteTypeQuestions" through the shared VistA read service, the same DAO
 * the consult-note delegate uses, but sends the query bean as given, with no conversion. The
 * per-site result map for that DAO is returned as a single text object.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IsCosignerRequiredServiceDelegate  extends BaseServiceImpl{

    
    public TextTO isCosignerRequired(QueryBean queryBean, String serviceName, String webServiceMethodName){
        ViaResponse viaResponse;
        
        ArrayList<String> daoNames = new ArrayList();
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("noteTypeQuestions");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        
        return new TextTO(viaResponse.getSiteDataBeanMapForDao("noteTypeQuestions"));
    }

   
}
