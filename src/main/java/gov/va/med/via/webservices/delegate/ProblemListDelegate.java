/*
 * Reads a patient's problem list through the shared report request DAO, picking a report argument
 * from the query's type. The per-site result map is wrapped in TaggedProblemArrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedProblemArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProblemListDelegate extends BaseServiceImpl {
    public ProblemListDelegate() {}
    
    public TaggedProblemArrays getProblemList(QueryBean queryBean, String webServiceMethodName) {
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("rReportRequestDao");
        
        // The empty starting value is always replaced, because every branch below assigns an
        // argument.
        String argument = "";
        String type = queryBean.getType();
        // The comparisons are case-sensitive and null-safe, since the literal is on the left.
        // "ACTIVE" or "A" choose the first argument and "INACTIVE" or "I" the second; any other
        // value, including null or lowercase "active", falls through to the all-problems argument.
        if ("ACTIVE".equals(type) || "A".equals(type)) {
            argument = "OR_PLA:ACTIVE PROBLEMS~PLAILA;ORDV04;59;";
        } else if ("INACTIVE".equals(type) || "I".equals(type)) {
               argument = "OR_PLI:INACTIVE PROBLEMS~PLAILI;ORDV04;60;";
        } else {
            // use ALL
            argument = "OR_DODPLL:ALL PROBLEM LIST~PLAILALL;ORDV04;61;";
        }
        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", webServiceMethodName);
        // The chosen argument is passed as-is under this key for the report DAO to use.
        requestParameterMap.put("reportRequestArgKey", argument);
        
        ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
        
        return new TaggedProblemArrays(viaResponse.getSiteDataBeanMapForDao("rReportRequestDao"));
    }
}
