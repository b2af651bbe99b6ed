package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Patient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedPatientArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedPatientArrays extends AbstractArrayTO {

	public TaggedPatientArrays() {
		super();
	}

	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedPatientArray")
	protected List<TaggedPatientArray> arrays;

	/**
	 * One TaggedPatientArray per site key; a site with a null or empty list still contributes an
	 * entry with count 0.
	 */
	public TaggedPatientArrays(Map<String, List<DataBean>> daoSiteDataBeans) {
		super();
		
		List<TaggedPatientArray> taggedPatientArrayList = new ArrayList<TaggedPatientArray>();

		// Get a list of the keyed site collection so that we can find appropriate
		// DataBeans that match the site key.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Iterate through the DAO data beans based on having a site key collection
		// entry.
		for(String siteKey : databeanSiteKeys) {
			// Create a new TaggedPatientArray and add it to the taggedPatientArrayList.
			taggedPatientArrayList.add(new TaggedPatientArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedPatientArrayList);
		// Count is the number of sites, not patients.
		this.setCount(taggedPatientArrayList.size());
	}
	
	public List<TaggedPatientArray> getArrays() {
		return arrays;
	}

	public void setArrays(List<TaggedPatientArray> arrays) {
		this.arrays = arrays;
	}

	/**
	 * Puts every bean into a single untagged TaggedPatientArray, so count is 1 rather than the
	 * number of patients. Copying into a Patient[] throws ArrayStoreException if any bean is not a
	 * Patient. A null or empty list leaves arrays null and count untouched.
	 */
	public TaggedPatientArrays(List<DataBean> beans) {
		
		if(beans == null || beans.size() == 0)
			return;
		
		arrays = new ArrayList<TaggedPatientArray>();
		
		arrays.add(new TaggedPatientArray(beans.toArray(new Patient[beans.size()])));
		count = 1;
		
	}

	@Override
	public String toString() {
		return "TaggedPatientArrays [arrays=" + arrays + ", toString()="
				+ super.toString() + "]";
	}

	
}
