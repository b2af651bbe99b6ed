/*
 * Copies a rated disability data bean into a transfer object that JAXB writes as a
 * RatedDisabilityTO element, one string element per field. The copying constructor takes either
 * the bean's fault or all seven of its data fields, never both. The getters and setters then read
 * or replace single values.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.RatedDisability;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Access type NONE means only the XmlElement-annotated fields are marshalled, under the element
 * names given.
 */
@XmlRootElement( 
		name="RatedDisabilityTO"
		)
@XmlAccessorType(XmlAccessType.NONE)
public class RatedDisabilityTO extends AbstractTO 
{
	@XmlElement(name="id")
	protected String id;
	
	@XmlElement(name="name")
	protected String name;
	
	/**
	 * Kept as the string the bean supplies; nothing here parses or range-checks the percentage.
	 */
	@XmlElement(name="percent")
	protected String percent;
	
	@XmlElement(name="serviceConnected")
	protected String serviceConnected;
	
	@XmlElement(name="extremityAffected")
	protected String extremityAffected;
	
	/**
	 * Both effective dates pass through as the bean's strings, with no parsing or format check.
	 */
	@XmlElement(name="originalEffectiveDate")
	protected String originalEffectiveDate;
	
	@XmlElement(name="currentEffectiveDate")
	protected String currentEffectiveDate;

	/**
	 * JAXB needs a no-argument constructor to unmarshal; it leaves every field null.
	 */
	public RatedDisabilityTO() 
	{
	}
	
	/**
	 * A null disability throws a NullPointerException at the fault check. When a fault is present,
	 * every data field stays null, so callers should test the fault before reading values.
	 */
	public RatedDisabilityTO( 
			RatedDisability disability 
			) 
	{
		super();

		// Marshall to TO object
		if ( disability.getFault() != null )
		{
			setFault( new FaultTO( disability.getFault() ) );
		}
		else 
		{
			this.id = disability.getId();
			this.name = disability.getName();
			this.percent = disability.getPercent();
			this.serviceConnected = disability.getServiceConnected();
			this.extremityAffected = disability.getExtremityAffected();
			this.originalEffectiveDate = disability.getOriginalEffectiveDate();
			this.currentEffectiveDate = disability.getCurrentEffectiveDate();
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

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public String getServiceConnected() {
		return serviceConnected;
	}

	public void setServiceConnected(String serviceConnected) {
		this.serviceConnected = serviceConnected;
	}

	public String getExtremityAffected() {
		return extremityAffected;
	}

	public void setExtremityAffected(String extremityAffected) {
		this.extremityAffected = extremityAffected;
	}

	public String getOriginalEffectiveDate() {
		return originalEffectiveDate;
	}

	public void setOriginalEffectiveDate(String originalEffectiveDate) {
		this.originalEffectiveDate = originalEffectiveDate;
	}

	public String getCurrentEffectiveDate() {
		return currentEffectiveDate;
	}

	public void setCurrentEffectiveDate(String currentEffectiveDate) {
		this.currentEffectiveDate = currentEffectiveDate;
	}	

	@Override
	public String toString() {
		return "RatedDisabilityTO [id=" + id + ", name=" + name + ", percent="
				+ percent + ", serviceConnected=" + serviceConnected
				+ ", extremityAffected=" + extremityAffected
				+ ", originalEffectiveDate=" + originalEffectiveDate
				+ ", currentEffectiveDate=" + currentEffectiveDate
				+ ", toString()=" + super.toString() + "]";
	}	
}
