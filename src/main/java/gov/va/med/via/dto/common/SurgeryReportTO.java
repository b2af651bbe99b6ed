/*
 * Converts a SurgeryReport bean into the transfer object that JAXB writes as the SurgeryReportTO
 * element. Under XmlAccessType.NONE only the @XmlElement fields are mapped; the getters and
 * setters add nothing to the XML. The converting constructor either copies the report or, when it
 * carries a fault, keeps only a FaultTO in the inherited fault field. The setters let other code
 * fill or change the fields afterwards.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.SurgeryReport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A surgery report: id, time, title, author, facility and, when it was asked for, its text.
 */
@XmlRootElement(name = "SurgeryReportTO")
@XmlAccessorType(XmlAccessType.NONE)
public class SurgeryReportTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "title")
	protected String title;

	/**
	 * A nested transfer object, so JAXB writes it as a child element with its own fields rather
	 * than as text.
	 */
	@XmlElement(name = "author")
	protected AuthorTO author;

	@XmlElement(name = "facility")
	protected TaggedText facility;

	@XmlElement(name = "text")
	protected String text;

	/**
	 * JAXB needs a no-argument constructor to create instances; every field then starts null.
	 */
	public SurgeryReportTO() {
	}

	/**
	 * A report with a fault gives only the fault; author and facility are wrapped only when
	 * present. The report must not be null.
	 */
	public SurgeryReportTO(SurgeryReport report) {
		if (report.getFault() != null) {
			this.fault = new FaultTO(report.getFault());
			return;
		}
		// The id, timestamp, title and text strings are copied unchanged; nothing is parsed or
		// formatted here.
		this.id = report.getId();
		this.timestamp = report.getTimestamp();
		this.title = report.getTitle();
		this.text = report.getText();
		// With no author on the bean, author stays null, and JAXB then writes no author element,
		// as it does for any null field.
		if (report.getAuthor() != null) {
			this.author = new AuthorTO(report.getAuthor());
		}
		if (report.getFacility() != null) {
			this.facility = new TaggedText(report.getFacility());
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public AuthorTO getAuthor() {
		return author;
	}

	public void setAuthor(AuthorTO author) {
		this.author = author;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		// Author and facility print through their own toString, and the inherited part from
		// super.toString() comes last.
		return "SurgeryReportTO [id=" + id + ", timestamp=" + timestamp + ", title=" + title
				+ ", author=" + author + ", facility=" + facility + ", text=" + text + ", toString()="
				+ super.toString() + "]";
	}
}
