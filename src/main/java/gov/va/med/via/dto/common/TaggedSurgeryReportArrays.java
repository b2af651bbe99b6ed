/*
 * Groups surgery report results by site for XML output. The map constructor creates one
 * TaggedSurgeryReportArray per site key, passing that site's beans and the key as its tag. It then
 * stores the list and uses its size as the count. A site whose beans contain a Fault still adds an
 * entry, which carries the fault in place of reports.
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

@XmlRootElement(name="TaggedSurgeryReportArrays")	
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedSurgeryReportArrays extends AbstractArrayTO {
	
	/**
	 * Written as an arrays wrapper with one taggedSurgeryReportArray child per site; null after
	 * the no-argument constructor.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedSurgeryReportArray")
	protected List<TaggedSurgeryReportArray> surgeryReportArrays;
	
	public TaggedSurgeryReportArrays()
	{		
	}
	
	/**
	 * The map must not be null; an empty map gives an empty list and a count of 0.
	 */
	public TaggedSurgeryReportArrays(Map<String, List<DataBean>> daoSiteDataBeans) {
		
		List<TaggedSurgeryReportArray> taggedSurgeryReportList = new ArrayList<TaggedSurgeryReportArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> iDatabeanSiteKeys = databeanSiteKeys.iterator();
		
		while(iDatabeanSiteKeys.hasNext()) {
			String siteKey = iDatabeanSiteKeys.next();
			
			// Each site's bean list must be non-null, because TaggedSurgeryReportArray iterates it
			// directly.
			taggedSurgeryReportList.add(new TaggedSurgeryReportArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		setSurgeryReportArrays(taggedSurgeryReportList);
		// The count is the number of sites: three site keys give 3, however many reports each
		// holds.
		setCount(taggedSurgeryReportList.size());
	}

	public List<TaggedSurgeryReportArray> getSurgeryReportArrays() {
		return surgeryReportArrays;
	}
	public void setSurgeryReportArrays(List<TaggedSurgeryReportArray> surgeryReportArrays) {
		this.surgeryReportArrays = surgeryReportArrays;
	}

	@Override
	public String toString() {
		return "TaggedSurgeryReportArrays [surgeryReportArrays=" + surgeryReportArrays + ", toString()=" + super.toString() + "]";
	}
	
	

}
