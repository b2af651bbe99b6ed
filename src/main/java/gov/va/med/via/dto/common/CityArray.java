package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The cities of a state (StateTO.cities). No call in this program fills it, so it carries only
 * the count and fault of its parent.
 */
@XmlRootElement(name = "CityArray")
@XmlAccessorType(XmlAccessType.NONE)
public class CityArray extends AbstractArrayTO {

	public CityArray() {
	}
}
