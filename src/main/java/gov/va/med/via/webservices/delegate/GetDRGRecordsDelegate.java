/*
 * Reads DRG records through the shared VistA read service using the DAO named "GetDRGRecordsDao",
 * and returns the per-site result map for that DAO as tagged DRG arrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedDrgArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetDRGRecordsDelegate extends BaseServiceImpl{

    
    public TaggedDrgArrays getDRGRecords(QueryBean queryBean, String webMethodName){
        ArrayList<String> daoNames = new ArrayList();
        ViaResponse viaResponse;

        
        daoNames.add("GetDRGRecordsDao");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webMethodName);
        // The requesting application goes in as its own entry, taken from the query bean, in
        // addition to the bean itself.
        requestParameterMap.put("requestingApp", queryBean.getRequestingApp());
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        return new TaggedDrgArrays(viaResponse.getSiteDataBeanMapForDao("GetDRGRecordsDao"));
    }
    
}
