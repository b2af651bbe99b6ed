package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.CytologyReport;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Only annotated members reach XML; reports appear as rpts wrapping cytologyRpt elements.
 */
@XmlRootElement(name = "TaggedCytologyRptArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedCytologyRptArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name = "rpts")
	@XmlElement(name = "cytologyRpt")
	protected List<CytologyRpt> rpts;

	public TaggedCytologyRptArray()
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
	public TaggedCytologyRptArray(final List<DataBean> databeans, final String siteCode)
	{
		setTag(siteCode); // tag this array with the site code

		// Reports are gathered in a local list and stored only at the end, so after a fault rpts
		// stays null rather than holding partial results.
		final List<CytologyRpt> reports = new ArrayList<CytologyRpt>();

		boolean foundFault = false;
		// Non-Fault beans must be CytologyReport instances, or the cast throws ClassCastException.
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
				reports.add(new CytologyRpt((CytologyReport) dataBean));
			}
		}
		// Count is only set when no fault was seen.
		if (!foundFault)
		{
			this.setRpts(reports);
			setCount(reports.size());
		}
	}

	public List<CytologyRpt> getRpts()
	{
		return this.rpts;
	}

	public void setRpts(final List<CytologyRpt> rpts)
	{
		this.rpts = rpts;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedCytologyRptArray [rpts=" + rpts
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
