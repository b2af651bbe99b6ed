/*
 * Receives a web method's query as XML and holds it unchanged until it is converted. The Provider
 * says who asks, the patient and site code say what to read, and the string fields say how to
 * filter; none of them are parsed or checked here. Only annotated fields are bound, since the
 * access type is NONE. The class has no parent type, so it carries no fault.
 */
package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The query that a web method takes: who asks, for which patient, and the filter values, kept as
 * strings exactly as given. BaseServiceImpl.transformQueryBean turns it into the domain QueryBean.
 */
@XmlRootElement(name = "QueryBean")
@XmlAccessorType(XmlAccessType.NONE)
public class QueryBean {

	@XmlElement(name = "provider")
	protected Provider provider;

	@XmlElement(name = "patient")
	protected Patient patient;

	@XmlElement(name = "recordSiteCode")
	protected String recordSiteCode;

	@XmlElement(name = "requestingApp")
	protected String requestingApp;

	/**
	 * True unless the caller switches it off, as in the domain QueryBean.
	 */
	@XmlElement(name = "multiSiteQuery")
	protected boolean multiSiteQuery = true;

	/**
	 * Written as repeated supplementalParameters elements, one per array item; it is null when the
	 * caller sends none.
	 */
	@XmlElement(name = "supplementalParameters")
	protected String[] supplementalParameters;

	@XmlElement(name = "active")
	protected String active;

	@XmlElement(name = "startDate")
	protected String startDate;

	@XmlElement(name = "endDate")
	protected String endDate;

	/**
	 * A string, not a number, so a value like "abc" is accepted here, and any parsing is left to
	 * the code that reads it.
	 */
	@XmlElement(name = "maxRecords")
	protected String maxRecords;

	@XmlElement(name = "status")
	protected String status;

	@XmlElement(name = "itemId")
	protected String itemId;

	@XmlElement(name = "target")
	protected String target;

	@XmlElement(name = "criteria")
	protected String criteria;

	@XmlElement(name = "type")
	protected String type;

	@XmlElement(name = "direction")
	protected String direction;

	@XmlElement(name = "name")
	protected String name;

	/**
	 * JAXB calls this to build the object, which runs the field initializer, so a request with no
	 * multiSiteQuery element keeps true.
	 */
	public QueryBean() {
	}

	public Provider getProvider() {
		return provider;
	}

	public void setProvider(Provider provider) {
		this.provider = provider;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public String getRecordSiteCode() {
		return recordSiteCode;
	}

	public void setRecordSiteCode(String recordSiteCode) {
		this.recordSiteCode = recordSiteCode;
	}

	public String getRequestingApp() {
		return requestingApp;
	}

	public void setRequestingApp(String requestingApp) {
		this.requestingApp = requestingApp;
	}

	/**
	 * Named getMultiSiteQuery rather than isMultiSiteQuery even though it returns a primitive
	 * boolean. Binding goes through the annotated field, so the XML is unaffected.
	 */
	public boolean getMultiSiteQuery() {
		return multiSiteQuery;
	}

	public void setMultiSiteQuery(boolean multiSiteQuery) {
		this.multiSiteQuery = multiSiteQuery;
	}

	/**
	 * Returns the array itself, not a copy, so changes made by a caller show in this query.
	 */
	public String[] getSupplementalParameters() {
		return supplementalParameters;
	}

	/**
	 * Stores the caller's array as given, so later edits to that array change this query too.
	 */
	public void setSupplementalParameters(String[] supplementalParameters) {
		this.supplementalParameters = supplementalParameters;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getMaxRecords() {
		return maxRecords;
	}

	public void setMaxRecords(String maxRecords) {
		this.maxRecords = maxRecords;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getCriteria() {
		return criteria;
	}

	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
