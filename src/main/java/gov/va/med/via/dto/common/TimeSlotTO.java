package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One time slot (TimeSlotArray). No call in this program fills it, so it carries only the fault of
 * its parent.
 */
@XmlRootElement(name = "TimeSlotTO")
@XmlAccessorType(XmlAccessType.NONE)
public class TimeSlotTO extends AbstractTO {

	public TimeSlotTO() {
	}
}
