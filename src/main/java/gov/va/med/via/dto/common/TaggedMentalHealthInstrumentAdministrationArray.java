/*
 * Converts one site's beans into MentalHealthInstrumentAdministrationTO objects tagged with the
 * site code, for XML output. The constructor sets the tag, then walks the beans in order. The
 * first Fault is wrapped in a FaultTO and stops the walk, and in that case neither items nor count
 * is set here.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.MentalHealthInstrumentAdministration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedMentalHealthInstrumentAdministrationArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedMentalHealthInstrumentAdministrationArray  extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name="items")
	@XmlElement(name="mentalHealthInstrumentAdministrationTO")
	protected List<MentalHealthInstrumentAdministrationTO> items;
	
	public TaggedMentalHealthInstrumentAdministrationArray(){}
	
	public TaggedMentalHealthInstrumentAdministrationArray(List<DataBean> databeans,String siteCode)
	{
		this.setTag(siteCode);
		List<MentalHealthInstrumentAdministrationTO> mentalInstrumentAdminList = new ArrayList<MentalHealthInstrumentAdministrationTO>();
		boolean foundFault = false;
		// The list must be non-null; every bean before the first Fault must be a
		// MentalHealthInstrumentAdministration, or the cast throws ClassCastException.
		for (Iterator<DataBean> it = databeans.iterator(); it.hasNext();) 
		{
			DataBean dataBean = it.next();
			if (dataBean instanceof Fault)
			{
				this.setFault(new FaultTO((Fault)dataBean));
				foundFault = true;
				break;
			}
			else
				mentalInstrumentAdminList.add(new MentalHealthInstrumentAdministrationTO((MentalHealthInstrumentAdministration)dataBean));
		}
		if (!foundFault)
		{
			// Unlike the medication array, an empty input still sets items to an empty list, and
			// count becomes 0; five beans give count 5.
			this.setItems(mentalInstrumentAdminList);
			this.setCount(mentalInstrumentAdminList.size());
		}		
	}

	/**
	 * @return the items
	 */
	public List<MentalHealthInstrumentAdministrationTO> getItems() {
		return items;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(List<MentalHealthInstrumentAdministrationTO> items) {
		this.items = items;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedMentalHealthInstrumentAdministrationArray [items=" + items
				+ ", toString()=" + super.toString() + "]";
	}
}
