/*
 * Builds one TaggedVitalSignSetArray per site from a map of site code to bean list. A fault at one
 * site stays inside that site's entry while other sites keep their data, and count holds the
 * number of sites.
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

@XmlRootElement(name = "TaggedVitalSignSetArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedVitalSignSetArrays extends AbstractArrayTO
{

	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedVitalSignSetArray")
	protected List<TaggedVitalSignSetArray> arrays;

	public TaggedVitalSignSetArrays()
	{
		
	}
	

	/**
	 * Keys are visited in the map's iteration order, and each becomes the tag of its entry.
	 * Example: three sites, one returning a fault, give three entries and count 3. The faulted
	 * entry gets no count of its own.
	 */
	public TaggedVitalSignSetArrays(Map<String,List<DataBean>> daoSiteDataBeans)
	{

		List<TaggedVitalSignSetArray> taggedVitalSignArrayList = new ArrayList<TaggedVitalSignSetArray>();

		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> siteIter = databeanSiteKeys.iterator();
		
		while (siteIter.hasNext())
		{
			String siteKey = siteIter.next();
			taggedVitalSignArrayList.add(new TaggedVitalSignSetArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedVitalSignArrayList);
		this.setCount(taggedVitalSignArrayList.size());
	}

	public List<TaggedVitalSignSetArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(List<TaggedVitalSignSetArray> arrays)
	{
		this.arrays = arrays;
	}

	@Override
	public String toString()
	{
		return "TaggedVitalSignSetArrays [arrays=" + arrays + ", toString()=" + super.toString() + "]";
	}
	
}
