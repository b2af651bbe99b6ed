/*
 * Groups ICD report results by site for XML output. The map constructor turns each site key and
 * its bean list into one TaggedIcdRptArray tagged with that key. It then stores the list and sets
 * the count to the number of sites.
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

@XmlRootElement(name="TaggedIcdRptArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedIcdRptArrays extends AbstractArrayTO
{
	/**
	 * With access type NONE only this annotated list is bound here; it is written as an arrays
	 * element holding one taggedIcdRptArray element per entry.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedIcdRptArray")
	protected List<TaggedIcdRptArray> arrays;
	
	public TaggedIcdRptArrays() {
	}
	
	public TaggedIcdRptArrays(Map<String, List<DataBean>> daoSiteDataBeans)
	{
		List<TaggedIcdRptArray> taggedIcdRptArrayList = new ArrayList<TaggedIcdRptArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (Iterator<String> it = databeanSiteKeys.iterator(); it.hasNext();) 
		{
			String siteKey = it.next();
			taggedIcdRptArrayList.add(new TaggedIcdRptArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedIcdRptArrayList);
		// Count is the number of sites, not beans: a map with two keys gives 2 whatever the list
		// sizes.
		this.setCount(taggedIcdRptArrayList.size());
	}

	/**
	 * @return the arrays
	 */
	public List<TaggedIcdRptArray> getArrays() {
		return arrays;
	}

	/**
	 * @param arrays the arrays to set
	 */
	public void setArrays(List<TaggedIcdRptArray> arrays) {
		this.arrays = arrays;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedIcdRptArrays [arrays=" + arrays + ", toString()="
				+ super.toString() + "]";
	}

}
