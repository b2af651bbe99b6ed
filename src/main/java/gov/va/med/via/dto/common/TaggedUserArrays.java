/*
 * Groups per-site bean lists into one TaggedUserArray per site for XML output, and tags each with
 * its site key. The map constructor builds the whole list before storing it, so count holds the
 * number of sites, not the number of beans.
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

@XmlRootElement(name = "TaggedUserArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedUserArrays extends AbstractArrayTO
{
	/**
	 * With NONE access only annotated members are bound, so the list is written as an arrays
	 * wrapper of taggedUserArray elements. It stays null after the no-arg constructor.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedUserArray")
	protected List<TaggedUserArray> arrays;
	
	public TaggedUserArrays()
	{
	}
	

	/**
	 * Site keys are read in the map's iteration order, and each site's list is passed unchanged to
	 * TaggedUserArray. Example: keys site1 and site2 give two entries and count 2.
	 */
	public TaggedUserArrays(Map<String,List<DataBean>> daoSiteDataBeans)
	{

		List<TaggedUserArray> taggedUserArrayList = new ArrayList<TaggedUserArray>();

		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> siteIter = databeanSiteKeys.iterator();
		
		while (siteIter.hasNext())
		{
			String siteKey = siteIter.next();
			taggedUserArrayList.add(new TaggedUserArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedUserArrayList);
		this.setCount(taggedUserArrayList.size());
				
	}

	public List<TaggedUserArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(List<TaggedUserArray> arrays)
	{
		this.arrays = arrays;
	}


	@Override
	public String toString()
	{
		return "TaggedUserArrays [arrays=" + arrays + ", toString()=" + super.toString() + "]";
	}

	
}
