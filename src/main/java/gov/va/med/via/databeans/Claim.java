/*
 * Carries one claim record for a patient as a flat set of string properties, each with a getter
 * and setter that store and return the value unchanged. Dates, timestamps, cost and the
 * service-connected percent are all strings, so nothing here parses, formats or range-checks them;
 * a cost of "12.50" and one of "abc" are stored alike. The fault and site id come from
 * BaseDataBean.
 */
package gov.va.med.via.databeans;

public class Claim extends BaseDataBean {
	private String id;
	private String patientId;
	private String patientName;
	private String patientSsn;
	private String episodeDate;
	/**
	 * timestamp and lastEditTimestamp are separate strings; editing other fields never updates
	 * either one.
	 */
	private String timestamp;
	private String lastEditTimestamp;
	private String insuranceName;
	private String cost;
	private String billableStatus;
	private String condition;
	private String serviceConnectedPercent;
	/**
	 * Holds only an id string; no Consult object is linked or looked up from it.
	 */
	private String consultId;
	private String comment;
	public String getId() {
		return id;
	}
	/**
	 * Setters accept null or empty text, and the getters then return exactly that value.
	 */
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
}
