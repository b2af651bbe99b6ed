package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.CytologyReport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Cytology report transfer object that carries either a fault or the report data. When the source
 * has a fault, only the fault is set and every report field stays null.
 */
@XmlRootElement(name = "CytologyRpt")
@XmlAccessorType(XmlAccessType.NONE)
public class CytologyRpt extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "title")
	protected String title;

	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "author")
	protected AuthorTO author;

	@XmlElement(name = "facility")
	protected TaggedText facility;

	@XmlElement(name = "specimen")
	protected LabSpecimenTO specimen;

	@XmlElement(name = "clinicalHx")
	protected String clinicalHx;

	@XmlElement(name = "description")
	protected String description;

	@XmlElement(name = "exam")
	protected String exam;

	@XmlElement(name = "diagnosis")
	protected String diagnosis;

	@XmlElement(name = "comment")
	protected String comment;

	@XmlElement(name = "supplementalRpt")
	protected String supplementalRpt;


	/**
	 * No-argument constructor used by JAXB when unmarshalling.
	 */
	public CytologyRpt() {
		super();
	}

	/**
	 * @param report
	 */
	public CytologyRpt(CytologyReport report) {
		// Checked first so a faulted report is not read any further. Callers must check for the
		// fault before relying on any report field.
		if (report.getFault() != null) {
			this.setFault(new FaultTO(report.getFault()));
			return;
		}
		this.id = report.getId();
		this.title = report.getTitle();
		// The timestamp is copied as the source string, unlike ConsultTO, which formats a date.
		this.timestamp = report.getTimestamp();
		// Nested objects are wrapped only when the source has them, so author, facility and
		// specimen are null rather than empty when absent.
		this.author = report.getAuthor() != null ? new AuthorTO(report.getAuthor()) : null;
		this.facility = (report.getFacility() != null) ? new TaggedText(report.getFacility()) : null;
		this.specimen = report.getSpecimen() != null ? new LabSpecimenTO(report.getSpecimen()) : null;
		this.clinicalHx = report.getClinicalHx();
		this.description = report.getDescription();
		this.exam = report.getExam();
		this.diagnosis = report.getDiagnosis();
		this.comment = report.getComment();
		this.supplementalRpt = report.getSupplementalRpt();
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
		this.id = id;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the author
	 */
	public AuthorTO getAuthor() {
		return author;
	}

	/**
	 * @param author the author to set
	 */
	public void setAuthor(AuthorTO author) {
		this.author = author;
	}

	/**
	 * @return the facility
	 */
	public TaggedText getFacility() {
		return facility;
	}

	/**
	 * @param facility the facility to set
	 */
	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	/**
	 * @return the specimen
	 */
	public LabSpecimenTO getSpecimen() {
		return specimen;
	}

	/**
	 * @param specimen the specimen to set
	 */
	public void setSpecimen(LabSpecimenTO specimen) {
		this.specimen = specimen;
	}

	/**
	 * @return the clinicalHx
	 */
	public String getClinicalHx() {
		return clinicalHx;
	}

	/**
	 * @param clinicalHx the clinicalHx to set
	 */
	public void setClinicalHx(String clinicalHx) {
		this.clinicalHx = clinicalHx;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the exam
	 */
	public String getExam() {
		return exam;
	}

	/**
	 * @param exam the exam to set
	 */
	public void setExam(String exam) {
		this.exam = exam;
	}

	/**
	 * @return the diagnosis
	 */
	public String getDiagnosis() {
		return diagnosis;
	}

	/**
	 * @param diagnosis the diagnosis to set
	 */
	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @return the supplementalRpt
	 */
	public String getSupplementalRpt() {
		return supplementalRpt;
	}

	/**
	 * @param supplementalRpt the supplementalRpt to set
	 */
	public void setSupplementalRpt(String supplementalRpt) {
		this.supplementalRpt = supplementalRpt;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "CytologyRpt [id=" + id + ", title=" + title + ", timestamp=" + timestamp + ", author=" + author
				+ ", facility=" + facility + ", specimen=" + specimen + ", clinicalHx=" + clinicalHx + ", description="
				+ description + ", exam=" + exam + ", diagnosis=" + diagnosis + ", comment=" + comment
				+ ", supplementalRpt=" + supplementalRpt + ", toString()=" + super.toString() + "]";
	}

}
