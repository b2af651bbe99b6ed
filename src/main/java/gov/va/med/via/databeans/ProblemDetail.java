/*
 * Extends a problem with where it was handled, who entered and recorded it, and its attached
 * notes. Entered and recorded times are Calendar objects, while the inherited onset and modified
 * dates stay strings. notes starts null, and the setter keeps the caller's array itself, so later
 * edits to that array show through getNotes.
 */
package gov.va.med.via.databeans;

public class ProblemDetail extends Problem {
	private String hospitalLocation;
	private String responsibleProvider;
	/**
	 * A mutable Calendar shared by reference with whoever set it; no copy is made on the way in or
	 * out.
	 */
	private java.util.Calendar enteredDate; 
	private String enteredBy;
	private java.util.Calendar recordedDate;
	private String recordedBy;
	private ProblemNote[] notes = null;

	public ProblemDetail(){}

	public String getHospitalLocation() { return hospitalLocation; }
	public void setHospitalLocation(String newHospitalLocation) { this.hospitalLocation = newHospitalLocation; }
	
	public String getResponsibleProvider() { return responsibleProvider; }
	public void setResponsibleProvider(String newResponsibleProvider) { this.responsibleProvider = newResponsibleProvider;}
	
	public java.util.Calendar getEnteredDate() { return enteredDate; }
	public void setEnteredDate(java.util.Calendar newEnteredDate) { this.enteredDate = newEnteredDate;}
	
	public String getEnteredBy() { return enteredBy; }
	public void setEnteredBy(String newEnteredBy) { this.enteredBy = newEnteredBy;}
	
	public java.util.Calendar getRecordedDate() { return recordedDate; }
	public void setRecordedDate(java.util.Calendar newRecordedDate) { this.recordedDate = newRecordedDate;}
	
	public String getRecordedBy() { return recordedBy; }
	public void setRecordedBy(String newRecordedBy) { this.recordedBy = newRecordedBy;}

	public ProblemNote[] getNotes() { return notes; }
	public void setNotes(ProblemNote[] newNotes) { this.notes = newNotes;}

	
}
