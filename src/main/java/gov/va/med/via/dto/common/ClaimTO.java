/*
 * Carries one claim record in a JAXB-bound form, built from a Claim databean in one of two
 * mutually exclusive ways. When the databean reports a fault, a FaultTO made from it is passed to
 * the inherited setFault and every claim field stays null. Otherwise the fourteen string fields
 * are copied one for one. Every field is a plain String, including cost and
 * serviceConnectedPercent, so values keep whatever text the databean holds, with no parsing or
 * checking.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Claim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * VIA TO class which represents a Claim.
 */
@XmlRootElement(name = "ClaimTO")
@XmlAccessorType (XmlAccessType.NONE)
public class ClaimTO extends AbstractTO {

	// With XmlAccessType.NONE only these annotated fields are bound; the getters and setters below
	// play no part in the XML.
	@XmlElement(name = "id")
	protected String id;
	@XmlElement(name = "patientId")
	protected String patientId;
	@XmlElement(name = "patientName")
	protected String patientName;
	@XmlElement(name = "patientSsn")
	protected String patientSsn;
	@XmlElement(name = "episodeDate")
	protected String episodeDate;
	@XmlElement(name = "timestamp")
	protected String timestamp;
	@XmlElement(name = "lastEditTimestamp")
	protected String lastEditTimestamp;
	@XmlElement(name = "insuranceName")
	protected String insuranceName;
	// Held as text rather than a number, so a value such as 12.50 is carried exactly as received,
	// with no rounding or format check.
	@XmlElement(name = "cost")
	protected String cost;
	@XmlElement(name = "billableStatus")
	protected String billableStatus;
	@XmlElement(name = "condition")
	protected String condition;
	// Also text, so a value like 30 is passed through as given.
	@XmlElement(name = "serviceConnectedPercent")
	protected String serviceConnectedPercent;
	@XmlElement(name = "consultId")
	protected String consultId;	
	@XmlElement(name = "comment")
	protected String comment;
	
	// Required by JAXB to create an empty instance during unmarshalling.
	public ClaimTO() {
	}
	
	/**
	 * Constructor which will populate a Claim TO from a Claim databean. 
	 * @param claim The Claim databean.
	 */
	public ClaimTO(Claim claim) {
		// The fault check comes first, so this constructor yields either the fault or the claim
		// data, never both. A null claim throws NullPointerException on this line.
		if (claim.getFault() != null) {
			this.setFault(new FaultTO(claim.getFault()));
		} else {
			// Straight copies with no conversion or defaulting; a null getter result leaves the
			// matching field null.
			this.id = claim.getId();
			this.patientId = claim.getPatientId();
			this.patientName = claim.getPatientName();
			this.patientSsn = claim.getPatientSsn();
			this.episodeDate = claim.getEpisodeDate();
			this.timestamp = claim.getTimestamp();
			this.lastEditTimestamp = claim.getLastEditTimestamp();
			this.insuranceName = claim.getInsuranceName();
			this.cost = claim.getCost();
			this.billableStatus = claim.getBillableStatus();
			this.condition = claim.getCondition();
			this.serviceConnectedPercent = claim.getServiceConnectedPercent();
			this.consultId = claim.getConsultId();
			this.comment = claim.getComment();
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientSsn() {
		return patientSsn;
	}

	public void setPatientSsn(String patientSsn) {
		this.patientSsn = patientSsn;
	}

	public String getEpisodeDate() {
		return episodeDate;
	}

	public void setEpisodeDate(String episodeDate) {
		this.episodeDate = episodeDate;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getLastEditTimestamp() {
		return lastEditTimestamp;
	}

	public void setLastEditTimestamp(String lastEditTimestamp) {
		this.lastEditTimestamp = lastEditTimestamp;
	}

	public String getInsuranceName() {
		return insuranceName;
	}

	public void setInsuranceName(String insuranceName) {
		this.insuranceName = insuranceName;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getBillableStatus() {
		return billableStatus;
	}

	public void setBillableStatus(String billableStatus) {
		this.billableStatus = billableStatus;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getServiceConnectedPercent() {
		return serviceConnectedPercent;
	}

	public void setServiceConnectedPercent(String serviceConnectedPercent) {
		this.serviceConnectedPercent = serviceConnectedPercent;
	}

	public String getConsultId() {
		return consultId;
	}

	public void setConsultId(String consultId) {
		this.consultId = consultId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	
	@Override
	public String toString() {
		// Includes every field and then the superclass's toString text.
		return "ClaimTO [id=" + id + ", patientId=" + patientId + ", patientName=" + patientName + ", patientSsn="
				+ patientSsn + ", episodeDate=" + episodeDate + ", timestamp=" + timestamp + ", lastEditTimestamp="
				+ lastEditTimestamp + ", insuranceName=" + insuranceName + ", cost=" + cost + ", billableStatus="
				+ billableStatus + ", condition=" + condition + ", serviceConnectedPercent=" + serviceConnectedPercent
				+ ", consultId=" + consultId + ", comment=" + comment + ", toString()=" + super.toString() + "]";
	}

}
