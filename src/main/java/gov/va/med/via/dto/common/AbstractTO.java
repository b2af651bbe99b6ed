package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Base of the transfer objects: each may carry the fault that replaced its data.
 */
@XmlAccessorType(XmlAccessType.NONE)
public abstract class AbstractTO implements FaultOwner {

	@XmlElement(name = "fault")
	protected FaultTO fault;

	/**
	 * @return the fault, or null when the data came back without one
	 */
	public FaultTO getFault() {
		return fault;
	}

	/**
	 * @param fault the fault to carry; a later call replaces an earlier one
	 */
	public void setFault(FaultTO fault) {
		this.fault = fault;
	}

	/**
	 * @return true when a fault is set
	 */
	public boolean hasFault() {
		return fault != null;
	}

	@Override
	public String toString() {
		return "AbstractTO [fault=" + fault + "]";
	}
}
