/*
 * Finds patients by name, city and state at a VistA site using two SC LISTER calls. getStateIen
 * first looks up the state abbreviation in file 5 through its C cross-reference, and only a
 * single-line, non-empty answer lets the search continue. callRpc then partially matches the
 * uppercased name on file 2's B cross-reference. Each record is screened on its .11 node, which
 * must contain the city in piece 4 and equal the state value in piece 5. The parser gets a null
 * DFN because the result can span several patients.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.MatchByNameCityStateParser;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchByNameCityStateDao  extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, 
			ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean =  (QueryBean)requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");
	
		String stateAbbr = queryBean.getCriteria();		
		String stateIen = getStateIen(vistaLinkCommand, stateAbbr);
		// No match yields an empty string, and several matches leave a line break. In either case
		// an empty list is returned and the patient search never runs.
		if (stateIen.length() == 0 || stateIen.indexOf('\n') >= 0 || stateIen.indexOf('\r') >= 0) {
			return new ArrayList<DataBean>();
		}
		String name = queryBean.getName();
		String city = queryBean.getTarget();
		
		List<Object> params  =new ArrayList<Object>();	
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		
		hashMap.put("FILE",				2);
		hashMap.put("FIELDS",			".01;.02;.03;.09;.111;.112;.113;.114;.115E;.116;.117;.131;991.01;991.02;.134;.033");
		hashMap.put("FLAGS",			"IP");
		// The name is uppercased for both FROM and PART, so a null name throws
		// NullPointerException here.
		hashMap.put("FROM",				RPCUtils.adjustForNameSearch(name.toUpperCase()));			
		hashMap.put("PART",				name.toUpperCase());	
		hashMap.put("XREF",				"B");
		
		// Double any quotes so the city stays inside the M string literal
		String screen = "I $D(^(.11))=1, $P(^(.11),U,4)[\"" + city.toUpperCase().replace("\"", "\"\"") + "\", $P(^(.11),U,5)=" + stateIen;
		hashMap.put("SCREEN",		screen);
				
		params.add(hashMap);			
		String result = vistaLinkCommand.executeRpc("SC LISTER",params);
		String webMethodName = (String) requestParameterMap.get("webMethodName");		
		MatchByNameCityStateParser parser = (MatchByNameCityStateParser) getDataBeanParser(webMethodName);
		
		return parser.populateDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);	
				
	}

	@Override
	public String getDaoName() {
		return "matchByNameCityStateDao";
	}
	
	private String getStateIen(VistaLinkCommand vistaLinkCommand, String stateAbbr) {
		String result;
		List<Object> params = new ArrayList<Object>();	
		HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
		
		hashMap.put("FILE",				5);
		hashMap.put("FIELDS",			".001;");
		hashMap.put("PART",				stateAbbr);			
		hashMap.put("XREF",				"C");		
		
		params.add(hashMap);			
		result = vistaLinkCommand.executeRpc("SC LISTER",params);

		result = result.trim();
		// "[Data]" is six characters long, so a reply made of that marker and one data line
		// reduces to just that line after the second trim.
		if (result.startsWith("[Data]")) {
			result = result.substring(6).trim();  
		}		
		return result ;  
		
	}

}
