package gov.va.med.via.exceptionframework;

/**
 * Builds the text of the project's log entries, so that every entry names where it comes from in
 * the same way.
 */
public final class LogMessageUtil {

	private LogMessageUtil() {
	}

	/**
	 * An entry about a failure: "[category] [requestingApp] message: exception", for example
	 * "[EmrSvc.getVisits] [CPRS] Error Auditing Request. : java.lang.IllegalStateException: closed".
	 */
	public static String buildMessage(final String category, final String requestingApp, final String message,
			final Throwable exception) {
		final StringBuilder text = new StringBuilder();
		text.append('[').append(category).append("] [").append(requestingApp).append("] ").append(message);
		if (exception != null) {
			text.append(": ").append(exception);
		}
		return text.toString();
	}

	/**
	 * An informational entry: "[INFO] message".
	 */
	public static String buildMessageInfo(final String message) {
		return "[INFO] " + message;
	}
}
