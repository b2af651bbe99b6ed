/*
 * Reads VistA timestamps through the shared read service using the DAO named
 * "GetVistaTimestampsDao", passing the requesting application as a separate entry. Unlike most
 * delegates here, it keeps only the data beans for the query bean's login site and builds the
 * tagged text array from that list rather than from the per-site map.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetVistaTimestampsDelegate extends BaseServiceImpl{
   
    public TaggedTextArray getVistaTimestamps(QueryBean queryBean, String webMethodName){
        ArrayList<String> daoNames = new ArrayList();
        ViaResponse viaResponse;
        List<DataBean> textDatabeans;
        
        daoNames.add("GetVistaTimestampsDao");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webMethodName);
        requestParameterMap.put("requestingApp", queryBean.getRequestingApp());

        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        // Results for any site other than the login site are not included.
        textDatabeans = viaResponse.getDomainDataBeansForSite("GetVistaTimestampsDao", queryBean.getLoginSiteCode());
        
        return new TaggedTextArray( textDatabeans );
        
    }
    
}
