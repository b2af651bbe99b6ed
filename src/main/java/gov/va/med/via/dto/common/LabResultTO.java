/*
 * Maps a lab result data bean into a JAXB-bound transfer object. The lab test becomes a nested
 * LabTestTO, while specimen type, comment, value, boundary status and lab site id are copied as
 * strings. The mapping constructor never sets the timestamp, so it stays null unless setTimestamp
 * is called, and it does not look for a fault on the source.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.LabResult;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * LabResult Data Transfer Object
 *
 */


@XmlRootElement(name = "LabResultTO")
@XmlAccessorType(XmlAccessType.NONE)
public class LabResultTO extends AbstractTO {
	
	/**
	 * Only setTimestamp fills this; mapped results leave it null.
	 */
	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "test")
	protected LabTestTO test;

	@XmlElement(name = "specimenType")
	protected String specimenType;

	@XmlElement(name = "comment")
	protected String comment;

	@XmlElement(name = "value")
	protected String value;

	@XmlElement(name = "boundaryStatus")
	protected String boundaryStatus;

	@XmlElement(name = "labSiteId")
	protected String labSiteId;

	// Constructors //
	public LabResultTO() {

	}

	/**
	 * A null result throws NullPointerException at the first line, before any field is set.
	 */
	public LabResultTO(LabResult result) {
		// The nested test object is built unconditionally, with no null check on the source test.
		test = new LabTestTO(result.getLabTest());
		specimenType = result.getSpecimenType();
		comment = result.getComment();
		value = result.getValue();
		boundaryStatus = result.getBoundaryStatus();
		labSiteId = result.getLabSiteId();
	}

	// Public Properties //
	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public LabTestTO getTest() {
		return test;
	}

	public void setTest(LabTestTO test) {
		this.test = test;
	}

	public String getSpecimenType() {
		return specimenType;
	}

	public void setSpecimenType(String specimenType) {
		this.specimenType = specimenType;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getBoundaryStatus() {
		return boundaryStatus;
	}

	public void setBoundaryStatus(String boundaryStatus) {
		this.boundaryStatus = boundaryStatus;
	}

	public String getLabSiteId() {
		return labSiteId;
	}

	public void setLabSiteId(String labSiteId) {
		this.labSiteId = labSiteId;
	}

	@Override
	public String toString() {
		// Lists every field followed by the superclass toString, printing null for unset values
		// such as the timestamp.
		return "LabResultTO [timestamp=" + timestamp + ", test=" + test
				+ ", specimenType=" + specimenType + ", comment=" + comment
				+ ", value=" + value + ", boundaryStatus=" + boundaryStatus
				+ ", labSiteId=" + labSiteId + ", toString()="
				+ super.toString() + "]";
	}



}
