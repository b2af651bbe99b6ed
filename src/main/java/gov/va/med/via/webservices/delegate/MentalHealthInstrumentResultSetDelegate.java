/*
 * Fetches a mental health instrument result set by sending a single-DAO request for
 * "mentalHealthInstrumentResultSetDao" to the VistA read service. That DAO's per-site results are
 * wrapped in one transfer object. The DAO name appears twice, in the request list and in the
 * result lookup, and both must match for any results to be found.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.MentalHealthInstrumentResultSetTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MentalHealthInstrumentResultSetDelegate  extends BaseServiceImpl
{
	public MentalHealthInstrumentResultSetTO getMentalHealthInstrumentResultSet(QueryBean queryBean, String webServiceMethodName)
	{		
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("mentalHealthInstrumentResultSetDao");
		Map<String,Object> requestParameterMap = new HashMap<String,Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);

		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
		
		return new MentalHealthInstrumentResultSetTO(viaResponse.getSiteDataBeanMapForDao("mentalHealthInstrumentResultSetDao"));
	}
}
