/*
 * Fetches unsigned notes by sending a read request for unsignedNotesDao to the VistA service. The
 * per-site bean lists come back wrapped in TaggedNoteArrays. The query bean is passed through
 * unchanged, including its multi-site setting.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedNoteArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnsignedNotesDelegate extends BaseServiceImpl {

    public TaggedNoteArrays getUnsignedNotes(QueryBean queryBean,  
    String webServiceMethodName) {
        ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("unsignedNotesDao");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        viaResponse = this.getVistaService().processVistaRead(requestParameterMap);

        // The map is keyed by site, and the DAO name must stay equal to the one added to daoNames,
        // since the response is indexed by it.
        Map<String, List<DataBean>> siteDataBeanMap =  
        viaResponse.getSiteDataBeanMapForDao("unsignedNotesDao");

        return new TaggedNoteArrays(siteDataBeanMap);
    }

}
