/*
 * Flattens per-site hospital locations into a single tagged array. The map constructor walks every
 * site's beans, turning each HospitalLocation bean into a HospitalLocationTO in one shared list,
 * and stops reading a site at its first Fault. Tag and count reflect the last site read without a
 * fault.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.HospitalLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "TaggedHospitalLocationArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TaggedHospitalLocationArray extends AbstractTaggedArrayTO {
	@XmlElementWrapper(name = "locations")
	@XmlElement(name = "hospitalLocationTO")
	protected List<HospitalLocationTO> locations;
	
	public TaggedHospitalLocationArray()
	{
		
	}

	/**
	 * Reads every site in the map into this one array: the locations of all sites, and their count.
	 * Tag, locations and count are set only for a site whose beans hold no fault.
	 */
	public TaggedHospitalLocationArray(final Map<String, List<DataBean>> daoSiteDataBeans) {
		final Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		// One list serves all sites and is the same object passed to setLocations, so it grows
		// across sites; for example, sites with 2 then 3 locations end with count 5.
		final List<HospitalLocationTO> myLocations = new ArrayList<HospitalLocationTO>();

		for (final String siteKey : databeanSiteKeys) {
			// Reset for each site, whereas a fault stored by setFault stays set for the rest of
			// the loop.
			boolean foundFault = false;
			for (final DataBean dataBean : daoSiteDataBeans.get(siteKey)) {
				if (dataBean instanceof Fault) {
					setFault(new FaultTO((Fault) dataBean));
					foundFault = true;
					break;
				} else {
					myLocations.add(new HospitalLocationTO((HospitalLocation) dataBean));
				}
			}
			if (!foundFault) {
				setLocations(myLocations);
				setCount(myLocations.size());
				// This runs for each fault-free site, so the tag ends as the last such site in
				// key-set order.
				setTag(siteKey);
			}
		}
	}

	public List<HospitalLocationTO> getLocations() {
		return locations;
	}

	public void setLocations(final List<HospitalLocationTO> locations) {
		this.locations = locations;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedHospitalLocationArray [locations=" + locations + ", toString()=" + super.toString() + "]";
	}
}
