/*
 * Groups microbiology report results by site. The map constructor builds one
 * TaggedMicrobiologyRptArray per key, tagged with that key, stores them under
 * microbiologyRptArrays and sets the count to the number of sites.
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

@XmlRootElement(name="TaggedMicrobiologyRptArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedMicrobiologyRptArrays extends AbstractArrayTO 
{
	/**
	 * Though the field is named microbiologyRptArrays, with access type NONE it is written as an
	 * arrays element holding one taggedMicrobiologyRptArray per site.
	 */
	@XmlElementWrapper(name="arrays")
 	@XmlElement(name="taggedMicrobiologyRptArray")	
	protected List<TaggedMicrobiologyRptArray> microbiologyRptArrays;
    
	public TaggedMicrobiologyRptArrays() 
    {
	}
	
	public TaggedMicrobiologyRptArrays(Map<String, List<DataBean>> daoSiteDataBeans)
	{
		List<TaggedMicrobiologyRptArray> taggedMicrobiologyArrayList = new ArrayList<TaggedMicrobiologyRptArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		// Keys are visited in the map's iteration order, which sets the order of the output list;
		// an empty map gives an empty list and count 0.
		for (Iterator<String> it = databeanSiteKeys.iterator(); it.hasNext();) 
		{
			String siteKey = it.next();
			// A key mapped to null throws, because the per-site constructor calls iterator() on
			// its list.
			taggedMicrobiologyArrayList.add(new TaggedMicrobiologyRptArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setMicrobiologyRptArrays(taggedMicrobiologyArrayList);
		this.setCount(taggedMicrobiologyArrayList.size());
	}

	/**
	 * @return the microbiologyRptArrays
	 */
	public List<TaggedMicrobiologyRptArray> getMicrobiologyRptArrays() {
		return microbiologyRptArrays;
	}

	/**
	 * @param microbiologyRptArrays the microbiologyRptArrays to set
	 */
	public void setMicrobiologyRptArrays(
			List<TaggedMicrobiologyRptArray> microbiologyRptArrays) {
		this.microbiologyRptArrays = microbiologyRptArrays;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedMicrobiologyRptArrays [microbiologyRptArrays="
				+ microbiologyRptArrays + ", toString()=" + super.toString()
				+ "]";
	}
}
