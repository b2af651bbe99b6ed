/*
 * Turns one site's beans into MedicationTO objects tagged with the site code. Beans are converted
 * in order; the first Fault is stored and ends the walk with no meds kept.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Medication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedMedicationArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedMedicationArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name="meds")
	@XmlElement(name="medicationTO")
	protected List<MedicationTO> meds;

	/**
	 * @return the meds
	 */
	public List<MedicationTO> getMeds() {
		return meds;
	}

	/**
	 * @param meds the meds to set
	 */
	public void setMeds(List<MedicationTO> meds) {
		this.meds = meds;
	}

	public TaggedMedicationArray() {
		super();
	}
	
	public TaggedMedicationArray(List<DataBean> databeans, String siteCode)
	{
		this.setTag(siteCode);
		List<MedicationTO> medications = new ArrayList<MedicationTO>();
		boolean foundFault = false;
		// The raw iterator needs the explicit DataBean cast; every non-Fault bean must be a
		// Medication or the cast throws ClassCastException, and a null list throws on iterator().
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
				medications.add(new MedicationTO((Medication)dataBean));
		}
		if (!foundFault)
		{
			// An empty result leaves meds null rather than an empty list, while count is still set
			// to 0; three medications give count 3.
			if (medications != null && medications.size() > 0)
				this.setMeds(medications);
			this.setCount(medications.size());
		}
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedMedicationArray [meds=" + meds + ", toString()="
				+ super.toString() + "]";
	}

}
