/*
 * Stores one admission record as mutable fields, mostly strings plus three Calendar dates, with a
 * getter and setter for each. Besides the empty constructor, a copy constructor builds a new
 * record from an existing one, taking only part of its fields; neither constructor validates
 * anything, so any field may remain null.
 */
package gov.va.med.via.databeans;

import java.util.Calendar;

public class PatientAdmission extends BaseDataBean
{
	private String registerNumber;
	private String division;
	private String ward;
	private String wardId;
	/**
	 * The Calendar fields are kept by reference: getAdmissionDate, getDispositionDate and
	 * getCodingCompleteDate return the stored object, and their setters keep the caller's object,
	 * so calling add or set on one changes every record sharing it.
	 */
	private Calendar admissionDate;
	private Calendar dispositionDate;
	private String admittingProvider;
	private String drg;
	private String drgDescription;
	private String admissionId;
	private String visitId;
	private Calendar codingCompleteDate;
	private String recordStatus;
	private String roomBed;
	private String providerId;
	private String provider;
	private String admittingProviderId;

	/**
	 * Every field starts null until its setter runs.
	 */
	public PatientAdmission()
	{
	}
	
	/**
	 * Copies twelve of the seventeen fields by reading adm's getters; wardId, roomBed, providerId,
	 * provider and admittingProviderId stay null in the copy. The three Calendar values are shared
	 * with adm rather than cloned, so later changes to a date on either record show in both. A
	 * null adm throws NullPointerException on the first getter.
	 */
	public PatientAdmission(PatientAdmission adm)
	{
		this.registerNumber = adm.getRegisterNumber();
		this.division = adm.getDivision();
		this.ward = adm.getWard();
		this.admissionDate = adm.getAdmissionDate();
		this.admissionId = adm.getAdmissionId();
		this.admittingProvider = adm.getAdmittingProvider();
		this.codingCompleteDate = adm.getCodingCompleteDate();
		this.dispositionDate = adm.getDispositionDate();
		this.drg = adm.getDrg();
		this.drgDescription = adm.getDrgDescription();
		this.recordStatus = adm.getRecordStatus();
		this.visitId = adm.getVisitId();
	}
	
	public String getRegisterNumber()
	{
		return registerNumber;
	}

	public void setRegisterNumber(String newRegisterNumber)
	{
		this.registerNumber = newRegisterNumber;
	}

	public String getDivision()
	{
		return division;
	}

	public void setDivision(String newDivision)
	{
		this.division = newDivision;
	}

	public String getWard()
	{
		return ward;
	}

	public void setWard(String newWard)
	{
		this.ward = newWard;
	}

	public Calendar getAdmissionDate()
	{
		return admissionDate;
	}

	public void setAdmissionDate(Calendar newAdmissionDate)
	{
		this.admissionDate = newAdmissionDate;
	}

	public Calendar getDispositionDate()
	{
		return dispositionDate;
	}

	public void setDispositionDate(Calendar newDispositionDate)
	{
		this.dispositionDate = newDispositionDate;
	}

	public String getAdmittingProvider()
	{
		return admittingProvider;
	}

	public void setAdmittingProvider(String newAdmittingProvider)
	{
		this.admittingProvider = newAdmittingProvider;
	}

	public String getDrg()
	{
		return drg;
	}

	public void setDrg(String newDrg)
	{
		this.drg = newDrg;
	}

	public String getDrgDescription()
	{
		return drgDescription;
	}

	public void setDrgDescription(String newDrgDescription)
	{
		this.drgDescription = newDrgDescription;
	}

	public String getAdmissionId()
	{
		return admissionId;
	}

	public void setAdmissionId(String newAdmissionId)
	{
		this.admissionId = newAdmissionId;
	}

	public String getVisitId()
	{
		return visitId;
	}

	public void setVisitId(String newVisitId)
	{
		this.visitId = newVisitId;
	}

	public Calendar getCodingCompleteDate()
	{
		return codingCompleteDate;
	}

	public void setCodingCompleteDate(Calendar newCodingCompleteDate)
	{
		this.codingCompleteDate = newCodingCompleteDate;
	}

	public String getRecordStatus()
	{
		return recordStatus;
	}

	public void setRecordStatus(String newRecordStatus)
	{
		this.recordStatus = newRecordStatus;
	}

	public String getRoomBed()
	{
		return roomBed;
	}

	public void setRoomBed(String roomBed)
	{
		this.roomBed = roomBed;
	}

	public String getWardId()
	{
		return wardId;
	}

	public void setWardId(String wardId)
	{
		this.wardId = wardId;
	}

	/**
	 * admittingProviderId and providerId are separate fields from the admittingProvider and
	 * provider names, and each is set independently; nothing keeps a name and its id in step.
	 */
	public String getAdmittingProviderId() {
		return admittingProviderId;
	}

	public void setAdmittingProviderId(String admittingProviderId) {
		this.admittingProviderId = admittingProviderId;
	}

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}	
}
