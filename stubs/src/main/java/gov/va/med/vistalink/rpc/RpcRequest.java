/*
 * Stand-in for VistaLink's RPC request (gov.va.med.vistalink.rpc.RpcRequest): the RPC's name,
 * context and parameters, as the VistaLink stand-in's connection hands them to the VistA stand-in.
 * It is not the VistaLink library.
 */
package gov.va.med.vistalink.rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * An RPC to run: name, context and parameters (String, List, Map of M subscripts, RpcReferenceType).
 */
public class RpcRequest {

	private String rpcName;
	private String rpcContext;
	private List<Object> params = new ArrayList<Object>();

	/**
	 * Builds the key of a Map parameter entry that stands for several M subscripts at once.
	 * @param subscripts the subscripts, comma separated, strings quoted (e.g. <code>"TEXT",1,0</code>)
	 * @return the key, the subscripts in parentheses (e.g. <code>("TEXT",1,0)</code>)
	 */
	public static String buildMultipleMSubscriptKey(String subscripts) {
		return "(" + subscripts + ")";
	}

	/**
	 * The stand-in hands requests over in process; there is no message format to choose.
	 * @param useProprietaryMessageFormat ignored
	 */
	public void setUseProprietaryMessageFormat(boolean useProprietaryMessageFormat) {
		// no wire format in process
	}

	/**
	 * @return the RPC name
	 */
	public String getRpcName() {
		return rpcName;
	}

	/**
	 * @param rpcName the RPC name
	 */
	public void setRpcName(String rpcName) {
		this.rpcName = rpcName;
	}

	/**
	 * @return the RPC context (option) the RPC runs in
	 */
	public String getRpcContext() {
		return rpcContext;
	}

	/**
	 * @param rpcContext the RPC context (option) the RPC runs in
	 */
	public void setRpcContext(String rpcContext) {
		this.rpcContext = rpcContext;
	}

	/**
	 * @return the parameters, in order
	 */
	public List<Object> getParams() {
		return params;
	}

	/**
	 * @param params the parameters, in order
	 */
	public void setParams(List<Object> params) {
		this.params = params;
	}
}
