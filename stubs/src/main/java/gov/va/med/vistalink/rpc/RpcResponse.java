/*
 * Stand-in for VistaLink's RPC response (gov.va.med.vistalink.rpc.RpcResponse): VistA's reply text.
 * It is not the VistaLink library.
 */
package gov.va.med.vistalink.rpc;

/**
 * VistA's reply to an RPC.
 */
public class RpcResponse {

	private final String results;

	/**
	 * @param results the reply text
	 */
	public RpcResponse(String results) {
		this.results = results;
	}

	/**
	 * @return the reply text
	 */
	public String getResults() {
		return results;
	}
}
