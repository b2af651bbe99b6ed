/*
 * Flattens one VitalSignSet bean into XML-ready fields: timestamp, facility, units, qualifiers and
 * a list of VitalSignTO. The converting constructor copies each scalar, then walks the bean's
 * vital signs map, so list order follows that map's iteration order.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.VitalSign;
import gov.va.med.via.databeans.VitalSignSet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "VitalSignSetTO")
@XmlAccessorType(XmlAccessType.NONE)
public class VitalSignSetTO extends AbstractTO
{
	
	@XmlElement(name = "timestamp")
	protected String timestamp;

	@XmlElement(name = "facility")
	protected TaggedText facility;

	/**
	 * Initialised at declaration so the converting constructor can append without a null check,
	 * and the no-arg constructor yields an empty list rather than null.
	 */
	@XmlElementWrapper(name = "vitalSigns")
	@XmlElement(name = "vitalSignTO")
	protected List<VitalSignTO> vitalSigns = new ArrayList<VitalSignTO>();

	@XmlElement(name = "units")
	protected String units;

	@XmlElement(name = "qualifiers")
	protected String qualifiers;

	public VitalSignSetTO()
	{
		
	}

	/**
	 * The bean and its vital signs map must be non-null, and the facility value is wrapped in a
	 * new TaggedText. Example: a set holding three vital signs yields three VitalSignTO entries.
	 */
	public VitalSignSetTO(VitalSignSet vitalSignSet)
	{
		this.timestamp = vitalSignSet.getTimestamp();
		this.facility = new TaggedText(vitalSignSet.getFacility());
		this.units = vitalSignSet.getUnits();
		this.qualifiers = vitalSignSet.getQualifiers();
		
		for(VitalSign vitalSign:vitalSignSet.getVitalSigns().values())
		{
			this.vitalSigns.add(new VitalSignTO(vitalSign));
		}
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public TaggedText getFacility()
	{
		return facility;
	}

	public void setFacility(TaggedText facility)
	{
		this.facility = facility;
	}

	public List<VitalSignTO> getVitalSigns()
	{
		return vitalSigns;
	}

	/**
	 * Replaces the eagerly created list, so passing null removes the empty default.
	 */
	public void setVitalSigns(List<VitalSignTO> vitalSigns)
	{
		this.vitalSigns = vitalSigns;
	}

	public String getUnits()
	{
		return units;
	}

	public void setUnits(String units)
	{
		this.units = units;
	}

	public String getQualifiers()
	{
		return qualifiers;
	}

	public void setQualifiers(String qualifiers)
	{
		this.qualifiers = qualifiers;
	}

	@Override
	public String toString()
	{
		return "VitalSignSetTO [timestamp=" + timestamp + ", facility=" + facility + ", vitalSigns=" + vitalSigns + ", units=" + units + ", qualifiers="
				+ qualifiers + ", toString()=" + super.toString() + "]";
	}

	
}
