package gov.va.med.via.databeans;

import java.util.HashMap;
import java.util.List;

/**
 * The Class Patient contains patient data that could apply to any patient.
 * Non-inpatient modules should avoid adding in-patient data members here
 * and use better/less confusing naming.
 */
public class Patient extends Person
{
	/** The Constant INPATIENT. */
	public final int INPATIENT = 1;

	/** The Constant OUTPATIENT. */
	public final int OUTPATIENT = 2;

	/**
	 * The Boolean and Integer fields use null for "not known", which is distinct from false or 0.
	 * Their is- and get-accessors return the wrapper, so unboxing a never-set value throws
	 * NullPointerException.
	 */
	protected String  mpiPid;
	protected String  localPid;
	protected String  vendorPid;
	protected String  localSiteId;
	protected String  mpiChecksum;
	protected Boolean locallyAssignedMpiPid;
	protected HospitalLocation location;
	protected String  cwad;
	protected Boolean restricted;
	protected String  admitTimestamp;
	protected Boolean serviceConnected;
	protected Integer scPercent;
	protected Boolean inpatient;
	protected String  deceasedDate;
	protected gov.va.med.via.rpc.KeyValuePair <Integer, String> confidentiality;
	protected Boolean needsMeansTest;
	protected String  currentMeansStatus;
	/**
	 * Package-private, unlike the protected fields around it. Subclasses outside this package must
	 * go through the accessors.
	 */
	HashMap<String, String> patientFlags;
	protected String  cmorSiteId;
	protected String  activeInsurance;
	protected Boolean hasInsurance;
	protected Boolean testPatient;
	protected gov.va.med.via.rpc.KeyValuePair <String, String> preferredFacility;
	protected String  patientType;
	/**
	 * Backs the getSsn and setSsn overrides below, so Person's own accessors are bypassed for
	 * Patient instances.
	 */
	protected String  ssn;
	/**
	 * The setter is named setVeteran, and the getter isVeteran returns Boolean. Bean introspection
	 * therefore doesn't pair them as one property.
	 */
	protected Boolean isVeteran;
	
	protected Team team;
	protected List<SiteId> siteIDs;
	/**
	 * siteIDs, vistaLocations and patientFlags are stored and returned by reference, not copied.
	 * Changes made through a returned list, array or map alter this patient.
	 */
	protected String[] vistaLocations;

	/**
	 * Gets the mpi pid.
	 * 
	 * @return the mpi pid
	 */
	public String getMpiPid()
	{
		return mpiPid;
	}

	/**
	 * Sets the mpi pid.
	 * 
	 * @param mpiPid
	 *            the new mpi pid
	 */
	public void setMpiPid(String mpiPid)
	{
		this.mpiPid = mpiPid;
	}

	/**
	 * Gets the local pid.
	 * 
	 * @return the local pid
	 */
	public String getLocalPid()
	{
		return localPid;
	}

	/**
	 * Sets the local pid.
	 * 
	 * @param localPid
	 *            the new local pid
	 */
	public void setLocalPid(String localPid)
	{
		this.localPid = localPid;
	}

	/**
	 * Gets the vendor pid.
	 * 
	 * @return the vendor pid
	 */
	public String getVendorPid()
	{
		return this.vendorPid;
	}

	/**
	 * Sets the vendorPid.
	 * 
	 * @param vendorPid
	 *            the new vendorPid
	 */
	public void setVendorPid(String vendorPid)
	{
		this.vendorPid = vendorPid;
	}

	/**
	 * Gets the local site id.
	 * 
	 * @return the local site id
	 */
	public String getLocalSiteId()
	{
		return localSiteId;
	}

	/**
	 * Sets the local site id.
	 * 
	 * @param localSiteId
	 *            the new local site id
	 */
	public void setLocalSiteId(String localSiteId)
	{
		this.localSiteId = localSiteId;
	}

	/**
	 * Gets the mpi checksum.
	 * 
	 * @return the mpi checksum
	 */
	public String getMpiChecksum()
	{
		return mpiChecksum;
	}

	/**
	 * Sets the mpi checksum.
	 * 
	 * @param mpiChecksum
	 *            the new mpi checksum
	 */
	public void setMpiChecksum(String mpiChecksum)
	{
		this.mpiChecksum = mpiChecksum;
	}

	/**
	 * Checks if is locally assigned mpi pid.
	 * 
	 * @return the boolean
	 */
	public Boolean isLocallyAssignedMpiPid()
	{
		return locallyAssignedMpiPid;
	}

	/**
	 * Sets the locally assigned mpi pid.
	 * 
	 * @param locallyAssignedMpiPid
	 *            the new locally assigned mpi pid
	 */
	public void setLocallyAssignedMpiPid(Boolean locallyAssignedMpiPid)
	{
		this.locallyAssignedMpiPid = locallyAssignedMpiPid;
	}

	/**
	 * Returns the location.
	 * 
	 * @return location - HospitalLocation object containing all the location
	 *         data
	 */
	public HospitalLocation getLocation()
	{
		return this.location;
	}

	/**
	 * Sets the location.
	 * 
	 * @param location
	 *            New/updated location data
	 */
	public void setLocation(HospitalLocation location)
	{
		this.location = location;
	}

	/**
	 * Gets the cwad
	 * 
	 * @return the cwad value
	 */
	public String getCwad()
	{
		return this.cwad;
	}

