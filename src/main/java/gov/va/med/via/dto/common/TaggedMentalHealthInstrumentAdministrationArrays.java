/*
 * Builds the per-site container for mental health instrument administrations. For each map key it
 * creates a TaggedMentalHealthInstrumentAdministrationArray tagged with that key and keeps them in
 * map iteration order. It then sets count to the number of sites.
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

@XmlRootElement(name="TaggedMentalHealthInstrumentAdministrationArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedMentalHealthInstrumentAdministrationArrays extends AbstractArrayTO
{
	/**
	 * Access type NONE binds only annotated members declared here, so this list appears as an
	 * arrays element holding one taggedMentalHealthInstrumentAdministrationArray per site.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedMentalHealthInstrumentAdministrationArray")
	protected List<TaggedMentalHealthInstrumentAdministrationArray> arrays;

	public TaggedMentalHealthInstrumentAdministrationArrays() {
		super();
	}
	
	public TaggedMentalHealthInstrumentAdministrationArrays(Map<String, List<DataBean>> daoSiteDataBeans)
	{
		List<TaggedMentalHealthInstrumentAdministrationArray> taggedMentalInsAdminArrayList = new ArrayList<TaggedMentalHealthInstrumentAdministrationArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (Iterator<String> it = databeanSiteKeys.iterator(); it.hasNext();) 
		{
			String siteKey = it.next();
			// A null list for a key throws here, since the per-site constructor iterates it
			// directly; a faulted site still adds an entry.
			taggedMentalInsAdminArrayList.add(new TaggedMentalHealthInstrumentAdministrationArray(daoSiteDataBeans.get(siteKey), siteKey));
		}
		
		this.setArrays(taggedMentalInsAdminArrayList);
		// Example: four site keys give count 4, even if one site returned only a Fault.
		this.setCount(taggedMentalInsAdminArrayList.size());
	}

	/**
	 * @return the arrays
	 */
	public List<TaggedMentalHealthInstrumentAdministrationArray> getArrays() {
		return arrays;
	}

	/**
	 * @param arrays the arrays to set
	 */
	public void setArrays(List<TaggedMentalHealthInstrumentAdministrationArray> arrays) {
		this.arrays = arrays;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedMentalHealthInstrumentAdministrationArrays [arrays=" + arrays
				+ ", toString()=" + super.toString() + "]";
	}
	
}
