/*
 * Runs a VistA RPC described by the request map and turns its text reply into data beans. callRpc
 * first checks the query bean's extra parameters for an SC LISTER key. If the key is present, it
 * hands the whole request to callScListerRpc, which builds one keyed map of lister arguments.
 * Otherwise callRpc builds the RPC's parameter list from TestRpcParam entries. Both paths open a
 * command through createVistaLinkCommand, which chooses a DUZ or application proxy login. Both
 * send either the reply or, on an exception inside their try, the exception's text to
 * parseResponseToDataBeans.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.VistaQuery;
import gov.va.med.via.util.TestRpcParam;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.VistaLinkTemplate;
import gov.va.med.via.vistalink.command.VistaLinkAppProxyCommandImpl;
import gov.va.med.via.vistalink.command.VistaLinkCommand;
import gov.va.med.via.vistalink.command.VistaLinkDuzCommandImpl;
import gov.va.med.vistalink.rpc.RpcReferenceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides generic use of invoking a specified RPC
 * 
 */

public class GenericRpcDao extends BaseDao {


	/**
	 * Reads queryBean, genericUseProxy, genericDuz, loginSiteCode, genericUser, genericContext,
	 * genericRpcName, genericRpcParametersList and webMethodName from the map. queryBean, its
	 * extra-parameter map and genericUseProxy must be present, because these casts, the unboxing
	 * and the lookups run before the try and would throw to the caller.
	 */
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String,Object> requestParameterMap,
		ConnectionFactoryLocator connectionFactoryLocator) {
		
		// Determine if this call is for SC LISTER or not
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		
		// See if this query is for SC LISTER
		Map<String,String> map = queryBean.getAdditionalQueryParams();
		String scListerKey = map.get("SC LISTER");
		boolean isScLister = false;
		// Only the presence of the SC LISTER key matters here; its value is not read.
		if (scListerKey != null) {
			isScLister = true; 
		}
		if (isScLister) {
			return callScListerRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
		}
		
		boolean useProxy = (Boolean) requestParameterMap.get("genericUseProxy");
		String duz = (String) requestParameterMap.get("genericDuz");
		String division = (String) requestParameterMap.get("loginSiteCode");
		String user = (String) requestParameterMap.get("genericUser");
		String rpcContext = (String) requestParameterMap.get("genericContext");
		String rpcName = (String) requestParameterMap.get("genericRpcName");

		// Obtain the list of TestRpcParam objects.
		List<TestRpcParam> testRpcParamsList = (List<TestRpcParam>) requestParameterMap.get("genericRpcParametersList");
		String webMethodName = (String) requestParameterMap.get("webMethodName");

		// Created outside the try, so a failure while building the command is not turned into a
		// parsed error response.
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, division, useProxy,
				rpcContext, duz, user);

		// Convert the list of TestRpcParam objects to a list of parameters
		// (encrypted, reference or list values according to the param settings).
		boolean addParams = (testRpcParamsList != null && testRpcParamsList
				.size() > 0);

		try {
			String result = null;

			// With a null or empty parameter list the RPC is called with its name alone.
			if (!addParams) {
				result = vistaLinkCommand.executeRpc(rpcName);
				return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
			}

			ArrayList<Object> params = new ArrayList<Object>();

			// Parameters keep list order, but an entry whose value is null is left out entirely,
			// so each later value moves down one position in the RPC call.
			for (TestRpcParam rpcParam : testRpcParamsList) {
				Object paramValue = rpcParam.getParamValue();
				if (paramValue != null) {
					// Literal values are encrypted here. The ref and list branches below rebuild
					// the value from the raw getParamValue and apply encryption themselves, so
					// their output is not encrypted twice.
					if (rpcParam.isEncryptValue()) {
						paramValue = VistaQuery.encrypt(rpcParam.getParamValue());
					}
					String type = rpcParam.getParamType();
					if (type != null) {
						type = type.toLowerCase().trim();
					}
					// Any type that contains ref after lowercasing and trimming, such as
					// Reference, is sent as an RpcReferenceType wrapping the value.
					if (type != null && type.indexOf("ref") != -1) {
						paramValue = new RpcReferenceType();
						((RpcReferenceType) paramValue).setValue(rpcParam.isEncryptValue()
								? VistaQuery.encrypt(rpcParam.getParamValue()) : rpcParam.getParamValue());
					}				
					// Example: a value of a=1;b=2 becomes the map {a=1, b=2}. An item such as c or
					// d=e=f splits into one or three pieces and is dropped. A repeated key keeps
					// its last value. With encryption on, only the map values are encrypted, not
					// the keys.
					if (type != null && type.equalsIgnoreCase("list")) {
						// List values are given as "key=value;key=value"
						HashMap<Object, Object> hm = new HashMap<Object, Object>();
						String[] items = rpcParam.getParamValue().split(";");
						for (String item : items) {
							String[] keyValues = item.split("=");
							if (keyValues.length == 2) {
								hm.put(keyValues[0], rpcParam.isEncryptValue()
										? VistaQuery.encrypt(keyValues[1]) : keyValues[1]);
							}
						}
						paramValue = hm;
					}
					
					params.add(paramValue);
				}
			}

			if (addParams) {
				result = vistaLinkCommand.executeRpc(rpcName, params);
			} else {
				result = vistaLinkCommand.executeRpc(rpcName);
			}

			return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);

		} catch (Exception e) {
			// An exception from parameter building or the RPC becomes the reply text, so the
			// caller gets whatever the parser makes of e.toString() instead of an exception.
			return parseResponseToDataBeans(e.toString(), queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
		}
		
	}

	/**
	 * Runs SC LISTER with one map argument built from the query bean's extra parameters FILE,
	 * FIELDS, FLAGS, IENS, PART, XREF, ID, FROM, SCREEN and MAX. Keys absent from the query are
	 * left out of the map. Unlike callRpc, command creation and the genericUseProxy unboxing sit
	 * inside the try, so their failures also come back as parsed exception text, possibly with a
	 * null command.
	 */
	public List<DataBean> callScListerRpc(String currentSiteId, Map<String,Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");

		VistaLinkCommand vistaLinkCommand = null;
		try {
			boolean useProxy = (Boolean) requestParameterMap.get("genericUseProxy");
			String duz = (String) requestParameterMap.get("genericDuz");
			String division = (String) requestParameterMap.get("loginSiteCode");
			String user = (String) requestParameterMap.get("genericUser");
			String rpcContext = (String) requestParameterMap.get("genericContext");
			vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, division, useProxy,
					rpcContext, duz, user);

			// Get additional parameters for SC LISTER
			Map<String,String> map = queryBean.getAdditionalQueryParams();
			String file = map.get("FILE");
			String fields = map.get("FIELDS");
			String flags = map.get("FLAGS");
			String iens= map.get("IENS");
			String part = map.get("PART");
			String xref = map.get("XREF");
			String id = map.get("ID");
			String from = map.get("FROM");
			String screen = map.get("SCREEN");
			String max = map.get("MAX");
			
			List<Object> params = new ArrayList<Object>();
			HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
			
			// Example: FILE 5 is sent as Integer 5, 2.5 as Double 2.5, and a non-numeric value as
			// the original untrimmed string. A blank FILE is omitted.
			if (file != null && !file.trim().equals("")) {
				// Pass FILE as an Integer, else as a Double, else as the raw string
				try {
					Integer nFile = Integer.parseInt(file.trim());
					hashMap.put("FILE",nFile);
				} catch (NumberFormatException e) {
					try {
						Double dFile = Double.parseDouble(file.trim());
						hashMap.put("FILE",dFile);
					} catch (NumberFormatException e2) {
						hashMap.put("FILE", file);
					}
				}
			}
			if (fields != null) {
				hashMap.put("FIELDS", fields);
			}
			if (flags != null) {
				hashMap.put("FLAGS", flags);
			}
			if (iens != null) {
				hashMap.put("IENS", iens);
			}
			if (part != null) {
				hashMap.put("PART", part);
			}
			if (xref != null) {
				hashMap.put("XREF", xref);
			}
			if (id != null) {
				hashMap.put("ID", id);
			}
			if (from != null) {
				hashMap.put("FROM", from);
			}
			if (screen != null) {
				hashMap.put("SCREEN", screen);
			}
			if (max != null) {
				hashMap.put("MAX", max);
			}
			
			params.add(hashMap);
			String result = vistaLinkCommand.executeRpc("SC LISTER", params);
			return parseResponseToDataBeans(result, queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
			
		} catch (Exception e) {
			return parseResponseToDataBeans(e.toString(), queryBean, null, currentSiteId, webMethodName, vistaLinkCommand);
		}
	}
		

	@Override
	public String getDaoName() {
		// The name of the dao, as found in the DaoNameConstants class.
		return DaoNameConstants.GENERIC_RPC_DAO;
	}

	/**
	 * Chooses the login style. With useProxy false it builds a DUZ command from duz and ignores
	 * appProxyUserName. With useProxy true it builds an application proxy command from
	 * appProxyUserName and ignores duz. Each call wraps the given locator in a new
	 * VistaLinkTemplate and passes the same target site and RPC context.
	 */
	protected VistaLinkCommand createVistaLinkCommand(
			ConnectionFactoryLocator connectionFactoryLocator,
			String targetSiteCode, boolean useProxy, String rpcContext,
			String duz, String appProxyUserName) {
		// 1 = DUZ connection, 2 = application proxy connection
		int connectionSpecType = (useProxy) ? 2
				: 1;
		VistaLinkTemplate vistaLinkTemplate = new VistaLinkTemplate(
				connectionFactoryLocator);

		// Set up the vistaLinkCommand
		VistaLinkCommand vistaLinkCommand = null;
		if (connectionSpecType == 1) {
			vistaLinkCommand = new VistaLinkDuzCommandImpl(targetSiteCode,
					rpcContext, duz, vistaLinkTemplate);
		} else if (connectionSpecType == 2) {
			vistaLinkCommand = new VistaLinkAppProxyCommandImpl(targetSiteCode,
					rpcContext, appProxyUserName, vistaLinkTemplate);
		}
		return vistaLinkCommand;
	}

}
