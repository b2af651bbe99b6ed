/*
 * Carries error details as plain strings: a main type, message and stack trace, a second nested
 * set of the same three, and a suggestion. It is built empty and filled through setters, from a
 * message alone, or from a Fault data bean copied field by field.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Fault;

public class FaultTO {

	protected String type;
	protected String message;
	protected String stackTrace;

	/**
	 * These inner values stay null unless the Fault constructor or their setters fill them.
	 */
	protected String innerType;
	protected String innerMessage;
	protected String innerStackTrace;

	protected String suggestion;

	// Constructors //

	/**
	 * Empty fault, for the XML binding.
	 */
	public FaultTO() {
	}

	/**
	 * Only the message is set; type, both traces and suggestion stay null.
	 */
	public FaultTO(String msg) {
		message = msg;
	}
	
	/**
	 * Copies all seven values from the Fault; a null fault throws NullPointerException at the
	 * first getter.
	 */
	public FaultTO(Fault fault) {
		message = fault.getMessage();
		type = fault.getType();
		stackTrace = fault.getStackTrace();
		innerType = fault.getInnerType();
		innerMessage = fault.getInnerMessage();
		innerStackTrace = fault.getInnerStackTrace();
		suggestion = fault.getSuggestion();
	}

	public String getType() {
		return type;
	}
	public void setType(String value) {
		type = value;
	}
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String value) {
		message = value;
	}

	public String getStackTrace() {
		return stackTrace;
	}
	public void setStackTrace(String value) {
		stackTrace = value;
	}

	public String getInnerType() {
		return innerType;
	}
	public void setInnerType(String value) {
		innerType = value;
	}

	public String getInnerMessage() {
		return innerMessage;
	}
	public void setInnerMessage(String value) {
		innerMessage = value;
	}

	public String getInnerStackTrace() {
		return innerStackTrace;
	}
	public void setInnerStackTrace(String value) {
		innerStackTrace = value;
	}

	public String getSuggestion() {
		return suggestion;
	}
	public void setSuggestion(String value) {
		suggestion = value;
	}

}
