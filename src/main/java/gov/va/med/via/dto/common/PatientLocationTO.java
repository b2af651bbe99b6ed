package gov.va.med.via.dto.common;

/**
 * The complete view of location information for a Patient.
 * 
 */
public class PatientLocationTO extends AbstractTO {

	/** 
	 * medicalCenter - the facility where the patient receives their medical
	 * care.
	 */
	protected SiteTO medicalCenter;

	/** 
	 * inpatientLocation - the most current admission of this patient.
	 */
	protected HospitalLocationTO inpatientLocation;

	/**
	 *  deceasedDate - the date the patient was deceased
	 */
	protected String deceasedDate;
	
	/** futureAppointments - the upcoming appointments of the patient */
	protected TaggedAppointmentArrays futureAppointments;
	
	/** contacts - the next-of-kin for this patient */
	protected PatientAssociateArray contacts;

	/**
	 * Every part starts null. A caller may fill only some of them, so readers must treat a null
	 * part as not supplied.
	 */
	public PatientLocationTO() {
		
	}

	public SiteTO getMedicalCenter() {
		return medicalCenter;
	}

	public void setMedicalCenter(SiteTO medicalCenter) {
		this.medicalCenter = medicalCenter;
	}

	public HospitalLocationTO getInpatientLocation() {
		return inpatientLocation;
	}

	public void setInpatientLocation(HospitalLocationTO inpatientLocation) {
		this.inpatientLocation = inpatientLocation;
	}

	public String getDeceasedDate() {
		return deceasedDate;
	}

	/**
	 * The date is kept as text exactly as given; no parsing or format check happens here.
	 */
	public void setDeceasedDate(String deceasedDate) {
		this.deceasedDate = deceasedDate;
	}

	public TaggedAppointmentArrays getFutureAppointments() {
		return futureAppointments;
	}

	public void setFutureAppointments(TaggedAppointmentArrays futureAppointments) {
		this.futureAppointments = futureAppointments;
	}

	public PatientAssociateArray getContacts() {
		return contacts;
	}

	public void setContacts(PatientAssociateArray contacts) {
		this.contacts = contacts;
	}

	@Override
	public String toString() {
		// The output walks into every nested appointment and contact, so its length grows with
		// those arrays.
		return "PatientLocationTO [medicalCenter=" + medicalCenter
				+ ", inpatientLocation=" + inpatientLocation
				+ ", deceasedDate=" + deceasedDate + ", futureAppointments="
				+ futureAppointments + ", contacts=" + contacts
				+ ", toString()=" + super.toString() + "]";
	}
	
}
