/*
 * Copies a phone bean into an XML element that holds the number in three parts plus a description.
 * The constructor copies each part unchanged; nothing here joins, checks or reformats them. A
 * client that wants one number string must build it from the parts. Only the annotated fields are
 * bound.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.PhoneNum;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A phone number in its parts (area code, exchange, number) with its description, such as
 * "Home Phone".
 */
@XmlRootElement(name = "PhoneNumTO")
@XmlAccessorType(XmlAccessType.NONE)
public class PhoneNumTO extends AbstractTO {

	@XmlElement(name = "areaCode")
	protected String areaCode;

	@XmlElement(name = "exchange")
	protected String exchange;

	@XmlElement(name = "number")
	protected String number;

	@XmlElement(name = "description")
	protected String description;

	public PhoneNumTO() {
	}

	/**
	 * Copies the parts and the description; the phone must not be null.
	 */
	public PhoneNumTO(PhoneNum phone) {
		// Each part is copied on its own, so a bean with an area code and a null number gives an
		// areaCode element and no number element.
		this.areaCode = phone.getAreaCode();
		this.exchange = phone.getExchange();
		this.number = phone.getNumber();
		this.description = phone.getDescription();
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "PhoneNumTO [areaCode=" + areaCode + ", exchange=" + exchange + ", number=" + number
				+ ", description=" + description + ", toString()=" + super.toString() + "]";
	}
}
