/*
 * Retrieves all orders by putting one DAO name, the query bean and the web method name into a
 * parameter map. It runs that map through the VistA service's read path and wraps the per-site
 * data-bean map for that DAO in TaggedOrderArrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedOrderArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AllOrdersDelegate extends BaseServiceImpl
{
	public TaggedOrderArrays getAllOrders(QueryBean queryBean, String webServiceMethodName)
	{
		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("allOrdersDao");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		// Uses the same "allOrdersDao" key that was added to the DAO list, so renaming one
		// requires renaming the other.
		return new TaggedOrderArrays(viaResponse.getSiteDataBeanMapForDao("allOrdersDao"));

	}
}
