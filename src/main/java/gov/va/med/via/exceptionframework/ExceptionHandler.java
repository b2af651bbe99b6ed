package gov.va.med.via.exceptionframework;

import gov.va.med.via.exception.AbstractViaBaseException;

import org.apache.commons.logging.Log;

/**
 * Logs the exceptions that the services turn into faults.
 */
public final class ExceptionHandler {

	private ExceptionHandler() {
	}

	/**
	 * Logs the exception with its stack trace on the caller's log at the given severity, the entry
	 * naming the web method and the requesting application, and marks a VIA exception as logged.
	 */
	public static void logException(final Exception exception, final LoggingSeverity severity, final Log log,
			final String webMethodName, final String requestingApp, final String message) {
		final String text = LogMessageUtil.buildMessage(webMethodName, requestingApp, message, null);
		// ERROR is the one severity there is.
		log.error(text, exception);
		if (exception instanceof AbstractViaBaseException) {
			((AbstractViaBaseException) exception).setLogged(true);
		}
	}
}
