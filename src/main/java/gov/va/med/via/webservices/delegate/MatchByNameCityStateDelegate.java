/*
 * Runs a match by name, city and state through the VistA read service using only the DAO
 * "matchByNameCityStateDao". It returns the raw per-site map of result beans for that DAO and
 * leaves any conversion to transfer objects to the caller.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchByNameCityStateDelegate extends BaseServiceImpl
{

	public Map<String,List<DataBean>> matchByNameCityState (QueryBean queryBean, String webServiceMethodName)
	{
		//call dao
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("matchByNameCityStateDao");
		Map<String,Object> requestParameterMap = new HashMap<String,Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);
		
		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
		//process result
		return viaResponse.getSiteDataBeanMapForDao("matchByNameCityStateDao");
	}
	
}
