/*
 * Copies an Author bean's id, name and signature into a JAXB transfer object bound by the three
 * annotated fields.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Author;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The author, signer or observer of a record: id (DUZ), name and signature.
 */
@XmlRootElement(name = "AuthorTO")
@XmlAccessorType(XmlAccessType.NONE)
public class AuthorTO extends AbstractTO {

	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "signature")
	protected String signature;

	/**
	 * Used by JAXB when reading XML.
	 */
	public AuthorTO() {
	}

	/**
	 * Copies id, name and signature; a null author gives an empty AuthorTO.
	 */
	public AuthorTO(Author author) {
		// Unlike AdtTO and AppointmentTO, this constructor accepts null and reads no fault, so a
		// null author gives a result with every field null, fault included.
		if (author != null) {
			this.id = author.getId();
			this.name = author.getName();
			this.signature = author.getSignature();
		}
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

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		// Ends with AbstractTO's text, which prints the fault even though the constructor never
		// sets it.
		return "AuthorTO [id=" + id + ", name=" + name + ", signature=" + signature + ", toString()="
				+ super.toString() + "]";
	}
}
