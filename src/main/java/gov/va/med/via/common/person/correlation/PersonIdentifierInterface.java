package gov.va.med.via.common.person.correlation;

/**
 * Person identifiers are qualified by their authority and assigning facility.
 */
public interface PersonIdentifierInterface {

    /**
     * An identity only has meaning together with its assigning facility and authority.
     */
    public String getIdentity();
    public void setIdentity(String theIdentity);
    public String getAssigningFacility();
    public void setAssigningFacility(String theAssigningFacility);
    public String getAssigningAuthority();
    public void setAssigningAuthority(String theAssigningAuthority);

}
