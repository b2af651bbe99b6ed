/*
 * Wraps one site's lab test beans, tagged with the site code, for XML output. The constructor
 * first scans the whole list for a Fault; only when none is found is the untouched list handed to
 * LabTestArray.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedLabTestArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedLabTestArray extends AbstractTaggedArrayTO
{
	@XmlElement(name="labTests")
	protected LabTestArray labTests;
	
	public TaggedLabTestArray()
	{
		
	}
	
	public TaggedLabTestArray(List<DataBean> databeans, String siteCode)
	{
		this.setTag(siteCode);
		boolean foundFault = false;
		// The list must not be null, since iterator() is called on it; a Fault anywhere, even
		// last, drops all lab tests.
		for (Iterator<DataBean> it = databeans.iterator(); it.hasNext();) 
		{
			DataBean dataBean = it.next();
			if (dataBean instanceof Fault)
			{
				this.setFault(new FaultTO((Fault)dataBean));
				foundFault = true;
				break;
			}
		}
		if (!foundFault)
		{
			labTests = new LabTestArray(databeans);
			this.setLabTests(labTests);
			// Count is the raw bean count, so 4 beans give 4.
			this.setCount(databeans.size());
		}
	}

	public LabTestArray getLabTests() {
		return labTests;
	}

	public void setLabTests(LabTestArray labTests) {
		this.labTests = labTests;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedLabTestArray [labTests=" + labTests + ", toString()="
				+ super.toString() + "]";
	}

}
