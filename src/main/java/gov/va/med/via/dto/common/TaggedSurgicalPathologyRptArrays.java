/*
 * Groups surgical pathology report results by site for XML output. For each key of the site map,
 * the constructor builds one TaggedSurgicalPathologyRptArray from that site's beans, tagged with
 * the key. It collects these into arrays and sets the count to the number of sites. Per-site
 * faults stay inside the per-site entries and do not affect this container.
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

@XmlRootElement(name="TaggedSurgicalPathologyRptArrays")	
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedSurgicalPathologyRptArrays extends AbstractArrayTO {
	
	/**
	 * Written as an arrays wrapper holding one taggedSurgicalPathologyRptArray child per site;
	 * null after the no-argument constructor.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedSurgicalPathologyRptArray")
	protected List<TaggedSurgicalPathologyRptArray> arrays;
	
	public TaggedSurgicalPathologyRptArrays()
	{
		
	}
	
	/**
	 * The map must not be null; an empty map yields an empty list and a count of 0, and entry
	 * order follows the map's key iteration.
	 */
	public TaggedSurgicalPathologyRptArrays(Map<String, List<DataBean>> daoSiteDataBeans) {
		
		List<TaggedSurgicalPathologyRptArray> taggedSurgicalPathologyRptArrayList = new ArrayList<TaggedSurgicalPathologyRptArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> iDatabeanSiteKeys = databeanSiteKeys.iterator();
		
		while(iDatabeanSiteKeys.hasNext()) {
			String siteKey = iDatabeanSiteKeys.next();
			
			// The site's bean list must not be null, since the per-site constructor iterates it.
			TaggedSurgicalPathologyRptArray surgicalPathologyRptArrayForSite = new TaggedSurgicalPathologyRptArray(daoSiteDataBeans.get(siteKey), siteKey);
			taggedSurgicalPathologyRptArrayList.add(surgicalPathologyRptArrayForSite);			
		}
		
		setArrays(taggedSurgicalPathologyRptArrayList);
		// The count is the number of sites, not reports: two sites with four reports in total
		// still give 2.
		setCount(taggedSurgicalPathologyRptArrayList.size());
	}

	public List<TaggedSurgicalPathologyRptArray> getArrays() {
		return arrays;
	}

	public void setArrays(List<TaggedSurgicalPathologyRptArray> arrays) {
		this.arrays = arrays;
	}

	@Override
	public String toString() {
		return "TaggedSurgicalPathologyRptArrays [arrays=" + arrays + ", toString()=" + super.toString() + "]";
	}
	
}
