/*
 * Holds one inpatient admission record as plain mutable fields with matching getters and setters.
 * Nothing is checked or derived: each setter stores its argument as given, null included, and each
 * getter returns the stored value. Unlike the XML transfer classes beside it, this class carries
 * no JAXB annotations, and toString is the only method that reads several fields at once.
 */
package gov.va.med.via.dto.common;

import java.util.Calendar;

/**
 * DataBean here is the class of this same package, so no import is needed, and toString appends
 * the parent's own text.
 */
public class PatientAdmission extends DataBean {
	
	/**
	 * Identifiers such as wardId, admissionId, visitId, providerId and admittingProviderId are
	 * Strings, so leading zeros or non-digit characters pass through unchanged.
	 */
	protected String registerNumber;
	protected String division;
	protected String ward;
	protected String wardId;
	
	/**
	 * The three Calendar fields hold the caller's objects themselves, so a later change to a
	 * Calendar passed to a setter or returned by a getter is seen through this record too.
	 */
	protected Calendar admissionDate;
	protected Calendar dispositionDate;
	
	protected String admittingProvider;
	protected String drg;
	protected String drgDescription;
	protected String admissionId;
	protected String visitId;
	
	protected Calendar codingCompleteDate;
	
	protected String recordStatus;
	protected String roomBed;
	protected String providerId;
	protected String provider;
	protected String admittingProviderId;
	
	/**
	 * Every field starts null until its setter is called.
	 */
	public PatientAdmission() {
		
	}

	public String getRegisterNumber() {
		return registerNumber;
	}

	public void setRegisterNumber(String registerNumber) {
		this.registerNumber = registerNumber;
	}

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public String getWard() {
		return ward;
	}

	public void setWard(String ward) {
		this.ward = ward;
	}

	public String getWardId() {
		return wardId;
	}

	public void setWardId(String wardId) {
		this.wardId = wardId;
	}

	public Calendar getAdmissionDate() {
		return admissionDate;
	}

	public void setAdmissionDate(Calendar admissionDate) {
		this.admissionDate = admissionDate;
	}

	public Calendar getDispositionDate() {
		return dispositionDate;
	}

	public void setDispositionDate(Calendar dispositionDate) {
		this.dispositionDate = dispositionDate;
	}

	public String getAdmittingProvider() {
		return admittingProvider;
	}

	public void setAdmittingProvider(String admittingProvider) {
		this.admittingProvider = admittingProvider;
	}

	public String getDrg() {
		return drg;
	}

	public void setDrg(String drg) {
		this.drg = drg;
	}

	public String getDrgDescription() {
		return drgDescription;
	}

	public void setDrgDescription(String drgDescription) {
		this.drgDescription = drgDescription;
	}

	public String getAdmissionId() {
		return admissionId;
	}

	public void setAdmissionId(String admissionId) {
		this.admissionId = admissionId;
	}

	public String getVisitId() {
		return visitId;
	}

	public void setVisitId(String visitId) {
		this.visitId = visitId;
	}

	public Calendar getCodingCompleteDate() {
		return codingCompleteDate;
	}

	public void setCodingCompleteDate(Calendar codingCompleteDate) {
		this.codingCompleteDate = codingCompleteDate;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public String getRoomBed() {
		return roomBed;
	}

	public void setRoomBed(String roomBed) {
		this.roomBed = roomBed;
	}

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getAdmittingProviderId() {
		return admittingProviderId;
	}

	public void setAdmittingProviderId(String admittingProviderId) {
		this.admittingProviderId = admittingProviderId;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, then nests the parent's toString at the end;
		// null fields print as null, and Calendar fields print their full Calendar text rather
		// than a formatted date.
		return "PatientAdmission [registerNumber=" + registerNumber
				+ ", division=" + division + ", ward=" + ward + ", wardId="
				+ wardId + ", admissionDate=" + admissionDate
				+ ", dispositionDate=" + dispositionDate
				+ ", admittingProvider=" + admittingProvider + ", drg=" + drg
				+ ", drgDescription=" + drgDescription + ", admissionId="
				+ admissionId + ", visitId=" + visitId
				+ ", codingCompleteDate=" + codingCompleteDate
				+ ", recordStatus=" + recordStatus + ", roomBed=" + roomBed
				+ ", providerId=" + providerId + ", provider=" + provider
				+ ", admittingProviderId=" + admittingProviderId
				+ ", toString()=" + super.toString() + "]";
	}

}
