/*
 * Wraps a list of PersonTO objects so that a group of people travels as one XML element, such as
 * PatientTO's relationships, and inherits the shared array behavior from AbstractArrayTO.
 */
package gov.va.med.via.dto.common;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PersonArray")
@XmlAccessorType(XmlAccessType.NONE)
public class PersonArray extends AbstractArrayTO {
	
	/**
	 * Written as a persons wrapper element holding one personTO element per entry, and JAXB omits
	 * the wrapper when the list is null. The setter stores the caller's list itself.
	 */
	@XmlElementWrapper(name = "persons")
    @XmlElement(name = "personTO")
	protected List<PersonTO> persons;

	/**
	 * @return the persons
	 */
	public List<PersonTO> getPersons() {
		return this.persons;
	}

	/**
	 * @param persons the persons to set
	 */
	public void setPersons(List<PersonTO> persons) {
		this.persons = persons;
	}

	/**
	 * @see gov.va.med.via.dto.common.AbstractArrayTO#toString()
	 */
	@Override
	public String toString() {
		return "PersonArray [persons=" + this.persons + ", toString()=" + super.toString() + "]";
	}
}
