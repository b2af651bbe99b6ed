/*
 * Asks whether a note is a one-visit note by running the "noteTypeQuestions" read and wrapping the
 * per-site result map in a TaggedText. This file takes the dto.common QueryBean, not the databeans
 * one the other delegates use.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OneVisitNoteDelegate extends BaseServiceImpl {
    public OneVisitNoteDelegate() {}
    
    public TaggedText isOneVisitNote(QueryBean queryBean, String webServiceMethodName) { 
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("noteTypeQuestions");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        // The DTO query bean is passed through the inherited transformQueryBean before it goes
        // into the map, unlike the delegates that place their bean in the map unchanged.
        requestParameterMap.put("queryBean", transformQueryBean(queryBean));
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedText(viaResponse.getSiteDataBeanMapForDao("noteTypeQuestions"));
    }
}
