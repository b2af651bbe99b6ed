/*
 * Turns one site's list of data beans into an XML-bound tagged array of OrderTO items, with the
 * site code as its tag. A Fault bean in the list stops the conversion, and that fault takes the
 * place of the items.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Order;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedOrderArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedOrderArray extends AbstractTaggedArrayTO {

	public TaggedOrderArray() {
		super();
	}

	@XmlElementWrapper(name = "items")
	@XmlElement(name = "orderTO")
	protected List<OrderTO> items;

	/**
	 * Each non-Fault bean must be an Order or the cast throws ClassCastException, and a null list
	 * throws NullPointerException in the loop.
	 */
	public TaggedOrderArray(List<DataBean> databeans, String siteCode) {
		
		this.setTag(siteCode);
		
		List<OrderTO> items = new ArrayList<OrderTO>();
		boolean foundFault = false;
		for (DataBean dataBean : databeans) {
			if (dataBean instanceof Fault) {
				this.setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			
			items.add(new OrderTO((Order) dataBean));
		}

		// Orders gathered before a fault are dropped, so [Order, Order, Fault] gives a fault with
		// null items and a count that is never set here.
		if (!foundFault) {			
			this.setItems(items);
			this.setCount(items.size());
		}
	}	

	public List<OrderTO> getItems() {
		return items;
	}

	public void setItems(List<OrderTO> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return "TaggedOrderArray [items=" + items + ", toString()="
				+ super.toString() + "]";
	}

	
}
