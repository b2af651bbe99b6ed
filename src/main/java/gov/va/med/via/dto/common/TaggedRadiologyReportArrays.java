/*
 * Packages per-site radiology report results for XML output. The map constructor visits each site
 * key, builds one TaggedRadiologyReportArray from that site's bean list with the key as its tag,
 * and stores the resulting list with its size as the count. Because the accessor type is NONE,
 * JAXB serializes only the annotated field.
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

@XmlRootElement(name="TaggedRadiologyReportArrays")	
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedRadiologyReportArrays extends AbstractArrayTO {
	
	/**
	 * Written as an arrays element with one taggedRadiologyReportArray child per site; stays null
	 * after the no-argument constructor.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedRadiologyReportArray")
	protected List<TaggedRadiologyReportArray> radiologyReportArrays;

	public TaggedRadiologyReportArrays()
	{		
	}
	
	/**
	 * The map must not be null; an empty map gives an empty list and a count of 0, and site order
	 * follows the map's key iteration order.
	 */
	public TaggedRadiologyReportArrays(Map<String, List<DataBean>> daoSiteDataBeans) {
		
		List<TaggedRadiologyReportArray> taggedRadiologyReportArrayList = new ArrayList<TaggedRadiologyReportArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> iDatabeanSiteKeys = databeanSiteKeys.iterator();
		
		while(iDatabeanSiteKeys.hasNext()) {
			String siteKey = iDatabeanSiteKeys.next();
			taggedRadiologyReportArrayList.add(new TaggedRadiologyReportArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		setRadiologyReportArrays(taggedRadiologyReportArrayList);
		// The count is the number of sites, not reports: two sites holding five reports each give
		// a count of 2.
		setCount(taggedRadiologyReportArrayList.size());
	}

	public List<TaggedRadiologyReportArray> getRadiologyReportArrays() {
		return radiologyReportArrays;
	}
	public void setRadiologyReportArrays(List<TaggedRadiologyReportArray> radiologyReportArrays) {
		this.radiologyReportArrays = radiologyReportArrays;
	}

	@Override
	public String toString() {
		return "TaggedRadiologyReportArrays [radiologyReportArrays=" + radiologyReportArrays + ", toString()="
				+ super.toString() + "]";
	}
	
	
}
