/*
 * Turns ADT data beans from one site into a tagged transport list. The list constructor stops at
 * the first fault bean and keeps only the fault. The array constructor expects ADT beans only and
 * takes its tag from the first bean.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Adt;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedAdtArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedAdtArray extends AbstractTaggedArrayTO {

	@XmlElementWrapper(name = "items")
	@XmlElement(name = "adtTO")
	protected List<AdtTO> items;

	public TaggedAdtArray() {
	}

	/**
	 * Every non-fault bean must be an Adt, or the cast throws. Items and count are set only after
	 * the whole list has been scanned, so a fault leaves items null and count unset even if
	 * earlier beans were converted; for example, [adt, adt, fault] gives a fault and no items.
	 */
	public TaggedAdtArray(final List<DataBean> databeans, final String siteCode) {
		setTag(siteCode);
		List<AdtTO> myItems = new ArrayList<AdtTO>();
		boolean foundFault = false;

		for (DataBean dataBean : databeans) {
			if (dataBean instanceof Fault) {
				setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			else {
				myItems.add(new AdtTO((Adt) dataBean));
			}
		}

		if (!foundFault) {
			setItems(myItems);
			setCount(myItems.size());
		}
	}

	public TaggedAdtArray(final Adt[] adtBeans) {
		// A null or empty array returns early, leaving items, count and tag unset.
		if ((adtBeans == null) || (adtBeans.length == 0)) {
			return;
		}

		items = new ArrayList<AdtTO>();
		for (int i = 0; i < adtBeans.length; i++) {
			items.add(new AdtTO(adtBeans[i]));
		}
		count = adtBeans.length;
		// The tag comes from the first bean alone; for example, three beans give a count of 3 and
		// the site id of element 0.
		tag = adtBeans[0].getSiteId();
	}

	public List<AdtTO> getItems() {
		return items;
	}

	public void setItems(final List<AdtTO> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return "TaggedAdtArray [items=" + items + ", toString()=" + super.toString() + "]";
	}

}
