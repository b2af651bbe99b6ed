/*
 * Collects TaggedText entries into a counted results list for XML, from a bean list, a site-keyed
 * bean map, or a string map. The list constructor requires Text beans and uses TaggedText(Text).
 * The site map constructor passes every bean through TaggedText(DataBean, String), so faults and
 * dictionaries become entries too. The HashMap constructor pairs each key with its value.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="TaggedTextArray")
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedTextArray extends AbstractArrayTO {

	@XmlElementWrapper(name="results")
	@XmlElement(name="taggedText")
	protected List<TaggedText> results;
	
	/**
	 * No constructor sets textOnly, so it stays null unless a caller uses its setter.
	 */
	@XmlElement(name="textOnly")
	protected Boolean textOnly;
	
	public TaggedTextArray()
	{
		super();
	}
	
	public TaggedTextArray(List<DataBean> beans)
	{
		// Null or empty input leaves results null and sets count to 0.
		if (beans == null || beans.size()==0)
		{
			count = 0;
		}
		else
		{
			results = new ArrayList<TaggedText>();
			for (int i = 0; i < beans.size(); i++)
			{
				// Each bean must be a Text, or the cast fails.
				results.add(new TaggedText((Text) beans.get(i)));
			}
			count = beans.size();
		}
	}
	
	/**
	 * The tag argument is not used; the result matches the single-argument constructor.
	 */
	public TaggedTextArray(List<DataBean> beans, String tag)
	{
		this(beans);
	}
	
	/**
	 * The map and every site's list must not be null; an empty map gives an empty results list and
	 * a count of 0.
	 */
	public TaggedTextArray(Map<String, List<DataBean>> daoSiteDataBeans) {
		
		List<TaggedText> taggedTextArrayList = new ArrayList<TaggedText>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> iDatabeanSiteKeys = databeanSiteKeys.iterator();
		
		while(iDatabeanSiteKeys.hasNext()) {
			String siteKey = iDatabeanSiteKeys.next();
			
			List<DataBean> daoDataBeans = daoSiteDataBeans.get(siteKey);
			
			for(DataBean databean: daoDataBeans) {
				// One entry per bean, not per site: two sites with three beans each give six
				// results and a count of 6.
				taggedTextArrayList.add(new TaggedText(databean,siteKey));
			}
		}
		
		this.results = taggedTextArrayList;
		setCount(taggedTextArrayList.size());
	}
	
	public TaggedTextArray(HashMap<String, String> hashMap)
	{
		// A null or empty map leaves results null with a count of 0.
		if (hashMap == null || hashMap.isEmpty())
		{
			count = 0;
			return;
		}
		
		results = new ArrayList<>();
		Iterator<String> iter = hashMap.keySet().iterator();
		while (iter.hasNext())
		{
			String key = iter.next();
			// Entry order follows the HashMap's key iteration, which is unsorted.
			results.add(new TaggedText(key, hashMap.get(key)));
		}
		count = results.size();
	}
		
			
	public List<TaggedText> getResults() {
		return results;
	}
	public void setResults(List<TaggedText> value) {
		this.results = value;
	}

	public Boolean getTextOnly() {
		return textOnly;
	}

	public void setTextOnly(Boolean textOnly) {
		this.textOnly = textOnly;
	}
	
	
}
