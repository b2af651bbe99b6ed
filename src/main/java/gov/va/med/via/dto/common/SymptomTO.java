/*
 * Builds a JAXB-bound transport copy of a symptom data bean. Plain values are copied directly, and
 * the type, observer and facility beans are each wrapped in their transport types only when they
 * are non-null. Unlike the pathology report, this constructor does no fault check. The national
 * flag is held as a nullable Boolean, so it can be absent from the XML while the accessor still
 * reports a plain boolean.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Symptom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SymptomTO")
@XmlAccessorType(XmlAccessType.NONE)
public class SymptomTO extends AbstractTO {
	@XmlElement(name = "id")
	protected String id;

	@XmlElement(name = "name")
	protected String name;

	/**
	 * The flag is boxed so that an unset value stays null and is left out of the XML.
	 */
	@XmlElement(name = "isNational")
	protected Boolean isNational;

	@XmlElement(name = "vuid")
	protected String vuid;

	@XmlElement(name = "type")
	protected ObservationTypeTO type;

	@XmlElement(name = "observer")
	protected AuthorTO observer;

	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "facility")
	protected TaggedText facility;

  public SymptomTO() {
  }

  /**
   * The symptom must not be null. The national flag is read from the bean's field directly rather
   * than through an accessor.
   */
  public SymptomTO(Symptom symptom) {
    this.id = symptom.getId();
    this.name = symptom.getName();
    this.isNational = symptom.isNational;
    this.vuid = symptom.getVuid();
    this.timestamp = symptom.getTimestamp();

    if(symptom.getType() != null) {
      this.type = new ObservationTypeTO(symptom.getType());
    }

    if(symptom.getObserver() != null) {
      this.observer = new AuthorTO(symptom.getObserver());
    }

    if(symptom.getFacility() != null) {
      // The facility bean is passed whole to a TaggedText constructor here, rather than being
      // split into id and name as the pathology report does.
      this.facility = new TaggedText(symptom.getFacility());
    }
  }

  public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Treats null as false: a symptom built with no flag reports false here, although the field
	 * itself stays null.
	 */
	public boolean isNational() {
		return Boolean.TRUE.equals(isNational);
	}

	/**
	 * Autoboxes the primitive, so after this call the field is never null.
	 */
	public void setNational(final boolean isNational) {
		this.isNational = isNational;
	}

	public String getVuid() {
		return vuid;
	}

	public void setVuid(final String vuid) {
		this.vuid = vuid;
	}

	public ObservationTypeTO getType() {
		return type;
	}

	public void setType(final ObservationTypeTO type) {
		this.type = type;
	}

	public AuthorTO getObserver() {
		return observer;
	}

	public void setObserver(final AuthorTO observer) {
		this.observer = observer;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(final String timestamp) {
		this.timestamp = timestamp;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(final TaggedText facility) {
		this.facility = facility;
	}

	@Override
	public String toString() {
		return "SymptomTO [id=" + id + ", name=" + name + ", isNational=" + isNational + ", vuid=" + vuid + ", type=" + type + ", observer="
				+ observer + ", timestamp=" + timestamp + ", facility=" + facility + ", toString()=" + super.toString() + "]";
	}

}
