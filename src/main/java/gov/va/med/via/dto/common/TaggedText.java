/*
 * Carries a tag with either a single text, a list of strings, or nested tagged results, built from
 * many sources. The map constructor creates a container whose taggedResults gets entries from each
 * site: single-bean sites go through the bean constructor and other sites through
 * processTaggedTextList. The bean constructor branches on the bean's runtime type. A Fault sets
 * the fault, a DictionaryTextArray becomes one nested child per key, and a Text fills tag, text
 * and textArray. The smaller constructors map a site id, key-value pair, or plain values onto tag
 * and text.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.DictionaryTextArray;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.rpc.KeyValuePair;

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

@XmlRootElement(name="TaggedText")
@XmlAccessorType(value = XmlAccessType.NONE)
public class TaggedText extends AbstractTO {

	@XmlElement(name="tag")
	protected String tag;
	
	@XmlElement(name="text")
	protected String text;
	
	@XmlElementWrapper(name="textArray")
	@XmlElement(name="textArray")
	protected List<String> textArray;
	
	@XmlElementWrapper(name="taggedResults")
	@XmlElement(name="taggedText")
	protected List<TaggedText> taggedResults;

	public TaggedText()
	{
		super();
	}
	
	public TaggedText(Map<String, List<DataBean>> daoSiteDataBeans) {
		taggedResults = new ArrayList<TaggedText>();
		
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> iDatabeanSiteKeys = databeanSiteKeys.iterator();
		TaggedText taggedText = null;
			
		while (iDatabeanSiteKeys.hasNext()) {

			String siteKey = iDatabeanSiteKeys.next();
			List<DataBean> daoDataBeans = daoSiteDataBeans.get(siteKey);
			// A site with exactly one bean goes through the bean constructor, which also handles
			// Fault and DictionaryTextArray. Sites with zero or several beans go through
			// processTaggedTextList, which keeps only Text beans, so a zero-bean site adds
			// nothing.
			if (daoDataBeans.size() == 1) {
				taggedText = new TaggedText(daoDataBeans.get(0),siteKey);
				taggedResults.add(taggedText);
			}
			else
			{
				// processTaggedTextList also sets this container's own tag to the site key, so the
				// outer tag ends as the last multi-bean site visited; single-bean sites leave it
				// untouched.
				taggedResults.addAll(processTaggedTextList(daoSiteDataBeans.get(siteKey),siteKey));
			}
		}
		setTaggedResults(taggedResults);
	}
	
	/**
	 * The three instanceof checks are independent, not chained; a bean matching none of them
	 * leaves every field null.
	 */
	public TaggedText(DataBean dataBean, String siteKey) {
		if (dataBean instanceof Fault) {
			this.setFault(new FaultTO((Fault) dataBean));
		}
		if (dataBean instanceof DictionaryTextArray) {
			DictionaryTextArray dictionary = (DictionaryTextArray) dataBean;
			// A null dictionary map returns early, leaving tag and taggedResults null.
			if (dictionary == null || dictionary.getDictionary() == null)
				return;
			tag = siteKey;
			taggedResults = new ArrayList<TaggedText>();
			Iterator<String> i = dictionary.getDictionary().keySet().iterator();
			while (i.hasNext()) {
				String key = i.next();
				List<String> list = dictionary.getDictionary().get(key);
				// Each dictionary key becomes a child with the key as tag and its strings as
				// textArray; a null or empty list gives a child with no tag.
				taggedResults.add(new TaggedText(key,list));
			}
		}
		if (dataBean instanceof Text) {
			Text textBean = (Text) dataBean;
			// A missing or empty bean tag falls back to the site key.
			if (textBean.getTag() != null && !textBean.getTag().equals(""))
				tag = textBean.getTag();
			else
			    tag = siteKey;
			text = textBean.getText();
			if (textBean.getTextArray() != null) {
				// The bean's array is copied element by element into a new list.
				textArray = new ArrayList<String>();
				for (int i = 0; i < textBean.getTextArray().length; i++) {
					textArray.add(textBean.getTextArray()[i]);
				}
			}
		}
	}
	
	/**
	 * Beans other than Text, including Fault, are skipped. Each child gets the bean's own tag with
	 * no site-key fallback, and only tag and text, not textArray.
	 */
	public List<TaggedText> processTaggedTextList(List<DataBean> daoDataBeans, String siteKey) {
		tag = siteKey;
		List<TaggedText> results = new ArrayList<TaggedText>();
		
		for (DataBean dataBean: daoDataBeans) {
			if (dataBean instanceof Text){
				Text textBean = (Text) dataBean;
				results.add(new TaggedText(textBean.getTag(), textBean.getText()));
			}
		}
		
		
		return results;	
	}
	
	/**
	 * A null siteId leaves tag and text null.
	 */
	public TaggedText(SiteId siteId)
	{
		if (siteId != null)
		{
			tag = siteId.getId();
			text = siteId.getName();
		}
	}

	public TaggedText(String tag, String text)
	{
		this.tag = tag;
		this.text = text;
	}
	
	public TaggedText(String tag)
	{
		this.tag = tag;
	}
	
	/**
	 * A null Integer gives a null tag; otherwise its decimal string, so 42 becomes "42".
	 */
	public TaggedText(Integer tag, String text)
	{
		this.tag = (tag!=null ? tag.toString() : null);
		this.text = text;
	}

	public TaggedText(String tag, List<String> list) {
		// A null or empty list also leaves the tag unset, so the entry is blank.
		if (list == null || list.isEmpty())
			return;
		this.tag = tag;
		this.textArray = list;
	}

	/**
	 * text must not be null; when it reports errors only the fault is filled and tag, text and
	 * textArray stay null.
	 */
	public TaggedText(Text text)
	{		
		if (text.hasErrors()) {
			this.fault = new FaultTO(text.getFault());
		} else {
			tag = text.getTag();
			this.text = text.getText();
			if(text.getTextArray() != null) {
				this.textArray = new ArrayList<String>();
				for(int i=0; i<text.getTextArray().length; i++) {
					this.textArray.add(text.getTextArray()[i]);
				}
			}
		}
	}
	
	public TaggedText(KeyValuePair<String, String> keyValuePair)
	{
		// A null pair leaves tag and text null.
		if (keyValuePair == null)
			return;
		
		tag = keyValuePair.getKey();
		text = keyValuePair.getValue();
	}
	
	public String getTag() {
		return tag;
	}
	
	public void setTag(String value) {
		this.tag = value;
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String value) {
		this.text = value;
	}

	public List<String> getTextArray() {
		return textArray;
	}

	public void setTextArray(List<String> value) {
		this.textArray = value;
	}
	
	public List<TaggedText> getTaggedResults() {
		return taggedResults;
	}

	public void setTaggedResults(List<TaggedText> value) {
		this.taggedResults = value;
	}
}
