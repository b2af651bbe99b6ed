/*
 * Holds the scoring output for one scale: a raw score as text plus transformed scores keyed by
 * String, carrying administrationId as a plain string rather than a reference to an administration
 * object.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.rpc.KeyValuePair;

import java.util.HashMap;

public class MentalHealthInstrumentResultSet extends BaseDataBean {

    String id;
    String administrationId;
    KeyValuePair<String, String> scale;
    String rawScore;
    /**
     * Typed as HashMap, so the setter rejects other Map kinds at compile time; the getter hands
     * back the stored map itself, so edits through it change this bean's scores.
     */
    HashMap<String, String> transformedScores;
    KeyValuePair<String, String> instrument;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdministrationId() {
        return administrationId;
    }

    public void setAdministrationId(String administrationId) {
        this.administrationId = administrationId;
    }

    public KeyValuePair<String, String> getScale() {
        return scale;
    }

    public void setScale(KeyValuePair<String, String> scale) {
        this.scale = scale;
    }

    public String getRawScore() {
        return rawScore;
    }

    public void setRawScore(String rawScore) {
        this.rawScore = rawScore;
    }

    public HashMap<String, String> getTransformedScores() {
        return transformedScores;
    }

    public void setTransformedScores(HashMap<String, String> transformedScores) {
        this.transformedScores = transformedScores;
    }

    public KeyValuePair<String, String> getInstrument() {
        return instrument;
    }

    public void setInstrument(KeyValuePair<String, String> instrument) {
        this.instrument = instrument;
    }
}
