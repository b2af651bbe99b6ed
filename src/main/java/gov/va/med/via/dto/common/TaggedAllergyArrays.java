/*
 * Builds one tagged allergy array per site from a map of site code to data beans, and reports how
 * many sites were converted.
 */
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

@XmlRootElement(name = "TaggedAllergyArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedAllergyArrays extends AbstractArrayTO {

	/**
	 * The Java field is named allergyArrays but the XML wrapper is arrays, matching the other
	 * per-site collections; renaming the field does not change the XML.
	 */
	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedAllergyArray")
	protected List<TaggedAllergyArray> allergyArrays;

	public TaggedAllergyArrays() {
	}

	/**
	 * The map must not be null. The arrays follow the map's key iteration order, so a HashMap
	 * gives no fixed site order. count is the number of sites: three site keys give a count of 3
	 * whatever the record totals, and a faulted site still counts.
	 */
	public TaggedAllergyArrays(final Map<String, List<DataBean>> daoSiteDataBeans) {
		List<TaggedAllergyArray> taggedAllergyArrayList = new ArrayList<TaggedAllergyArray>();
		/* Get set of keys - sites */
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (String siteKey : databeanSiteKeys) {
			taggedAllergyArrayList.add(new TaggedAllergyArray(daoSiteDataBeans.get(siteKey), siteKey));
		}

		setAllergyArrays(taggedAllergyArrayList);
		setCount(taggedAllergyArrayList.size());
	}

	public List<TaggedAllergyArray> getAllergyArrays() {
		return allergyArrays;
	}

	public void setAllergyArrays(final List<TaggedAllergyArray> allergyArrays) {
		this.allergyArrays = allergyArrays;
	}

	@Override
	public String toString() {
		return "TaggedAllergyArrays [arrays=" + allergyArrays + ", toString()=" + super.toString() + "]";
	}

}
