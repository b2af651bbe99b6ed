/*
 * Declares calls that run a named RPC at a site under an application proxy name, taking no
 * parameters, varargs or a list. Each call returns the result as a string and reports failures as
 * Spring data-access exceptions.
 */
package gov.va.med.via.vistalink;

import java.util.List;

public interface VistaRpcAppProxyTemplate {
	
	public String callRpcAsApplication(String siteCode, String appName, String application, String rpcName) throws org.springframework.dao.DataAccessException;
	
	public String callRpcAsApplication(String siteCode, String appName, String application, String rpcName, Object... parameters) throws org.springframework.dao.DataAccessException;

	public String callRpcAsApplication(String siteCode, String appName, String application, String rpcName, List<Object> parameters) throws org.springframework.dao.DataAccessException;
	
}
