/*
 * Turns a list of data beans into an XML-bound list of lab tests, or into a single fault if any
 * bean is a Fault. With accessor type NONE, only the annotated tests field and whatever the base
 * class maps are written. The bean constructor sets tests and count together, and sets neither
 * once a fault is found.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.LabTest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * See {@link AbstractArrayTO} for details
 */
@XmlRootElement(name="LabTestArray")
@XmlAccessorType(XmlAccessType.NONE)
public class LabTestArray extends AbstractArrayTO {
	
	@XmlElementWrapper(name="tests")
	@XmlElement(name="labTestTO")
	protected List<LabTestTO> tests;
	
	
	public LabTestArray() { super(); }

	
	public LabTestArray(List<gov.va.med.via.databeans.DataBean> databeans) {
		super();
		
		List<LabTestTO> labTestList = new ArrayList<LabTestTO>();
		boolean foundFault = false;
		for (gov.va.med.via.databeans.DataBean dataBean: databeans) {
			if (dataBean instanceof Fault) {
				setFault(new FaultTO((Fault)dataBean));
				foundFault = true;
				// Stops at the first Fault, and the lab tests gathered before it are dropped,
				// since the list is only stored when no fault was seen.
				break;
			}
			else {
				// Any bean that isn't a Fault is cast to LabTest, so a bean of another type throws
				// ClassCastException.
				labTestList.add(new LabTestTO((LabTest)dataBean));
			}
		}
		if (!foundFault) {
			setTests(labTestList);
			setCount(labTestList.size());
		}
	}
	
	
	public List<LabTestTO> getTests() {
		return tests;
	}

	public void setTests(List<LabTestTO> tests) {
		this.tests = tests;
	}

	
	@Override
	public String toString() {
		return "LabTestArray [tests=" + tests + ", toString()="
				+ super.toString() + "]";
	}
}
