package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Patient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedPatientArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedPatientArray extends AbstractTaggedArrayTO {

	public TaggedPatientArray() {
		super();
	}

	@XmlElementWrapper(name = "patients")
	@XmlElement(name = "patientTO")
	protected List<PatientTO> patients;

	/**
	 * This constructor will take a list of data beans and process them into a
	 * single tagged array result. The tag is assigned to the site code passed
	 * into the constructor at the time of object construction.
	 * 
	 * @param databeans
	 *            The list of data beans to process into the result set.
	 * @param siteCode
	 *            The tag name to associate with the array of result values.
	 */
	public TaggedPatientArray(List<DataBean> databeans, String siteCode) {
		
		// A null or empty list leaves tag, fault and patients unset and only sets count to 0.
		if(databeans == null || databeans.size() == 0) {
			this.count = 0;
			return;
		}
		
		// Patients are collected in a local list and only stored on the field, with count,
		// when no fault is found.
		List<PatientTO> patients = new ArrayList<PatientTO>();
		boolean foundFault = false;
		for (DataBean dataBean : databeans) {
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			patients.add(new PatientTO((Patient) dataBean));
		}

		// The tag is set after conversion, and only when the list was non-empty.
		this.setTag(siteCode);

		if (!foundFault) {			
			this.setPatients(patients);
			this.setCount(this.patients.size());
		}
	}	

	/**
	 * All sites feed one shared patients list, so after each fault-free site count is the running
	 * total; sites with 2 and 3 patients give 5. The tag is overwritten per site and ends as the
	 * last key visited. A fault at one site sets fault, but later sites still add patients.
	 */
	public TaggedPatientArray(Map<String, List<DataBean>> daoSiteDataBeans) {

		super();
		patients = new ArrayList<PatientTO>();
		
		// Get a list of the keyed site collection so that we can find appropriate
		// DataBeans that match the site key.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Iterate through the DAO data beans based on having a site key collection
		// entry.
		for(String siteKey : databeanSiteKeys) {
			boolean foundFault = false;
			
			// Add each in turn to the collection.
			for(DataBean dataBean : daoSiteDataBeans.get(siteKey)) {
				if (dataBean instanceof Fault) {
					this.setFault(new FaultTO((Fault) dataBean));
					foundFault = true;
					break;
				}
				this.patients.add(new PatientTO((Patient) dataBean));
			}
			
			this.setTag(siteKey);

			if (!foundFault) {			
				this.setPatients(patients);
				this.setCount(this.patients.size());
			}
		}
	}	
	
	/**
	 * A single bean with errors becomes a fault instead of a patient. Count is the array length in
	 * both branches, so a one-bean fault still reports count 1. For any other length every bean is
	 * converted, including beans with errors.
	 */
	public TaggedPatientArray(Patient[] patientBeans) {

		if(patientBeans == null || patientBeans.length == 0)
			return;
		
		if(patientBeans.length == 1 && patientBeans[0].hasErrors()) // Return the bean's fault as a FaultTO result
			this.fault = new FaultTO(patientBeans[0].getFault());
		else {
			this.patients = new ArrayList<PatientTO>();
			for(int i = 0; i < patientBeans.length; i++)
				this.patients.add(new PatientTO(patientBeans[i]));
		}
			
		this.count = patientBeans.length;
	}

	public List<PatientTO> getPatients() {
		return patients;
	}

	public void setPatients(List<PatientTO> patients) {
		this.patients = patients;
	}

	@Override
	public String toString() {
		return "TaggedPatientArray [patients=" + patients + ", toString()="
				+ super.toString() + "]";
	}

	
}
