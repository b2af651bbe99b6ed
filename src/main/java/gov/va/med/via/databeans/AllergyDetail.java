package gov.va.med.via.databeans;

public class AllergyDetail extends Allergy {
    /**
     * Allergy has a private field with the same name. It is never set for this type, because both
     * accessors are overridden to use this field instead.
     */
    private String allergyType;
    private String observedOrHistorical;
    /**
     * Verification is held as free text, not a boolean, and no format is enforced.
     */
    private String verified;
    private String verifiedBy;

    /**
     * @return the allergyType
     */
    @Override
    public String getAllergyType() {
        return allergyType;
    }

    /**
     * @param newAllergyType the allergyType to set
     */
    @Override
    public void setAllergyType(String newAllergyType) {
        this.allergyType = newAllergyType;
    }

    /**
     * @return the observedOrHistorical
     */
    public String getObservedOrHistorical() {
        return observedOrHistorical;
    }

    /**
     * @param newObservedOrHistorical the observedOrHistorical to set
     */
    public void setObservedOrHistorical(String newObservedOrHistorical) {
        this.observedOrHistorical = newObservedOrHistorical;
    }

    /**
     * @return the verified
     */
    public String getVerified() {
        return verified;
    }

    /**
     * @param newVerified the verified to set
     */
    public void setVerified(String newVerified) {
        this.verified = newVerified;
    }

    /**
     * @return the verifiedBy
     */
    public String getVerifiedBy() {
        return verifiedBy;
    }

    /**
     * @param newVerifiedBy the verifiedBy to set
     */
    public void setVerifiedBy(String newVerifiedBy) {
        this.verifiedBy = newVerifiedBy;
    }

}
