/*
 * Builds one JAXB-bound mental-health result set from either a single data bean or a map of site
 * keys to bean lists; both paths end in populateResultSet, which fills either a fault or the score
 * fields. Neither constructor fills surveyGivenDateTime or surveySavedDateTime; only their setters
 * do.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.MentalHealthInstrumentResultSet;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="MentalHealthInstrumentResultSetTO")
@XmlAccessorType(XmlAccessType.NONE)
public class MentalHealthInstrumentResultSetTO extends AbstractTO {
	
	@XmlElement(name="id")
	protected String id;
	
	@XmlElement(name="administrationId")
	protected String administrationId;
	
	@XmlElement(name="scale")
	protected TaggedText scale;
	
	@XmlElement(name="rawScore")
	protected String rawScore;
	
	@XmlElement(name="transformedScores")
	protected TaggedTextArray transformedScores;
	
	@XmlElement(name="instrument")
	protected TaggedText instrument;
	
	@XmlElement(name="surveyGivenDateTime")
	protected String surveyGivenDateTime;
	
	@XmlElement(name="surveySavedDateTime")
	protected String surveySavedDateTime;
	
	public MentalHealthInstrumentResultSetTO() {
		
	}
	
	/**
	 * Walks the site keys in the map's own iteration order; an empty map leaves everything null,
	 * and a null list at a key throws NullPointerException on size.
	 */
	public MentalHealthInstrumentResultSetTO(Map<String, List<gov.va.med.via.databeans.DataBean>> daoSiteDataBeans) {
		Set<String> databeanSiteKeys = daoSiteDataBeans.keySet();
		for(String siteKey: databeanSiteKeys){
			if(daoSiteDataBeans.get(siteKey).size() != 1){
				//exactly one data bean per DAO site key is expected; anything else leaves this empty
				return;
			}
			//otherwise, we should have 1 data bean for this DAO site key
			for(gov.va.med.via.databeans.DataBean dataBean: daoSiteDataBeans.get(siteKey)){
				// With several keys of one bean each, every call overwrites what the previous one
				// set, so for {A=[x], B=[y]} the values come from whichever key comes last. A list
				// of another size returns early but keeps the fields set by earlier keys, and a
				// fault set by an earlier key is never cleared.
				populateResultSet(dataBean);
			}
		}
	}
	
	public MentalHealthInstrumentResultSetTO(gov.va.med.via.databeans.DataBean dataBean) {
		populateResultSet(dataBean);
	}
	
	/**
	 * A Fault sets only the fault and returns; any other bean must be a
	 * MentalHealthInstrumentResultSet, or the cast throws ClassCastException.
	 */
	private void populateResultSet(gov.va.med.via.databeans.DataBean dataBean){
		if(dataBean instanceof Fault) {
			setFault(new FaultTO((Fault)dataBean));
			return;
		}	
		
		MentalHealthInstrumentResultSet resultSet = (MentalHealthInstrumentResultSet) dataBean;
		this.id = resultSet.getId();
		this.administrationId = resultSet.getAdministrationId();
		// The plain strings are copied even when null, so a later bean overwrites them with null.
		// The wrapped fields below change only when the new value is non-null, and otherwise keep
		// what an earlier call set.
		this.rawScore = resultSet.getRawScore();
		
		if (resultSet.getScale() != null) {
			this.scale = new TaggedText(resultSet.getScale());
		}
		if (resultSet.getTransformedScores() != null) {
			this.transformedScores = new TaggedTextArray(resultSet.getTransformedScores());
		}
		if (resultSet.getInstrument() != null) {
			this.instrument = new TaggedText(resultSet.getInstrument());
		}
	}
	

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

	public TaggedText getScale() {
		return scale;
	}

	public void setScale(TaggedText scale) {
		this.scale = scale;
	}

	public String getRawScore() {
		return rawScore;
	}

	public void setRawScore(String rawScore) {
		this.rawScore = rawScore;
	}

	public TaggedTextArray getTransformedScores() {
		return transformedScores;
	}

	public void setTransformedScores(TaggedTextArray transformedScores) {
		this.transformedScores = transformedScores;
	}

	public TaggedText getInstrument() {
		return instrument;
	}

	public void setInstrument(TaggedText instrument) {
		this.instrument = instrument;
	}

	public String getSurveyGivenDateTime() {
		return surveyGivenDateTime;
	}

	public void setSurveyGivenDateTime(String surveyGivenDateTime) {
		this.surveyGivenDateTime = surveyGivenDateTime;
	}
	
	public String getSurveySavedDateTime() {
		return surveySavedDateTime;
	}
	
	public void setSurveySavedDateTime(String surveySavedDateTime) {
		this.surveySavedDateTime = surveySavedDateTime;
	}


	@Override
	public String toString() {
		return "MentalHealthInstrumentResultSetTO [id=" + id
				+ ", administrationId=" + administrationId + ", scale=" + scale
				+ ", rawScore=" + rawScore + ", transformedScores="
				+ transformedScores + ", instrument=" + instrument
				+ ", surveyGivenDateTime=" + surveyGivenDateTime
				+ ", surveySavedDateTime=" + surveySavedDateTime
				+ ", toString()=" + super.toString() + "]";
	}
	
}
