/*
 * Converts Visit beans into VisitTO entries under a single tag, from either one list or a map of
 * per-site lists. In the map form a Fault bean replaces the visit list with the fault. count is
 * set only when visits are stored.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Visit;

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

@XmlRootElement(name = "TaggedVisitArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedVisitArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name = "visits")
	@XmlElement(name="visitTO")
	protected List<VisitTO> visits;

	public List<VisitTO> getVisits()
	{
		return visits;
	}

	public void setVisits(List<VisitTO> visits)
	{
		this.visits = visits;
	}
	
	public TaggedVisitArray()
	{
		
	}

	/**
	 * Null or empty input leaves visits null and sets count to 0. Otherwise every bean must be a
	 * Visit, or the cast throws ClassCastException. Example: three Visit beans give three VisitTOs
	 * and count 3.
	 */
	public TaggedVisitArray(List<DataBean> beans)
	{
		if((beans == null) || (beans.size() == 0))
		{
			// set the count to zero
			count = 0;
			return;
		}
		
		this.visits = new ArrayList<VisitTO>();
		
		for(int i = 0; i < beans.size(); i++)
		{
			this.visits.add(new VisitTO((Visit) beans.get(i)));
		}
		
		count = beans.size();
	}
	
	/**
	 * @param beans
	 * @param tag
	 * This constructor should not be marked with JAXB annotations
	 */
	public TaggedVisitArray(List<DataBean> beans, String tag)
	{
		this(beans);
		this.setTag(tag);
	}

	/**
	 * Visits from all sites are merged into one list. The tag ends as the last site key read, or
	 * empty when the map has no keys. Example: sites A with two visits and then B starting with a
	 * fault leave the fault set, visits null, and tag B.
	 */
	public TaggedVisitArray(Map<String,List<DataBean>> daoSiteDataBeans)
	{
		
		List<VisitTO> curVisits = new ArrayList<VisitTO>();

		DataBean dataBean;
		
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> siteIter = databeanSiteKeys.iterator();

		boolean foundFault = false;
		String tag = "";
		
		while (siteIter.hasNext())
		{
			String siteKey = siteIter.next();
			tag = siteKey;
			List<DataBean> siteDataBeans = daoSiteDataBeans.get(siteKey);
			for (int i = 0; i < siteDataBeans.size(); i++)
			{
				dataBean = siteDataBeans.get(i);
				
				if(dataBean instanceof Fault)
				{
					this.setFault(new FaultTO((Fault) dataBean));
					foundFault = true;
					// This break leaves only the current site's loop, so later sites are still
					// read. Once foundFault is true, none of the collected visits are stored.
					break;
				}
				else
				{
					curVisits.add(new VisitTO((Visit) siteDataBeans.get(i)));
				}
			}
		}
		
		if(!foundFault)
		{
			// With no fault and no visits, visits stays null and count is not set.
			if(curVisits.size() > 0)
			{
				this.setVisits(curVisits);
				this.setCount(visits.size());
			}
		}
		
		setTag(tag);

	}


	@Override
	public String toString()
	{
		return "TaggedVisitArray [visits=" + visits + ", toString()=" + super.toString() + "]";
	}

	

	
}
