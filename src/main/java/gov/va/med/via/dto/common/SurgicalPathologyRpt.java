/*
 * Converts a surgical pathology report data bean into a JAXB-bound transport object. The bean
 * constructor checks for a fault first: a faulted report yields an object that carries only the
 * fault. Otherwise the text fields are copied across, and the author, facility and specimen are
 * wrapped in their own transport types when they are present. Because the access type is NONE,
 * JAXB marshals only the annotated fields, and the getters and setters are for Java callers.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.SurgicalPathologyReport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SurgicalPathologyReport")
@XmlAccessorType(XmlAccessType.NONE)
public class SurgicalPathologyRpt extends AbstractTO {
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

	/**
	 * JAXB needs this no-argument constructor to create instances during unmarshalling; it leaves
	 * every field null.
	 */
	public SurgicalPathologyRpt() {
    }

  /**
   * The report must not be null, since getFault is called on it unconditionally.
   */
  public SurgicalPathologyRpt(SurgicalPathologyReport report) {
    // A fault takes precedence over data: when one is present, none of the report fields are
    // copied, so a client sees either a fault or a report but never both.
    if (report.getFault() != null) {
      setFault(new FaultTO(report.getFault()));
    }
    else {
      id = report.getId();
      title = report.getTitle();
      timestamp = report.getTimestamp();
      clinicalHx = report.getClinicalHx();
      description = report.getDescription();
      exam = report.getExam();
      diagnosis = report.getDiagnosis();
      comment = report.getComment();
      // Nested beans are converted only when present; a null author, facility or specimen leaves
      // the matching field null, and JAXB then leaves that element out of the XML.
      if (report.getAuthor() != null){
        author = new AuthorTO(report.getAuthor());
      }
      if (report.getFacility() != null) {
        // The facility is flattened to its id and name, so any other facility data on the bean is
        // not carried over.
        facility = new TaggedText(report.getFacility().getId(),
        report.getFacility().getName());
      }
      if (report.getSpecimen() != null) {
        specimen = new LabSpecimenTO(report.getSpecimen());
      }
    }
  }

  public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(final String timestamp) {
		this.timestamp = timestamp;
	}

	public AuthorTO getAuthor() {
		return author;
	}

	public void setAuthor(final AuthorTO author) {
		this.author = author;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(final TaggedText facility) {
		this.facility = facility;
	}

	public LabSpecimenTO getSpecimen() {
		return specimen;
	}

	public void setSpecimen(final LabSpecimenTO specimen) {
		this.specimen = specimen;
	}

	public String getClinicalHx() {
		return clinicalHx;
	}

	public void setClinicalHx(final String clinicalHx) {
		this.clinicalHx = clinicalHx;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public String getExam() {
		return exam;
	}

	public void setExam(final String exam) {
		this.exam = exam;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(final String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(final String comment) {
		this.comment = comment;
	}

	@Override
	public String toString() {
		// Appends the superclass's string form after the report fields, so whatever the parent
		// type prints also shows up in logs.
		return "SurgicalPathologyRpt [id=" + id + ", title=" + title + ", timestamp=" + timestamp + ", author=" + author
				+ ", facility=" + facility + ", specimen=" + specimen + ", clinicalHx=" + clinicalHx + ", description=" + description
				+ ", exam=" + exam + ", diagnosis=" + diagnosis + ", comment=" + comment + ", toString()=" + super.toString() + "]";
	}

}
