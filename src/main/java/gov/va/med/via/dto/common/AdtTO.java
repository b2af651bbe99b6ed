/*
 * Turns one Adt bean into a JAXB transfer object for an admission, discharge or transfer movement.
 * The constructor either copies just the fault, or copies the plain string and Boolean fields,
 * formats the timestamp, and wraps each nested bean (patient, MAS movement type, assigned
 * location, specialty, attending) in its own transfer object. Nested values that are absent stay
 * null, so their elements are not written. After construction the setters let callers change any
 * field; no setter checks or reformats its value.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Adt;

import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One admission, discharge or transfer movement of an inpatient stay.
 */
@XmlRootElement(name = "AdtTO")
@XmlAccessorType(XmlAccessType.NONE)
public class AdtTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	/**
	 * Built from the movement's patient bean through PatientTO; null when the movement has none.
	 */
	@XmlElement(name = "patient")
	protected PatientTO patient;

	@XmlElement(name = "checkInId")
	protected String checkInId;

	@XmlElement(name = "checkOutId")
	protected String checkOutId;

	@XmlElement(name = "relatedPhysicalMovementId")
	protected String relatedPhysicalMovementId;

	@XmlElement(name = "transaction")
	protected String transaction;

	@XmlElement(name = "movementType")
	protected String movementType;

	@XmlElement(name = "masMovementType")
	protected TaggedText masMovementType;

	/**
	 * Filled by the constructor as yyyyMMdd.HHmmss text rather than as a date object, so XML
	 * readers get a fixed string form.
	 */
	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "diagnosis")
	protected String diagnosis;

	@XmlElement(name = "assignedLocation")
	protected HospitalLocationTO assignedLocation;

	@XmlElement(name = "specialty")
	protected TaggedText specialty;

	@XmlElement(name = "attending")
	protected UserTO attending;

	/**
	 * Length of stay, pass days and days absent are kept as Strings and copied without parsing.
	 */
	@XmlElement(name = "lengthOfStay")
	protected String lengthOfStay;

	@XmlElement(name = "passDays")
	protected String passDays;

	@XmlElement(name = "daysAbsent")
	protected String daysAbsent;

	@XmlElement(name = "patientTxId")
	protected String patientTxId;

	/**
	 * Boolean objects rather than primitives, so a null from the bean is kept as null instead of
	 * turning into false.
	 */
	@XmlElement(name = "admittedForScCondition")
	protected Boolean admittedForScCondition;

	@XmlElement(name = "scheduledAdmission")
	protected Boolean scheduledAdmission;

	/**
	 * Required by JAXB when reading XML; all fields start null.
	 */
	public AdtTO() {
	}

	/**
	 * A movement with a fault gives only the fault. The timestamp is written as yyyyMMdd.HHmmss,
	 * like the other transfer objects; nested values are wrapped only when present.
	 */
	public AdtTO(Adt adt) {
		// The fault check runs first and returns, so a faulted movement carries no id, timestamp
		// or nested objects; adt itself must not be null, because getFault is called on it
		// unchecked.
		if (adt.getFault() != null) {
			this.fault = new FaultTO(adt.getFault());
			return;
		}
		this.id = adt.getId();
		this.checkInId = adt.getCheckInId();
		this.checkOutId = adt.getCheckOutId();
		this.relatedPhysicalMovementId = adt.getRelatedPhysicalMovementId();
		this.transaction = adt.getTransaction();
		this.movementType = adt.getMovementType();
		this.diagnosis = adt.getDiagnosis();
		this.lengthOfStay = adt.getLengthOfStay();
		this.passDays = adt.getPassDays();
		this.daysAbsent = adt.getDaysAbsent();
		this.patientTxId = adt.getPatientTxId();
		this.admittedForScCondition = adt.getAdmittedForScCondition();
		this.scheduledAdmission = adt.getScheduledAdmission();
		if (adt.getTimestamp() != null) {
			// The getTime() value is passed to SimpleDateFormat, which formats in the JVM's
			// default time zone; for example, 15 February 2013 at 14:30:05 becomes
			// 20130215.143005, with HH giving 24-hour hours. A new formatter is made on each call
			// because SimpleDateFormat keeps mutable state while it formats.
			this.timestamp = new SimpleDateFormat("yyyyMMdd.HHmmss").format(adt.getTimestamp().getTime());
		}
		// Each nested bean is wrapped only when present; a missing one leaves the field null, and
		// JAXB then writes no element for it.
		if (adt.getPatient() != null) {
			this.patient = new PatientTO(adt.getPatient());
		}
		// MAS movement type and specialty both become TaggedText, while movementType beside them
		// stays a plain String.
		if (adt.getMasMovementType() != null) {
			this.masMovementType = new TaggedText(adt.getMasMovementType());
		}
		if (adt.getAssignedLocation() != null) {
			this.assignedLocation = new HospitalLocationTO(adt.getAssignedLocation());
		}
		if (adt.getSpecialty() != null) {
			this.specialty = new TaggedText(adt.getSpecialty());
		}
		if (adt.getAttending() != null) {
			// The attending is wrapped as a UserTO, not an AuthorTO.
			this.attending = new UserTO(adt.getAttending());
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public PatientTO getPatient() {
		return patient;
	}

	public void setPatient(PatientTO patient) {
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

	public TaggedText getMasMovementType() {
		return masMovementType;
	}

	public void setMasMovementType(TaggedText masMovementType) {
		this.masMovementType = masMovementType;
	}

	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * Stored as given; nothing here checks that it follows the yyyyMMdd.HHmmss form the
	 * constructor writes.
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public HospitalLocationTO getAssignedLocation() {
		return assignedLocation;
	}

	public void setAssignedLocation(HospitalLocationTO assignedLocation) {
		this.assignedLocation = assignedLocation;
	}

	public TaggedText getSpecialty() {
		return specialty;
	}

	public void setSpecialty(TaggedText specialty) {
		this.specialty = specialty;
	}

	public UserTO getAttending() {
		return attending;
	}

	public void setAttending(UserTO attending) {
		this.attending = attending;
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

	public String getPatientTxId() {
		return patientTxId;
	}

	public void setPatientTxId(String patientTxId) {
		this.patientTxId = patientTxId;
	}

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

	@Override
	public String toString() {
		// Lists every field, prints nested objects through their own toString, and ends with
		// AbstractTO's text holding the fault.
		return "AdtTO [id=" + id + ", patient=" + patient + ", checkInId=" + checkInId + ", checkOutId="
				+ checkOutId + ", relatedPhysicalMovementId=" + relatedPhysicalMovementId
				+ ", transaction=" + transaction + ", movementType=" + movementType
				+ ", masMovementType=" + masMovementType + ", timestamp=" + timestamp + ", diagnosis="
				+ diagnosis + ", assignedLocation=" + assignedLocation + ", specialty=" + specialty
				+ ", attending=" + attending + ", lengthOfStay=" + lengthOfStay + ", passDays="
				+ passDays + ", daysAbsent=" + daysAbsent + ", patientTxId=" + patientTxId
				+ ", admittedForScCondition=" + admittedForScCondition + ", scheduledAdmission="
				+ scheduledAdmission + ", toString()=" + super.toString() + "]";
	}
}
