/*
 * Returns appointment text for one site. The query bean is forced to single-site mode and sent to
 * the VistA service's read path along with a parameter hash built from it, the DAO name and the
 * web method name; the per-site results for that DAO become a TextTO.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AppointmentTextDelegate extends BaseServiceImpl
{
	/**
	 * Created once, when the class is loaded; because it is a static initializer, a failure to
	 * load ValidatorContext.xml from the classpath stops the class from initializing.
	 */
	static ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext("ValidatorContext.xml");

	public TextTO getAppointmentText(QueryBean queryBean, String viaWebMethodName)
	{
		// Changes the caller's bean in place, so it stays single-site after this call returns.
		queryBean.setMultiSiteQuery(false);
		final HashMap<Object, Object> hashMap = wmParamHelper.getHashMap(new Object[] { queryBean });

		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("appointmentTextDao");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		// The helper-built hash travels under "input", alongside the bean itself under
		// "queryBean".
		requestParameterMap.put("input", hashMap);
		requestParameterMap.put("webMethodName", viaWebMethodName);

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		return new TextTO(viaResponse.getSiteDataBeanMapForDao("appointmentTextDao"));

	}
}
