/*
 * Stand-in for VistaLink's request factory (gov.va.med.vistalink.rpc.RpcRequestFactory). It is not
 * the VistaLink library.
 */
package gov.va.med.vistalink.rpc;

/**
 * Makes RPC requests.
 */
public class RpcRequestFactory {

	private RpcRequestFactory() {
	}

	/**
	 * @return a new, empty request
	 */
	public static RpcRequest getRpcRequest() {
		return new RpcRequest();
	}
}
