package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Consult;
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

@XmlRootElement(name = "TaggedConsultArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedConsultArrays extends AbstractArrayTO
{
	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedConsultArray")
	protected List<TaggedConsultArray> arrays;
	
	/**
	 * Default constructor.
	 */
	public TaggedConsultArrays() 
	{
	}
	
	/**
	 * Constructor to create a TaggedConsultArrays object with a single TaggedConsultArray object 
	 * from a list of non-tagged DataBeans (Consult objects). 
	 * 
	 * @param beans List of Consult beans.
	 */
	public TaggedConsultArrays(final List<DataBean> beans)
	{
		// Null or empty input leaves arrays null and count at its default.
		if (beans == null || beans.size() == 0)
		{
			return;
		}
		arrays = new ArrayList<TaggedConsultArray>();
		// All beans go into one array, tagged with the first bean's site id. Every bean must be a
		// Consult: any other type, including a Fault, makes toArray throw ArrayStoreException.
		arrays.add(new TaggedConsultArray(beans.toArray(new Consult[beans.size()])));
		// Count is the number of tagged arrays, here always one.
		count = 1;
	}
	
	/**
	 * Constructor for per-site results, one tagged array per site.
	 * 
	 * @param daoSiteDataBeans Lists of DataBeans, keyed by site code.
	 */
	public TaggedConsultArrays(final Map<String, List<DataBean>> daoSiteDataBeans)
	{
		final List<TaggedConsultArray> taggedConsultArrayList = new ArrayList<TaggedConsultArray>();
		final Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		
		// One array per site key, in the map's iteration order; count counts sites, faulted ones
		// included.
		for (final String siteKey : databeanSiteKeys)
		{
			taggedConsultArrayList.add(new TaggedConsultArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedConsultArrayList);
		this.setCount(taggedConsultArrayList.size());
	}

	public List<TaggedConsultArray> getArrays()
	{
		return arrays;
	}

	public void setArrays(final List<TaggedConsultArray> consultArray)
	{
		this.arrays = consultArray;
	}
}
