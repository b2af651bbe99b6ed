/*
 * Carries a validation failure message both to the AbstractViaBaseException base, together with an
 * error code, and in its own errorDescription field, which toString returns.
 */
package gov.va.med.via.common.validator;

import gov.va.med.via.exception.AbstractViaBaseException;
import gov.va.med.via.exception.ErrorCodeEnum;

/**
 * Exception thrown by validation.
 * 
 */
public class ValidationException extends AbstractViaBaseException {

    private static final long serialVersionUID = 1L;

	private String errorDescription;

	public String getErrorDescription() {
		return errorDescription;
	}

	/**
	 * Changes only the local field, so toString follows the new text while whatever was passed to
	 * the superclass constructor is not touched.
	 */
	public void setErrorDescription(final String errorDescription) {
		this.errorDescription = errorDescription;
	}

	/**
	 * <b>Constructor</b>
	 * 
	 */
	public ValidationException(final ErrorCodeEnum errorCode, final String errorDescription) {
		super(errorCode, errorDescription);
		this.errorDescription = errorDescription;
	}

	/**
	 * Defaults the error code to VALIDATION_EXCEPTION; the validators in this package use this
	 * form.
	 */
	public ValidationException(final String errorDescription) {
		super(ErrorCodeEnum.VALIDATION_EXCEPTION, errorDescription);
		this.errorDescription = errorDescription;
	}

	@Override
	public String toString() {
		// Returns the bare description with no class name, which lets ValidationErrors join
		// messages directly.
		return  errorDescription;
	}
}
