/*
 * Runs a single-site admissions read: the caller's query bean is forced into single-site mode,
 * flattened into an input map through a wrapper, and sent with the DAO name "admissions" to the
 * shared VistA read service. Only the data beans returned for the login site are kept, and they
 * become a tagged inpatient-stay array.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.QueryBeanWrapper;
import gov.va.med.via.dto.common.TaggedInpatientStayArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAdmissionsServiceDelegate extends BaseServiceImpl{

    public TaggedInpatientStayArray getAdmissions(QueryBean queryBean, String serviceName, String webServiceMethodName){
        ArrayList<String> daoNames = new ArrayList();
        List<DataBean> resultBeans;
        ViaResponse viaResponse;
        
        // This changes the bean the caller passed in, so the caller also sees single-site mode
        // afterwards.
        queryBean.setMultiSiteQuery( false );
        
        QueryBeanWrapper wrapper = new QueryBeanWrapper();
        wrapper.setQueryBean( queryBean );
        HashMap input = super.wmParamHelper.getHashMap( wrapper );
        
        // set the DaoNameList so via controller knows which Dao to process
        daoNames.add("admissions");
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);   
        requestParameterMap.put("queryBean", queryBean);  
        requestParameterMap.put("input", input);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        
        viaResponse = super.getVistaService().processVistaRead(requestParameterMap);
        // Results are read back under the same DAO name placed in the list above, and beans for
        // any other site are left out.
        resultBeans = viaResponse.getDomainDataBeansForSite("admissions", queryBean.getLoginSiteCode());
        // The tag takes the provider's login site code, while the lookup above uses the bean's own
        // login site code.
        return new TaggedInpatientStayArray(resultBeans, queryBean.getProvider().getLoginSiteCode());
    }

    
}
