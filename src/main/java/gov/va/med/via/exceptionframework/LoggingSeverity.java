package gov.va.med.via.exceptionframework;

/**
 * The level at which ExceptionHandler logs an exception.
 */
public enum LoggingSeverity {
	/** Logged as an error. */
	ERROR
}
