/*
 * Stand-in for VistaLink's reference parameter (gov.va.med.vistalink.rpc.RpcReferenceType): an RPC
 * parameter that VistA takes as a reference (an M name) and not as a literal. It is not the
 * VistaLink library.
 */
package gov.va.med.vistalink.rpc;

/**
 * An RPC parameter passed by reference.
 */
public class RpcReferenceType {

	private String value;

	/**
	 * @return the reference (an M name or expression)
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the reference (an M name or expression)
	 */
	public void setValue(String value) {
		this.value = value;
	}
}
