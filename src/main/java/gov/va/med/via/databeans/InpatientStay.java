package gov.va.med.via.databeans;

import java.util.ArrayList;
import java.util.List;

/***
 * InpatientStay is a bean containing relevant information related to an 
 * inpatient's stay at a hospital.
 *
 */
 
public class InpatientStay extends BaseDataBean {
	protected Patient patient;
	protected HospitalLocation location;
	/**
	 * The admit and discharge times are Strings, and nothing here checks that discharge comes
	 * after admit.
	 */
	protected String admitTimestamp;
	protected String dischargeTimestamp;
	/**
	 * Starts as an empty list, so getAdts never returns null unless setAdts is given null. The
	 * getter returns this same list, so items a caller adds become part of the stay.
	 */
	protected List<DataBean> adts = new ArrayList<DataBean>();
	protected String movementCheckinId;
	protected String type;

	/**
	 * @return the patient
	 */
	public Patient getPatient() {
		return patient;
	}
	/**
	 * @param patient the patient to set
	 */
	public void setPatient(Patient patient) {
		this.patient = patient;
	}
	/**
	 * @return the location
	 */
	public HospitalLocation getLocation() {
		return location;
	}
	/**
	 * @param location the location to set
	 */
	public void setLocation(HospitalLocation location) {
		this.location = location;
	}
	/**
	 * @return the admitTimestamp
	 */
	public String getAdmitTimestamp() {
		return admitTimestamp;
	}
	/**
	 * @param admitTimestamp the admitTimestamp to set
	 */
	public void setAdmitTimestamp(String admitTimestamp) {
		this.admitTimestamp = admitTimestamp;
	}
	
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * @return the dischargeTimestamp
	 */
	public String getDischargeTimestamp() {
		return dischargeTimestamp;
	}
	/**
	 * @param dischargeTimestamp the dischargeTimestamp to set
	 */
	public void setDischargeTimestamp(String dischargeTimestamp) {
		this.dischargeTimestamp = dischargeTimestamp;
	}
	/**
	 * @return the adts
	 */
	public List<DataBean> getAdts() {
		return adts;
	}
	/**
	 * @param adtResult the adts to set
	 */
	public void setAdts(List<DataBean> adtResult) {
		// Replaces the list reference without copying, so later changes to adtResult show up here.
		this.adts = adtResult;
	}
	/**
	 * @return the movementCheckinId
	 */
	public String getMovementCheckinId() {
		return movementCheckinId;
	}
	/**
	 * @param movementCheckinId the movementCheckinId to set
	 */
	public void setMovementCheckinId(String movementCheckinId) {
		this.movementCheckinId = movementCheckinId;
	}
	

}