	/**
	 * Sets the cwad.
	 * 
	 * @param cwad
	 *            CWAD new value
	 */
	public void setCwad(String cwad)
	{
		this.cwad = cwad;
	}

	public Boolean isRestricted()
	{
		return restricted;
	}

	public void setRestricted(Boolean restricted)
	{
		this.restricted = restricted;
	}

	public String getAdmitTimestamp()
	{
		return admitTimestamp;
	}

	public void setAdmitTimestamp(String admitTimestamp)
	{
		this.admitTimestamp = admitTimestamp;
	}

	public Boolean isServiceConnected()
	{
		return serviceConnected;
	}

	public void setServiceConnected(Boolean serviceConnected)
	{
		this.serviceConnected = serviceConnected;
	}

	public Integer getScPercent()
	{
		return scPercent;
	}

	public void setScPercent(Integer scPercent)
	{
		this.scPercent = scPercent;
	}

	/**
	 * Checks if is inpatient.
	 * 
	 * @return the boolean
	 */
	public Boolean isInpatient()
	{
		return inpatient;
	}

	/**
	 * Sets the inpatient.
	 * 
	 * @param inpatient
	 *            the new inpatient
	 */
	public void setInpatient(Boolean inpatient)
	{
		this.inpatient = inpatient;
	}

	/**
	 * Gets the deceased date.
	 * 
	 * @return the deceased date
	 */
	public String getDeceasedDate()
	{
		return this.deceasedDate;
	}

	/**
	 * Sets the deceased date.
	 * 
	 * @param deceasedDate
	 *            the new deceased date
	 */
	public void setDeceasedDate(String deceasedDate)
	{
		this.deceasedDate = deceasedDate;
	}

	/**
	 * Checks if is needs means test.
	 * 
	 * @return the boolean
	 */
	public Boolean isNeedsMeansTest()
	{
		return this.needsMeansTest;
	}

	/**
	 * Sets the needs means test.
	 * 
	 * @param needsMeansTest
	 *            the new needs means test
	 */
	public void setNeedsMeansTest(Boolean needsMeansTest)
	{
		this.needsMeansTest = needsMeansTest;
	}

	/**
	 * Gets the current means status.
	 * 
	 * @return the current means status
	 */
	public String getCurrentMeansStatus()
	{
		return currentMeansStatus;
	}

	/**
	 * Sets the current means status.
	 * 
	 * @param currentMeansStatus
	 *            the new current means status
	 */
	public void setCurrentMeansStatus(String currentMeansStatus)
	{
		this.currentMeansStatus = currentMeansStatus;
	}

	
	/**
	 * Returns the live map or null, never an empty default.
	 */
	public HashMap<String, String> getPatientFlags()
	{
		return patientFlags;
	}

	public void setPatientFlags(HashMap<String, String> patientFlags)
	{
		this.patientFlags = patientFlags;
	}

	public String getCmorSiteId()
	{
		return cmorSiteId;
	}

	public void setCmorSiteId(String cmorSiteId)
	{
		this.cmorSiteId = cmorSiteId;
	}

	public String getActiveInsurance()
	{
		return activeInsurance;
	}

	public void setActiveInsurance(String activeInsurance)
	{
		this.activeInsurance = activeInsurance;
	}

	public Boolean isHasInsurance()
	{
		return hasInsurance;
	}

	public void setHasInsurance(Boolean hasInsurance)
	{
		this.hasInsurance = hasInsurance;
	}

	/**
	 * @return the testPatient
	 */
	public Boolean isTestPatient()
	{
		return testPatient;
	}

	/**
	 * @param testPatient the testPatient to set
	 */
	public void setTestPatient(Boolean testPatient)
	{
		this.testPatient = testPatient;
	}

	public gov.va.med.via.rpc.KeyValuePair<Integer, String> getConfidentiality()
	{
		return confidentiality;
	}

	public void setConfidentiality(
			gov.va.med.via.rpc.KeyValuePair<Integer, String> confidentiality)
	{
		this.confidentiality = confidentiality;
	}

	public gov.va.med.via.rpc.KeyValuePair<String, String> getPreferredFacility()
	{
		return preferredFacility;
	}

	public void setPreferredFacility(
			gov.va.med.via.rpc.KeyValuePair<String, String> preferredFacility)
	{
		this.preferredFacility = preferredFacility;
	}

	public String getPatientType()
	{
		return patientType;
	}

	public void setPatientType(String patientType)
	{
		this.patientType = patientType;
	}

	public Boolean isVeteran()
	{
		return isVeteran;
	}

	public void setVeteran(Boolean isVeteran)
	{
		this.isVeteran = isVeteran;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public List<SiteId> getSiteIDs() {
		return siteIDs;
	}

	public void setSiteIDs(List<SiteId> siteIDs) {
		this.siteIDs = siteIDs;
	}

	/**
	 * Returns the stored array itself; writing into it changes this object.
	 */
	public String[] getVistaLocations() {
		return vistaLocations;
	}

	public void setVistaLocations(String[] vistaLocations) {
		this.vistaLocations = vistaLocations;
	}

	/**
	 * Overrides Person's accessor to read the field declared in this class.
	 */
	@Override
	public String getSsn() {
		return ssn;
	}
	
	@Override
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	
}
