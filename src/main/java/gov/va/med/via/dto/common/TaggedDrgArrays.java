package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * This class functions as the tagged array of tagged DRG arrays. 
 */
public class TaggedDrgArrays extends AbstractArrayTO
{
	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedDrgArray")
	protected List<TaggedDrgArray> arrays;
	
	/**
	 * Default constructor.
	 */
	public TaggedDrgArrays()
	{
	}
	
	/**
	 * Constructor for per-site results, one tagged array per site. 
	 * 
	 * @param daoSiteDataBeans Map of List of all DataBeans, keyed by site code.
	 */
	public TaggedDrgArrays(final Map<String, List<DataBean>> daoSiteDataBeans)
	{
		// Groups per-site DRG arrays; count is the number of sites, not of DRG items.
		final List<TaggedDrgArray> taggedDrgArrayList = new ArrayList<TaggedDrgArray>();
		final Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// One TaggedDrgArray per site key, in map iteration order, including sites that returned a
		// fault. A null list for a key throws NullPointerException.
		for (final String siteKey : databeanSiteKeys)
		{
			taggedDrgArrayList.add(new TaggedDrgArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedDrgArrayList);
		this.setCount(taggedDrgArrayList.size());
	}
	
	public List<TaggedDrgArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(final List<TaggedDrgArray> arrays)
	{
		this.arrays = arrays;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedDrgArrays [arrays=" + arrays
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
