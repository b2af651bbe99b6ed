/*
 * Wraps a list of PatientTO entries for XML output under a patients element. It can build that
 * list from an array of databean Patient objects, keeping the count in step with the list size.
 */
package gov.va.med.via.dto.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="PatientArray")
@XmlAccessorType(XmlAccessType.NONE)
public class PatientArray extends AbstractArrayTO{

	@XmlElementWrapper(name = "patients")
    @XmlElement(name = "patientTO")
    protected List<PatientTO> patients;
	
	public PatientArray() {
		
	}

	public PatientArray (gov.va.med.via.databeans.Patient[] pa) {
		// A null input is treated as an empty array, so the result holds an empty list and a count
		// of zero instead of failing.
		if (pa == null) {
			pa = new gov.va.med.via.databeans.Patient[0];
		}
		this.patients = new ArrayList<PatientTO>(pa.length);
		for (gov.va.med.via.databeans.Patient p : pa) {
			this.patients.add(new PatientTO(p));
		}
		this.setCount(pa.length);
	}

	public List<PatientTO> getPatients() {
		return patients;
	}

	public void setPatients(List<PatientTO> patients) {
		this.patients = patients;
	}

	@Override
	public String toString() {
		return "PatientArray [patients=" + patients + ", toString()="
				+ super.toString() + "]";
	}
	
}
