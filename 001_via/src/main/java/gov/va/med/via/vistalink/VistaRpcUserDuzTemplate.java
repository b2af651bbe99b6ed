package gov.va.med.via.vistalink;

import java.util.List;

/**
 * Same call shapes as the application proxy, but the RPC runs as the user given by userDuz.
 */
public interface VistaRpcUserDuzTemplate {
	
	public String callRpcAsUser(String siteCode, String rpcName, String application, String userDuz) throws org.springframework.dao.DataAccessException;
	
	public String callRpcAsUser(String siteCode, String rpcName, String application, String userDuz, Object... parameters) throws org.springframework.dao.DataAccessException;

	public String callRpcAsUser(String siteCode, String rpcName, String application, String userDuz, List<Object> parameters) throws org.springframework.dao.DataAccessException;
	
}
