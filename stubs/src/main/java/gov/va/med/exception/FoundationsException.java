/*
 * Stand-in for the VistaLink library's base exception (gov.va.med.exception.FoundationsException),
 * with the members this project calls. It is not the VistaLink library.
 */
package gov.va.med.exception;

/**
 * Base of the VistaLink stand-in's checked exceptions.
 */
public class FoundationsException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the error text
	 */
	public FoundationsException(String message) {
		super(message);
	}
}
