package gov.va.med.via.databeans;

public class BaseDataBean implements Cloneable, DataBean {
	/**
	 * fault value if it exists, null otherwise
	 */
	protected Fault fault;
	
	protected String siteId;	//site id the bean is related to
	
	/**
	 * True exactly when a fault is set. Passing null to setFault returns the bean to the no-errors
	 * state.
	 */
	public boolean hasErrors() {
		return fault != null;
	}
	/**
	 * get the fault object (null otherwise)
	 * @return the fault, or null
	 */
	public Fault getFault() {
		return fault;
	}

	/**
	 * set the fault object
	 * @param f the fault to set
	 */
	public void setFault(Fault f) {
		fault = f;
	}
	public String getSiteId() {
		return siteId;
	}
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
}
