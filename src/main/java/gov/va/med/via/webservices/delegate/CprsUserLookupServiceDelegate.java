/*
 * Looks up CPRS users with a read request that names one DAO and carries the query bean, the web
 * method name and the bean's requesting application. The data beans returned for the login site
 * are converted into a UserArray.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.UserArray;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CprsUserLookupServiceDelegate extends BaseServiceImpl
{
	public UserArray cprsUserLookup(QueryBean queryBean, String serviceName, String webServiceMethodName)
	{
		final UserArray result = new UserArray();

		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("cprsUserLookup");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);
		requestParameterMap.put("requestingApp", queryBean.getRequestingApp());

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		// Only beans for the bean's login site code are read.
		final List<DataBean> userBeans = viaResponse.getDomainDataBeansForSite("cprsUserLookup", queryBean.getLoginSiteCode());

		return new UserArray(userBeans);
	}
}
