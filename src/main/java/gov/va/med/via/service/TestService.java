package gov.va.med.via.service;

import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.util.TestRpcParam;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Integration test methods
 */
@WebService
public interface TestService {
	/**
	 * Simply returns true to indicate test service is up and running.
	 * @return true if test service is running
	 */
	public boolean isAlive();
	
	/**
	 * Tests auditing and logging
	 */
	public void testAuditAndLogging();
	
	@WebMethod(operationName="testQueryBean")
	public void testQueryBean(
			@WebParam(name="queryBean")
			QueryBean queryBean);
	
	/**
	 * Tests p-via-core EJB access
	 */
	public void testCoreEJB();

	/**
	 * Tests execution of an RPC as a specified user
	 * @param duz a valid DUZ of the VistA user as which to execute the RPC
	 * @param division
	 * @param rpcContext
	 * @param rpcName
	 * @param rpcParam the RPC parameters
	 * @return the result of the RPC call
	 */
	@WebMethod(operationName="executeRpcAsUser")
	public String executeRpcAsUser(
			@WebParam(name="duz")
			String duz, 
			@WebParam(name="division")
			String division, 
			@WebParam(name="rpcContext")
			String rpcContext, 
			@WebParam(name="rpcName")
			String rpcName, 
			@WebParam(name="rpcParam")
			List<TestRpcParam> rpcParam);
	
	/**
	 * Tests execution of an RPC as a proxy user.
	 * @param division
	 * @param user  a valid Vista user as which to concatenate onto the proxy user text.
	 * @param rpcContext
	 * @param rpcName
	 * @param rpcParam the RPC parameters
	 * @return the result of the RPC call
	 */
	@WebMethod(operationName="executeRpcAsProxy")
	public String executeRpcAsProxy(
			@WebParam(name="division")
			String division, 
			@WebParam(name="user")
			String user,
			@WebParam(name="rpcContext")
			String rpcContext, 
			@WebParam(name="rpcName")
			String rpcName, 
			@WebParam(name="rpcParam")
			List<TestRpcParam> rpcParam);

	/**
	 * Executes a lister query as the specified user.
	 * @param duz
	 * @param division
	 * @param rpcContext
	 * @param file
	 * @param fields
	 * @param flags
	 * @param part
	 * @param xref
	 * @param id
	 * @param from
	 * @param screen
	 * @param max
	 * @param iens
	 * @return lister results
	 */
	@WebMethod(operationName="executeScListerAsUser")
	public String executeScListerAsUser(
			@WebParam(name="duz") String duz, 
			@WebParam(name="division") String division, 
			@WebParam(name="rpcContext") String rpcContext, 
			@WebParam(name="file") String file, 
			@WebParam(name="fields") String fields, 
			@WebParam(name="flags") String flags, 
			@WebParam(name="part") String part, 
			@WebParam(name="xref") String xref, 
			@WebParam(name="id") String id, 
			@WebParam(name="from") String from, 
			@WebParam(name="screen") String screen, 
			@WebParam(name="max") String max, 
			@WebParam(name="iens") String iens);
}
