/*
 * Turns rated-disability beans into RatedDisabilityTO entries for XML, with a tag and count
 * inherited from AbstractTaggedArrayTO. The list constructors convert every bean of one list. The
 * map constructor flattens all sites into a single list and takes the tag from the sites it
 * visits. A Fault found at any site makes the object carry that fault instead of disabilities.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.RatedDisability;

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

@XmlRootElement(name="TaggedRatedDisabilityArray")
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedRatedDisabilityArray extends AbstractTaggedArrayTO {
	
	@XmlElementWrapper(name="disabilities")
	@XmlElement(name="ratedDisabilityTO")
	protected List<RatedDisabilityTO> disabilities;
	
	public TaggedRatedDisabilityArray()
	{
		super();
	}
	
	public TaggedRatedDisabilityArray(List<DataBean> beans)
	{
		// Null or empty input leaves disabilities null and sets count to 0.
		if (beans == null || beans.size()==0)
		{
			count = 0;
		}
		else
		{
			disabilities = new ArrayList<RatedDisabilityTO>();
			for (int i = 0; i < beans.size(); i++)
			{
				// Precondition: every bean is a RatedDisability, because this constructor has no
				// Fault check and the cast fails on any other type.
				disabilities.add(new RatedDisabilityTO((RatedDisability) beans.get(i)));
			}
			count = beans.size();
		}
	}
	
	/**
	 * Runs the same conversion as the list constructor, then records the tag.
	 */
	public TaggedRatedDisabilityArray(List<DataBean> beans, String tag)
	{
		this(beans);
		setTag(tag);
	}
	
	/**
	 * Merges every site's beans into one list; the map must not be null and no site's list may be
	 * null.
	 */
	public TaggedRatedDisabilityArray(Map<String, List<DataBean>> daoSiteDataBeans) {
		
		List<RatedDisabilityTO> curDisabilities = new ArrayList<RatedDisabilityTO>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> iDatabeanSiteKeys = databeanSiteKeys.iterator();
		boolean foundFault = false;
		String tag = "";
		
		while(iDatabeanSiteKeys.hasNext()) {
			String siteKey = iDatabeanSiteKeys.next();
			// The tag is overwritten for each site, so it ends as the last key in iteration order,
			// or stays empty when the map is empty.
			tag = siteKey;
			List<DataBean> siteDataBeans = daoSiteDataBeans.get(siteKey);
			for (int i = 0; i < siteDataBeans.size(); i++)
			{
				DataBean dataBean = siteDataBeans.get(i);
				if (dataBean instanceof Fault) {
					this.setFault(new FaultTO((Fault) dataBean));				
					foundFault = true;
					// This break leaves only the current site's inner loop; later sites still add
					// to curDisabilities, but the fault flag keeps that list from being stored.
					break;
				}
				curDisabilities.add(new RatedDisabilityTO((RatedDisability) siteDataBeans.get(i)));
			}
		}
		
		if (!foundFault)
		{
			// With no fault and no disabilities, for example when every site list is empty,
			// disabilities stays null and count is not set here.
			if (curDisabilities.size()>0)
			{
				setDisabilities(curDisabilities);
				setCount(disabilities.size());
			}
		}
		
		setTag(tag);
	}

	public List<RatedDisabilityTO> getDisabilities()
	{
		return disabilities;
	}

	public void setDisabilities(List<RatedDisabilityTO> disabilities)
	{
		this.disabilities = disabilities;
	}

	@Override
	public String toString() {
		return "TaggedRatedDisabilityArray [disabilities=" + disabilities + ", toString()=" + super.toString() + "]";
	}
	
	
}
