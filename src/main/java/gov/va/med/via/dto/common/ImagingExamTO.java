/*
 * Holds an imaging exam for JAXB output, with scalar identifiers and text plus nested transfer
 * objects for the site, location, order, provider, CPT codes and radiology reports. Unlike its
 * AbstractTO neighbours it carries no fault of its own. The ImagingExam constructor copies only
 * the status, so every other field, both lists included, starts null and must be filled through
 * the setters by the caller.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.ImagingExam;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ImagingExamTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ImagingExamTO {

	@XmlElement(name = "accessionNum")
	protected String accessionNum;
	
	@XmlElement(name = "casenum")
	protected String casenum;
	
	@XmlElement(name = "encounterId")
	protected String encounterId;
	
	@XmlElement(name = "facility")
	protected SiteTO facility;
	
	/**
	 * A Boolean wrapper, so an unknown value stays null and is omitted rather than written as
	 * false.
	 */
	@XmlElement(name = "hasImages")
	protected Boolean hasImages;
	
	@XmlElement(name = "id")
	protected String id;
	
	@XmlElement(name = "imagingType")
	protected String imagingType;
	
	@XmlElement(name = "interpretation")
	protected String interpretation;
	
	@XmlElement(name = "imagingLocation")
	protected HospitalLocationTO imagingLocation;
	
	@XmlElement(name = "modifiers")
	protected List<CptCodeTO> modifiers;
	
	@XmlElement(name = "name")
	protected String name;
	
	@XmlElement(name = "order")
	protected OrderTO order;
	
	@XmlElement(name = "provider")
	protected UserTO provider;
	
	/**
	 * Reports are written the same way, one reports element per entry with no enclosing element.
	 */
	@XmlElement(name = "reports")
	protected List<RadiologyReportTO> reports;
	
	@XmlElement(name = "reportId")
	protected String reportId;
	
	@XmlElement(name = "status")
	protected String status;
	
	@XmlElement(name = "timestamp")
	protected String timestamp;
	
	/**
	 * The type is a CptCodeTO, not a string, so it is written as a nested element.
	 */
	@XmlElement(name = "type")
	protected CptCodeTO type;
	
	
	/**
	 * Copies status alone; a null exam throws NullPointerException.
	 */
	public ImagingExamTO(ImagingExam exam) {
		this.status = exam.getStatus();
	}
	
	/**
	 * JAXB needs this no-argument constructor to create instances when reading XML.
	 */
	public ImagingExamTO() {}
	
	public String getAccessionNum() {
		return accessionNum;
	}
	public void setAccessionNum(String accessionNum) {
		this.accessionNum = accessionNum;
	}
	
	public String getCasenum() {
		return casenum;
	}
	public void setCasenum(String casenum) {
		this.casenum = casenum;
	}
	
	public String getEncounterId() {
		return encounterId;
	}
	public void setEncounterId(String encounterId) {
		this.encounterId = encounterId;
	}
	
	public SiteTO getFacility() {
		return facility;
	}
	public void setFacility(SiteTO facility) {
		this.facility = facility;
	}
	
	public Boolean isHasImages() {
		return hasImages;
	}
	public void setHasImages(Boolean hasImages) {
		this.hasImages = hasImages;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public String getImagingType() {
		return imagingType;
	}
	public void setImagingType(String imagingType) {
		this.imagingType = imagingType;
	}
	
	public String getInterpretation() {
		return interpretation;
	}
	public void setInterpretation(String interpretation) {
		this.interpretation = interpretation;
	}
	
	public HospitalLocationTO getImagingLocation() {
		return imagingLocation;
	}
	public void setImagingLocation(HospitalLocationTO imagingLocation) {
		this.imagingLocation = imagingLocation;
	}
	
	/**
	 * Returns the stored list itself, so a caller's changes to it show up in this object.
	 */
	public List<CptCodeTO> getModifiers() {
		return modifiers;
	}
	public void setModifiers(List<CptCodeTO> modifiers) {
		this.modifiers = modifiers;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public OrderTO getOrder() {
		return order;
	}
	public void setOrder(OrderTO order) {
		this.order = order;
	}
	
	public UserTO getProvider() {
		return provider;
	}
	public void setProvider(UserTO provider) {
		this.provider = provider;
	}
	
	public List<RadiologyReportTO> getReports() {
		return reports;
	}
	public void setReports(List<RadiologyReportTO> reports) {
		this.reports = reports;
	}
	
	public String getReportId() {
		return reportId;
	}
	public void setReportId(String reportId) {
		this.reportId = reportId;
	}
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	
	public CptCodeTO getType() {
		return type;
	}
	public void setType(CptCodeTO type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The superclass here is Object, so the tail adds the class name and identity hash code.
		return "ImagingExamTO [accessionNum=" + accessionNum + ", casenum="
				+ casenum + ", encounterId=" + encounterId + ", facility="
				+ facility + ", hasImages=" + hasImages + ", id=" + id
				+ ", imagingType=" + imagingType + ", interpretation="
				+ interpretation + ", imagingLocation=" + imagingLocation
				+ ", modifiers=" + modifiers + ", name=" + name + ", order="
				+ order + ", provider=" + provider + ", reports=" + reports
				+ ", reportId=" + reportId + ", status=" + status
				+ ", timestamp=" + timestamp + ", type=" + type
				+ ", toString()=" + super.toString() + "]";
	}
	
}
