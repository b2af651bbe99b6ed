/*
 * Wraps appointment beans from several sites into a list of per-site tagged arrays, one array per
 * map key, with count holding the number of sites.
 */
package gov.va.med.via.dto.common;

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

@XmlRootElement(name = "TaggedAppointmentArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedAppointmentArrays extends AbstractArrayTO {

	/**
	 * In the XML, each per-site array is nested as a taggedAppointmentArray element inside an
	 * arrays wrapper.
	 */
	@XmlElementWrapper(name = "arrays")
	@XmlElement(name = "taggedAppointmentArray")
	protected List<TaggedAppointmentArray> arrays;

	public TaggedAppointmentArrays() {
	}

	/**
	 * The map must not be null. Each site's list goes to the single-site constructor, which
	 * handles faults, so one failed site does not stop the others; for example, sites A and B
	 * where B faulted give two arrays and a count of 2, with B carrying the fault.
	 */
	public TaggedAppointmentArrays(final Map<String, List<DataBean>> daoSiteDataBeans) {
		List<TaggedAppointmentArray> taggedAppointmentArrayList = new ArrayList<TaggedAppointmentArray>();
		/* Get set of keys - sites */
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (String siteKey : databeanSiteKeys) {
			taggedAppointmentArrayList.add(new TaggedAppointmentArray(daoSiteDataBeans.get(siteKey), siteKey));
		}

		setArrays(taggedAppointmentArrayList);
		setCount(taggedAppointmentArrayList.size());
	}

	public List<TaggedAppointmentArray> getArrays() {
		return arrays;
	}

	public void setArrays(final List<TaggedAppointmentArray> arrays) {
		this.arrays = arrays;
	}

	@Override
	public String toString() {
		return "TaggedAppointmentArrays [arrays=" + arrays + ", toString()=" + super.toString() + "]";
	}
}
