/*
 * Holds a list of regions for XML transfer, written as one regions wrapper element with one
 * regionTO child per entry, so two regions become two regionTO children inside one regions
 * element.
 */
package gov.va.med.via.dto.common;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
		name="RegionArray"
		)
@XmlAccessorType(XmlAccessType.NONE)
public class RegionArray extends AbstractArrayTO
{
	@XmlElementWrapper(
			name="regions"
			)	
	@XmlElement(
			name="regionTO"
			)
	protected List<RegionTO> regions;
	
	public RegionArray()
	{
	}

	public List<RegionTO> getRegions() {
		return regions;
	}

	/**
	 * Stores the list reference as given; the inherited count is left unchanged.
	 */
	public void setRegions(List<RegionTO> regions) {
		this.regions = regions;
	}

	@Override
	public String toString() {
		return "RegionArray [regions=" + regions + ", toString()="
				+ super.toString() + "]";
	}	
}
