/*
 * Converts one site's microbiology report beans into MicrobiologyRpt objects tagged with the site
 * code. Beans are read in order; the first Fault is stored as a FaultTO and stops the walk,
 * leaving rpts unset.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.MicrobiologyReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedMicrobiologyRptArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedMicrobiologyRptArray extends AbstractTaggedArrayTO 
{
	/**
	 * This list is public as well as exposed through the getter, so callers can replace it without
	 * setRpts.
	 */
	@XmlElementWrapper(name="rpts")
	@XmlElement(name="microbiologyRpt")
	public List<MicrobiologyRpt> rpts;
	
	public TaggedMicrobiologyRptArray() 
    {
	}
	
	public TaggedMicrobiologyRptArray(List<DataBean> databeans, String siteCode)
	{
		this.setTag(siteCode);
		List<MicrobiologyRpt> microReports = new ArrayList<MicrobiologyRpt>();
		boolean foundFault = false;
		// The raw iterator requires the DataBean cast; each non-Fault bean must be a
		// MicrobiologyReport or the cast throws ClassCastException.
		for (Iterator it = databeans.iterator(); it.hasNext();)
		{
			DataBean dataBean = (DataBean)it.next();
			if (dataBean instanceof Fault)
			{
				this.setFault(new FaultTO((Fault)dataBean));
				foundFault = true;
				break;
			}
			else
				microReports.add(new MicrobiologyRpt( (MicrobiologyReport)dataBean));
		}
		if (!foundFault)
		{
			this.setRpts(microReports);
			// An empty input gives an empty list and count 0; two reports give count 2.
			this.setCount(microReports.size());
		}
	}

	/**
	 * @return the rpts
	 */
	public List<MicrobiologyRpt> getRpts() {
		return rpts;
	}

	/**
	 * @param rpts the rpts to set
	 */
	public void setRpts(List<MicrobiologyRpt> rpts) {
		this.rpts = rpts;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedMicrobiologyRptArray [rpts=" + rpts + ", toString()="
				+ super.toString() + "]";
	}

}
