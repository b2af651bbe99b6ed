/*
 * Reads notes with their text by running the "notesWithTextDao" read through the inherited Vista
 * service and wrapping the per-site results in TaggedNoteArrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedNoteArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NotesWithTextDelegate extends BaseServiceImpl {
    public NotesWithTextDelegate() {}
    /**
     * The request map carries the DAO name list, the query bean and the web method name. The same
     * DAO name string is used afterwards to pull this DAO's site-keyed results out of the
     * response.
     */
    public TaggedNoteArrays getNotesWithText(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("notesWithTextDao");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedNoteArrays(viaResponse.getSiteDataBeanMapForDao("notesWithTextDao"));
    }
}
