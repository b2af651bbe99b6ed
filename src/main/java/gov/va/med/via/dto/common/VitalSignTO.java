/*
 * Carries one vital sign reading across the XML boundary. The second constructor converts a
 * VitalSign databean into this shape, wrapping each nested part in its own transfer type, and JAXB
 * then marshals the annotated fields as child elements of a VitalSignTO root. The getters and
 * setters expose the same fields, so a caller can also build or adjust an instance by hand after
 * the no-argument constructor.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.VitalSign;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="VitalSignTO")

@XmlAccessorType(XmlAccessType.NONE)
public class VitalSignTO 
	extends AbstractTO 
{
	@XmlElement(name="type")
	protected ObservationTypeTO type;
	
	@XmlElement(name="value1")
	protected String value1;
	
	@XmlElement(name="value2")
	protected String value2;
	
	@XmlElement(name="observer")
	protected AuthorTO observer;
	
	@XmlElement(name="recorder")
	protected AuthorTO recorder;
	
	@XmlElement(name="timestamp")
	protected String timestamp;
	
	@XmlElement(name="facility")
	protected TaggedText facility;
	
	@XmlElement(name="location")
	protected HospitalLocationTO location;
	
	@XmlElement(name="comment")
	protected String comment;

	@XmlElement(name="units")
	protected String units;
	
	@XmlElement(name="qualifiers")
	protected String qualifiers;
	
	/**
	 * JAXB needs this no-argument constructor to create the object before it fills fields during
	 * unmarshalling; until then every field here is null.
	 */
	public VitalSignTO () 
	{
		super();
		
	}
	
	/**
	 * vitalSignData must not be null, because its getters are called without a check. Each nested
	 * part is wrapped only when present, so a reading without a recorder, for example, leaves
	 * recorder null and JAXB omits that element. The plain strings are assigned as they come, null
	 * included.
	 */
	public VitalSignTO (VitalSign vitalSignData)
	{
		super();
		
		if (vitalSignData.getType() != null)
		{
			type = new ObservationTypeTO (vitalSignData.getType());
		}
		
		value1 = vitalSignData.getValue1();
		value2 = vitalSignData.getValue2();
		
		if (vitalSignData.getObserver() != null)
		{
			observer = new AuthorTO (vitalSignData.getObserver());
		}
		
		if (vitalSignData.getRecorder() != null)
		{
			recorder = new AuthorTO (vitalSignData.getRecorder());
		}
		
		timestamp = vitalSignData.getTimestamp();
		
		if (vitalSignData.getFacility() != null)
		{
			facility = new TaggedText (vitalSignData.getFacility());
		}
		
		if (vitalSignData.getLocation() != null)
		{
			location = new HospitalLocationTO (vitalSignData.getLocation());
		}
		
		comment = vitalSignData.getComment();
		
		units = vitalSignData.getUnits();
		qualifiers = vitalSignData.getQualifiers();		
	}

	public ObservationTypeTO getType() {
		return type;
	}

	public void setType(ObservationTypeTO type) {
		this.type = type;
	}

	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	public AuthorTO getObserver() {
		return observer;
	}

	public void setObserver(AuthorTO observer) {
		this.observer = observer;
	}

	public AuthorTO getRecorder() {
		return recorder;
	}

	public void setRecorder(AuthorTO recorder) {
		this.recorder = recorder;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public HospitalLocationTO getLocation() {
		return location;
	}

	public void setLocation(HospitalLocationTO location) {
		this.location = location;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}
	
	public String getQualifiers() {
		return qualifiers;
	}

	public void setQualifiers(String qualifiers) {
		this.qualifiers = qualifiers;
	}

	/**
	 * Nested transfer objects appear through their own toString, and the text from AbstractTO's
	 * toString is appended at the end.
	 */
	@Override
	public String toString() {
		return "VitalSignTO [type=" + type + ", value1=" + value1
				+ ", value2=" + value2 + ", observer=" + observer
				+ ", recorder=" + recorder + ", timestamp=" + timestamp
				+ ", facility=" + facility + ", location=" + location
				+ ", comment=" + comment + ", units=" + units
				+ ", qualifiers=" + qualifiers + ", toString()="
				+ super.toString() + "]";
	}		
}
