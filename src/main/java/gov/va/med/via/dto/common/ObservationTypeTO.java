package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.ObservationType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The kind of an observation: id, category (such as "Vital Sign") and name (such as "Pulse").
 */
@XmlRootElement(name = "ObservationTypeTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ObservationTypeTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "category")
	protected String category;

	@XmlElement(name = "name")
	protected String name;

	public ObservationTypeTO() {
	}

	/**
	 * Copies id, category and name; the type must not be null.
	 */
	public ObservationTypeTO(ObservationType type) {
		this.id = type.getId();
		this.category = type.getCategory();
		this.name = type.getName();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "ObservationTypeTO [id=" + id + ", category=" + category + ", name=" + name
				+ ", toString()=" + super.toString() + "]";
	}
}
