/*
 * Carries one problem-list entry as a JAXB-bound transfer object built from a databeans Problem.
 * The Problem constructor checks the source's fault first. With a fault it records only a FaultTO;
 * otherwise it copies the text fields and converts the observer, facility, type and organizational
 * properties into their TO forms, each only when present. Access type NONE means only the
 * XmlElement fields reach XML. Removed, verified, comments, acuity, resolvedDate, priority and
 * timestamp are not assigned by either constructor and get values only through their setters.
 */
package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ProblemTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ProblemTO extends AbstractTO {
	
	/**
	 * A wrapper left null unless setRemoved is called, so getRemoved can return null; the same
	 * holds for verified.
	 */
	@XmlElement(name = "removed")
	protected Boolean removed;
  
	@XmlElement(name = "verified")
	protected Boolean verified;
  
	/**
	 * Never filled from the source Problem; it is separate from the single comment string further
	 * down, which the constructor does copy.
	 */
	@XmlElement(name = "comments")
	protected TaggedNoteArray comments;
  
	@XmlElement(name = "acuity")
	protected TaggedText acuity;
  
	@XmlElement(name = "id")
	protected String id;
  
	@XmlElement(name = "status")
	protected String status;
  
	@XmlElement(name = "providerNarrative")
	protected String providerNarrative;
  
	@XmlElement(name = "onsetDate")
	protected String onsetDate;
  
	/**
	 * Taken from the source's getLastModifiedDate, so the element name here differs from the
	 * source getter's name.
	 */
	@XmlElement(name = "modifiedDate")
	protected String modifiedDate;
  
	@XmlElement(name = "resolvedDate")
	protected String resolvedDate;
  
	@XmlElement(name = "exposures")
	protected String exposures;
  
	/**
	 * Copied from the source's getNoteNarratives into a single string field.
	 */
	@XmlElement(name = "noteNarrative")
	protected String noteNarrative;
  
	@XmlElement(name = "priority")
	protected String priority;

	@XmlElement(name = "observer")
	protected AuthorTO observer;

	/**
	 * Holds the source facility's id as the tag and its name as the text.
	 */
	@XmlElement(name = "facility")
	protected TaggedText facility;

	@XmlElement(name = "type")
	protected ObservationTypeTO type;
	
	/**
	 * A single string copied from the source, distinct from the comments array, which stays null.
	 */
	@XmlElement(name = "comment")
	protected String comment; 

	@XmlElement(name = "organizationalProperties")
	protected TaggedTextArray organizationalProperties;

	@XmlElement(name = "timestamp")
	protected String timestamp;

	/**
	 * No-argument constructor, which JAXB needs to create the object when reading XML.
	 */
	public ProblemTO() {
		super();
	}

	/**
	 * The source must be non-null, because getFault is called on it before any check and a null
	 * argument throws NullPointerException. Unlike PatientTO, this constructor calls super()
	 * without passing the source on.
	 */
	public ProblemTO(gov.va.med.via.databeans.Problem problem) {
		super();
		// A fault takes precedence over the data. When one is present, every field declared here
		// stays null and only the FaultTO is set.
		if (problem.getFault() != null) {
			this.setFault(new FaultTO(problem.getFault()));
		} else {
			this.id = problem.getId();
			this.status = problem.getStatus();
			this.providerNarrative = problem.getProviderNarrative();
			this.onsetDate = problem.getOnsetDate();
			this.modifiedDate = problem.getLastModifiedDate();
			this.exposures = problem.getExposures();
			this.noteNarrative = problem.getNoteNarratives();
			this.comment = problem.getComment();
			
			// Each nested conversion is guarded, so a missing observer, facility, type or property
			// set leaves its field null and its element out of the XML.
			if (problem.getObserver() != null)
				this.observer = new AuthorTO(problem.getObserver());
			if (problem.getFacility() != null)
				this.facility = new TaggedText(problem.getFacility().getId(),problem.getFacility().getName());
			if (problem.getType() != null)
				this.type = new ObservationTypeTO(problem.getType());
			// Converts the organizational properties wholesale into a TaggedTextArray only when
			// the source has them.
			if (problem.getOrgProps() != null)
				this.organizationalProperties = new TaggedTextArray(problem.getOrgProps());
		}
	  }
	/**
	 * This setter and setVerified are the only way these two flags get a value.
	 */
	public void setRemoved(Boolean removed) {
		this.removed = removed;
	}
  
	public void setVerified(Boolean verified) {
		this.verified = verified;
	}
  
	public TaggedNoteArray getComments() {
		return this.comments;
	}
  
	public void setComments(TaggedNoteArray comments) {
		this.comments = comments;
	}
  
	public TaggedText getAcuity() {
		return this.acuity;
	}
  
	public void setAcuity(TaggedText acuity) {
		this.acuity = acuity;
	}
  
	public String getId() {
		return this.id;
	}
  
	public void setId(String id) {
		this.id = id;
	}
  
	public String getStatus() {
		return this.status;
	}
  
	public void setStatus(String status) {
		this.status = status;
	}
  
	public String getProviderNarrative() {
		return this.providerNarrative;
	}
  
	public void setProviderNarrative(String providerNarrative) {
		this.providerNarrative = providerNarrative;
	}
  
	public String getOnsetDate() {
		return this.onsetDate;
	}
  
	public void setOnsetDate(String onsetDate) {
		this.onsetDate = onsetDate;
	}
  
	public String getModifiedDate() {
		return this.modifiedDate;
	}
  
	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
  
	public String getResolvedDate() {
		return this.resolvedDate;
	}
  
	public void setResolvedDate(String resolvedDate) {
		this.resolvedDate = resolvedDate;
	}
  
	public String getExposures() {
		return this.exposures;
	}
  
	public void setExposures(String exposures) {
		this.exposures = exposures;
	}
  
	public String getNoteNarrative() {
		return this.noteNarrative;
	}
  
	public void setNoteNarrative(String noteNarrative) {
		this.noteNarrative = noteNarrative;
	}
  
	/**
	 * Returns null unless setRemoved was called, since the Problem constructor never assigns it.
	 */
	public Boolean getRemoved() {
		return this.removed;
	}
  
	/**
	 * Null in the same way as getRemoved unless setVerified was called.
	 */
	public Boolean getVerified() {
		return this.verified;
	}
	/**
	 * @return the priority
	 */
	public String getPriority() {
		return this.priority;
	}
	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}
	/**
	 * @return the observer
	 */
	public AuthorTO getObserver() {
		return this.observer;
	}
	/**
	 * @param observer the observer to set
	 */
	public void setObserver(AuthorTO observer) {
		this.observer = observer;
	}
	/**
	 * @return the facility
	 */
	public TaggedText getFacility() {
		return this.facility;
	}
	/**
	 * @param facility the facility to set
	 */
	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}
	/**
	 * @return the type
	 */
	public ObservationTypeTO getType() {
		return this.type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(ObservationTypeTO type) {
		this.type = type;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return this.comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @return the organizationalProperties
	 */
	public TaggedTextArray getOrganizationalProperties() {
		return this.organizationalProperties;
	}
	
	/**
	 * @param organizationalProperties the organizationalProperties to set
	 */
	public void setOrganizationalProperties(
		TaggedTextArray organizationalProperties) {
		this.organizationalProperties = organizationalProperties;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		// Never assigned from the source Problem, so null unless set here.
		return this.timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @see gov.va.med.via.dto.common.AbstractTO#toString()
	 */
	@Override
	public String toString() {
		// Prints every field of this class in declaration order, then AbstractTO's text; null
		// fields appear as the word null.
		return "ProblemTO [removed=" + this.removed + ", verified=" + this.verified + ", comments=" + this.comments
			+ ", acuity=" + this.acuity + ", id=" + this.id + ", status=" + this.status
			+ ", providerNarrative=" + this.providerNarrative + ", onsetDate=" + this.onsetDate + ", modifiedDate="
			+ this.modifiedDate + ", resolvedDate=" + this.resolvedDate + ", exposures=" + this.exposures
			+ ", noteNarrative=" + this.noteNarrative + ", priority=" + this.priority + ", observer=" + this.observer
			+ ", facility=" + this.facility + ", type=" + this.type + ", comment=" + this.comment
			+ ", organizationalProperties=" + this.organizationalProperties + ", timestamp=" + this.timestamp
			+ ", toString()=" + super.toString() + "]";
	}
}
