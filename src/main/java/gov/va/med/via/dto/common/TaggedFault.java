/*
 * Pairs a tag string with a FaultTO so a fault can be reported against the tag it came from; both
 * fields stay null until their setters run.
 */
package gov.va.med.via.dto.common;

public class TaggedFault
{
	protected String tag;
	
	protected FaultTO fault;
	
	public String getTag()
	{
		return tag;
	}

	public void setTag(final String tag)
	{
		this.tag = tag;
	}

	public FaultTO getFault()
	{
		return this.fault;
	}

	public void setFault(final FaultTO fault)
	{
		this.fault = fault;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedFault [tag=" + tag + ", fault=" + fault
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
