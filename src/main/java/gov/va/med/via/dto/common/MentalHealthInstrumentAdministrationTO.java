/*
 * Converts one mental-health instrument administration bean into a JAXB-bound transfer object;
 * with accessor type NONE, only the annotated fields are written. The bean constructor copies
 * either the fault or the data, never both. Nested values are wrapped in TaggedText or in a
 * result-set transfer object only when present, so an absent source value stays null and its
 * element is left out. The flags are boxed Booleans, so a faulted or blank object can carry no
 * flag at all.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.MentalHealthInstrumentAdministration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="MentalHealthInstrumentAdministrationTO")
@XmlAccessorType(XmlAccessType.NONE)
public class MentalHealthInstrumentAdministrationTO extends AbstractTO {
	@XmlElement(name="id")
	protected String id;
	
	@XmlElement(name="patient")
	protected TaggedText patient;
	
	@XmlElement(name="instrument")
	protected TaggedText instrument;
	
	@XmlElement(name="dateAdministered")
	protected String dateAdministered;
	
	@XmlElement(name="dateSaved")
	protected String dateSaved;
	
	@XmlElement(name="orderedBy")
	protected TaggedText orderedBy;
	
	@XmlElement(name="administeredBy")
	protected TaggedText administeredBy;
	
	/**
	 * A Boolean wrapper rather than boolean, so on the fault path and after the no-arg constructor
	 * it is null and JAXB omits it instead of writing false.
	 */
	@XmlElement(name="isSigned")
	protected Boolean isSigned;
	
	@XmlElement(name="isComplete")
	protected Boolean isComplete;
	
	@XmlElement(name="numberOfQuestionsAnswered")
	protected String numberOfQuestionsAnswered;
	
	@XmlElement(name="transmitStatus")
	protected String transmitStatus;
	
	@XmlElement(name="transmitTime")
	protected String transmitTime;
	
	@XmlElement(name="hospitalLocation")
	protected TaggedText hospitalLocation;
	
	@XmlElement(name="results")
	protected MentalHealthInstrumentResultSetTO results;
	
	
	/**
	 * Leaves every field null; JAXB needs a no-argument constructor to build instances when
	 * reading XML.
	 */
	public MentalHealthInstrumentAdministrationTO() {
		
	}
	
	/**
	 * Requires a non-null source, since its getFault is called before anything else.
	 */
	public MentalHealthInstrumentAdministrationTO(MentalHealthInstrumentAdministration mentalInstrumentAdmin) {
		if (mentalInstrumentAdmin.getFault() != null) {
			setFault(new FaultTO(mentalInstrumentAdmin.getFault()));
		}
		else {
			this.id = mentalInstrumentAdmin.getId();
			// Each nested value is wrapped only when the source has one, so a missing patient,
			// instrument, provider or location stays null instead of becoming an empty TaggedText.
			this.patient = (mentalInstrumentAdmin.getPatient() != null) ? new TaggedText(mentalInstrumentAdmin.getPatient()) : null;
			this.instrument = (mentalInstrumentAdmin.getInstrument() != null) ? new TaggedText(mentalInstrumentAdmin.getInstrument()) : null;
			this.dateSaved = mentalInstrumentAdmin.getDateSaved();
			this.dateAdministered = mentalInstrumentAdmin.getDateAdministered();
			this.orderedBy = (mentalInstrumentAdmin.getOrderedBy() != null) ? new TaggedText(mentalInstrumentAdmin.getOrderedBy()) : null;
			this.administeredBy = (mentalInstrumentAdmin.getAdministeredBy() != null) ? new TaggedText(mentalInstrumentAdmin.getAdministeredBy()) : null;
			// Boxes the source flags, so on the success path both flags hold true or false rather
			// than null.
			this.isSigned = new Boolean(mentalInstrumentAdmin.isSigned());
			this.isComplete = new Boolean(mentalInstrumentAdmin.isComplete());
			this.numberOfQuestionsAnswered = mentalInstrumentAdmin.getNumberOfQuestionsAnswered();
			this.transmitStatus = mentalInstrumentAdmin.getTransmitStatus();
			this.transmitTime = mentalInstrumentAdmin.getTransmitTime();
			this.hospitalLocation = (mentalInstrumentAdmin.getHospitalLocation() != null) ? new TaggedText(mentalInstrumentAdmin.getHospitalLocation()) : null;
			// Both constructors of MentalHealthInstrumentResultSetTO end in populateResultSet, so
			// the nested results may carry a fault of their own while this object holds data.
			this.results = (mentalInstrumentAdmin.getResults() != null) ? new MentalHealthInstrumentResultSetTO(mentalInstrumentAdmin.getResults()) : null;
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public TaggedText getPatient() {
		return patient;
	}

	public void setPatient(TaggedText patient) {
		this.patient = patient;
	}

	public TaggedText getInstrument() {
		return instrument;
	}

	public void setInstrument(TaggedText instrument) {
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

	public TaggedText getOrderedBy() {
		return orderedBy;
	}

	public void setOrderedBy(TaggedText orderedBy) {
		this.orderedBy = orderedBy;
	}

	public TaggedText getAdministeredBy() {
		return administeredBy;
	}

	public void setAdministeredBy(TaggedText administeredBy) {
		this.administeredBy = administeredBy;
	}

	/**
	 * Unboxes the stored flag, so it throws NullPointerException when the flag is null, as after
	 * the no-arg constructor or on the fault path; call it only after a successful conversion or
	 * after setSigned.
	 */
	public boolean isSigned() {
		return isSigned;
	}

	/**
	 * Autoboxes the argument, so once set, the flag can't go back to null through this setter.
	 */
	public void setSigned(boolean isSigned) {
		this.isSigned = isSigned;
	}

	/**
	 * The same unboxing rule as isSigned applies: a null flag makes this throw.
	 */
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

	public TaggedText getHospitalLocation() {
		return hospitalLocation;
	}

	public void setHospitalLocation(TaggedText hospitalLocation) {
		this.hospitalLocation = hospitalLocation;
	}

	public MentalHealthInstrumentResultSetTO getResults() {
		return results;
	}

	public void setResults(MentalHealthInstrumentResultSetTO results) {
		this.results = results;
	}

	@Override
	public String toString() {
		return "MentalHealthInstrumentAdministrationTO [id=" + id
				+ ", patient=" + patient + ", instrument=" + instrument
				+ ", dateAdministered=" + dateAdministered + ", dateSaved="
				+ dateSaved + ", orderedBy=" + orderedBy + ", administeredBy="
				+ administeredBy + ", isSigned=" + isSigned + ", isComplete="
				+ isComplete + ", numberOfQuestionsAnswered="
				+ numberOfQuestionsAnswered + ", transmitStatus="
				+ transmitStatus + ", transmitTime=" + transmitTime
				+ ", hospitalLocation=" + hospitalLocation + ", results="
				+ results + ", toString()=" + super.toString() + "]";
	}
}
