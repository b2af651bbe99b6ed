/*
 * Carries a postal address as a JAXB transfer object, filled either field by field through setters
 * or all at once from an Address bean. Only the seven annotated fields and the inherited fault are
 * bound, because XmlAccessType.NONE ignores anything without an annotation. toString walks up to
 * AbstractTO, so the fault is printed too.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A postal address: up to three street lines, city, county, state and zip code.
 */
@XmlRootElement(name = "AddressTO")
@XmlAccessorType(XmlAccessType.NONE)
public class AddressTO extends AbstractTO {

	@XmlElement(name = "streetAddress1")
	protected String streetAddress1;

	@XmlElement(name = "streetAddress2")
	protected String streetAddress2;

	@XmlElement(name = "streetAddress3")
	protected String streetAddress3;

	@XmlElement(name = "city")
	protected String city;

	@XmlElement(name = "county")
	protected String county;

	@XmlElement(name = "state")
	protected String state;

	@XmlElement(name = "zipcode")
	protected String zipcode;

	/**
	 * JAXB needs this no-argument constructor to create the object when reading XML; every field
	 * then starts null.
	 */
	public AddressTO() {
	}

	/**
	 * Copies every line of the address; the address must not be null.
	 */
	public AddressTO(Address address) {
		// Each line is copied as is, with no trimming or null check, and the fault field is left
		// null here.
		this.streetAddress1 = address.getStreetAddress1();
		this.streetAddress2 = address.getStreetAddress2();
		this.streetAddress3 = address.getStreetAddress3();
		this.city = address.getCity();
		this.county = address.getCounty();
		this.state = address.getState();
		this.zipcode = address.getZipcode();
	}

	public String getStreetAddress1() {
		return streetAddress1;
	}

	public void setStreetAddress1(String streetAddress1) {
		this.streetAddress1 = streetAddress1;
	}

	public String getStreetAddress2() {
		return streetAddress2;
	}

	public void setStreetAddress2(String streetAddress2) {
		this.streetAddress2 = streetAddress2;
	}

	public String getStreetAddress3() {
		return streetAddress3;
	}

	public void setStreetAddress3(String streetAddress3) {
		this.streetAddress3 = streetAddress3;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Kept as a String, so a zip such as 02134 keeps its leading zero.
	 */
	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	@Override
	public String toString() {
		// Appends AbstractTO's text, so an address with no fault ends in "toString()=AbstractTO
		// [fault=null]]".
		return "AddressTO [streetAddress1=" + streetAddress1 + ", streetAddress2=" + streetAddress2
				+ ", streetAddress3=" + streetAddress3 + ", city=" + city + ", county=" + county
				+ ", state=" + state + ", zipcode=" + zipcode + ", toString()=" + super.toString() + "]";
	}
}
