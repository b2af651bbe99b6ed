package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PersonsTO")
@XmlAccessorType(XmlAccessType.NONE)
public class PersonsTO extends AbstractTO {

	/**
	 * Holds at most one user and one patient, not lists. Either may be null, and a null one is
	 * left out of the XML.
	 */
	@XmlElement(name = "user")
	protected UserTO user;
	
	@XmlElement(name = "patient")
	protected PatientTO patient;

	/**
	 * @return the user
	 */
	public UserTO getUser() {
		return this.user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(UserTO user) {
		this.user = user;
	}

	/**
	 * @return the patient
	 */
	public PatientTO getPatient() {
		return this.patient;
	}

	/**
	 * @param patient the patient to set
	 */
	public void setPatient(PatientTO patient) {
		this.patient = patient;
	}

	/**
	 * @see gov.va.med.via.dto.common.AbstractTO#toString()
	 */
	@Override
	public String toString() {
		return "PersonsTO [user=" + this.user + ", patient=" + this.patient + ", toString()=" + super.toString() + "]";
	}
}
