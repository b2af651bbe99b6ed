/*
 * Carries a consult order over XML, adding a target service and a title to the fields it inherits
 * from OrderTO. The converting constructor fills both its own and the inherited fields from a
 * Consult bean.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Consult;

import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ConsultTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ConsultTO extends OrderTO {

	@XmlElement(name = "toService")
	protected TaggedText toService;

	@XmlElement(name = "title")
	protected String title;

	public ConsultTO() {
		super();
	}

	/**
	 * @param consult
	 */
	public ConsultTO(Consult consult) {
		this.id = consult.getId();
		this.status = consult.getStatus();
		this.title = consult.getTitle();
		// The timestamp is formatted as year, month, day, a dot, then 24-hour hour, minute and
		// second, so 9:05:03 in the evening ends in ".210503". A null timestamp leaves the
		// inherited field untouched.
		if (consult.getTimestamp() != null) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd.HHmmss");
			this.timestamp = simpleDateFormat.format(consult.getTimestamp().getTime());
		}
		// A null service leaves toService null, so no toService element is written.
		if (consult.getService() != null) {
			this.toService = new TaggedText(consult.getService());
		}
		this.text = consult.getText();
	}

	/**
	 * @return the toService
	 */
	public TaggedText getToService() {
		return toService;
	}

	/**
	 * @param toService the toService to set
	 */
	public void setToService(TaggedText toService) {
		this.toService = toService;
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

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ConsultTO [toService=" + toService + ", title=" + title + ", toString()=" + super.toString() + "]";
	}

}
