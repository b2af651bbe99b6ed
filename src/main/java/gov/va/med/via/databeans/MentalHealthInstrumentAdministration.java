/*
 * Records one administration of an instrument: patient, instrument, ordering and administering
 * staff and location are each a KeyValuePair of Strings, dates, counts and transmit details are
 * Strings, two flags are primitive booleans, and scored output hangs off a nested result set.
 * Every method is a plain accessor that stores or returns references without copying or checking.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.rpc.KeyValuePair;

public class MentalHealthInstrumentAdministration extends BaseDataBean {
    /**
     * Fields have no access modifier, so code in this package can read and write them directly,
     * skipping the accessors.
     */
    String id;
    KeyValuePair<String, String> patient;
    KeyValuePair<String, String> instrument;
    String dateAdministered;
    String dateSaved;
    KeyValuePair<String, String> orderedBy;
    KeyValuePair<String, String> administeredBy;
    /**
     * Primitive booleans start false and can never be null; introspection pairs isSigned() with
     * setSigned, naming the bean property signed, not isSigned.
     */
    boolean isSigned;
    boolean isComplete;
    /**
     * Held as text, so a count of 12 arrives as the String "12" and any arithmetic needs parsing
     * by the caller.
     */
    String numberOfQuestionsAnswered;
    String transmitStatus;
    String transmitTime;
    KeyValuePair<String, String> hospitalLocation;
    MentalHealthInstrumentResultSet results;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public KeyValuePair<String, String> getPatient() {
        return patient;
    }

    public void setPatient(KeyValuePair<String, String> patient) {
        this.patient = patient;
    }

    public KeyValuePair<String, String> getInstrument() {
        return instrument;
    }

    public void setInstrument(KeyValuePair<String, String> instrument) {
        this.instrument = instrument;
    }

    public String getDateAdministered() {
        return dateAdministered;
    }

    public void setDateAdministered(String dateAdministered) {
        this.dateAdministered = dateAdministered;
    }

    public String getDateSaved() {
        return dateSaved;
    }

    public void setDateSaved(String dateSaved) {
        this.dateSaved = dateSaved;
    }

    public KeyValuePair<String, String> getOrderedBy() {
        return orderedBy;
    }

    public void setOrderedBy(KeyValuePair<String, String> orderedBy) {
        this.orderedBy = orderedBy;
    }

    public KeyValuePair<String, String> getAdministeredBy() {
        return administeredBy;
    }

    public void setAdministeredBy(KeyValuePair<String, String> administeredBy) {
        this.administeredBy = administeredBy;
    }

    public boolean isSigned() {
        return isSigned;
    }

    public void setSigned(boolean isSigned) {
        this.isSigned = isSigned;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String getNumberOfQuestionsAnswered() {
        return numberOfQuestionsAnswered;
    }

    public void setNumberOfQuestionsAnswered(String numberOfQuestionsAnswered) {
        this.numberOfQuestionsAnswered = numberOfQuestionsAnswered;
    }

    public String getTransmitStatus() {
        return transmitStatus;
    }

    public void setTransmitStatus(String transmitStatus) {
        this.transmitStatus = transmitStatus;
    }

    public String getTransmitTime() {
        return transmitTime;
    }

    public void setTransmitTime(String transmitTime) {
        this.transmitTime = transmitTime;
    }

    public KeyValuePair<String, String> getHospitalLocation() {
        return hospitalLocation;
    }

    public void setHospitalLocation(KeyValuePair<String, String> hospitalLocation) {
        this.hospitalLocation = hospitalLocation;
    }

    public MentalHealthInstrumentResultSet getResults() {
        return results;
    }

    /**
     * The nested set carries its own administrationId and instrument; this setter neither compares
     * nor copies them, so they can disagree with this bean's id and instrument unless the caller
     * sets both.
     */
    public void setResults(MentalHealthInstrumentResultSet results) {
        this.results = results;
    }
}
