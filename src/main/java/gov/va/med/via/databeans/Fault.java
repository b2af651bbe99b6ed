/*
 * Holds an error's details as strings so that they can travel inside a data bean, along with a
 * flag telling whether the error was already logged. The exception constructors fill in these
 * fields from the exception and its cause, using ExceptionUtil to render the stack traces. The
 * message-only constructor sets nothing else. BaseDataBean.hasErrors reports true whenever a bean
 * holds one.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.exception.AbstractViaBaseException;
import gov.va.med.via.exception.ExceptionUtil;

public class Fault implements DataBean {
	//exception 
	protected String type; 
	protected String message; 
	protected String stackTrace;
	//inner exception 
	protected String innerType; 
	protected String innerMessage; 
	protected String innerStackTrace;
	//other 
	protected String suggestion;
	//control info
	protected boolean logged = false;
	protected Exception exception;
	
	public Fault() {}
	/**
	 * constructor that takes the exception
	 * @param e
	 */
	public Fault(Exception e) {
		// The exception must be non-null because its message is read right away; type takes
		// e.toString(), which is the class name followed by any message.
		exception = e;
		message = e.getMessage();
	    stackTrace = ExceptionUtil.buildErrorStackTraceString(e);
		if (e.getCause() != null) {
			innerMessage = e.getCause().getMessage();
			innerStackTrace = ExceptionUtil.buildErrorStackTraceString(e.getCause());
		}
		type = e.toString();
		if (e instanceof AbstractViaBaseException)
			logged = ((AbstractViaBaseException)e).isLogged();
	}

	/**
	 * constructor for custom message passing
	 * @param e 
	 * @param appliationMessage 
	 */
	public Fault(String appliationMessage, Exception e) {
		// With the text "Lookup failed" and an exception message of "timeout", message becomes
		// "Lookup failed - exception message: timeout"; a null exception message appears as the
		// text null.
		exception = e;
		// Append the original exception message to the application message.
		message = appliationMessage + " - exception message: " + e.getMessage();
		stackTrace = ExceptionUtil.buildErrorStackTraceString(e);
		if (e.getCause() != null) {
			innerMessage = e.getCause().getMessage();
			innerStackTrace = ExceptionUtil.buildErrorStackTraceString(e.getCause());
		}
		type = e.toString();
		if (e instanceof AbstractViaBaseException)
			logged = ((AbstractViaBaseException)e).isLogged();
	}

	/**
	 * constructor for via exceptions
	 * @param e
	 */
	public Fault(AbstractViaBaseException e) {
		// Called when the argument's static type is AbstractViaBaseException; only message, logged
		// and exception are set, so type and both stack traces stay null.
		message = e.getMessage();
		logged = e.isLogged();
		exception = e;
	}
	
	/**
	 * constructor for message only
	 * @param message
	 */
	public Fault(String message) {
		this.message = message;
	}

	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getStackTrace() {
		return stackTrace;
	}
	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
	public String getInnerType() {
		return innerType;
	}
	public void setInnerType(String innerType) {
		this.innerType = innerType;
	}
	public String getInnerMessage() {
		return innerMessage;
	}
	public void setInnerMessage(String innerMessage) {
		this.innerMessage = innerMessage;
	}
	public String getInnerStackTrace() {
		return innerStackTrace;
	}
	public void setInnerStackTrace(String innerStackTrace) {
		this.innerStackTrace = innerStackTrace;
	}
	public String getSuggestion() {
		return suggestion;
	}
	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}
	public Exception getException() {
		return exception;
	}

	
	
}
