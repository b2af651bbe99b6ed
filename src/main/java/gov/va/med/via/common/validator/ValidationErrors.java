/*
 * Accumulates exceptions so several validation failures can be reported together, either logged
 * one by one at debug level or joined into a single string. The list only grows; nothing here
 * removes entries.
 */
package gov.va.med.via.common.validator;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <b>Collection of validation errors</b>
 * 
 */
public class ValidationErrors {

	private static Log log = LogFactory.getLog(ValidationErrors.class);

	private ArrayList<Exception> errors = new ArrayList<Exception>();

	public void addException(final Exception ex) {
		errors.add(ex);
	}

	public int getNumberOfErrors() {
		return errors.size();
	}

	/**
	 * Returns the internal list itself, so changes made through it affect this object.
	 */
	public Collection<Exception> getErrors() {
		return errors;
	}

	public void logErrors() {
		for (final Exception error : errors) {
			log.debug(error.toString());
		}
	}

	/**
	 * Joins each exception's toString with ", "; for ValidationException that is just its
	 * description, so errors "a" and "b" give "a, b", and no errors give an empty string.
	 */
	public String getConcatenatedErrors() {
		final StringBuilder str = new StringBuilder();
		boolean first = true;
		for (final Exception error : errors) {
			if (first) {
				first = false;
			} else {
				str.append(", ");
			}
			str.append(error.toString());
		}
		return str.toString();
	}
}
