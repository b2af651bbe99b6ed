/*
 * Converts one site's RadiologyReport beans into RadiologyReportTO entries under the rpts element
 * of a tagged, XML-bound array, tagged with the site code. A Fault bean met during the in-order
 * walk becomes the array's fault and cancels the report list.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.RadiologyReport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedRadiologyReportArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedRadiologyReportArray extends AbstractTaggedArrayTO {

	public TaggedRadiologyReportArray() {
		super();
	}

	@XmlElementWrapper(name = "rpts")
	@XmlElement(name = "radiologyReportTO")
	protected List<RadiologyReportTO> rpts;

	/**
	 * Each non-Fault bean must be a RadiologyReport or the cast throws; the tag is set first, so
	 * faulted results keep it.
	 */
	public TaggedRadiologyReportArray(List<DataBean> databeans, String siteCode) {
		super();

		this.setTag(siteCode);

		// Reports are collected locally and stored with their count only if no fault appears, so
		// two reports give count 2, while [Report, Fault] gives a fault and null rpts.
		List<RadiologyReportTO> reports = new ArrayList<RadiologyReportTO>();
		boolean foundFault = false;
		for (DataBean dataBean : databeans) {
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			reports.add(new RadiologyReportTO((RadiologyReport) dataBean));
		}

		if (!foundFault) {			
			this.setRpts(reports);
			this.setCount(reports.size());
		}
	}
	
	public List<RadiologyReportTO> getRpts() {
		return rpts;
	}

	public void setRpts(List<RadiologyReportTO> rpts) {
		this.rpts = rpts;
	}

	@Override
	public String toString() {
		return "TaggedRadiologyReportArray [rpts=" + rpts + ", toString()="
				+ super.toString() + "]";
	}

	
}
