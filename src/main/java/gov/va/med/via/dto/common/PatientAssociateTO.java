/*
 * Turns a databean PatientAssociate into an XML element named PatientAssociateTO, adding
 * association, relationship and facility fields on top of what PersonTO carries. The converting
 * constructor first lets PersonTO copy from the same object. It then either records the source's
 * fault or copies the three fields, never both.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.PatientAssociate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="PatientAssociateTO")
@XmlAccessorType(XmlAccessType.NONE)
public class PatientAssociateTO extends PersonTO {
	
	@XmlElement(name = "association")
	protected String association;
	
	@XmlElement(name = "relationshipToPatient")
	protected String relationshipToPatient;
	
	@XmlElement(name = "facilityName")
	protected String facilityName;
	
	public PatientAssociateTO() {
		
	}
	
	/**
	 * A null associate is not handled here; associate.getFault() would throw NullPointerException
	 * if reached.
	 */
	public PatientAssociateTO(PatientAssociate associate) {
		super(associate);
		// When the source carries a fault, the three association fields stay null, so the result
		// reports only the error.
		if (associate.getFault() != null) {
			setFault(new FaultTO(associate.getFault()));
		} else {
			this.association = associate.getAssociate();
			this.relationshipToPatient = associate.getRelationshipToPatient();
			this.facilityName = associate.getFacilityName();
		}
	}

	public String getAssociation() {
		return association;
	}

	public void setAssociation(String association) {
		this.association = association;
	}

	public String getRelationshipToPatient() {
		return relationshipToPatient;
	}

	public void setRelationshipToPatient(String relationshipToPatient) {
		this.relationshipToPatient = relationshipToPatient;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	@Override
	public String toString() {
		return "PatientAssociateTO [association=" + association
				+ ", relationshipToPatient=" + relationshipToPatient
				+ ", facilityName=" + facilityName + ", toString()="
				+ super.toString() + "]";
	}
	
}
