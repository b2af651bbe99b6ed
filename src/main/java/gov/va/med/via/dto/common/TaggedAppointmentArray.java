/*
 * Converts one site's appointment data beans into a tagged transport list, storing the site code
 * as the tag and stopping at the first fault bean.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Appointment;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedAppointmentArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedAppointmentArray extends AbstractTaggedArrayTO {

	@XmlElementWrapper(name = "appts")
	@XmlElement(name = "appointmentTO")
	protected List<AppointmentTO> appts;

	public TaggedAppointmentArray() {
	}

	public TaggedAppointmentArray(final List<DataBean> databeans, final String siteCode) {
		setTag(siteCode);

		// The list is created before the loop, so an empty input gives an empty list rather than
		// null, and a count of 0.
		appts = new ArrayList<AppointmentTO>();
		boolean foundFault = false;
		for (DataBean dataBean : databeans) {
			// The break skips the add below, so no else branch is needed. Appointments converted
			// before the fault stay in the list, while count stays unset.
			if (dataBean instanceof Fault) {
				setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			// Any non-fault bean that is not an Appointment throws ClassCastException here.
			appts.add(new AppointmentTO((Appointment) dataBean));
		}

		if (!foundFault) {
			setCount(appts.size());
		}
	}

	public List<AppointmentTO> getAppts() {
		return appts;
	}

	public void setAppts(final List<AppointmentTO> appts) {
		this.appts = appts;
	}

	@Override
	public String toString() {
		return "TaggedAppointmentArray [appts=" + appts + ", toString()=" + super.toString() + "]";
	}
}
