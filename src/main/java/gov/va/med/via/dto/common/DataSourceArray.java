/*
 * Wraps a list of data-source records for XML, adding only the list and its accessors to
 * AbstractArrayTO.
 */
package gov.va.med.via.dto.common;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "DataSourceArray")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSourceArray extends AbstractArrayTO {

	/**
	 * Each entry is written as a dataSourceTO element inside one items element, and a null list
	 * leaves the items element out.
	 */
	@XmlElementWrapper(name = "items")
	@XmlElement(name = "dataSourceTO")
	protected List<DataSourceTO> items;

	public DataSourceArray() {
		super();
	}


	/**
	 * @return the items
	 */
	public List<DataSourceTO> getItems() {
		return items;
	}


	/**
	 * @param items the items to set
	 */
	public void setItems(List<DataSourceTO> items) {
		this.items = items;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DataSourceArray [items=" + items + ", toString()=" + super.toString() + "]";
	}

}
