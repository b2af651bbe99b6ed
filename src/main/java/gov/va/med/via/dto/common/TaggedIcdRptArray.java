package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.IcdReport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Only annotated members are bound; reports appear as rpts wrapping one icdRpt element each.
 */
@XmlRootElement(name = "TaggedIcdRptArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedIcdRptArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name = "rpts")
	@XmlElement(name = "icdRpt")
	protected List<IcdRpt> rpts;

	public TaggedIcdRptArray()
	{
	}
	
	/**
	 * Constructor for beans returned from site-specific typed DAO calls.
	 *
	 * @param databeans
	 *            List of returned beans.
	 * @param siteCode
	 *            The site the beans were returned from. Used to tag the result array.
	 */
	public TaggedIcdRptArray(final List<DataBean> databeans, final String siteCode)
	{
		setTag(siteCode); // tag this array with the site code

		// This local list shadows the rpts field; it is stored only after the loop, so a fault
		// leaves the field null.
		final List<IcdRpt> rpts = new ArrayList<IcdRpt>();

		boolean foundFault = false;
		// Non-Fault beans must be IcdReport instances, or the cast throws ClassCastException; a
		// null list throws NullPointerException.
		for (final DataBean dataBean : databeans)
		{
			if (dataBean instanceof Fault)
			{
				// If we encounter a fault, set the fault in the array and break.
				setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			else
			{
				rpts.add(new IcdRpt((IcdReport) dataBean));
			}
		}
		// Count is set only when no fault was met.
		if (!foundFault)
		{
			this.setRpts(rpts);
			setCount(rpts.size());
		}
	}

	public List<IcdRpt> getRpts()
	{
		return this.rpts;
	}

	public void setRpts(final List<IcdRpt> rpts)
	{
		this.rpts = rpts;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedIcdRptArray [rpts=" + rpts
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
