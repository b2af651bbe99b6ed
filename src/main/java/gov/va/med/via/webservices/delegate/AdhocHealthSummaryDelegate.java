/*
 * Fetches an ad hoc health summary by sending one read request to the inherited VistA service and
 * wrapping that DAO's per-site results in a TaggedTextArray. The request map carries the DAO name
 * list, the caller's query bean and the web method name.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdhocHealthSummaryDelegate extends BaseServiceImpl
{
	public TaggedTextArray getAdhocHealthSummaryByDisplayName(QueryBean queryBean, String serviceName, String webServiceMethodName)
	{
		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("adhocHealthSummary");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		// The key here must stay identical to the name placed in the DAO list above, because
		// results are read back by DAO name.
		return new TaggedTextArray(viaResponse.getSiteDataBeanMapForDao("adhocHealthSummary"));
	}

}
