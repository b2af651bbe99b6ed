/*
 * Carries one text value or a fault, built from a Text bean, a generic bean, or a map of per-site
 * bean lists.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Text;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TextTO")
@XmlAccessorType(XmlAccessType.NONE)
public class TextTO extends AbstractTO
{

	@XmlElement(name = "text")
	protected String text;

	public TextTO()
	{
		
	}

	/**
	 * Each site must return exactly one bean. A site with any other count stops the scan and keeps
	 * whatever earlier sites set. With several valid sites, text ends as the last site's value in
	 * iteration order. Fault beans set the fault, and every other bean must be a Text.
	 */
	public TextTO(Map<String,List<DataBean>> daoSiteDataBeans)
	{
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		Iterator<String> siteIter = databeanSiteKeys.iterator();

		// each site is expected to return exactly one bean
		while (siteIter.hasNext())
		{
			String siteKey = siteIter.next();
			if((daoSiteDataBeans.get(siteKey).size() != 1))
			{
				return;
			}
			
			for(DataBean dataBean: daoSiteDataBeans.get(siteKey))
			{
				if(dataBean instanceof Fault)
				{
					this.setFault(new FaultTO((Fault) dataBean));
					break;
				}
				else
				{
					Text textBean = (Text) dataBean;
					this.text = textBean.getText();
				}
			}
		}
	}

	/**
	 * The bean's own error flag decides the outcome rather than its type, and exactly one of fault
	 * or text is set.
	 */
	public TextTO(Text text)
	{
		if(text.hasErrors())
		{
			this.fault = new FaultTO(text.getFault());
		}
		else
		{
			this.text = text.getText();
		}
	}

	/**
	 * @param text
	 * This constructor should not have the XML annotations
	 */
	public TextTO(DataBean text)
	{
		// The runtime type decides the outcome. A Fault becomes the fault; anything else is cast
		// to Text and throws ClassCastException if it is not one.
		if(text instanceof Fault)
		{
			this.fault = new FaultTO((Fault) text);
		}
		else
		{
			Text textDatabean = (Text) text;
			this.text = textDatabean.getText();
		}
	}

	public String getText()
	{
		return text;
	}
	public void setText(String text)
	{
		this.text = text;
	}

	@Override
	public String toString()
	{
		return "TextTO [text=" + text + ", toString()=" + super.toString() + "]";
	}

	
}
