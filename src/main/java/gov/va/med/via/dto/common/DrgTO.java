/*
 * Carries a diagnosis related group to the web client as XML. Because the access type is NONE,
 * only the two annotated fields become elements. JAXB uses the no-argument constructor when
 * reading, and the Drg constructor fills the object for a reply.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Drg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A diagnosis related group: its id and description.
 */
@XmlRootElement(name = "DrgTO")
@XmlAccessorType(XmlAccessType.NONE)
public class DrgTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "description")
	protected String description;

	public DrgTO() {
	}

	/**
	 * Copies id and description; the drg must not be null.
	 */
	public DrgTO(Drg drg) {
		this.id = drg.getId();
		this.description = drg.getDescription();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "DrgTO [id=" + id + ", description=" + description + ", toString()=" + super.toString() + "]";
	}
}
