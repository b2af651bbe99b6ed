package gov.va.med.via.databeans;

import gov.va.med.via.databeans.snomed.SnoMedConcept;

import java.util.ArrayList;
import java.util.List;

/**
 * Allergy databean
 *
 */
public class Allergy extends Observation {
    
    private String allergyName;
    /**
     * getComment and setComment override the parent's and use only this field, so the parent's
     * implementation is not reached through an Allergy.
     */
    private String comment;
    private String allergyId;
    private String severity;
    private String allergyType;
    private SnoMedConcept snoMedAllergen;
    private SnoMedConcept snoMedReaction;
    
    /**
     * Starts as an empty list, so addReaction works on a fresh object. After setReactions(null),
     * addReaction throws NullPointerException.
     */
    List<Symptom> reactions = new ArrayList<Symptom>();

    /**
     * @return the allergyName
     */
    public String getAllergyName() {
        return allergyName;
    }

    /**
     * @param newAllergyName the allergyName to set
     */
    public void setAllergyName(String newAllergyName) {
        this.allergyName = newAllergyName;
    }

    /**
     * @return the allergyId
     */
    public String getAllergyId() {
        return allergyId;
    }

    /**
     * @param newAllergyId the allergyId to set
     */
    public void setAllergyId(String newAllergyId) {
        this.allergyId = newAllergyId;
    }

    /**
     * @return the comment
     */
    @Override
    public String getComment() {
        return comment;
    }

    /**
     * @param newComment the comment to set
     */
    @Override
    public void setComment(String newComment) {
        this.comment = newComment;
    }

    /**
     * @return the severity
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * @param newSeverity the severity to set
     */
    public void setSeverity(String newSeverity) {
        this.severity = newSeverity;
    }

    /**
     * @return the allergyType
     */
    public String getAllergyType() {
        return allergyType;
    }

    /**
     * @param allergyType the allergyType to set
     */
    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    /**
     * @return the snoMedAllergen
     */
    public SnoMedConcept getSnoMedAllergen() {
        return snoMedAllergen;
    }

    /**
     * @param snoMedAllergen the snoMedAllergen to set
     */
    public void setSnoMedAllergen(SnoMedConcept snoMedAllergen) {
        this.snoMedAllergen = snoMedAllergen;
    }

    /**
     * @return the snoMedReaction
     */
    public SnoMedConcept getSnoMedReaction() {
        return snoMedReaction;
    }

    /**
     * @param snoMedReaction the snoMedReaction to set
     */
    public void setSnoMedReaction(SnoMedConcept snoMedReaction) {
        this.snoMedReaction = snoMedReaction;
    }

    /**
     * @return the reactions
     */
    public List<Symptom> getReactions() {
        // Returns the live list, so changes made by the caller alter this allergy.
        return reactions;
    }

    /**
     * @param reactions the reactions to set
     */
    public void setReactions(List<Symptom> reactions) {
        // Stores the given list itself, not a copy, so the caller and this bean then share it.
        this.reactions = reactions;
    }
    
    /**
     * Appends with no null or duplicate check, so the same symptom can appear twice.
     */
    public void addReaction(Symptom reaction) {
        reactions.add(reaction);
    }

}
