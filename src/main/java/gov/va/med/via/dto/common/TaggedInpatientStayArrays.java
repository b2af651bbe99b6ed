/*
 * Builds the per-site container for inpatient stays. One TaggedInpatientStayArray is made per map
 * key and tagged with that key, and the whole list is stored with a count of sites for XML output.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedInpatientStayArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedInpatientStayArrays extends AbstractArrayTO
{
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedInpatientStayArray")
	protected List<TaggedInpatientStayArray> arrays;
	
	public TaggedInpatientStayArrays() {
	}
	
	public TaggedInpatientStayArrays(Map<String, List<DataBean>> daoSiteDataBeans)
	{
		List<TaggedInpatientStayArray> taggedInpatientStayArrayList = new ArrayList<TaggedInpatientStayArray>();
		// Sites are visited in the map's own iteration order, which becomes the order of the
		// output list; a key mapped to null gives an entry with count 0 instead of an error.
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (Iterator<String> it = databeanSiteKeys.iterator(); it.hasNext();) 
		{
			String siteKey = it.next();
			taggedInpatientStayArrayList.add(new TaggedInpatientStayArray(
					daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedInpatientStayArrayList);
		// Example: keys for three sites, one of them with an empty list, give count 3.
		this.setCount(taggedInpatientStayArrayList.size());
	}

	/**
	 * @return the arrays
	 */
	public List<TaggedInpatientStayArray> getArrays() {
		return arrays;
	}

	/**
	 * @param arrays the arrays to set
	 */
	public void setArrays(List<TaggedInpatientStayArray> arrays) {
		this.arrays = arrays;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedInpatientStayArrays [arrays=" + arrays + ", toString()="
				+ super.toString() + "]";
	}
}
