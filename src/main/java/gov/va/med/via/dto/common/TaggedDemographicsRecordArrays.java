/*
 * Wraps tagged demographics arrays for XML output; the list is filled only through setArrays, and
 * this class never sets the count inherited from AbstractArrayTO.
 */
package gov.va.med.via.dto.common;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedDemographicsRecordArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedDemographicsRecordArrays extends AbstractArrayTO
{
	/**
	 * This field is written because it is annotated, while unannotated members are skipped under
	 * accessor type NONE; it appears as an arrays wrapper of taggedDemographicsRecordArray
	 * elements.
	 */
	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedDemographicsRecordArray")
	protected List<TaggedDemographicsRecordArray> arrays;

	/**
	 * Gives JAXB a no-argument constructor to instantiate the class when unmarshalling.
	 */
	public TaggedDemographicsRecordArrays()
	{
		
	}

	public List<TaggedDemographicsRecordArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(final List<TaggedDemographicsRecordArray> arrays)
	{
		this.arrays = arrays;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedDemographicsRecordArrays [arrays=" + arrays
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
