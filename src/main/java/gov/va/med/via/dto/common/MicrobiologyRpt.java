package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.MicrobiologyReport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 *  Transfer object for microbiology reports.
 *
 */
@XmlRootElement(name="MicrobiologyRpt")
@XmlAccessorType(XmlAccessType.NONE)
public class MicrobiologyRpt extends AbstractTO {
	
	@XmlElement(name="id")
	protected String id;

	@XmlElement(name="title")
	protected String title;

	@XmlElement(name="timestamp")
	protected String timestamp;
	
	@XmlElement(name="author")
	protected AuthorTO author;
	
	@XmlElement(name="facility")
	protected TaggedText facility;
	
	@XmlElement(name="specimen")
	protected LabSpecimenTO specimen;
	
	@XmlElement(name="comment")
	protected String comment;
	
	@XmlElement(name="sample")
	protected String sample;
	
	@XmlElement(name="text")
	protected String text;
	
	public MicrobiologyRpt() {	
	}

	/**
	 * Creates the transfer object from the given report, or only its fault if it has one.
	 * 
	 * @param report the source report
	 */
	public MicrobiologyRpt(MicrobiologyReport report) {
		// The report must not be null. When it carries a fault, only the fault is copied and every
		// other field stays null, so the marshalled element holds just the fault.
		if (report.getFault() != null) {
			this.setFault(new FaultTO(report.getFault()));
		} else {
			this.id = report.getId();
			this.title = report.getTitle();
			this.timestamp = report.getTimestamp();
			this.comment = report.getComment();
			this.sample = report.getSample();
			this.text = report.getText();
			// Author, facility and specimen are wrapped only when present. A missing source value
			// leaves the field null, and the element is then left out of the XML.
			if (report.getAuthor() != null) {
				this.author = new AuthorTO(report.getAuthor());
			}
			if (report.getFacility() != null) {
				// The facility is reduced to a TaggedText of its id and name. Nothing else from
				// the source facility is carried over.
				this.facility = new TaggedText(report.getFacility().getId(), report.getFacility().getName());
			}
			if (report.getSpecimen() != null) {
				this.specimen = new LabSpecimenTO(report.getSpecimen());
			}	
		}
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
	 * @return the sample
	 */
	public String getSample() {
		return sample;
	}

	/**
	 * @param sample the sample to set
	 */
	public void setSample(String sample) {
		this.sample = sample;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return "MicrobiologyRpt [id=" + id + ", title=" + title + ", timestamp=" + timestamp + ", author=" + author
				+ ", facility=" + facility + ", specimen=" + specimen + ", comment=" + comment + ", sample=" + sample
				+ ", text=" + text + ", toString()=" + super.toString() + "]";
	}
		
}
