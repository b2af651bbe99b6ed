/*
 * Reads inpatient movements by sending the DAO name "inpatientMove", the query bean and the web
 * method name to the shared VistA read service. It returns the per-site results for that DAO as
 * tagged ADT arrays, the same result type the discharges delegate produces.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedAdtArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetInpatientMovesServiceDelegate extends BaseServiceImpl{

 
    public TaggedAdtArrays getInpatientMoves(QueryBean queryBean, String serviceName, String webServiceMethodName){
        ArrayList<String> daoNames = new ArrayList();
        ViaResponse viaResponse;
        
        daoNames.add("inpatientMove");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        // The key here and the DAO list entry must stay equal.
        return new TaggedAdtArrays(viaResponse.getSiteDataBeanMapForDao("inpatientMove"));
        
    }
    
}
