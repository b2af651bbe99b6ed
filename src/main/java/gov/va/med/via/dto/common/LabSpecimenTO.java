/*
 * Copies one lab specimen bean into an XML element for the web reply. The copying constructor
 * takes each plain string as it is and turns the facility into a TaggedText. The setters let the
 * same object be built field by field, as JAXB does when reading. Only the annotated fields are
 * written, since the access type is NONE.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.LabSpecimen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A lab specimen: id, name, collection and report dates, accession number, site and facility.
 */
@XmlRootElement(name = "LabSpecimenTO")
@XmlAccessorType(XmlAccessType.NONE)
public class LabSpecimenTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "collectionDate")
	protected String collectionDate;

	/**
	 * The element is named accessionNum while the bean getter is getAccessionNumber, so clients
	 * see the short name.
	 */
	@XmlElement(name = "accessionNum")
	protected String accessionNum;

	@XmlElement(name = "site")
	protected String site;

	/**
	 * A nested element rather than a string, so the facility carries its own tagged form. It is
	 * null when the specimen had none, and then JAXB writes no element for it.
	 */
	@XmlElement(name = "facility")
	protected TaggedText facility;

	@XmlElement(name = "reportDate")
	protected String reportDate;

	public LabSpecimenTO() {
	}

	/**
	 * Copies the specimen's fields; the facility is wrapped only when present. The specimen must
	 * not be null.
	 */
	public LabSpecimenTO(LabSpecimen specimen) {
		this.id = specimen.getId();
		this.name = specimen.getName();
		this.collectionDate = specimen.getCollectionDate();
		this.accessionNum = specimen.getAccessionNumber();
		this.site = specimen.getSite();
		this.reportDate = specimen.getReportDate();
		// Without this check a specimen with no facility would hand null to the TaggedText
		// constructor; with it, the field simply stays null.
		if (specimen.getFacility() != null) {
			this.facility = new TaggedText(specimen.getFacility());
		}
	}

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

	public String getCollectionDate() {
		return collectionDate;
	}

	public void setCollectionDate(String collectionDate) {
		this.collectionDate = collectionDate;
	}

	public String getAccessionNum() {
		return accessionNum;
	}

	public void setAccessionNum(String accessionNum) {
		this.accessionNum = accessionNum;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	@Override
	public String toString() {
		return "LabSpecimenTO [id=" + id + ", name=" + name + ", collectionDate=" + collectionDate
				+ ", accessionNum=" + accessionNum + ", site=" + site + ", facility=" + facility
				+ ", reportDate=" + reportDate + ", toString()=" + super.toString() + "]";
	}
}
