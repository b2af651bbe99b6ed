/*
 * Groups ADT records into per-site tagged arrays. The map constructor builds one array per site
 * key, in the map's iteration order. The list constructor wraps all the beans in a single array.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Adt;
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

@XmlRootElement(name = "TaggedAdtArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedAdtArrays extends AbstractArrayTO {

	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedAdtArray")
	protected List<TaggedAdtArray> arrays;

	public TaggedAdtArrays() {
	}

	/**
	 * The map must not be null. count is the number of sites, not records: two sites with five
	 * records each give a count of 2. A site whose list held a fault still contributes an array.
	 */
	public TaggedAdtArrays(final Map<String, List<DataBean>> daoSiteDataBeans) {
		List<TaggedAdtArray> taggedAdtArrayList = new ArrayList<TaggedAdtArray>();

		/* Get set of keys - sites */
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (String siteKey : databeanSiteKeys) {
			taggedAdtArrayList.add(new TaggedAdtArray(daoSiteDataBeans.get(siteKey), siteKey));
		}

		setArrays(taggedAdtArrayList);
		setCount(taggedAdtArrayList.size());
	}

	public TaggedAdtArrays(final List<DataBean> beans) {
		// Null or empty input leaves arrays null and count unset.
		if ((beans == null) || (beans.size() == 0)) {
			return;
		}

		arrays = new ArrayList<TaggedAdtArray>();
		// toArray into an Adt array throws ArrayStoreException if any bean is not an Adt, so a
		// fault bean in this list throws rather than being recorded.
		arrays.add(new TaggedAdtArray(beans.toArray(new Adt[beans.size()])));
		// The count is 1 because exactly one tagged array is built.
		count = 1;
	}

	public List<TaggedAdtArray> getArrays() {
		return arrays;
	}

	public void setArrays(final List<TaggedAdtArray> arrays) {
		this.arrays = arrays;
	}

	@Override
	public String toString() {
		return "TaggedAdtArrays [arrays=" + arrays + ", toString()=" + super.toString() + "]";
	}
}
