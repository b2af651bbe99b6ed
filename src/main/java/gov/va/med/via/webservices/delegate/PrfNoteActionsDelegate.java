/*
 * Reads actions for a patient record flag note through the "prfNoteActionsDao" read and wraps the
 * per-site result map in a PatientRecordFlagArray.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.PatientRecordFlagArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PrfNoteActionsDelegate extends BaseServiceImpl {
    public PrfNoteActionsDelegate() {}
    
    /**
     * The request map carries the DAO name list, the query bean and the web method name. The DAO
     * name used to build the list is the same key used afterwards to extract this DAO's per-site
     * results.
     */
    public PatientRecordFlagArray getPrfNoteActions(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("prfNoteActionsDao");
       
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new PatientRecordFlagArray(viaResponse.getSiteDataBeanMapForDao("prfNoteActionsDao"));
    }
}
