package gov.va.med.via.databeans;

/**
 * 
 * PatientAssociate contains information about a Next of Kin that is associated to the patient.
 */
public class PatientAssociate extends Person
{
	/**
	 * Package-private, so subclasses outside this package see these fields only through the
	 * accessors. Name and other personal fields come from Person.
	 */
	String associate;
	String relationshipToPatient;
	String facilityName;
	
	public String getAssociate()
	{
		return associate;
	}
	public void setAssociate(String associate)
	{
		this.associate = associate;
	}
	public String getRelationshipToPatient()
	{
		return relationshipToPatient;
	}
	public void setRelationshipToPatient(String relationshipToPatient)
	{
		this.relationshipToPatient = relationshipToPatient;
	}
	public String getFacilityName()
	{
		return facilityName;
	}
	public void setFacilityName(String facilityName)
	{
		this.facilityName = facilityName;
	}
	
}
