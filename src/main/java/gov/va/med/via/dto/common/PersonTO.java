/*
 * Turns a person bean into the shared XML part of patient and associate replies. The constructor
 * accepts any bean and leaves everything null unless it is a Person. For a Person it either maps
 * the fault and stops, or copies the plain fields and wraps the address, the phones and the
 * per-site demographics in their own TO types. The demographics map is flattened into a list, each
 * item keeping its site key, and that list is written under a demographics wrapper element.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.DemographicSet;
import gov.va.med.via.databeans.Person;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The fields every person carries (patient, associate): name, SSN, sex, birth date, age,
 * ethnicity, marital status, home address and phones, and the demographics of each site.
 */
@XmlRootElement(name = "PersonTO")
@XmlAccessorType(XmlAccessType.NONE)
public class PersonTO extends AbstractTO {

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "ssn")
	protected String ssn;

	@XmlElement(name = "gender")
	protected String gender;

	@XmlElement(name = "dob")
	protected String dob;

	/**
	 * An Integer, not an int, so an unknown age stays null and is omitted rather than sent as 0.
	 */
	@XmlElement(name = "age")
	protected Integer age;

	@XmlElement(name = "ethnicity")
	protected String ethnicity;

	@XmlElement(name = "maritalStatus")
	protected String maritalStatus;

	/**
	 * Null when the person had no home address; the two phones follow the same rule.
	 */
	@XmlElement(name = "homeAddress")
	protected AddressTO homeAddress;

	@XmlElement(name = "homePhone")
	protected PhoneNumTO homePhone;

	@XmlElement(name = "cellPhone")
	protected PhoneNumTO cellPhone;

	/**
	 * One entry per site, tagged with the site key of the person's demographics map.
	 */
	@XmlElementWrapper(name = "demographics")
	@XmlElement(name = "demographicSetTO")
	protected List<DemographicSetTO> demographics;

	public PersonTO() {
	}

	/**
	 * Copies the person fields of a Person bean; a Person that carries a fault (a VistA error line)
	 * gives that fault instead. Any other bean (a Fault, or null) copies nothing; subclasses map the
	 * fault themselves. Address, phones and demographics are wrapped only when present.
	 */
	public PersonTO(DataBean bean) {
		// instanceof is false for null, so no separate null check is needed before the cast below.
		if (!(bean instanceof Person)) {
			return;
		}
		Person person = (Person) bean;
		if (person.getFault() != null) {
			this.fault = new FaultTO(person.getFault());
			return;
		}
		this.name = person.getName();
		this.ssn = person.getSsn();
		this.gender = person.getGender();
		this.dob = person.getDob();
		// The Integer field takes the bean's age with no unboxing, so a null age cannot throw
		// here.
		this.age = person.getAge();
		this.ethnicity = person.getEthnicity();
		this.maritalStatus = person.getMaritalStatus();
		if (person.getHomeAddress() != null) {
			this.homeAddress = new AddressTO(person.getHomeAddress());
		}
		if (person.getHomePhone() != null) {
			this.homePhone = new PhoneNumTO(person.getHomePhone());
		}
		if (person.getCellPhone() != null) {
			this.cellPhone = new PhoneNumTO(person.getCellPhone());
		}
		Map<String, DemographicSet> sets = person.getDemographics();
		// An empty map is treated like null. The demographics field stays null and the wrapper
		// element is left out instead of being written empty.
		if (sets != null && !sets.isEmpty()) {
			this.demographics = new ArrayList<DemographicSetTO>();
			// The list follows the map's iteration order, so with a hash-based map two sites may
			// come out in either order. Each item keeps its key, so a client can still tell them
			// apart.
			for (Map.Entry<String, DemographicSet> entry : sets.entrySet()) {
				this.demographics.add(new DemographicSetTO(entry.getKey(), entry.getValue()));
			}
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public String getEthnicity() {
		return ethnicity;
	}

	public void setEthnicity(String ethnicity) {
		this.ethnicity = ethnicity;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public AddressTO getHomeAddress() {
		return homeAddress;
	}

	public void setHomeAddress(AddressTO homeAddress) {
		this.homeAddress = homeAddress;
	}

	public PhoneNumTO getHomePhone() {
		return homePhone;
	}

	public void setHomePhone(PhoneNumTO homePhone) {
		this.homePhone = homePhone;
	}

	public PhoneNumTO getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(PhoneNumTO cellPhone) {
		this.cellPhone = cellPhone;
	}

	/**
	 * Returns the list itself, so a caller can add or remove sites; it is null when no
	 * demographics were copied.
	 */
	public List<DemographicSetTO> getDemographics() {
		return demographics;
	}

	public void setDemographics(List<DemographicSetTO> demographics) {
		this.demographics = demographics;
	}

	@Override
	public String toString() {
		return "PersonTO [name=" + name + ", ssn=" + ssn + ", gender=" + gender + ", dob=" + dob
				+ ", age=" + age + ", ethnicity=" + ethnicity + ", maritalStatus=" + maritalStatus
				+ ", homeAddress=" + homeAddress + ", homePhone=" + homePhone + ", cellPhone="
				+ cellPhone + ", demographics=" + demographics + ", toString()=" + super.toString() + "]";
	}
}
