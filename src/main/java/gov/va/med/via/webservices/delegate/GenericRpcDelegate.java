/*
 * Runs a named RPC, or the SC LISTER RPC with optional lister inputs, through the inherited VistA
 * service and returns the first data bean's string form. Each method fills a parameter map with
 * the generic* keys, the login site code and the DAO list. It adds a fresh query bean whose record
 * site is the division, plus the web method name given to the constructor. Results are read for
 * GenericRpcDao at the division's site. Any exception, including get(0) failing on an empty list,
 * is rethrown as a RuntimeException.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.business.VistaService;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.service.BaseServiceImpl;
import gov.va.med.via.util.TestRpcParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class GenericRpcDelegate extends BaseServiceImpl
{

	/**
	 * Created once, when the class is loaded; a failure to load ValidatorContext.xml in this
	 * static initializer stops the class from initializing.
	 */
	static ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext("ValidatorContext.xml");
	/**
	 * The web method name sent with every request from this instance; it is set only in the
	 * constructor.
	 */
	private String webMethodName;

	public GenericRpcDelegate(String webMethodName)
	{
		this.webMethodName = webMethodName;
	}

	/**
	 * Suppresses the raw-type warnings raised by the untyped Hashtable below.
	 */
	@SuppressWarnings("unchecked")
	public String executeRpc(boolean useProxy, String duz, String division, String user, String rpcContext, String rpcName, List<TestRpcParam> params)
	{
		try
		{
			// The WebLogic JNDI lookup has to succeed before any request is sent; a failure throws
			// and is wrapped as a RuntimeException.
			final Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			final Context con = new InitialContext(env);
			final Object vistaServiceObj = con.lookup("java:comp/env/ejb/VistaService");

			final VistaService vistaService = (VistaService) vistaServiceObj;

			final ArrayList<String> daoNames = new ArrayList<String>();
			daoNames.add("GenericRpcDao");

			final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
			requestParameterMap.put("webMethodName", "TestService.executeRpc");
			requestParameterMap.put("genericUseProxy", useProxy);
			requestParameterMap.put("genericDuz", duz);
			// The division serves as the login site code here and, through the query bean, as the
			// record site code.
			requestParameterMap.put("loginSiteCode", division);
			requestParameterMap.put("genericUser", user);
			requestParameterMap.put("genericContext", rpcContext);
			requestParameterMap.put("genericRpcName", rpcName);
			requestParameterMap.put("genericRpcParametersList", params);
			requestParameterMap.put("daoNameList", daoNames);

			final QueryBean queryBean = new QueryBean();
			queryBean.setRecordSiteCode(division);
			requestParameterMap.put("queryBean", queryBean);
			// Replaces the "TestService.executeRpc" value put earlier, so the request carries the
			// constructor's web method name.
			requestParameterMap.put("webMethodName", webMethodName);

			final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

			final List<DataBean> beans = viaResponse.getDomainDataBeansForSite("GenericRpcDao", division);
			// Returns only the first bean's toString(); any further beans are ignored.
			return beans.get(0).toString();
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same raw Hashtable as executeRpc. The query bean is created before the try so that
	 * its additional parameters can hold the lister inputs.
	 */
	@SuppressWarnings("unchecked")
	public String executeScListerAsUser(String duz, String division,
		String rpcContext, String file, String fields, String flags, String part, String xref, String id, String from, String screen, String max,
		String iens)
	{
		final QueryBean queryBean = new QueryBean();

		try
		{
			final Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			final Context con = new InitialContext(env);
			final Object vistaServiceObj = con.lookup("java:comp/env/ejb/VistaService");

			final VistaService vistaService = (VistaService) vistaServiceObj;

			final ArrayList<String> daoNames = new ArrayList<String>();
			daoNames.add("GenericRpcDao");

			final Map<String, Object> requestParameterMap = new HashMap<String, Object>();

			// we always want to use the SC LISTER RPC
			requestParameterMap.put("webMethodName", "TestService.executeRpc");
			// Proxy use is always off for lister calls.
			requestParameterMap.put("genericUseProxy", false);

			// required inputs
			requestParameterMap.put("genericDuz", duz);
			requestParameterMap.put("loginSiteCode", division);
			requestParameterMap.put("genericUser", "TESTER,ALEX");
			requestParameterMap.put("genericContext", rpcContext);
			requestParameterMap.put("genericRpcName", "SC LISTER");
			// The lister flag and the inputs below go into the query bean's additional-parameter
			// map, not into the request map.
			final Map<String, String> map = queryBean.getAdditionalQueryParams();
			map.put("SC LISTER", "true");

			// optional input parameters
			if (file != null && !file.trim().isEmpty())
			{
				// Added only when the argument is non-null and not blank after trimming, so "  "
				// is skipped. The stored value keeps its original spacing, so " 200 " is stored as
				// it is, and the same rule holds for every input below.
				map.put("FILE", file);
			}
			if (fields != null && !fields.trim().isEmpty())
			{
				map.put("FIELDS", fields);
			}
			if (flags != null && !flags.trim().isEmpty())
			{
				map.put("FLAGS", flags);
			}
			if (iens != null && !iens.trim().isEmpty())
			{
				map.put("IENS", iens);
			}
			if (part != null && !part.trim().isEmpty())
			{
				map.put("PART", part);
			}
			if (xref != null && !xref.trim().isEmpty())
			{
				map.put("XREF", xref);
			}
			if (id != null && !id.trim().isEmpty())
			{
				map.put("ID", id);
			}
			if (from != null && !from.trim().isEmpty())
			{
				map.put("FROM", from);
			}
			if (screen != null && !screen.trim().isEmpty())
			{
				map.put("SCREEN", screen);
			}
			if (max != null && !max.trim().isEmpty())
			{
				map.put("MAX", max);
			}

			requestParameterMap.put("daoNameList", daoNames);
			// Set once the inputs are gathered; the bean enters the request only now, already
			// holding its lister inputs.
			queryBean.setRecordSiteCode(division);
			requestParameterMap.put("queryBean", queryBean);
			// Replaces the "TestService.executeRpc" entry set earlier with the constructor's web
			// method name.
			requestParameterMap.put("webMethodName", webMethodName);

			final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

			final List<DataBean> beans = viaResponse.getDomainDataBeansForSite("GenericRpcDao", division);
			// As in executeRpc, only the first bean's string form is returned.
			return beans.get(0).toString();
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
