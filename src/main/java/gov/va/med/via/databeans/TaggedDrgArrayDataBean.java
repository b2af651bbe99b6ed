/*
 * Pairs a tag string with a list of Drg items. The list passed to the constructor or setter is
 * stored as given, and getItems returns that same list.
 */
package gov.va.med.via.databeans;

import java.util.List;

public class TaggedDrgArrayDataBean extends BaseDataBean
{
	protected String tag;
	protected List<Drg> items;
		
	
	/**
	 * Constructor
	 * 
	 * @param tag the tag of the list
	 * @param items the list of items
	 */
	public TaggedDrgArrayDataBean(String tag, List<Drg> items)
	{
		this.tag = tag;
		this.items = items;
	}
	
	
	public TaggedDrgArrayDataBean()
	{
	}
	

	public List<Drg> getItems()
	{
		return items;
	}


	public void setItems(List<Drg> items)
	{
		this.items = items;
	}

	
	/**
	 * Prints the items and the base-class string but leaves out the tag.
	 */
	@Override
	public String toString()
	{
		return "DrgArray [items=" + items + ", toString()=" + super.toString() + "]";
	}


	public String getTag()
	{
		return tag;
	}


	public void setTag(String tag)
	{
		this.tag = tag;
	}
		
	
}
