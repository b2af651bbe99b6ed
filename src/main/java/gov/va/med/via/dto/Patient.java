/*
 * Holds a patient's id, first name and last name as a JAXB root element named Patient, with plain
 * getters and setters for each.
 */
package gov.va.med.via.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The patient that the REST PatientService answers: its id and its first and last name.
 */
@XmlRootElement(name = "Patient")
@XmlAccessorType(XmlAccessType.NONE)
public class Patient {

	/**
	 * With XmlAccessType.NONE only fields annotated like these three are bound, so a field added
	 * without XmlElement is left out of the XML.
	 */
	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "firstName")
	protected String firstName;

	@XmlElement(name = "lastName")
	protected String lastName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
