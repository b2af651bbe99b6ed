/*
 * Part of the stand-in for a VistA host (see VistaHost): the fault that VistA raises for a call it
 * cannot answer. It is not VistA.
 */
package stubs.vista;

/**
 * A fault raised by the VistA stand-in, as VistA raises one for an RPC it cannot answer.
 */
public class VistaFault extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the fault text
	 */
	public VistaFault(String message) {
		super(message);
	}
}
