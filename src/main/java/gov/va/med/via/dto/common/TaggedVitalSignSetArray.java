/*
 * Converts one site's beans into VitalSignSetTO entries tagged with the site code, or records a
 * fault instead.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.VitalSignSet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedVitalSignSetArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedVitalSignSetArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name="sets")
	@XmlElement(name="vitalSignSetTO")
	protected List<VitalSignSetTO> sets;

	public TaggedVitalSignSetArray()
	{
		
	}
	
	/**
	 * The tag is set before conversion, so it stays even when a fault is found. A Fault ends the
	 * loop; sets already added remain in the list, but count is not set. Every other bean must be
	 * a VitalSignSet. Example: two sets then a fault give two sets, a fault and no count, while an
	 * empty list gives an empty sets list and count 0.
	 */
	public TaggedVitalSignSetArray(List<DataBean> databeans, String siteCode)
	{
		setTag(siteCode);

		sets = new ArrayList<VitalSignSetTO>();
		
		boolean foundFault = false;
		
		for (DataBean dataBean : databeans)
		{
			if(dataBean instanceof Fault)
			{
				this.setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			sets.add(new VitalSignSetTO((VitalSignSet) dataBean));
		}
		if(!foundFault)
		{
			setCount(sets.size());
		}
	}

	public List<VitalSignSetTO> getSets()
	{
		return sets;
	}

	public void setSets(List<VitalSignSetTO> sets)
	{
		this.sets = sets;
	}
	
	@Override
	public String toString()
	{
		return "TaggedVitalSignSetArray [sets=" + sets + ", toString()=" + super.toString() + "]";
	}

	
}
