/*
 * Converts one site's beans into SurgicalPathologyRpt entries tagged with the site code, or into a
 * single fault. The constructor walks the beans in order and stops at the first Fault, leaving
 * rpts and count unset. Otherwise it casts each bean to SurgicalPathologyReport and wraps it.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.SurgicalPathologyReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedSurgicalPathologyRptArray")
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedSurgicalPathologyRptArray extends AbstractTaggedArrayTO {
		
	@XmlElementWrapper(name="rpts")
	@XmlElement(name="surgicalPathologyRpt")
	protected List<SurgicalPathologyRpt> rpts;
	
	public TaggedSurgicalPathologyRptArray()
	{
		super();
	}
	
	public TaggedSurgicalPathologyRptArray(List<DataBean> databeans, String siteCode)
	{
		// The tag is set first, so a faulted result still carries its site code.
		setTag(siteCode);
		
		List<SurgicalPathologyRpt> reports = new ArrayList<SurgicalPathologyRpt>();
		// databeans must not be null.
		Iterator<DataBean> iterator = databeans.iterator();
		boolean foundFault = false;
		while (iterator.hasNext()) {
			DataBean dataBean = iterator.next();
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));				
				foundFault = true;
				// Reports already converted are dropped, because the flag below skips setRpts and
				// setCount.
				break;
			}
			
			// Any bean other than a Fault must be a SurgicalPathologyReport, or this cast fails.
			SurgicalPathologyReport report = (SurgicalPathologyReport) dataBean;
			reports.add(new SurgicalPathologyRpt(report));
		}
		// An empty bean list still gives a non-null, empty rpts and a count of 0.
		if (!foundFault)
		{
			setRpts(reports);
			setCount(reports.size());
		}
	}

	public List<SurgicalPathologyRpt> getRpts() {
		return rpts;
	}

	public void setRpts(List<SurgicalPathologyRpt> rpts) {
		this.rpts = rpts;
	}

	@Override
	public String toString() {
		return "TaggedSurgicalPathologyRptArray [rpts=" + rpts + ", toString()=" + super.toString() + "]";
	}
	
	

}
