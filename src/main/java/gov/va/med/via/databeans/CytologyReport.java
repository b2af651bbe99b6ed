/*
 * Adds one supplemental report string to PathologyReport, with a plain getter and setter.
 */
package gov.va.med.via.databeans;

public class CytologyReport extends PathologyReport {

	String supplementalRpt;
	
	public String getSupplementalRpt() {
		return supplementalRpt;
	}

	public void setSupplementalRpt(String supplementalRpt) {
		this.supplementalRpt = supplementalRpt;
	}
}
