/*
 * Signs a note by passing its IEN and electronic signature to the VistA service under the
 * SignNoteDao entry, together with the query bean, method name and requesting app. It then wraps
 * the single returned data bean in a TextTO.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SignNoteServiceDelegate extends BaseServiceImpl {

    public TextTO signNote(String noteIEN,
                           String esig,
                           QueryBean queryBean,
    		String webServiceName,
    		String webServiceMethodName,
    		String requestingApp) {
        // Single-site mode matches the single-bean accessor used at the end.
        queryBean.setMultiSiteQuery(false);
        ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("SignNoteDao");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        // These two keys are the only way the note id and signature reach the service, so renaming
        // them changes what the read receives.
        requestParameterMap.put("noteIen", noteIEN);
        requestParameterMap.put("noteEsig", esig);
        requestParameterMap.put("requestingApp",
                                queryBean.getRequestingApp());
        viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
        // Expects exactly one DAO answering for one site, as set up above.
        DataBean textDatabean =
            viaResponse.getSingleResponseDataBeanFromSingleDaoAndSite();
        return new TextTO(textDatabean);
    }
}
