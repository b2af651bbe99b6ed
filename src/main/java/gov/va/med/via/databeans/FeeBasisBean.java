/*
 * Holds one fee basis authorization as plain text: authorization identifiers, patient identifiers,
 * name and birth date, a from/to date range, a service and a reviewed marker. Each field is read
 * and written only through its matching getter and setter, with no parsing or checks, so dates and
 * flags keep whatever text the caller supplied.
 */
package gov.va.med.via.databeans;

/***
 * FeeBasisBean used to store fee basis authorization information.
 */

public class FeeBasisBean {
	private String authNo;
	private String patIEN;
	private String patName;
	private String patDOB; 
	/**
	 * fromDate and toDate are stored independently, and nothing checks that one precedes the
	 * other.
	 */
	private String fromDate;
	private String toDate;
	private String patSSN;
	private String authIEN;
	private String service;
	private String reviewed; 

	
	public String getAuthNo() {
		return authNo;
	}
	public void setAuthNo(String authNo) {
		this.authNo = authNo;
	}

	public String getPatIEN() {
		return patIEN;
	}
	public void setPatIEN(String patIEN) {
		this.patIEN = patIEN;
	}
	public String getPatName() {
		return patName;
	}
	public void setPatName(String patName) {
		this.patName = patName;
	}
	public String getPatDOB() {
		return patDOB;
	}
	public void setPatDOB(String patDOB) {
		this.patDOB = patDOB;
	}
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getPatSSN() {
		return patSSN;
	}
	public void setPatSSN(String patSSN) {
		this.patSSN = patSSN;
	}
	public String getAuthIEN() {
		return authIEN;
	}
	public void setAuthIEN(String authIEN) {
		this.authIEN = authIEN;
	}
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	public String getReviewed() {
		return reviewed;
	}
	public void setReviewed(String reviewed) {
		this.reviewed = reviewed;
	}

	
	/**
	 * Prints all ten fields in declaration order, with null fields shown as null. It ends with
	 * Object's default class-and-hash text, so two beans with equal fields still print
	 * differently.
	 */
	@Override
	public String toString() {
		return "FeeBasisBean [authNo=" + authNo + ", patIEN=" + patIEN
				+ ", patName=" + patName + ", patDOB=" + patDOB
				+ ", fromDate=" + fromDate + ", toDate=" + toDate + ", patSSN="
				+ patSSN + ", authIEN=" + authIEN + ", service=" + service
				+ ", reviewed=" + reviewed + ", toString()=" + super.toString()
				+ "]";
	}
}
