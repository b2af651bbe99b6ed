/*
 * Carries one ICD report for JAXB output: title, timestamp, ICD code and a facility held as
 * TaggedText. The IcdReport constructor takes one of two paths. If the report carries a fault,
 * only that fault is copied through setFault and every data field stays null. Otherwise the data
 * fields are copied, and the facility's id and name become a TaggedText when a facility exists.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.IcdReport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "IcdRpt")
@XmlAccessorType(XmlAccessType.NONE)
public class IcdRpt extends AbstractTO {

	@XmlElement(name = "title")
	protected String title;
	
	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "facility")
	protected TaggedText facility;
	
	@XmlElement(name = "icdCode")
	protected String icdCode;
	
	// Constructors //
	public IcdRpt() {
	}
	
	/**
	 * A null report throws NullPointerException at the fault check.
	 */
	public IcdRpt(IcdReport report) {
		if (report.getFault() != null) {
			setFault(new FaultTO(report.getFault()));
		} else {
			this.title = report.getTitle();
			this.timestamp = report.getTimestamp();
			this.icdCode = report.getIcdCode();
			if (report.getFacility() != null) {
				// Only the id and name of the facility are kept, so a missing facility leaves this
				// field null and the element absent.
				this.facility = new TaggedText(report.getFacility().getId(), report.getFacility().getName());
			}
		}
	}
	
	// Public Properties //
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String date) {
		this.timestamp= date;
	}
	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public String getIcdCode() {
		return icdCode;
	}

	public void setIcdCode(String icdCode) {
		this.icdCode = icdCode;
	}

	@Override
	public String toString() {
		return "IcdRpt [title=" + title + ", timestamp=" + timestamp
				+ ", facility=" + facility + ", icdCode=" + icdCode
				+ ", toString()=" + super.toString() + "]";
	}
}
