/*
 * Asks the VistA service, through the noteTypeQuestions DAO, about a note's type and returns the
 * per-site answer as TaggedText. The query bean received is the dto.common type rather than the
 * databeans type used elsewhere, so it is converted before being sent.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SurgeryNoteDelegate extends BaseServiceImpl {

    public TaggedText isSurgeryNote(QueryBean queryBean, 
    String webServiceMethodName) {
        ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("noteTypeQuestions");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        // The inherited transformQueryBean turns the incoming dto.common bean into the form placed
        // in the request map; the raw argument is never put in the map.
        requestParameterMap.put("queryBean", transformQueryBean(queryBean));
        requestParameterMap.put("webMethodName", webServiceMethodName);
        viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
        // The key matches the name added to daoNames.
        return new TaggedText(viaResponse.getSiteDataBeanMapForDao("noteTypeQuestions"));
    }

}
