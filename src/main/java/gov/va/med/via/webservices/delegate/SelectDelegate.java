/*
 * Looks up one patient at the login site by sending a single-DAO read request through the
 * inherited VistA service. It wraps the lone returned data bean in a PatientTO. The request map
 * carries the DAO name list, the query bean, the web method name and the requesting app. The
 * response is then narrowed to the beans for that same DAO at the login site code.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.FaultTO;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SelectDelegate extends BaseServiceImpl {
    private static Log log = LogFactory.getLog(SelectDelegate.class);

    @WebResult(name = "PatientTO")
    public PatientTO select(QueryBean queryBean,
    		String serviceName,
    		String webServiceMethodName) {

        // The flag is set before the request map is built, so the read runs against one site, the
        // same login site whose beans are read back below.
        queryBean.setMultiSiteQuery(false);
        ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("patientSelect");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        requestParameterMap.put("requestingApp",
                                queryBean.getRequestingApp());
        viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
        // The DAO name is read back from index 0 of the same list sent in the request, so the
        // lookup key and the requested DAO always match.
        List<DataBean> beans = viaResponse.getDomainDataBeansForSite(daoNames.get(0),
		    queryBean.getLoginSiteCode());
        PatientTO result = new PatientTO();

        // The PatientTO is rebuilt from the bean only when exactly one bean comes back; otherwise
        // the empty instance created above is returned carrying a fault.
        if (beans.size() == 1) {
            DataBean patient = beans.get(0);
            result = new PatientTO(patient);
        } else {
            result.setFault(new gov.va.med.via.dto.common.FaultTO("Found more than one Patient with the information provided."));
        }

        return result;
    }

}
