/*
 * Container of tagged vital-sign arrays, filled only through setArrays or the public field.
 * setArrays leaves count untouched, so callers must set count separately for it to match the list
 * size.
 */
package gov.va.med.via.dto.common;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedVitalSignArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedVitalSignArrays extends AbstractArrayTO
{
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedVitalSignArray")
	public List<TaggedVitalSignArray> arrays;

	public List<TaggedVitalSignArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(List<TaggedVitalSignArray> arrays)
	{
		this.arrays = arrays;
	}

	@Override
	public String toString()
	{
		return "TaggedVitalSignArrays [arrays=" + arrays + ", toString()=" + super.toString() + "]";
	}

	
}
