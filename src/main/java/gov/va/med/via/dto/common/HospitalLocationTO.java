/*
 * Describes a hospital location for XML output through JAXB; with access type NONE, only fields
 * carrying @XmlElement are written, each under its own name. The HospitalLocation constructor
 * copies identity, placement and contact strings straight across. It wraps department, service and
 * specialty in TaggedText and the facility in a SiteTO, but only when the source value is
 * non-null. Stop code, check-in flag, appointment length, display start time, display increments
 * and availability are never set by that constructor and reach output only through their setters.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.HospitalLocation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * HospitalLocation Data Transfer Object
 *
 */

@XmlRootElement(name = "HospitalLocationTO")
@XmlAccessorType(XmlAccessType.NONE)
public class HospitalLocationTO extends AbstractTO {
	
	@XmlElement(name = "id")
	protected String id;
	
	@XmlElement(name = "name")
	protected String name;
	
	@XmlElement(name = "department")
	protected TaggedText department;
	
	@XmlElement(name = "service")
	protected TaggedText service;
	
	@XmlElement(name = "specialty")
	protected TaggedText specialty;
	
	/**
	 * The mapping constructor never reads a stop code, so this stays null unless setStopCode is
	 * called.
	 */
	@XmlElement(name = "stopCode")
	protected TaggedText stopCode;

	@XmlElement(name = "facility")
	protected SiteTO facility;
	
	@XmlElement(name = "building")
	protected String building;
	
	@XmlElement(name = "floor")
	protected String floor;
	
	@XmlElement(name = "room")
	protected String room;
	
	@XmlElement(name = "bed")
	protected String bed;
	
	@XmlElement(name = "status")
	protected String status;
	
	@XmlElement(name = "phone")
	protected String phone;
	
	@XmlElement(name = "appointmentTimestamp")
	protected String appointmentTimestamp;
	
	@XmlElement(name = "type")
	protected String type;
	
	@XmlElement(name = "physicalLocation")
	protected String physicalLocation;
	
	/**
	 * A Boolean wrapper rather than boolean, so an unset flag stays null and is left out of the
	 * XML instead of being written as false.
	 */
	@XmlElement(name = "askForCheckIn")
	protected Boolean askForCheckIn;
	
	@XmlElement(name = "appointmentLength")
	protected String appointmentLength;
	
	@XmlElement(name = "clinicDisplayStartTime")
	protected String clinicDisplayStartTime;
	
	@XmlElement(name = "displayIncrements")
	protected String displayIncrements;
	
	/**
	 * Set only through setAvailability; the mapping constructor leaves it null.
	 */
	@XmlElement(name = "availability")
	protected TimeSlotArray availability;

	
	// Constructors //
	public HospitalLocationTO() {

	}

	/**
	 * A null location gives an object with every field null, the same as the no-argument
	 * constructor, rather than an exception.
	 */
	public HospitalLocationTO(HospitalLocation location) {
		if (location == null) {
			return;
		}
		id = location.getId();
		name = location.getName();

		// Each TaggedText wrapper is built only when its source value exists, so a missing
		// department stays null and is omitted, not written as an empty tag.
		if (location.getDepartment() != null) {
			department = new TaggedText(location.getDepartment());
		}

		if (location.getService() != null) {
			service = new TaggedText(location.getService());
		}

		if (location.getSpecialty() != null) {
			specialty = new TaggedText(location.getSpecialty());
		}

		// Plain strings are copied as they are, nulls included.
		building = location.getBuilding();
		floor = location.getFloor();
		room = location.getRoom();
		bed = location.getBed();
		status = location.getStatus();
		phone = location.getPhone();
		appointmentTimestamp = location.getAppointmentTimestamp();
		
		type = location.getType();
		physicalLocation = location.getPhysicalLocation();
		// The facility is converted to a SiteTO only when present, for the same reason as the
		// tagged fields above.
		if (location.getFacility() != null) {
			facility = new SiteTO(location.getFacility());
		}
	}

	// Public Properties //
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public TaggedText getDepartment() {
		return department;
	}

	public void setDepartment(TaggedText department) {
		this.department = department;
	}

	public TaggedText getService() {
		return service;
	}

	public void setService(TaggedText service) {
		this.service = service;
	}

	public TaggedText getSpecialty() {
		return specialty;
	}

	public void setSpecialty(TaggedText specialty) {
		this.specialty = specialty;
	}

	public TaggedText getStopCode() {
		return stopCode;
	}

	public void setStopCode(TaggedText stopCode) {
		this.stopCode = stopCode;
	}
	
	public SiteTO getFacility() {
		return facility;
	}

	public void setFacility(SiteTO facility) {
		this.facility = facility;
	}	

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public String getBed() {
		return bed;
	}

	public void setBed(String bed) {
		this.bed = bed;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAppointmentTimestamp() {
		return appointmentTimestamp;
	}

	public void setAppointmentTimestamp(String appointmentTimestamp) {
		this.appointmentTimestamp = appointmentTimestamp;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String value) {
		type = value;
	}

	public String getPhysicalLocation() {
		return physicalLocation;
	}

	public void setPhysicalLocation(String value) {
		physicalLocation = value;
	}

	/**
	 * The is-prefix on a Boolean wrapper is not a JavaBeans property accessor, but output is
	 * unaffected because binding here is by field.
	 */
	public Boolean isAskForCheckIn() {
		return askForCheckIn;
	}

	public void setAskForCheckIn(Boolean askForCheckIn) {
		this.askForCheckIn = askForCheckIn;
	}

	public String getAppointmentLength() {
		return appointmentLength;
	}

	public void setAppointmentLength(String appointmentLength) {
		this.appointmentLength = appointmentLength;
	}

	public String getClinicDisplayStartTime() {
		return clinicDisplayStartTime;
	}

	public void setClinicDisplayStartTime(String clinicDisplayStartTime) {
		this.clinicDisplayStartTime = clinicDisplayStartTime;
	}

	public String getDisplayIncrements() {
		return displayIncrements;
	}

	public void setDisplayIncrements(String displayIncrements) {
		this.displayIncrements = displayIncrements;
	}

	public TimeSlotArray getAvailability() {
		return this.availability;
	}

	public void setAvailability(TimeSlotArray availability) {
		this.availability = availability;
	}
	
	@Override
	public String toString() {
		// Lists every field and then the superclass toString; nested objects print through their
		// own toString methods, and null fields print as null.
		return "HospitalLocationTO [id=" + id + ", name=" + name
				+ ", department=" + department + ", service=" + service
				+ ", specialty=" + specialty + ", stopCode=" + stopCode
				+ ", facility=" + facility + ", building=" + building
				+ ", floor=" + floor + ", room=" + room + ", bed=" + bed
				+ ", status=" + status + ", phone=" + phone
				+ ", appointmentTimestamp=" + appointmentTimestamp + ", type="
				+ type + ", physicalLocation=" + physicalLocation
				+ ", askForCheckIn=" + askForCheckIn + ", appointmentLength="
				+ appointmentLength + ", clinicDisplayStartTime="
				+ clinicDisplayStartTime + ", displayIncrements="
				+ displayIncrements + ", availability=" + availability
				+ ", toString()=" + super.toString() + "]";
	}

}
