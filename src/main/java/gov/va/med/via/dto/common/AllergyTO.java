/*
 * Carries one allergy record in a JAXB-bound form, built from an Allergy databean. The constructor
 * copies the scalar strings and wraps facility, observer, recorder, location and type in their TO
 * classes. It then turns each Symptom into a SymptomTO and appends it through addReactions. With
 * XmlAccessType.NONE only the annotated fields below are written to or read from XML, so the
 * accessors play no part in binding. The list fields start null and are either created on first
 * add or replaced outright by their setters.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Allergy;
import gov.va.med.via.databeans.Symptom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * VIA TO class which represents an Allergy.
 */
@XmlRootElement(name = "AllergyTO")
@XmlAccessorType (XmlAccessType.NONE)
public class AllergyTO extends AbstractTO {

	@XmlElement(name = "allergenId")
	protected String allergenId;
	@XmlElement(name = "allergenName")
	protected String allergenName;
	@XmlElement(name = "allergenType")
	protected String allergenType;
	// Set only through setReaction; the constructor leaves it null and sends the databean's
	// symptoms into the reactions list instead. required=false here is the same as the default the
	// other elements already have.
	@XmlElement(name = "reaction", required = false)
	protected String reaction;
	@XmlElement(name = "severity")
	protected String severity;
	@XmlElement(name = "comment")
	protected String comment;
	@XmlElement(name = "timestamp")
	protected String timestamp;
	@XmlElement(name = "facility")
	protected TaggedText facility;
	@XmlElement(name = "location")
	protected HospitalLocationTO location;
	@XmlElement(name = "type")
	protected ObservationTypeTO type;
	@XmlElement(name = "observer")
	protected AuthorTO observer;
	@XmlElement(name = "recorder")
	protected AuthorTO recorder;
	// Marshalled as a reactions wrapper element holding one symptomTO element per entry.
	@XmlElementWrapper(name = "reactions")
	@XmlElement(name = "symptomTO")
	protected List<SymptomTO> reactions;
	// Both drug lists use taggedText as the item name, and their separate wrappers keep them apart
	// in the XML. The constructor fills neither one, so they are set only through their setters.
	@XmlElementWrapper(name = "drugIngredients")
	@XmlElement(name = "taggedText")
	protected List<TaggedText> drugIngredients;
	@XmlElementWrapper(name = "drugClasses")
	@XmlElement(name = "taggedText")
	protected List<TaggedText> drugClasses;
	
	// No-argument constructor that JAXB needs to create instances when unmarshalling; every field
	// stays null.
	public AllergyTO() {
	}
	
	/**
	 * Constructor which will populate an AllergyTO using another Allergy Databean.
	 * @param pAllergy
	 * 			The Allergy Databean
	 */
	public AllergyTO(Allergy pAllergy){
		// pAllergy is dereferenced at once, so a null databean throws NullPointerException before
		// any field is set.
		this.allergenId = pAllergy.getAllergyId();
		this.allergenName = pAllergy.getAllergyName();
		this.allergenType = pAllergy.getAllergyType();
		this.severity = pAllergy.getSeverity();
		this.comment = pAllergy.getComment();
		this.timestamp = pAllergy.getTimestamp();
		// facility is wrapped with no null check, unlike the four references below, which stay
		// null when the databean has none; for example an allergy without an observer yields
		// observer == null.
		this.facility = new TaggedText(pAllergy.getFacility());
		if (pAllergy.getObserver() != null) {
			this.observer = new AuthorTO(pAllergy.getObserver());
		}
		if (pAllergy.getRecorder() != null) {
			this.recorder = new AuthorTO(pAllergy.getRecorder());
		}
		if(null != pAllergy.getLocation()){
			this.location = new HospitalLocationTO(pAllergy.getLocation());
		}
		if(null != pAllergy.getType()){
			this.type = new ObservationTypeTO(pAllergy.getType());
		}
		List<Symptom> reactionsList = pAllergy.getReactions();
		// Each symptom goes through addReactions, so reactions is created on the first one; for
		// two symptoms the list ends with two SymptomTO entries in the databean's order.
		for (Symptom symptom : reactionsList) {
			this.addReactions(new SymptomTO(symptom));
		}
	}

	public String getAllergenId() {
		return allergenId;
	}

	public void setAllergenId(String allergenId) {
		this.allergenId = allergenId;
	}

	public String getAllergenName() {
		return allergenName;
	}

	public void setAllergenName(String allergenName) {
		this.allergenName = allergenName;
	}

	public String getAllergenType() {
		return allergenType;
	}

	public void setAllergenType(String allergenType) {
		this.allergenType = allergenType;
	}

	public String getReaction() {
		return reaction;
	}

	public void setReaction(String reaction) {
		this.reaction = reaction;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public TaggedText getFacility() {
		return facility;
	}

	public void setFacility(TaggedText facility) {
		this.facility = facility;
	}

	public HospitalLocationTO getLocation() {
		return location;
	}

	public void setLocation(HospitalLocationTO location) {
		this.location = location;
	}

	public ObservationTypeTO getType() {
		return type;
	}

	public void setType(ObservationTypeTO type) {
		this.type = type;
	}

	public AuthorTO getObserver() {
		return observer;
	}

	public void setObserver(AuthorTO observer) {
		this.observer = observer;
	}

	public AuthorTO getRecorder() {
		return recorder;
	}

	public void setRecorder(AuthorTO recorder) {
		this.recorder = recorder;
	}

	public List<SymptomTO> getReactions() {
		return reactions;
	}

	// Stores the given list itself, not a copy, so later addReactions calls change the caller's
	// list.
	public void setReactions(List<SymptomTO> reactions) {
		this.reactions = reactions;
	}
	
	// Creates the list on first use, so a TO that never receives a symptom keeps reactions null.
	public void addReactions(SymptomTO symptomTO) {
		if (reactions == null) {
			reactions = new ArrayList<SymptomTO>();
		}
		reactions.add(symptomTO);
	}

	public List<TaggedText> getDrugIngredients() {
		return drugIngredients;
	}

	public void setDrugIngredients(List<TaggedText> drugIngredients) {
		this.drugIngredients = drugIngredients;
	}

	public List<TaggedText> getDrugClasses() {
		return drugClasses;
	}

	public void setDrugClasses(List<TaggedText> drugClasses) {
		this.drugClasses = drugClasses;
	}

	@Override
	public String toString() {
		// Lists every bound field and then appends the superclass's own toString output.
		return "AllergyTO [allergenId=" + allergenId + ", allergenName=" + allergenName + ", allergenType="
				+ allergenType + ", reaction=" + reaction + ", severity=" + severity + ", comment=" + comment
				+ ", timestamp=" + timestamp + ", facility=" + facility + ", location=" + location + ", type=" + type
				+ ", observer=" + observer + ", recorder=" + recorder + ", reactions=" + reactions
				+ ", drugIngredients=" + drugIngredients + ", drugClasses=" + drugClasses + ", toString()="
				+ super.toString() + "]";
	}
	
}
