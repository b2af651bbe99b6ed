/*
 * Turns an Appointment bean into a JAXB transfer object for one appointment. The constructor
 * copies either the fault alone, or the plain string fields followed by the clinic wrapped as a
 * HospitalLocationTO and the facility wrapped as a SiteTO. Every time field is copied as the
 * bean's string with no reformatting, unlike AdtTO, which formats its timestamp itself.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Appointment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An appointment: id, time, clinic, facility, status and purpose, and the lab, x-ray and EKG
 * times that go with it.
 */
@XmlRootElement(name = "AppointmentTO")
@XmlAccessorType(XmlAccessType.NONE)
public class AppointmentTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "clinic")
	protected HospitalLocationTO clinic;

	@XmlElement(name = "facility")
	protected SiteTO facility;

	@XmlElement(name = "status")
	protected String status;

	@XmlElement(name = "currentStatus")
	protected String currentStatus;

	@XmlElement(name = "purpose")
	protected String purpose;

	@XmlElement(name = "type")
	protected String type;

	/**
	 * The lab, x-ray and EKG times are separate from the appointment time and may each be null.
	 */
	@XmlElement(name = "labDateTime")
	protected String labDateTime;

	@XmlElement(name = "xrayDateTime")
	protected String xrayDateTime;

	@XmlElement(name = "ekgDateTime")
	protected String ekgDateTime;

	/**
	 * Used by JAXB when reading XML; all fields start null.
	 */
	public AppointmentTO() {
	}

	/**
	 * An appointment with a fault gives only the fault; clinic and facility are wrapped only when
	 * present. The appointment must not be null.
	 */
	public AppointmentTO(Appointment appointment) {
		// Returning right after the fault means id, times, status and the nested clinic and
		// facility all stay null, so readers should test hasFault() before using them.
		if (appointment.getFault() != null) {
			this.fault = new FaultTO(appointment.getFault());
			return;
		}
		this.id = appointment.getId();
		// Copied as the bean's string; no date parsing happens here, so the format is whatever the
		// bean holds.
		this.timestamp = appointment.getTimestamp();
		this.status = appointment.getStatus();
		this.currentStatus = appointment.getCurrentStatus();
		this.purpose = appointment.getPurpose();
		this.type = appointment.getType();
		this.labDateTime = appointment.getLabDateTime();
		this.xrayDateTime = appointment.getXrayDateTime();
		this.ekgDateTime = appointment.getEkgDateTime();
		// A null clinic or facility leaves that field null, so JAXB writes no element for it
		// instead of an empty one.
		if (appointment.getClinic() != null) {
			this.clinic = new HospitalLocationTO(appointment.getClinic());
		}
		if (appointment.getFacility() != null) {
			this.facility = new SiteTO(appointment.getFacility());
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public HospitalLocationTO getClinic() {
		return clinic;
	}

	public void setClinic(HospitalLocationTO clinic) {
		this.clinic = clinic;
	}

	public SiteTO getFacility() {
		return facility;
	}

	public void setFacility(SiteTO facility) {
		this.facility = facility;
	}

	/**
	 * status and currentStatus are two separate strings from the bean; nothing here links or
	 * checks them.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabDateTime() {
		return labDateTime;
	}

	public void setLabDateTime(String labDateTime) {
		this.labDateTime = labDateTime;
	}

	public String getXrayDateTime() {
		return xrayDateTime;
	}

	public void setXrayDateTime(String xrayDateTime) {
		this.xrayDateTime = xrayDateTime;
	}

	public String getEkgDateTime() {
		return ekgDateTime;
	}

	public void setEkgDateTime(String ekgDateTime) {
		this.ekgDateTime = ekgDateTime;
	}

	@Override
	public String toString() {
		// Nested clinic and facility print through their own toString, and the fault comes last
		// through AbstractTO.
		return "AppointmentTO [id=" + id + ", timestamp=" + timestamp + ", clinic=" + clinic
				+ ", facility=" + facility + ", status=" + status + ", currentStatus=" + currentStatus
				+ ", purpose=" + purpose + ", type=" + type + ", labDateTime=" + labDateTime
				+ ", xrayDateTime=" + xrayDateTime + ", ekgDateTime=" + ekgDateTime + ", toString()="
				+ super.toString() + "]";
	}
}
