/*
 * Converts one site's allergy data beans into a tagged transport list whose XML wraps each entry
 * in an allergies element. The site code becomes the tag, and a fault bean ends the conversion.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Allergy;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedAllergyArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedAllergyArray extends AbstractTaggedArrayTO {

	@XmlElementWrapper(name = "allergies")
	@XmlElement(name = "allergyTO")
	protected List<AllergyTO> allergies;

	public TaggedAllergyArray() {
	}

	/**
	 * Converts a list of Allergy data beans into a tagged array for transport. A fault returned by the site
	 * is stored on the array and stops the conversion.
	 */
	public TaggedAllergyArray(final List<DataBean> databeans, final String siteCode) {
		setTag(siteCode);

		// The list is assigned before the loop, so it is never null after this constructor. On a
		// fault it keeps the allergies converted before that point; for example, [allergy, fault,
		// allergy] leaves one entry, but count is not set.
		allergies = new ArrayList<AllergyTO>();
		boolean foundFault = false;
		// Each non-fault bean must be an Allergy, or the cast throws ClassCastException. An empty
		// list gives an empty array with a count of 0.
		for (DataBean dataBean : databeans) {
			if (dataBean instanceof Fault) {
				setFault(new FaultTO((Fault) dataBean));
				foundFault = true;
				break;
			}
			else {
				allergies.add(new AllergyTO((Allergy) dataBean));
			}
		}

		if (!foundFault) {
			setCount(allergies.size());
		}
	}

	public List<AllergyTO> getAllergies() {
		return allergies;
	}

	public void setAllergies(final List<AllergyTO> allergies) {
		this.allergies = allergies;
	}

	@Override
	public String toString() {
		return "TaggedAllergyArray [allergies=" + allergies + ", toString()=" + super.toString() + "]";
	}

}
