/*
 * Asks the shared VistA read service for the DAO named "noteTypeQuestions", the same DAO the
 * cosigner delegate uses. It accepts the QueryBean type from the dto package and converts it with
 * the inherited transformQueryBean before sending. The per-site result map is turned into a single
 * text object.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IsConsultNoteDelegate extends BaseServiceImpl{

   
    public TextTO isConsultNote(QueryBean queryBean, String webServiceMethodName){
        ViaResponse viaResponse;
       
        
        ArrayList<String> daoNames = new ArrayList();
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("noteTypeQuestions");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        // convert to the query bean type the service layer works with
        requestParameterMap.put("queryBean", this.transformQueryBean( queryBean ));  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        return new TextTO(viaResponse.getSiteDataBeanMapForDao("noteTypeQuestions"));
    }

    
}
