/*
 * Tagged list of time slot entries with no converting constructor. slots is null until setSlots is
 * called, and setting it does not update count. NONE access binds only the annotated slots field.
 */
package gov.va.med.via.dto.common;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TimeSlotArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TimeSlotArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name="slots")
	@XmlElement(name="timeSlotTO")
	protected List<TimeSlotTO> slots;

	public List<TimeSlotTO> getSlots()
	{
		return slots;
	}

	public void setSlots(List<TimeSlotTO> slots)
	{
		this.slots = slots;
	}

	@Override
	public String toString()
	{
		return "TimeSlotArray [slots=" + slots + ", toString()=" + super.toString() + "]";
	}

	
	
}
