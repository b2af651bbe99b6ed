/*
 * Fetches medication detail by sending a single-DAO request for "medicationDetailDao" to the VistA
 * read service. That DAO's whole site-to-beans map is then wrapped in a TextTO.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MedicationDetailDelegate extends BaseServiceImpl
{
	public TextTO getMedicationDetail(QueryBean queryBean, String webServiceMethodName)
	{		
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("medicationDetailDao");
		Map<String,Object> requestParameterMap = new HashMap<String,Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);
		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
		
		// Results are read under this DAO name only, so it must stay the same as the name placed
		// in daoNameList.
		return new TextTO(viaResponse.getSiteDataBeanMapForDao("medicationDetailDao"));
	}
}
