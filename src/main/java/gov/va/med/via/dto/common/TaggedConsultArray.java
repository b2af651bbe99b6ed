package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Consult;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebResult;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedConsultArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedConsultArray extends AbstractTaggedArrayTO
{
	/**
	 * Bound to XML as consults wrapping one consultTO element per item.
	 */
	@XmlElementWrapper(name = "consults")
	@XmlElement(name = "consultTO")
	protected List<ConsultTO> consults;

	/**
	 * Default constructor.
	 */
	public TaggedConsultArray()
	{
	}
	
	/**
	 * Constructor for an array of Consult beans. The site id of the first bean
	 * is used as the tag; a null or empty array leaves the object empty.
	 * 
	 * @param consultBeans Array of Consult DataBeans.
	 */
	public TaggedConsultArray(final Consult[] consultBeans)
	{
		// Null or empty input returns early, so consults stays null and tag and count keep their
		// defaults.
		if (consultBeans == null || consultBeans.length == 0)
		{
			return;
		}
		consults = new ArrayList<ConsultTO>();
		for (int i = 0; i < consultBeans.length; i++)
		{
			consults.add(new ConsultTO(consultBeans[i]));
		}

		// Count and tag are set only after every bean has been converted; the tag comes from the
		// first bean alone.
		count = consultBeans.length;
		tag = consultBeans[0].getSiteId();
	}
	
	/**
	 * Constructor for beans returned from site-specific typed DAO calls.
	 *
	 * @param databeans
	 *            List of returned beans.
	 * @param siteCode
	 *            The site the beans were returned from. Used to tag the result array.
	 */
	public TaggedConsultArray(final List<DataBean> databeans, final String siteCode)
	{
		setTag(siteCode); // tag this array with the site code

		final List<ConsultTO> consultsList = new ArrayList<ConsultTO>();

		boolean foundFault = false;
		// Every non-Fault bean must be a Consult, or the cast throws ClassCastException.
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
				consultsList.add(new ConsultTO((Consult) dataBean));
			}
		}
		// After a fault, consults stays null and count is not set, so a faulted array carries no
		// partial results.
		if (!foundFault)
		{
			this.setConsults(consultsList);
			setCount(consultsList.size());
		}
	}

	@WebResult(name = "ConsultTO")
	public List<ConsultTO> getConsults()
	{
		return consults;
	}

	public void setConsults(final List<ConsultTO> consults)
	{
		this.consults = consults;
	}
}
