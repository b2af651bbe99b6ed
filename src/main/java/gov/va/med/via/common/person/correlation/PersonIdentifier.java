/*
 * Holds one person identifier as three public strings: identity, assigning facility and assigning
 * authority. They can be set directly or through the setters. equals and hashCode give it value
 * semantics over all three fields, so two separately built identifiers with the same values
 * compare equal and collapse to one entry in a hash set or map key.
 */
package gov.va.med.via.common.person.correlation;

/**
 * Simple identifier tied to an assigning authority.
 */
public class PersonIdentifier implements PersonIdentifierInterface {
    public String identity;
    public String assigningFacility;
    public String assigningAuthority;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String theIdentity) {
        this.identity = theIdentity;
    }

    public String getAssigningFacility() {
        return assigningFacility;
    }

    public void setAssigningFacility(String theAssigningFacility) {
        this.assigningFacility = theAssigningFacility;
    }

    public String getAssigningAuthority() {
        return assigningAuthority;
    }

    public void setAssigningAuthority(String theAssigningAuthority) {
        this.assigningAuthority = theAssigningAuthority;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof PersonIdentifier) {
            PersonIdentifier pi = (PersonIdentifier) obj;
            
            return (this.assigningAuthority == null ? pi.assigningAuthority == null : this.assigningAuthority.equals(pi.assigningAuthority)) &&
                    (this.assigningFacility == null ? pi.assigningFacility == null : this.assigningFacility.equals(pi.assigningFacility)) &&
                    (this.identity == null ? pi.identity == null : this.identity.equals(pi.identity));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Concatenates the three fields, with a null field contributing the text "null". Objects
        // that equals accepts therefore build the same string and get the same hash.
        return (assigningAuthority + assigningFacility + identity).hashCode();
    }
}
