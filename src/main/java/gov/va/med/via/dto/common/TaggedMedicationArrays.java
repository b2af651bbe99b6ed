/*
 * Collects one TaggedMedicationArray per site key of the map, each tagged with its key, and stores
 * them with a count of sites. Its supertype is AbstractTaggedArrayTO, yet the map constructor sets
 * no tag on the container itself.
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

@XmlRootElement(name="TaggedMedicationArrays")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedMedicationArrays  extends AbstractTaggedArrayTO
{
	/**
	 * Only this annotated list is bound here; it is written under an arrays element with one
	 * taggedMedicationArray per site.
	 */
	@XmlElementWrapper(name="arrays")
	@XmlElement(name="taggedMedicationArray")
	protected List<TaggedMedicationArray> medicationArrays;
	/**
	 * @return the medicationArrays
	 */
	public List<TaggedMedicationArray> getMedicationArrays() {
		return medicationArrays;
	}
	public TaggedMedicationArrays() {
	}
	
	public TaggedMedicationArrays(Map<String, List<DataBean>> daoSiteDataBeans)
	{
		List<TaggedMedicationArray> taggedMedicationArrayList = new ArrayList<TaggedMedicationArray>();
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for (Iterator<String> it = databeanSiteKeys.iterator(); it.hasNext();) 
		{
			String siteKey = it.next();
			// A site whose list holds a Fault still yields an entry, carrying the fault and no
			// meds.
			TaggedMedicationArray array = new TaggedMedicationArray(daoSiteDataBeans.get(siteKey), siteKey);
			taggedMedicationArrayList.add(array);
		}
		
		this.setMedicationArrays(taggedMedicationArrayList);
		// Example: two site keys give count 2.
		this.setCount(taggedMedicationArrayList.size());
	}
	/**
	 * @param medicationArrays the medicationArrays to set
	 */
	public void setMedicationArrays(List<TaggedMedicationArray> medicationArrays) {
		this.medicationArrays = medicationArrays;
	}
	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedMedicationArrays [medicationArrays=" + medicationArrays
				+ ", toString()=" + super.toString() + "]";
	}
}
