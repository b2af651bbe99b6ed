/*
 * A JAXB transfer object for the ZipcodeTO element. It has no converting constructor, so its four
 * string fields are filled only through the setters. Under XmlAccessType.NONE only the @XmlElement
 * fields are written.
 */
package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A zip code with its city, state and state abbreviation, as the ZIPCodes table holds them.
 */
@XmlRootElement(name = "ZipcodeTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ZipcodeTO extends AbstractTO {

	@XmlElement(name = "code")
	protected String code;

	@XmlElement(name = "city")
	protected String city;

	@XmlElement(name = "state")
	protected String state;

	/**
	 * Stored apart from state; nothing here derives one from the other, so the two can disagree if
	 * they are set that way.
	 */
	@XmlElement(name = "stateAbbr")
	protected String stateAbbr;

	public ZipcodeTO() {
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStateAbbr() {
		return stateAbbr;
	}

	public void setStateAbbr(String stateAbbr) {
		this.stateAbbr = stateAbbr;
	}

	@Override
	public String toString() {
		return "ZipcodeTO [code=" + code + ", city=" + city + ", state=" + state + ", stateAbbr="
				+ stateAbbr + ", toString()=" + super.toString() + "]";
	}
}
