package gov.va.med.via.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns exceptions into text for faults.
 */
public final class ExceptionUtil {

	private ExceptionUtil() {
	}

	/**
	 * The stack trace of the throwable as printStackTrace writes it, causes included.
	 */
	public static String buildErrorStackTraceString(final Throwable throwable) {
		final StringWriter text = new StringWriter();
		throwable.printStackTrace(new PrintWriter(text));
		return text.toString();
	}
}
