/*
 * Carries one patient's identity and summary fields as an XML element named Patient, bound through
 * JAXB. Because the access type is NONE, JAXB reads and writes only the fields that carry an
 * XmlElement annotation, and the getters and setters play no part in binding. Every value,
 * including age and the percentage, is kept as an unparsed String.
 */
package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="Patient")
@XmlAccessorType(XmlAccessType.NONE)
public class Patient {
	
	@XmlElement(name = "name")
	protected String name;
	
	@XmlElement(name = "localPid")
	protected String localPid;
	
	@XmlElement(name = "localSiteId")
	protected String localSiteId;
	
	@XmlElement(name = "mpiPid")
	protected String mpiPid;
	
	/**
	 * XmlList writes the whole array as one vistaLocations element whose text is the items joined
	 * by whitespace, so on reading, an item that itself contains a space comes back as two items.
	 */
	@XmlElement(name = "vistaLocations")
	@XmlList
	protected String[] vistaLocations;
	
	@XmlElement(name = "ssn")
	protected String ssn;
	
	@XmlElement(name = "inPatient")
	protected String inPatient;
	
	@XmlElement(name = "age")
	protected String age;
	
	@XmlElement(name = "gender")
	protected String gender;
	
	@XmlElement(name = "scPercentage")
	protected String scPercentage;
	
	/**
	 * JAXB needs this no-argument constructor to create the object before filling its fields; all
	 * fields start null.
	 */
	public Patient() {
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocalPid() {
		return localPid;
	}

	public void setLocalPid(String localPid) {
		this.localPid = localPid;
	}

	public String getLocalSiteId() {
		return localSiteId;
	}

	public void setLocalSiteId(String localSiteId) {
		this.localSiteId = localSiteId;
	}

	public String getMpiPid() {
		return mpiPid;
	}

	public void setMpiPid(String mpiPid) {
		this.mpiPid = mpiPid;
	}

	public String[] getVistaLocations() {
		return vistaLocations;
	}

	public void setVistaLocations(String[] vistaLocations) {
		this.vistaLocations = vistaLocations;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getInPatient() {
		return inPatient;
	}

	public void setInPatient(String inPatient) {
		this.inPatient = inPatient;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getScPercentage() {
		return scPercentage;
	}

	public void setScPercentage(String scPercentage) {
		this.scPercentage = scPercentage;
	}
}
