/*
 * Converts one site's data beans into a tagged, XML-bound list of PatientAssociateTO objects under
 * the pas element, tagged with the site code. The beans are converted in list order until the
 * first Fault bean, whose FaultTO then replaces the list.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.PatientAssociate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedPatientAssociateArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedPatientAssociateArray extends AbstractTaggedArrayTO {

	public TaggedPatientAssociateArray() {
		super();
	}

	@XmlElementWrapper(name = "pas")
	@XmlElement(name = "patientAssociateTO")
	protected List<PatientAssociateTO> pas;

	/**
	 * The tag is set before the loop, so even a faulted result carries the site code; each
	 * non-Fault bean must be a PatientAssociate or the cast fails.
	 */
	public TaggedPatientAssociateArray(List<DataBean> databeans, String siteCode) {
		super();

		this.setTag(siteCode);

		List<PatientAssociateTO> associates = new ArrayList<PatientAssociateTO>();
		boolean foundFault = false;
		for (DataBean dataBean : databeans) {
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			associates.add(new PatientAssociateTO((PatientAssociate)dataBean));
		}

		// Only a pass with no fault stores the list and its count, and an empty input gives an
		// empty pas list with count 0.
		if (!foundFault) {			
			this.setPas(associates);
			this.setCount(associates.size());
		}
	}
	
	public List<PatientAssociateTO> getPas() {
		return pas;
	}

	public void setPas(List<PatientAssociateTO> patientAssociates) {
		this.pas = patientAssociates;
	}

	@Override
	public String toString() {
		return "TaggedPatientAssociateArray [pas=" + pas + ", toString()="
				+ super.toString() + "]";
	}

	
}
