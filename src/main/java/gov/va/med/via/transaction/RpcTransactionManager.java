package gov.va.med.via.transaction;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.dao.Dao;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;

import java.util.Map;

/**
 * Each method reads its inputs from requestParameterMap. The implementation shown expects
 * "daoNameList" and "queryBean" entries. Results come back keyed on DAO name, then on site code,
 * with failures folded in as Fault beans.
 */
public interface RpcTransactionManager {

	/** 
	 * Performs RPC read work in a clustered or non-clustered environment.
	 * 
	 * @param requestParameterMap - Map of parameters defined by the client.
	 * @return ViaResponse - VIA response instance.
	 * */
	public ViaResponse performRpcRead(Map<String, Object> requestParameterMap);
	
	/** 
	 * Sets the read RPC work manager.
	 * 
	 * @param workManager - RPC work manager object, handles processing multiple RPC reads on a thread pool.
	 * */
	public void setReadRpcWorkManager(ReadRpcWorkManager workManager);

	/**
	 * The locator is passed unchanged into every Dao.callRpc made for a request.
	 */
	public void setConnectionFactoryLocator(ConnectionFactoryLocator connectionFactoryLocator);
	
	/** 
	 * Sets the map with all DAOs available to the client.
	 * 
	 * @param daoMap - Map object keyed on the domain, value is single domain DAO services implementation.
	 * */
	public void setDaoMap(Map<String, Dao> daoMap);
	
	
	/** 
	 * Processes the provider login RPC request.
	 * 
	 * @param requestParameterMap - Map of parameters defined by the client.
	 * @return ViaResponse - VIA response instance.
	 * */
	public ViaResponse loginProvider(Map<String, Object> requestParameterMap);
	
	/** 
	 * Processes the patient match RPC request.
	 * 
	 * @param requestParameterMap - Map of parameters defined by the client.
	 * @return ViaResponse - VIA response instance.
	 * */
	public ViaResponse matchPatient(Map<String, Object> requestParameterMap);

	/** 
	 * Processes the patient select RPC request.
	 * 
	 * @param requestParameterMap - Map of parameters defined by the client.
	 * @return ViaResponse - VIA response instance.
	 * */
	public ViaResponse selectPatient(Map<String, Object> requestParameterMap);
	

	
}
