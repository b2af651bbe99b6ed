package gov.va.med.via.vistalink.exception;

import org.springframework.dao.DataAccessException;

/**
 * A VistaLink failure (a VistA fault, or no connection to the site) while running an RPC.
 */
public class VistaLinkDataAccessException extends DataAccessException {

	private static final long serialVersionUID = 1L;

	private String errorMessage;

	/**
	 * @param errorMessage the error text, as VistaLink gave it
	 * @param cause the VistaLink exception
	 */
	public VistaLinkDataAccessException(String errorMessage, Throwable cause) {
		super(errorMessage, cause);
		this.errorMessage = errorMessage;
	}

	/**
	 * @return the error text, as VistaLink gave it
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
}
