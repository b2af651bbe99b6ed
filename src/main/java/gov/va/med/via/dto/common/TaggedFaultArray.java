/*
 * Holds a list of TaggedFault entries, null until setFaults is called; unlike the tagged arrays it
 * extends no array base class, so it carries no count.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class TaggedFaultArray
{
	protected List<TaggedFault> faults;

	public List<TaggedFault> getFaults()
	{
		return faults;
	}

	public void setFaults(final List<TaggedFault> faults)
	{
		this.faults = faults;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedFaultArray [faults=" + faults
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
