package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a single-site account read and wraps the result, either the provider or a fault, in a
 * UserTO.
 */
public class LoginDelegate extends BaseServiceImpl
{
	
	
	/**
	 * login service
	 * @param siteCode		login station id
	 * @param accessCode	the user access code
	 * @param verifyCode	the user verify code
	 * @param requestingApp	the ID for the calling application
	 * @param serviceName	the name of the service being executed
	 * @param viaWebMethodName	the name of the method within the WebService
	 */
	public UserTO login(String siteCode, String accessCode, String verifyCode, String requestingApp, String serviceName, String viaWebMethodName) 
	throws ValidationException  
	{	
		// construct queryBean
		QueryBean queryBean = new QueryBean();
		// The provider must be set before getProvider() is called on the next line.
		queryBean.setProvider(new Provider());
		queryBean.getProvider().setLoginSiteCode(siteCode);
		queryBean.setRequestingApp(requestingApp);
		// This is a single-site query, so the response is read below as one bean from one DAO and
		// one site.
		queryBean.setMultiSiteQuery(false);
		
		// dao list
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("VistaAccountDao");
		
		Map<String,Object> requestParameterMap = new HashMap<String,Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		// The access and verify codes go only into the parameter map, never onto the queryBean.
		requestParameterMap.put("accessCode", accessCode);
		requestParameterMap.put("verifyCode", verifyCode);
		requestParameterMap.put("webMethodName", viaWebMethodName);
		requestParameterMap.put("requestingApp", queryBean.getRequestingApp());

		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
		
		DataBean provider = viaResponse.getSingleResponseDataBeanFromSingleDaoAndSite();		
		UserTO result = null;
		// Anything other than a Fault is cast to Provider.
		if(provider instanceof Fault)
			result = new UserTO((Fault)provider);
		else
			result = new UserTO((Provider)provider);
		return result;
	}
	
	
}
