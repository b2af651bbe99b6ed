/*
 * Copies an order type bean into an XML element with three string fields. The constructor takes
 * the values as they are, with no checks. The no-argument constructor and the setters serve JAXB
 * when reading, and only the annotated fields are bound.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.OrderType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The display group of an order: its id, name and abbreviation.
 */
@XmlRootElement(name = "OrderTypeTO")
@XmlAccessorType(XmlAccessType.NONE)
public class OrderTypeTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "abbreviation")
	protected String abbreviation;

	public OrderTypeTO() {
	}

	/**
	 * Copies id, name and abbreviation; the type must not be null.
	 */
	public OrderTypeTO(OrderType type) {
		// All three values are copied unchanged. An empty abbreviation from the bean is passed on
		// as is, and a null one is left out of the XML.
		this.id = type.getId();
		this.name = type.getName();
		this.abbreviation = type.getAbbreviation();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	@Override
	public String toString() {
		return "OrderTypeTO [id=" + id + ", name=" + name + ", abbreviation=" + abbreviation
				+ ", toString()=" + super.toString() + "]";
	}
}
