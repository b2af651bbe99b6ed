package gov.va.med.via.databeans;

import gov.va.med.via.rpc.KeyValuePair;

/***
 * Hospital Location data bean.
 * Used to reflect a location in a hospital.
 *
 */
 
public class HospitalLocation extends BaseDataBean {
	/**
	 * The String fields are protected. The KeyValuePair and SiteId fields carry no modifier and
	 * are package-private, so a subclass outside this package reaches them only through the
	 * getters and setters.
	 */
	protected String id;
	protected String name;
	protected String abbr;
	protected String type;
	/**
	 * Each KeyValuePair pairs two Strings. The setters store the pair object as given and the
	 * getters return it unchanged, so edits made through either side show up in this bean.
	 */
	KeyValuePair<String,String> typeExtension;
	KeyValuePair<String,String> institution;
	KeyValuePair<String,String> division;
	KeyValuePair<String,String> module;
	protected String dispositionAction;
	protected String visitLocation;
	KeyValuePair<String,String> stopCode;
	KeyValuePair<String,String> department;
	KeyValuePair<String,String> service;
	KeyValuePair<String,String> specialty;
	protected String physicalLocation;
	KeyValuePair<String,String> wardLocation;
	KeyValuePair<String,String> principalClinic;
	/**
	 * facility is a SiteId reached through getFacility and setFacility, and neither constructor
	 * sets it.
	 */
	SiteId facility;
	protected String building;
	protected String floor;
	protected String room;
	/**
	 * building, floor, room and bed are independent Strings. Setting one does not clear or check
	 * the others.
	 */
	protected String bed;
	/**
	 * status is a free String, and no set of allowed values is enforced.
	 */
	protected String status;
	protected String phone;
	/**
	 * Kept as a String with no parsing or format check, so getAppointmentTimestamp returns
	 * whatever format the caller supplied.
	 */
	protected String appointmentTimestamp;
	
	/**
	 * Leaves every field null, so callers fill it through the setters.
	 */
	public HospitalLocation() { }
	
	/**
	 * Sets only id and name. Every other field, including facility and the key-value pairs, stays
	 * null until set.
	 */
	public HospitalLocation(String id, String name) { 
		this.id = id;
		this.name = name;
	}
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		// Changing id does not touch name. The two are set together only by the two-argument
		// constructor.
		this.id = id;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the abbr
	 */
	public String getAbbr() {
		return abbr;
	}
	/**
	 * @param abbr the abbr to set
	 */
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the typeExtension
	 */
	public KeyValuePair<String,String> getTypeExtension() {
		return typeExtension;
	}
	/**
	 * @param typeExtension the typeExtension to set
	 */
	public void setTypeExtension(KeyValuePair<String,String> typeExtension) {
		this.typeExtension = typeExtension;
	}
	/**
	 * @return the institution
	 */
	public KeyValuePair<String,String> getInstitution() {
		return institution;
	}
	/**
	 * @param institution the institution to set
	 */
	public void setInstitution(KeyValuePair<String,String> institution) {
		this.institution = institution;
	}
	/**
	 * @return the division
	 */
	public KeyValuePair<String,String> getDivision() {
		return division;
	}
	/**
	 * @param division the division to set
	 */
	public void setDivision(KeyValuePair<String,String> division) {
		this.division = division;
	}
	/**
	 * @return the module
	 */
	public KeyValuePair<String,String> getModule() {
		return module;
	}
	/**
	 * @param module the module to set
	 */
	public void setModule(KeyValuePair<String,String> module) {
		this.module = module;
	}
	/**
	 * @return the dispositionAction
	 */
	public String getDispositionAction() {
		return dispositionAction;
	}
	/**
	 * @param dispositionAction the dispositionAction to set
	 */
	public void setDispositionAction(String dispositionAction) {
		this.dispositionAction = dispositionAction;
	}
	/**
	 * @return the visitLocation
	 */
	public String getVisitLocation() {
		return visitLocation;
	}
	/**
	 * @param visitLocation the visitLocation to set
	 */
	public void setVisitLocation(String visitLocation) {
		this.visitLocation = visitLocation;
	}
	/**
	 * @return the stopCode
	 */
	public KeyValuePair<String,String> getStopCode() {
		return stopCode;
	}
	/**
	 * @param stopCode the stopCode to set
	 */
	public void setStopCode(KeyValuePair<String,String> stopCode) {
		this.stopCode = stopCode;
	}
	/**
	 * @return the department
	 */
	public KeyValuePair<String,String> getDepartment() {
		return department;
	}
	/**
	 * @param department the department to set
	 */
	public void setDepartment(KeyValuePair<String,String> department) {
		this.department = department;
	}
	/**
	 * @return the service
	 */
	public KeyValuePair<String,String> getService() {
		return service;
	}
	/**
	 * @param service the service to set
	 */
	public void setService(KeyValuePair<String,String> service) {
		this.service = service;
	}
	/**
	 * @return the specialty
	 */
	public KeyValuePair<String,String> getSpecialty() {
		return specialty;
	}
	/**
	 * @param specialty the specialty to set
	 */
	public void setSpecialty(KeyValuePair<String,String> specialty) {
		this.specialty = specialty;
	}
	/**
	 * @return the physicalLocation
	 */
	public String getPhysicalLocation() {
		return physicalLocation;
	}
	/**
	 * @param physicalLocation the physicalLocation to set
	 */
	public void setPhysicalLocation(String physicalLocation) {
		this.physicalLocation = physicalLocation;
	}
	/**
	 * @return the wardLocation
	 */
	public KeyValuePair<String,String> getWardLocation() {
		return wardLocation;
	}
	/**
	 * @param wardLocation the wardLocation to set
	 */
	public void setWardLocation(KeyValuePair<String,String> wardLocation) {
		this.wardLocation = wardLocation;
	}
	/**
	 * @return the principalClinic
	 */
	public KeyValuePair<String,String> getPrincipalClinic() {
		return principalClinic;
	}
	/**
	 * @param principalClinic the principalClinic to set
	 */
	public void setPrincipalClinic(KeyValuePair<String,String> principalClinic) {
		this.principalClinic = principalClinic;
	}
	/**
	 * @return the building
	 */
	public String getBuilding() {
		return building;
	}
	/**
	 * @param building the building to set
	 */
	public void setBuilding(String building) {
		this.building = building;
	}
	/**
	 * @return the floor
	 */
	public String getFloor() {
		return floor;
	}
	/**
	 * @param floor the floor to set
	 */
	public void setFloor(String floor) {
		this.floor = floor;
	}
	/**
	 * @return the room
	 */
	public String getRoom() {
		return room;
	}
	/**
	 * @param room the room to set
	 */
	public void setRoom(String room) {
		this.room = room;
	}
	/**
	 * @return the bed
	 */
	public String getBed() {
		return bed;
	}
	/**
	 * @param bed the bed to set
	 */
	public void setBed(String bed) {
		this.bed = bed;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}
	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * @return the appointmentTimestamp
	 */
	public String getAppointmentTimestamp() {
		return appointmentTimestamp;
	}
	/**
	 * @param appointmentTimestamp the appointmentTimestamp to set
	 */
	public void setAppointmentTimestamp(String appointmentTimestamp) {
		this.appointmentTimestamp = appointmentTimestamp;
	}
	/**
	 * @return the SiteId
	 */
	public SiteId getFacility() {
		return facility;
	}
	/**
	 * @param facility the SiteId to set
	 */
	public void setFacility(SiteId facility) {
		this.facility = facility;
	}
}
