/*
 * Converts one site's data beans into inpatient stay transfer objects for XML output. The list
 * constructor walks the beans in order and wraps each InpatientStay; the first Fault stops the
 * walk and is stored instead of any stays. The two-argument constructor runs that conversion first
 * and then sets the tag.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.InpatientStay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedInpatientStayArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedInpatientStayArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name="stays")
	@XmlElement(name="inpatientStayTO")
	protected List<InpatientStayTO> stays;

	/**
	 * @return the stays
	 */
	public List<InpatientStayTO> getStays() {
		return stays;
	}

	/**
	 * @param stays the stays to set
	 */
	public void setStays(List<InpatientStayTO> stays) {
		this.stays = stays;
	}

	public TaggedInpatientStayArray() {
		super();
	}
	
	public TaggedInpatientStayArray(List<DataBean> databeans)
	{
		// Null and empty input are treated alike: the stays list is left null and count is set to
		// 0.
		if (databeans == null || databeans.size() == 0)
		{
			count = 0;
			return;
		}
		
		boolean foundFault = false;
		List<InpatientStayTO> staysList = new ArrayList<InpatientStayTO>();
		for (Iterator<DataBean> iter = databeans.iterator(); iter.hasNext();)
		{
			DataBean dataBean = iter.next();
			// Any bean that is not a Fault must be an InpatientStay, or the cast below throws
			// ClassCastException.
			if (dataBean instanceof Fault)
			{
				this.setFault(new FaultTO((Fault)dataBean));
				foundFault = true;
				break;
			}
			else
				staysList.add(new InpatientStayTO((InpatientStay)dataBean));
		}
		if (!foundFault)
		{
			this.setStays(staysList);
			this.setCount(staysList.size());
		}
		// With a fault, no stays are kept and count stays 0: three beans with a Fault second
		// give count 0.
	}
	
	public TaggedInpatientStayArray(List<DataBean> beans, String tag)
	{
		// Delegating first means the tag is set even on empty or faulted input.
		this(beans);
		this.setTag(tag);
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedInpatientStayArray [stays=" + stays + ", toString()="
				+ super.toString() + "]";
	}

}
