package gov.va.med.via.databeans;

/**
 * Adds no fields or behaviour of its own beyond HealthSummary.
 */
public class AdhocHealthSummary extends HealthSummary {
	/**
	 * ctor
	 */
	public AdhocHealthSummary() {
		super();
	}

	/**
	 * ctor
	 * @param id
	 * @param title
	 */
	public AdhocHealthSummary(String id, String title) {
		super(id,title);
	}

}
