package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.ChemHemReport;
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
 * Only annotated members are bound to XML because the accessor type is NONE; reports appear as
 * rpts wrapping one chemHemRpt element each.
 */
@XmlRootElement(name = "TaggedChemHemRptArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedChemHemRptArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name = "rpts")
	@XmlElement(name = "chemHemRpt")
	protected List<ChemHemRpt> rpts;
	
	public TaggedChemHemRptArray()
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
	public TaggedChemHemRptArray(final List<DataBean> databeans, final String siteCode)
	{
		setTag(siteCode); // tag this array with the site code
		
		// The list is assigned before the loop, so reports read before a fault stay in rpts even
		// when the fault is set.
		this.rpts = new ArrayList<ChemHemRpt>();
		
		boolean foundFault = false;
		// Every non-Fault bean must be a ChemHemReport, or the cast throws ClassCastException.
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
				this.rpts.add(new ChemHemRpt((ChemHemReport) dataBean));
			}
		}
		// Count is set only when every bean was a report; after a fault it keeps its inherited
		// value.
		if (!foundFault)
		{
			setCount(this.rpts.size());
		}
	}
	
	public List<ChemHemRpt> getRpts()
	{
		return this.rpts;
	}
	
	public void setRpts(final List<ChemHemRpt> rpts)
	{
		this.rpts = rpts;
	}
}
