/*
 * Reads note titles for a single site. The query bean is switched to single-site mode, then the
 * DAO name "noteTitle", the bean and the web method name go to the shared VistA read service. The
 * per-site result map for that DAO is returned as a tagged text array.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetNoteTitlesServiceDelegate extends BaseServiceImpl{

    public TaggedTextArray getNoteTitles(QueryBean queryBean, String serviceName, String webServiceMethodName){
        ViaResponse viaResponse;
        
        // This changes the bean the caller passed in, not a copy.
        queryBean.setMultiSiteQuery( false );
        
        ArrayList<String> daoNames = new ArrayList();
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("noteTitle");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        return new TaggedTextArray(viaResponse.getSiteDataBeanMapForDao("noteTitle"));
        
    }

    
}
