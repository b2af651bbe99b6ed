package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Drg;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.TaggedDrgArrayDataBean;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

public class TaggedDrgArray extends AbstractTaggedArrayTO
{
	@XmlElementWrapper(name = "items")
	@XmlElement(name = "drgTO")
	protected List<DrgTO> items;
	
	/**
	 * Copies id and description from each Drg. The tag comes from the bean, count is not set, and
	 * a null item list throws NullPointerException.
	 */
	public TaggedDrgArray(final TaggedDrgArrayDataBean bean)
	{
		this.tag = bean.getTag();
		// Sized to the bean's item count, since exactly one DrgTO is added per Drg.
		this.items = new ArrayList<DrgTO>(bean.getItems().size());
		
		for (final Drg drg : bean.getItems())
		{
			final DrgTO drgTO = new DrgTO();
			drgTO.setId(drg.getId());
			drgTO.setDescription(drg.getDescription());
			this.items.add(drgTO);
		}
	}
	
	/**
	 * Default constructor.
	 */
	public TaggedDrgArray()
	{
	}

	/**
	 * Constructor for beans returned from site-specific typed DAO calls.
	 *
	 * @param databeans
	 *            List of returned beans.
	 * @param siteCode
	 *            The site the beans were returned from. Used to tag the result array.
	 */
	public TaggedDrgArray(final List<DataBean> databeans, final String siteCode)
	{
		setTag(siteCode); // tag this array with the site code

		List<DrgTO> myItems = new ArrayList<DrgTO>();
		
		boolean foundFault = false;
		for (final DataBean dataBean : databeans)
		{
			if (dataBean instanceof Fault)
			{
				// If we encounter a fault, set the fault in the array and break.
				setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			else
			{
				// Each non-Fault bean must be a TaggedDrgArrayDataBean, or the cast throws
				// ClassCastException; its items are converted with the DrgTO(Drg) constructor.
				final TaggedDrgArrayDataBean taggedDrgArrayDataBean = (TaggedDrgArrayDataBean) dataBean;
				 
				myItems = new ArrayList<DrgTO>(taggedDrgArrayDataBean.getItems().size());
				
				for (final Drg drg : taggedDrgArrayDataBean.getItems())
				{
					myItems.add(new DrgTO(drg));
				}
			}
		}
		// After a fault, items stays null and count is not set.
		if (!foundFault)
		{
			setItems(myItems);
			setCount(myItems.size());
		}
	}
	
	public List<DrgTO> getItems()
	{
		return items;
	}

	public void setItems(final List<DrgTO> items)
	{
		this.items = items;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedDrgArray [items=" + items
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
