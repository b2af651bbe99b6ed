package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedOrderArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedOrderArrays extends AbstractArrayTO {

	public TaggedOrderArrays() {
		super();
	}

	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedOrderArray")
	protected List<TaggedOrderArray> arrays;

	/**
	 * Each site's bean list gets its own TaggedOrderArray, so a fault at one site stays in that
	 * site's entry while other sites keep their orders.
	 */
	public TaggedOrderArrays(Map<String, List<DataBean>> daoSiteDataBeans) {
		super();
		
		List<TaggedOrderArray> taggedOrderArrayList = new ArrayList<TaggedOrderArray>();

		// Get a list of the keyed site collection so that we can find appropriate
		// DataBeans that match the site key.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Iterate through the DAO data beans based on having a site key collection
		// entry.
		for(String siteKey : databeanSiteKeys) {
			// Create a new TaggedOrderArray and add it to the taggedOrderArrayList.
			taggedOrderArrayList.add(new TaggedOrderArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedOrderArrayList);
		// Count is the number of site entries, not orders; for example three sites yielding 4
		// orders, 0 orders and a fault give a count of 3.
		this.setCount(taggedOrderArrayList.size());
	}
	
	public List<TaggedOrderArray> getArrays() {
		return arrays;
	}

	public void setArrays(List<TaggedOrderArray> arrays) {
		this.arrays = arrays;
	}

	@Override
	public String toString() {
		return "TaggedOrderArrays [arrays=" + arrays + ", toString()="
				+ super.toString() + "]";
	}

	
}
