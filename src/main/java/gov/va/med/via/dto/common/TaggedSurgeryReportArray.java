/*
 * Converts one site's beans into SurgeryReportTO entries tagged with the site code, or into a
 * single fault. The constructor scans the beans in order and stops at the first Fault, leaving
 * rpts and count unset. Otherwise it casts each bean to SurgeryReport and wraps it.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.SurgeryReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedSurgeryReportArray")
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedSurgeryReportArray extends AbstractTaggedArrayTO {
		
	@XmlElementWrapper(name="rpts")
	@XmlElement(name="surgeryReportTO")
	protected List<SurgeryReportTO> rpts;
	
	public TaggedSurgeryReportArray()
	{
		super();
	}
	
	public TaggedSurgeryReportArray(List<DataBean> databeans, String siteCode)
	{
		// The tag is set before the scan, so it is present even when the result is a fault.
		setTag(siteCode);
		
		List<SurgeryReportTO> reports = new ArrayList<SurgeryReportTO>();
		// databeans must not be null.
		Iterator<DataBean> iterator = databeans.iterator();
		boolean foundFault = false;
		while (iterator.hasNext()) {
			DataBean dataBean = iterator.next();
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));				
				foundFault = true;
				// Reports converted before the fault are discarded, since setRpts is skipped
				// below.
				break;
			}
			
			// Any bean that is neither a Fault nor a SurgeryReport makes this cast fail.
			SurgeryReport surgeryReportOnly = (SurgeryReport) dataBean;
			reports.add(new SurgeryReportTO(surgeryReportOnly));
		}
		// An empty input list gives an empty, non-null rpts and a count of 0.
		if (!foundFault)
		{
			setRpts(reports);
			setCount(reports.size());
		}
	}

	public List<SurgeryReportTO> getRpts() {
		return rpts;
	}

	public void setRpts(List<SurgeryReportTO> rpts) {
		this.rpts = rpts;
	}

	@Override
	public String toString() {
		return "TaggedSurgeryReportArray [rpts=" + rpts + ", toString()=" + super.toString() + "]";
	}
	
	

}
