/*
 * Builds one TaggedLabTestArray per site key of the map, each tagged with its key, and stores them
 * with a count equal to the number of sites.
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

@XmlRootElement(name="TaggedLabTestArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedLabTestArrays extends AbstractArrayTO
{
	/**
	 * Only this annotated list is bound by this class, as an arrays element with one
	 * taggedLabTestArray per site.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedLabTestArray")
	protected List<TaggedLabTestArray> arrays;
	
	public TaggedLabTestArrays() {
	}
	
	public TaggedLabTestArrays(Map<String, List<DataBean>> daoSiteDataBeans)
	{
		List<TaggedLabTestArray> taggedLabTestArrayList = new ArrayList<TaggedLabTestArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (Iterator<String> it = databeanSiteKeys.iterator(); it.hasNext();) 
		{
			String siteKey = it.next();
			// A key mapped to null fails here, because TaggedLabTestArray iterates its list
			// without a null check; a site whose list holds a Fault still adds an entry.
			taggedLabTestArrayList.add(new TaggedLabTestArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedLabTestArrayList);
		this.setCount(taggedLabTestArrayList.size());
	}

	/**
	 * @return the arrays
	 */
	public List<TaggedLabTestArray> getArrays() {
		return arrays;
	}

	/**
	 * @param arrays the arrays to set
	 */
	public void setArrays(List<TaggedLabTestArray> arrays) {
		this.arrays = arrays;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedLabTestArrays [arrays=" + arrays + ", toString()="
				+ super.toString() + "]";
	}
}
