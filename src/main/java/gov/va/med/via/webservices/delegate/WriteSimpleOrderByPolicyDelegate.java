/*
 * Writes a simple order by sending a read request for writeSimpleOrderByPolicyDao to the inherited
 * VistA service. The site-to-beans map for that DAO is wrapped in an OrderTO. The query bean is
 * passed as given.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.OrderTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WriteSimpleOrderByPolicyDelegate extends BaseServiceImpl {

    public OrderTO writeSimpleOrderByPolicy(QueryBean queryBean, 
    String webServiceMethodName) {
        ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("writeSimpleOrderByPolicyDao");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        viaResponse = this.getVistaService().processVistaRead(requestParameterMap);

        // The DAO name must equal the one added to daoNames, because the response is indexed by
        // that name.
        return new OrderTO(viaResponse.getSiteDataBeanMapForDao("writeSimpleOrderByPolicyDao"));
    }

}
