package gov.va.med.via.rpc.site;

/**
 * A site code that the site table does not hold.
 */
public class SiteException extends Exception {

	private static final long serialVersionUID = 1L;

	/** An exception with the given message. */
	public SiteException(String message) {
		super(message);
	}
}
