/*
 * Declares calls that run a named RPC at a site as the user with the given userDuz, taking no
 * parameters, varargs or a list. Each call returns the string result and reports failures as
 * Spring data-access exceptions.
 */
package gov.va.med.via.vistalink;

import java.util.List;

public interface VistaRpcUserDuzTemplate {
	
	public String callRpcAsUser(String siteCode, String userDuz, String application, String rpcName) throws org.springframework.dao.DataAccessException;
	
	public String callRpcAsUser(String siteCode, String userDuz, String application, String rpcName, Object... parameters) throws org.springframework.dao.DataAccessException;

	public String callRpcAsUser(String siteCode, String userDuz, String application, String rpcName, List<Object> parameters) throws org.springframework.dao.DataAccessException;
	
}
