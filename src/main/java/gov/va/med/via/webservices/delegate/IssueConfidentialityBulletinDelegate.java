/*
 * Sends a confidentiality bulletin request through the shared VistA read service using the DAO
 * named "issueConfidentialityBulletinDao". The query bean is flattened directly into an input map
 * and sent with the bean, the DAO list and the web method name. The per-site result map comes back
 * as a tagged text array.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The context is created in a static initializer, so if it fails to load, this class fails to
 * initialize and no instance can be made.
 */
public class IssueConfidentialityBulletinDelegate extends BaseServiceImpl{
    /**
     * A Spring context is loaded from "ValidatorContext.xml" once, when this class is loaded.
     */
    static ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext("ValidatorContext.xml");
  
    public TaggedTextArray issueConfidentialityBulletin(QueryBean queryBean, String viaWebMethodName){
        ViaResponse viaResponse;
       
        // The bean is passed to the helper directly, not through a wrapper.
        HashMap input = super.wmParamHelper.getHashMap(queryBean);   
                ArrayList<String> daoNames = new ArrayList();
                // set the DaoNameList so via controller knows which Dao to process
                daoNames.add("issueConfidentialityBulletinDao");
                Map<String, Object> requestParameterMap = new HashMap<String, Object>();
                requestParameterMap.put("daoNameList", daoNames);   
                requestParameterMap.put("queryBean", queryBean);  
                requestParameterMap.put("input", input);  
                requestParameterMap.put("webMethodName", viaWebMethodName);
                
               viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
               return new TaggedTextArray(viaResponse.getSiteDataBeanMapForDao("issueConfidentialityBulletinDao"));
               
         
    }

    
}
