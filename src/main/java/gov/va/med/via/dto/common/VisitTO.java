/*
 * Copies a Visit bean into the transfer object that JAXB writes as the VisitTO element. Under
 * XmlAccessType.NONE only the four @XmlElement fields are mapped. A faulted visit yields just a
 * FaultTO in the inherited fault field. Otherwise type, timestamp and status are copied as they
 * are, and the hospital location is converted into a HospitalLocationTO.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Visit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A visit: its type, time, location and status.
 */
@XmlRootElement(name = "VisitTO")
@XmlAccessorType(XmlAccessType.NONE)
public class VisitTO extends AbstractTO {

	@XmlElement(name = "type")
	protected String type;

	/**
	 * Kept as the string the bean gives; no date parsing or formatting takes place in this class.
	 */
	@XmlElement(name = "timestamp")
	protected String timestamp;

	/**
	 * Nested transfer object written as a child element. It stays null, and so is left out, when
	 * the visit has no hospital location.
	 */
	@XmlElement(name = "location")
	protected HospitalLocationTO location;

	@XmlElement(name = "status")
	protected String status;

	/**
	 * Needed by JAXB to create an instance; all fields start null.
	 */
	public VisitTO() {
	}

	/**
	 * A visit with a fault gives only the fault; the location is wrapped only when present. The
	 * visit must not be null.
	 */
	public VisitTO(Visit visit) {
		if (visit.getFault() != null) {
			this.fault = new FaultTO(visit.getFault());
			return;
		}
		this.type = visit.getType();
		this.timestamp = visit.getTimestamp();
		this.status = visit.getStatus();
		if (visit.getHospitalLocation() != null) {
			this.location = new HospitalLocationTO(visit.getHospitalLocation());
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public HospitalLocationTO getLocation() {
		return location;
	}

	public void setLocation(HospitalLocationTO location) {
		this.location = location;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "VisitTO [type=" + type + ", timestamp=" + timestamp + ", location=" + location
				+ ", status=" + status + ", toString()=" + super.toString() + "]";
	}
}
