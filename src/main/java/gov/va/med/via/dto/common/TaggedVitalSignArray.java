/*
 * Holds vital sign entries under a tag, and callers fill it through setVitals because it has no
 * converting constructor. FIELD access binds every non-static, non-transient field, so vitals is
 * written as a vitals wrapper of vitalSignTO elements.
 */
package gov.va.med.via.dto.common;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedVitalSignArray")
@XmlAccessorType(XmlAccessType.FIELD)
public class TaggedVitalSignArray extends AbstractTaggedArrayTO
{

	@XmlElementWrapper(name="vitals")
	@XmlElement(name="vitalSignTO")
	protected List<VitalSignTO> vitals;

	
	public List<VitalSignTO> getVitals()
	{
		return vitals;
	}
	public void setVitals(List<VitalSignTO> vitals)
	{
		this.vitals = vitals;
	}
	@Override
	public String toString()
	{
		return "TaggedVitalSignArray [vitals=" + vitals + ", toString()=" + super.toString() + "]";
	}

	
}
