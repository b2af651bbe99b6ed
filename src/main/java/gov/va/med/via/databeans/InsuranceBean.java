/*
 * Holds one insurance policy as seven text fields set and read through plain accessors, with no
 * parsing or checks, so the two dates keep their supplied format and are never compared.
 */
package gov.va.med.via.databeans;

/***
 * Insurance bean used to store insurance information.
 */

public class InsuranceBean extends BaseDataBean {
	/**
	 * Exposed as insuranceType by getInsuranceType and setInsuranceType, so JavaBeans
	 * introspection sees that property name, not type.
	 */
	private String type;
	private String groupPlan;
	private String subscriberID;
	private String insNum;
	private String effectiveDate;
	private String expirationDate;
	private String policyHolder;

	
	public String getInsuranceType() {
		return type;
	}
	public void setInsuranceType(String insType) {
		this.type = insType;
	}
	public String getGroupPlan() {
		return groupPlan;
	}
	public void setGroupPlan(String plan) {
		this.groupPlan = plan;
	}
	public String getSubscriberID() {
		return subscriberID;
	}
	public void setSubscriberID(String id) {
		this.subscriberID = id;
	}
	/**
	 * insNum is likewise exposed under the property name insuranceNumber.
	 */
	public String getInsuranceNumber() {
		return insNum;
	}
	public void setInsuranceNumber(String num) {
		this.insNum = num;
	}
	public String getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(String date) {
		this.effectiveDate = date;
	}
	public String getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(String date) {
		this.expirationDate = date;
	}
	public String getPolicyHolder() {
		return policyHolder;
	}
	public void setPolicyHolder(String holder) {
		this.policyHolder = holder;
	}
}
