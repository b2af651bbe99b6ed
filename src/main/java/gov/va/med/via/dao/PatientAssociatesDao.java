/*
 * Reads one patient's associate and contact fields from the site through a single SC LISTER
 * request keyed on the patient's local DFN. The raw reply is handed to the inherited parser. The
 * DFN must be resolved before the request map is built, because FROM and PART are both derived
 * from it.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PatientAssociatesDao contacts Vista and gets information related to patient associated.
 *
 */
public class PatientAssociatesDao extends BaseDao {

	@Override
	public String getDaoName() {
		return "patientAssociatesDao";
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String)requestParameterMap.get("webMethodName");

		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		List<Object> params = new ArrayList<Object>();
		hashMap = new HashMap<Object, Object>();
		// FILE is given here as the integer 2, whereas the other lister DAOs in this package pass
		// their file numbers as strings.
		hashMap.put("FILE", 2);
		// The field list is one semicolon-separated string built from three joined literals. Each
		// piece but the last ends with a semicolon, so any fields added must keep that joining
		// intact.
		hashMap.put("FIELDS", ".211;.212;.213;.214;.215;.216;.217;.218;.219;.2191;.2192;.2193;.2194;.2195;.2196;.2197;.2198;.2199;"
				+ ".331;.332;.333;.334;.335;.336;.337;.338;.339;.3311;.3312;.3313;.3314;.3315;.3316;.3317;.3318;.3319;"
				+ ".341;.342;.343;.344;.345;.346;.347;.348;.349;.2912;.2913;.2914;.2915;.2916;.2917;.2918;.2919;.2922;.2923;.2924;.2925;.2926;.2927;.2928;.2929");
		hashMap.put("FLAGS", "IP");
		hashMap.put("FROM", RPCUtils.adjustForNumericSearch(dfn));
		hashMap.put("PART", dfn);
		hashMap.put("XREF", "#");
		hashMap.put("MAX", "1");
		params.add(hashMap);
		String scResult = vistaLinkCommand.executeRpc("SC LISTER", params);
        
		// The reply is passed on unfiltered; turning the requested fields into beans is left
		// entirely to the parser.
		return this.parseResponseToDataBeans(scResult, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
}
