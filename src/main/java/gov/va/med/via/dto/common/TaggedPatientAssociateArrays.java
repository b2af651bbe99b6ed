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

@XmlRootElement(name = "TaggedPatientAssociateArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedPatientAssociateArrays extends AbstractArrayTO {

	public TaggedPatientAssociateArrays() {
		super();
	}

	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedPatientAssociateArray")
	protected List<TaggedPatientAssociateArray> arrays;

	/**
	 * Builds one entry per site key in the map's iteration order, so each site's fault or
	 * associates stay separate from the other sites.
	 */
	public TaggedPatientAssociateArrays(Map<String, List<DataBean>> daoSiteDataBeans) {
		super();
		
		List<TaggedPatientAssociateArray> taggedAssociatesArrayList = new ArrayList<TaggedPatientAssociateArray>();

		// Get a list of the keyed site collection so that we can find appropriate
		// DataBeans that match the site key.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Iterate through the DataBeans based on having a site key collection entry.
		for(String siteKey : databeanSiteKeys) {
			// Create a new TaggedPatientAssociateArray and add it to the arrays collection.
			taggedAssociatesArrayList.add(new TaggedPatientAssociateArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedAssociatesArrayList);
		// Count is the number of site entries, not associates; two sites with 3 and 4 associates
		// give a count of 2. Each entry's own count holds its associate total.
		this.setCount(taggedAssociatesArrayList.size());
	}

	public List<TaggedPatientAssociateArray> getArrays() {
		return arrays;
	}

	public void setArrays(List<TaggedPatientAssociateArray> arrays) {
		this.arrays = arrays;
	}

	@Override
	public String toString() {
		return "TaggedPatientAssociateArrays [arrays=" + arrays
				+ ", toString()=" + super.toString() + "]";
	}

	
}
