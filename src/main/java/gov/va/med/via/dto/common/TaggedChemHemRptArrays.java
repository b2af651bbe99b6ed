/*
 * Collects per-site ChemHemRpt results into one XML document. The map constructor builds a
 * TaggedChemHemRptArray for each site key, tagged with that key, and stores the list together with
 * a count of sites.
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

@XmlRootElement(name = "TaggedChemHemRptArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedChemHemRptArrays extends AbstractArrayTO
{
	/**
	 * The accessor type is NONE, so only annotated fields like this one are written. It appears as
	 * an arrays wrapper holding one taggedChemHemRptArray element per site.
	 */
	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedChemHemRptArray")
	protected List<TaggedChemHemRptArray> arrays;
	
	public TaggedChemHemRptArrays()
	{
	}
	
	/**
	 * Constructor for per-site results, one tagged array per site.
	 * 
	 * @param daoSiteDataBeans Lists of DataBeans, keyed by site code.
	 */
	public TaggedChemHemRptArrays(final Map<String, List<DataBean>> daoSiteDataBeans)
	{
		final List<TaggedChemHemRptArray> taggedChemHemRptArrayList = new ArrayList<TaggedChemHemRptArray>();
		final Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Site arrays follow the key set's iteration order, and a site mapped to an empty list
		// gives an array with count 0.
		for (final String siteKey : databeanSiteKeys)
		{
			taggedChemHemRptArrayList.add(new TaggedChemHemRptArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setChemHemRptArrays(taggedChemHemRptArrayList);
		// The count is of sites, not reports, so three sites give 3.
		this.setCount(taggedChemHemRptArrayList.size());
	}
	
	public List<TaggedChemHemRptArray> getChemHemRptArrays()
	{
		return arrays;
	}
	
	public void setChemHemRptArrays(final List<TaggedChemHemRptArray> taggedChemHemRptArrayList)
	{
		this.arrays = taggedChemHemRptArrayList;
	}
}
