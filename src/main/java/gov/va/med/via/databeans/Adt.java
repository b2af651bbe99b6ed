/*
 * Holds one patient movement record as a plain bean: identifiers, timestamps, hospital locations,
 * the users involved, and several coded values kept as string pairs. Each property is a bare field
 * with a getter and a setter that store and return the reference unchanged. There is no
 * validation, parsing, defaulting or cross-checking, so every field stays null until something
 * sets it. The fields have package access, so code in this package can read or write them directly
 * and skip the accessors. The fault and site id come from BaseDataBean.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.rpc.KeyValuePair;

import java.util.Calendar;

public class Adt extends BaseDataBean {
	/**
	 * Identifier fields such as id, checkInId, visitId and preAdmitId are opaque strings; nothing
	 * here links them to other records or checks that they exist.
	 */
	String id;
	/**
	 * The Patient, User and HospitalLocation fields hold references shared with whoever set them,
	 * so later changes to those objects show through this bean.
	 */
	Patient patient;
	String checkInId;
	String checkOutId;
	String relatedPhysicalMovementId;
	String transaction;
	String movementType;
	/**
	 * Calendar is mutable, and the getter hands back this same instance, so changing a returned
	 * Calendar changes this record as well.
	 */
	Calendar timestamp;
	String diagnosis;
	HospitalLocation assignedLocation;
	User provider;
	User attending;
	String transferFacility;
	/**
	 * Each KeyValuePair field holds a pair of strings that this class never reads or splits;
	 * whatever pair was set comes back as is.
	 */
	KeyValuePair<String,String> specialty;
	String patientTxId;
	String visitId;
	String patientMovementNumber;
	String nextPatientMovement;
	User enteredBy;
	/**
	 * Counts such as lengthOfStay, passDays and daysAbsent are strings, so a value like "3" is
	 * never parsed here; callers must cope with empty or non-numeric text themselves.
	 */
	String lengthOfStay;
	String passDays;
	String daysAbsent;
	KeyValuePair<String,String> asihAdmission;
	String asihTransfer;
	String asihSequence;
	String asihDays;
	Calendar absenceReturnDate;
	/**
	 * These are Boolean wrappers, so they can be null as well as true or false; auto-unboxing a
	 * null into a boolean throws NullPointerException.
	 */
	Boolean admittedForScCondition;
	Boolean scheduledAdmission;
	String admissionSource;
	String admittingCategory;
	KeyValuePair<String,String> admittingRegulation;
	KeyValuePair<String,String> admittingEligibility;
	KeyValuePair<String,String> masMovementType;
	String lodgingReason;
	String lodgingComments;
	String disposition;
	String eligibility;
	String preAdmitId;
	User referring;
	User consulting;
	User admitting;
	KeyValuePair<String,String> service;
	/**
	 * The prior, temporary and pending locations are independent of assignedLocation; setting one
	 * never updates another.
	 */
	HospitalLocation priorLocation;
	HospitalLocation temporaryLocation;
	HospitalLocation pendingLocation;
	String patientType;
	/**
	 * admitTimestamp and dischargeTimestamp are kept apart from timestamp, and the class imposes
	 * no order among the three.
	 */
	Calendar admitTimestamp;
	Calendar dischargeTimestamp;
	String admitReason;
	String transferReason;

	public String getId() {
		return id;
	}
	/**
	 * Setters assign without checks, so passing null simply clears the property.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public Patient getPatient() {
		return patient;
	}
	public void setPatient(Patient patient) {
		this.patient = patient;
	}
	public String getCheckInId() {
		return checkInId;
	}
	public void setCheckInId(String checkInId) {
		this.checkInId = checkInId;
	}
	public String getCheckOutId() {
		return checkOutId;
	}
	public void setCheckOutId(String checkOutId) {
		this.checkOutId = checkOutId;
	}
	public String getRelatedPhysicalMovementId() {
		return relatedPhysicalMovementId;
	}
	public void setRelatedPhysicalMovementId(String relatedPhysicalMovementId) {
		this.relatedPhysicalMovementId = relatedPhysicalMovementId;
	}
	public String getTransaction() {
		return transaction;
	}
	public void setTransaction(String transaction) {
		this.transaction = transaction;
	}
	public String getMovementType() {
		return movementType;
	}
	public void setMovementType(String movementType) {
		this.movementType = movementType;
	}
	/**
	 * Returns the stored Calendar itself; a caller that needs to adjust it should work on its own
	 * copy.
	 */
	public Calendar getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Calendar timestamp) {
		this.timestamp = timestamp;
	}
	public String getDiagnosis() {
		return diagnosis;
	}
	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}
	public HospitalLocation getAssignedLocation() {
		return assignedLocation;
	}
	public void setAssignedLocation(HospitalLocation assignedLocation) {
		this.assignedLocation = assignedLocation;
	}
	public User getProvider() {
		return provider;
	}
	public void setProvider(User provider) {
		this.provider = provider;
	}
	public User getAttending() {
		return attending;
	}
	public void setAttending(User attending) {
		this.attending = attending;
	}
	public String getTransferFacility() {
		return transferFacility;
	}
	public void setTransferFacility(String transferFacility) {
		this.transferFacility = transferFacility;
	}
	/**
	 * Returns the same pair instance given to the setter, or null if none was set.
	 */
	public KeyValuePair<String,String> getSpecialty() {
		return specialty;
	}
	public void setSpecialty(KeyValuePair<String,String> specialty) {
		this.specialty = specialty;
	}
	public String getPatientTxId() {
		return patientTxId;
	}
	public void setPatientTxId(String patientTxId) {
		this.patientTxId = patientTxId;
	}
	public String getVisitId() {
		return visitId;
	}
	public void setVisitId(String visitId) {
		this.visitId = visitId;
	}
	public String getPatientMovementNumber() {
		return patientMovementNumber;
	}
	public void setPatientMovementNumber(String patientMovementNumber) {
		this.patientMovementNumber = patientMovementNumber;
	}
	public String getNextPatientMovement() {
		return nextPatientMovement;
	}
	public void setNextPatientMovement(String nextPatientMovement) {
		this.nextPatientMovement = nextPatientMovement;
	}
	/**
	 * enteredBy is a separate User reference from provider, attending and the other user fields;
	 * none is filled in from another.
	 */
	public User getEnteredBy() {
		return enteredBy;
	}
	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}
	public String getLengthOfStay() {
		return lengthOfStay;
	}
	public void setLengthOfStay(String lengthOfStay) {
		this.lengthOfStay = lengthOfStay;
	}
	public String getPassDays() {
		return passDays;
	}
	public void setPassDays(String passDays) {
		this.passDays = passDays;
	}
	public String getDaysAbsent() {
		return daysAbsent;
	}
	public void setDaysAbsent(String daysAbsent) {
		this.daysAbsent = daysAbsent;
	}
	public KeyValuePair<String,String> getAsihAdmission() {
		return asihAdmission;
	}
	public void setAsihAdmission(KeyValuePair<String,String> asihAdmission) {
		this.asihAdmission = asihAdmission;
	}
	public String getAsihTransfer() {
		return asihTransfer;
	}
	public void setAsihTransfer(String asihTransfer) {
		this.asihTransfer = asihTransfer;
	}
	public String getAsihSequence() {
		return asihSequence;
	}
	public void setAsihSequence(String asihSequence) {
		this.asihSequence = asihSequence;
	}
	public String getAsihDays() {
		return asihDays;
	}
	public void setAsihDays(String asihDays) {
		this.asihDays = asihDays;
	}
	public Calendar getAbsenceReturnDate() {
		return absenceReturnDate;
	}
	public void setAbsenceReturnDate(Calendar absenceReturnDate) {
		this.absenceReturnDate = absenceReturnDate;
	}
	/**
	 * Returns the wrapper as stored, which may be null; compare with Boolean.TRUE rather than
	 * unboxing when null is possible.
	 */
	public Boolean getAdmittedForScCondition() {
		return admittedForScCondition;
	}
	public void setAdmittedForScCondition(Boolean admittedForScCondition) {
		this.admittedForScCondition = admittedForScCondition;
	}
	public Boolean getScheduledAdmission() {
		return scheduledAdmission;
	}
	public void setScheduledAdmission(Boolean scheduledAdmission) {
		this.scheduledAdmission = scheduledAdmission;
	}
	/**
	 * admissionSource and admittingCategory are plain strings, while admittingRegulation and
	 * admittingEligibility beside them are string pairs.
	 */
	public String getAdmissionSource() {
		return admissionSource;
	}
	public void setAdmissionSource(String admissionSource) {
		this.admissionSource = admissionSource;
	}
	public String getAdmittingCategory() {
		return admittingCategory;
	}
	public void setAdmittingCategory(String admittingCategory) {
		this.admittingCategory = admittingCategory;
	}
	public KeyValuePair<String,String> getAdmittingRegulation() {
		return admittingRegulation;
	}
	public void setAdmittingRegulation(KeyValuePair<String,String> admittingRegulation) {
		this.admittingRegulation = admittingRegulation;
	}
	public KeyValuePair<String,String> getAdmittingEligibility() {
		return admittingEligibility;
	}
	public void setAdmittingEligibility(KeyValuePair<String,String> admittingEligibility) {
		this.admittingEligibility = admittingEligibility;
	}
	public KeyValuePair<String,String> getMasMovementType() {
		return masMovementType;
	}
	public void setMasMovementType(KeyValuePair<String,String> masMovementType) {
		this.masMovementType = masMovementType;
	}
	public String getLodgingReason() {
		return lodgingReason;
	}
	public void setLodgingReason(String lodgingReason) {
		this.lodgingReason = lodgingReason;
	}
	public String getLodgingComments() {
		return lodgingComments;
	}
	public void setLodgingComments(String lodgingComments) {
		this.lodgingComments = lodgingComments;
	}
	public String getDisposition() {
		return disposition;
	}
	public void setDisposition(String disposition) {
		this.disposition = disposition;
	}
	public String getEligibility() {
		return eligibility;
	}
	public void setEligibility(String eligibility) {
		this.eligibility = eligibility;
	}
	public String getPreAdmitId() {
		return preAdmitId;
	}
	public void setPreAdmitId(String preAdmitId) {
		this.preAdmitId = preAdmitId;
	}
	/**
	 * referring, consulting and admitting are three independent User references, each null until
	 * set.
	 */
	public User getReferring() {
		return referring;
	}
	public void setReferring(User referring) {
		this.referring = referring;
	}
	public User getConsulting() {
		return consulting;
	}
	public void setConsulting(User consulting) {
		this.consulting = consulting;
	}
	public User getAdmitting() {
		return admitting;
	}
	public void setAdmitting(User admitting) {
		this.admitting = admitting;
	}
	public KeyValuePair<String,String> getService() {
		return service;
	}
	public void setService(KeyValuePair<String,String> service) {
		this.service = service;
	}
	public HospitalLocation getPriorLocation() {
		return priorLocation;
	}
	public void setPriorLocation(HospitalLocation priorLocation) {
		this.priorLocation = priorLocation;
	}
	public HospitalLocation getTemporaryLocation() {
		return temporaryLocation;
	}
	public void setTemporaryLocation(HospitalLocation temporaryLocation) {
		this.temporaryLocation = temporaryLocation;
	}
	public HospitalLocation getPendingLocation() {
		return pendingLocation;
	}
	public void setPendingLocation(HospitalLocation pendingLocation) {
		this.pendingLocation = pendingLocation;
	}
	public String getPatientType() {
		return patientType;
	}
	public void setPatientType(String patientType) {
		this.patientType = patientType;
	}
	/**
	 * Returns the stored admit Calendar, not a copy, so the caution on timestamp applies here too.
	 */
	public Calendar getAdmitTimestamp() {
		return admitTimestamp;
	}
	public void setAdmitTimestamp(Calendar admitTimestamp) {
		this.admitTimestamp = admitTimestamp;
	}
	/**
	 * Returns the stored discharge Calendar, not a copy; it may be null while admitTimestamp is
	 * set, since nothing ties the two together.
	 */
	public Calendar getDischargeTimestamp() {
		return dischargeTimestamp;
	}
	public void setDischargeTimestamp(Calendar dischargeTimestamp) {
		this.dischargeTimestamp = dischargeTimestamp;
	}
	public String getAdmitReason() {
		return admitReason;
	}
	public void setAdmitReason(String admitReason) {
		this.admitReason = admitReason;
	}
	public String getTransferReason() {
		return transferReason;
	}
	public void setTransferReason(String transferReason) {
		this.transferReason = transferReason;
	}
}
