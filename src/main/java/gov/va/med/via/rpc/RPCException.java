package gov.va.med.via.rpc;

/**
 * A failure of the RPC broker client: no connection, a refused sign-on or context, an RPC that
 * the broker answers with an error.
 */
public class RPCException extends Exception {

	private static final long serialVersionUID = 1L;

	/** An exception with the given message. */
	public RPCException(String message) {
		super(message);
	}

	/** An exception with the given message and cause. */
	public RPCException(String message, Throwable cause) {
		super(message, cause);
	}
}
