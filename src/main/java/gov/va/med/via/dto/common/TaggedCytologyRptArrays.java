/*
 * Gathers cytology report results by site for XML output. The map constructor builds one
 * TaggedCytologyRptArray per site key, tagged with that key, and records the number of sites as
 * the count.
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

@XmlRootElement(name = "TaggedCytologyRptArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedCytologyRptArrays extends AbstractArrayTO
{
	/**
	 * Since the accessor type is NONE, this annotated field is written, with each site becoming a
	 * taggedCytologyRptArray element inside arrays.
	 */
	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedCytologyRptArray")
	protected List<TaggedCytologyRptArray> arrays;

	public TaggedCytologyRptArrays()
	{
	}
	
	/**
	 * Constructor for per-site results, one tagged array per site.
	 * 
	 * @param daoSiteDataBeans Lists of DataBeans, keyed by site code.
	 */
	public TaggedCytologyRptArrays(final Map<String, List<DataBean>> daoSiteDataBeans)
	{
		final List<TaggedCytologyRptArray> taggedCytologyRptList = new ArrayList<TaggedCytologyRptArray>();
		final Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// Each site's list is converted on its own, so a Fault in one site's list leaves that
		// site's array with its tag and fault but no reports or count, and other sites are
		// unaffected.
		for (final String siteKey : databeanSiteKeys)
		{
			taggedCytologyRptList.add(new TaggedCytologyRptArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedCytologyRptList);
		// Two sites give a count of 2, however many reports each holds.
		this.setCount(taggedCytologyRptList.size());
	}

	public List<TaggedCytologyRptArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(final List<TaggedCytologyRptArray> arrays)
	{
		this.arrays = arrays;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedCytologyRptArrays [arrays=" + arrays
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
