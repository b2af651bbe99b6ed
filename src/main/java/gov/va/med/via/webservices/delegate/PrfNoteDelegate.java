/*
 * Asks whether a note is a patient record flag note by running the "noteTypeQuestions" read and
 * wrapping the per-site result map in a TextTO. Like the one-visit check, it takes the dto.common
 * QueryBean.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PrfNoteDelegate extends BaseServiceImpl {
    public PrfNoteDelegate() {}
    
    public TextTO isPrfNote(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("noteTypeQuestions");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        // The DTO query bean goes through the inherited transformQueryBean before the read,
        // because processVistaRead receives the bean from this map.
        requestParameterMap.put("queryBean", transformQueryBean(queryBean));
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TextTO(viaResponse.getSiteDataBeanMapForDao("noteTypeQuestions"));
    }
}
