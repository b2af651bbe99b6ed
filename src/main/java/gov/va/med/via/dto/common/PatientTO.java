/*
 * Carries one patient's data as a JAXB-bound transfer object that adds identifiers, admission,
 * eligibility, insurance, flag and site fields to PersonTO. The DataBean constructor passes the
 * bean to PersonTO first. It then either records a FaultTO when the bean is a Fault, or copies the
 * Patient's values through populateFields. With access type NONE, only the fields marked
 * XmlElement are written to or read from XML, and the getters and setters serve Java callers
 * alone. Occupation, employment status, employer name, relationships, sitePids and team are never
 * assigned by any constructor here, so they hold values only after their setters are called.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.PatientDemographics;
import gov.va.med.via.databeans.SiteId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Encapsulates a patient.
 */
@XmlRootElement(name = "PatientTO")
@XmlAccessorType(XmlAccessType.NONE)
public class PatientTO extends PersonTO {

	/**
	 * None of the constructors in this class assign this field or the next three, nor sitePids or
	 * team; each stays null until its setter is called.
	 */
	@XmlElement(name = "occupation")
	protected String occupation;
	
	@XmlElement(name = "employmentStatus")
	protected String employmentStatus;
	
	@XmlElement(name = "employerName")
	protected String employerName;
	
	/**
	 * Kept as a PersonArray rather than a bare list, so the XML nests the related people inside
	 * that wrapper's own persons element.
	 */
	@XmlElement(name = "relationships")
	protected PersonArray relationships;
	
	@XmlElement(name = "patientName")
	protected String patientName;
	
	@XmlElement(name = "mpiPid")
	protected String mpiPid;
	
	@XmlElement(name = "mpiChecksum")
	protected String mpiChecksum;
	
	@XmlElement(name = "localPid")
	protected String localPid;
	
	@XmlElement(name = "sitePids")
	protected TaggedTextArray sitePids;
	
	@XmlElement(name = "vendorPid")
	protected String vendorPid;
	
	/**
	 * Stays null when the source patient has no location, and JAXB then leaves the element out of
	 * the XML.
	 */
	@XmlElement(name = "location")
	protected HospitalLocationTO location;
	
	@XmlElement(name = "cwad")
	protected String cwad;
	
	/**
	 * This and the other Boolean fields are wrappers, so null (not copied, or the constructor
	 * returned early) stays distinct from false.
	 */
	@XmlElement(name = "restricted")
	protected Boolean restricted;
	
	@XmlElement(name = "admitTimestamp")
	protected String admitTimestamp;
	
	@XmlElement(name = "serviceConnected")
	protected Boolean serviceConnected;
	
	/**
	 * Integer rather than int, so the field is null, not 0, when no patient was copied into this
	 * object.
	 */
	@XmlElement(name = "scPercent")
	protected Integer scPercent;
	
	@XmlElement(name = "inpatient")
	protected Boolean inpatient;
	
	@XmlElement(name = "deceasedDate")
	protected String deceasedDate;
	
	/**
	 * The Patient constructor never leaves this null: it gets a default key 0 entry first, and a
	 * real entry replaces it when the source has one.
	 */
	@XmlElement(name = "confidentiality")
	protected TaggedText confidentiality;
	
	@XmlElement(name = "needsMeansTest")
	protected Boolean needsMeansTest;
	
	@XmlElement(name = "patientFlags")
	protected TaggedTextArray patientFlags;
	
	@XmlElement(name = "cmorSiteId")
	protected String cmorSiteId;
	
	@XmlElement(name = "activeInsurance")
	protected String activeInsurance;
	
	@XmlElement(name = "isTestPatient")
	protected Boolean isTestPatient;
	
	@XmlElement(name = "currentMeansStatus")
	protected String currentMeansStatus;
	
	@XmlElement(name = "hasInsurance")
	protected Boolean hasInsurance;
	
	/**
	 * Null when the source patient has no preferred facility; otherwise a TaggedText built from
	 * the source value.
	 */
	@XmlElement(name = "preferredFacility")
	protected TaggedText preferredFacility;
	
	@XmlElement(name = "patientType")
	protected String patientType;
	
	@XmlElement(name = "isVeteran")
	protected Boolean isVeteran;
	
	@XmlElement(name = "isLocallyAssignedMpiPid")
	protected Boolean isLocallyAssignedMpiPid;
	
	/**
	 * Null when the source returns no site ids; an empty collection gives an empty SiteArray
	 * instead.
	 */
	@XmlElement(name = "sites")
	protected SiteArray sites;
	
	@XmlElement(name = "team")
	protected TeamTO team;

	/**
	 * No-argument constructor, which JAXB needs in order to create the object when reading XML;
	 * every field declared here starts null.
	 */
	public PatientTO() {
		super();
	}
	
	/**
	 * Accepts a Patient or a Fault. A Fault becomes this object's FaultTO and leaves every patient
	 * field null. Any other non-null bean is cast to Patient, so a bean of a third type throws
	 * ClassCastException. PersonTO's constructor receives the same argument before any of these
	 * checks, even when it is null.
	 */
	public PatientTO(gov.va.med.via.databeans.DataBean patient) {
		super(patient);
		
		// A null bean stops here after PersonTO has been given it, so all fields declared in this
		// class stay null.
		if (patient == null) {
			return;
		}
		if (patient instanceof Fault) {
			this.setFault(new FaultTO((Fault)patient));
		} else {
			// Reached only for non-null beans that are not a Fault; the cast is what ties this
			// constructor to the Patient type.
			populateFields((gov.va.med.via.databeans.Patient)patient);
		}
	}
	/**
	 * Copies the scalar values straight across, then converts the nested location,
	 * confidentiality, preferred facility and site ids into their TO forms, each only when
	 * present. Being protected, it can be overridden, and the constructor calls whichever version
	 * the runtime class has.
	 */
	protected void populateFields(gov.va.med.via.databeans.Patient patient) {
		this.patientName = patient.getName();
		this.mpiPid = patient.getMpiPid();
		this.mpiChecksum = patient.getMpiChecksum();
		this.localPid = patient.getLocalPid();
		this.vendorPid = patient.getVendorPid();
		this.cwad = patient.getCwad();
		this.restricted = patient.isRestricted();
		this.admitTimestamp = patient.getAdmitTimestamp();
		this.serviceConnected = patient.isServiceConnected();
		this.scPercent = patient.getScPercent();
		this.inpatient = patient.isInpatient();
		this.deceasedDate = patient.getDeceasedDate();
		this.needsMeansTest = patient.isNeedsMeansTest();
		this.cmorSiteId = patient.getCmorSiteId();
		this.activeInsurance = patient.getActiveInsurance();
		this.isTestPatient = patient.isTestPatient();
		this.currentMeansStatus = patient.getCurrentMeansStatus();
		this.hasInsurance = patient.isHasInsurance();
		this.patientType = patient.getPatientType();
		this.isVeteran = patient.isVeteran();
		// The default of key 0 with a null value must be set before the check further down, which
		// replaces it only when the patient has a confidentiality entry. For example, a patient
		// whose getConfidentiality returns null ends with TaggedText(0, null), and the element is
		// still written.
		this.confidentiality = new TaggedText(new Integer(0),null);
		this.isLocallyAssignedMpiPid = patient.isLocallyAssignedMpiPid();
		// Built without a null check, unlike location, preferred facility and sites, so this field
		// always holds a TaggedTextArray object after the Patient constructor, whatever
		// getPatientFlags returns.
		this.patientFlags = new TaggedTextArray(patient.getPatientFlags());
		
		// Guarded so that a patient without a location leaves the field null instead of wrapping a
		// null.
		if(patient.getLocation()!=null) 
			this.location = new HospitalLocationTO(patient.getLocation());
		// Builds a new TaggedText from the source's key and value, overwriting the key 0 default
		// set earlier in this method.
		if (patient.getConfidentiality() != null)
			this.confidentiality = new TaggedText(patient.getConfidentiality().getKey(), patient.getConfidentiality().getValue());
		if (patient.getPreferredFacility() != null)
			this.preferredFacility = new TaggedText(patient.getPreferredFacility());
		// toArray with a zero-length SiteId array lets the collection allocate an array of its own
		// size and the right element type; a collection of three ids yields a three-element array.
		if (patient.getSiteIDs() != null)
			this.sites = new SiteArray(patient.getSiteIDs().toArray(new SiteId[0]));
	}

	/**
	 * Only PersonTO receives the demographics. No fault check is made, and every patient-specific
	 * field declared here stays null.
	 */
	public PatientTO(PatientDemographics demographics) {
		super(demographics);
	}

	/**
	 * @return the occupation
	 */
	public String getOccupation() {
		return this.occupation;
	}

	/**
	 * @param occupation the occupation to set
	 */
	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	/**
	 * @return the employmentStatus
	 */
	public String getEmploymentStatus() {
		return this.employmentStatus;
	}

	/**
	 * @param employmentStatus the employmentStatus to set
	 */
	public void setEmploymentStatus(String employmentStatus) {
		this.employmentStatus = employmentStatus;
	}	

	/**
	 * @return the employerName
	 */
	public String getEmployerName() {
		return this.employerName;
	}

	/**
	 * @param employerName the employerName to set
	 */
	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}

	/**
	 * @return the relationships
	 */
	public PersonArray getRelationships() {
		return this.relationships;
	}

	/**
	 * @param relationships the relationships to set
	 */
	public void setRelationships(PersonArray relationships) {
		// Stores the caller's PersonArray itself, so later changes the caller makes to it also
		// show through this object.
		this.relationships = relationships;
	}

    /**
     * @return the patientName
     */
    public String getPatientName()
    {
        return this.patientName;
    }

    /**
     * @param patientName the patientName to set
     */
    public void setPatientName(String patientName)
    {
        this.patientName = patientName;
    }

    /**
     * @return the mpiPid
     */
    public String getMpiPid()
    {
        return this.mpiPid;
    }

    /**
     * @param mpiPid the mpiPid to set
     */
    public void setMpiPid(String mpiPid)
    {
        this.mpiPid = mpiPid;
    }

    /**
     * @return the mpiChecksum
     */
    public String getMpiChecksum()
    {
        return this.mpiChecksum;
    }

    /**
     * @param mpiChecksum the mpiChecksum to set
     */
    public void setMpiChecksum(String mpiChecksum)
    {
        this.mpiChecksum = mpiChecksum;
    }

    /**
     * @return the localPid
     */
    public String getLocalPid()
    {
        return this.localPid;
    }

    /**
     * @param localPid the localPid to set
     */
    public void setLocalPid(String localPid)
    {
        this.localPid = localPid;
    }

    /**
     * @return the sitePids
     */
    public TaggedTextArray getSitePids()
    {
        return this.sitePids;
    }

    /**
     * @param sitePids the sitePids to set
     */
    public void setSitePids(TaggedTextArray sitePids)
    {
        this.sitePids = sitePids;
    }

    /**
     * @return the vendorPid
     */
    public String getVendorPid()
    {
        return this.vendorPid;
    }

    /**
     * @param vendorPid the vendorPid to set
     */
    public void setVendorPid(String vendorPid)
    {
        this.vendorPid = vendorPid;
    }

    /**
     * @return the location
     */
    public HospitalLocationTO getLocation()
    {
        return this.location;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(HospitalLocationTO location)
    {
        this.location = location;
    }

    /**
     * @return the cwad
     */
    public String getCwad()
    {
        return this.cwad;
    }

    /**
     * @param cwad the cwad to set
     */
    public void setCwad(String cwad)
    {
        this.cwad = cwad;
    }

    /**
     * @return the restricted
     */
    public Boolean isRestricted()
    {
        // Returns the stored wrapper as is, which can be null; unboxing it directly into a boolean
        // then throws NullPointerException.
        return this.restricted;
    }

    /**
     * @param restricted the restricted to set
     */
    public void setRestricted(Boolean restricted)
    {
        this.restricted = restricted;
    }

    /**
     * @return the admitTimestamp
     */
    public String getAdmitTimestamp()
    {
        return this.admitTimestamp;
    }

    /**
     * @param admitTimestamp the admitTimestamp to set
     */
    public void setAdmitTimestamp(String admitTimestamp)
    {
        this.admitTimestamp = admitTimestamp;
    }

    /**
     * @return the serviceConnected
     */
    public Boolean isServiceConnected()
    {
        // Null when no patient was copied, as with isRestricted, so check before unboxing.
        return this.serviceConnected;
    }

    /**
     * @param serviceConnected the serviceConnected to set
     */
    public void setServiceConnected(Boolean serviceConnected)
    {
        this.serviceConnected = serviceConnected;
    }

    /**
     * @return the scPercent
     */
    public Integer getScPercent()
    {
        // Null rather than 0 when no value was copied, so callers doing arithmetic must check it
        // first.
        return this.scPercent;
    }

    /**
     * @param scPercent the scPercent to set
     */
    public void setScPercent(Integer scPercent)
    {
        this.scPercent = scPercent;
    }

    /**
     * @return the inpatient
     */
    public Boolean isInpatient()
    {
        // Can return null in the same cases as isRestricted.
        return this.inpatient;
    }

    /**
     * @param inpatient the inpatient to set
     */
    public void setInpatient(Boolean inpatient)
    {
        this.inpatient = inpatient;
    }

    /**
     * @return the deceasedDate
     */
    public String getDeceasedDate()
    {
        return this.deceasedDate;
    }

    /**
     * @param deceasedDate the deceasedDate to set
     */
    public void setDeceasedDate(String deceasedDate)
    {
        this.deceasedDate = deceasedDate;
    }

    /**
     * @return the confidentiality
     */
    public TaggedText getConfidentiality()
    {
        // After the Patient constructor this is never null; a patient without confidentiality data
        // yields key 0 and a null value.
        return this.confidentiality;
    }

    /**
     * @param confidentiality the confidentiality to set
     */
    public void setConfidentiality(TaggedText confidentiality)
    {
        this.confidentiality = confidentiality;
    }

    /**
     * @return the needsMeansTest
     */
    public Boolean isNeedsMeansTest()
    {
        // Can be null, as with the other Boolean getters.
        return this.needsMeansTest;
    }

    /**
     * @param needsMeansTest the needsMeansTest to set
     */
    public void setNeedsMeansTest(Boolean needsMeansTest)
    {
        this.needsMeansTest = needsMeansTest;
    }

    /**
     * @return the patientFlags
     */
    public TaggedTextArray getPatientFlags()
    {
        // Non-null after the Patient constructor, which always builds the array; null after the
        // no-argument or demographics constructors until set.
        return this.patientFlags;
    }

    /**
     * @param patientFlags the patientFlags to set
     */
    public void setPatientFlags(TaggedTextArray patientFlags)
    {
        this.patientFlags = patientFlags;
    }

    /**
     * @return the cmorSiteId
     */
    public String getCmorSiteId()
    {
        return this.cmorSiteId;
    }

    /**
     * @param cmorSiteId the cmorSiteId to set
     */
    public void setCmorSiteId(String cmorSiteId)
    {
        this.cmorSiteId = cmorSiteId;
    }

    /**
     * @return the activeInsurance
     */
    public String getActiveInsurance()
    {
        return this.activeInsurance;
    }

    /**
     * @param activeInsurance the activeInsurance to set
     */
    public void setActiveInsurance(String activeInsurance)
    {
        this.activeInsurance = activeInsurance;
    }

    /**
     * @return the isTestPatient
     */
    public Boolean isTestPatient()
    {
        // Can be null, as with the other Boolean getters.
        return this.isTestPatient;
    }

    /**
     * @param isTestPatient the isTestPatient to set
     */
    public void setTestPatient(Boolean isTestPatient)
    {
        // The setter is named setTestPatient while the field and XML element are isTestPatient;
        // with access type NONE the method name has no effect on the XML.
        this.isTestPatient = isTestPatient;
    }

    /**
     * @return the currentMeansStatus
     */
    public String getCurrentMeansStatus()
    {
        return this.currentMeansStatus;
    }

    /**
     * @param currentMeansStatus the currentMeansStatus to set
     */
    public void setCurrentMeansStatus(String currentMeansStatus)
    {
        this.currentMeansStatus = currentMeansStatus;
    }

    /**
     * @return the hasInsurance
     */
    public Boolean isHasInsurance()
    {
        // Can be null, as with the other Boolean getters.
        return this.hasInsurance;
    }

    /**
     * @param hasInsurance the hasInsurance to set
     */
    public void setHasInsurance(Boolean hasInsurance)
    {
        this.hasInsurance = hasInsurance;
    }

    /**
     * @return the preferredFacility
     */
    public TaggedText getPreferredFacility()
    {
        return this.preferredFacility;
    }

    /**
     * @param preferredFacility the preferredFacility to set
     */
    public void setPreferredFacility(TaggedText preferredFacility)
    {
        this.preferredFacility = preferredFacility;
    }

    /**
     * @return the patientType
     */
    public String getPatientType()
    {
        return this.patientType;
    }

    /**
     * @param patientType the patientType to set
     */
    public void setPatientType(String patientType)
    {
        this.patientType = patientType;
    }

    /**
     * @return the isVeteran
     */
    public Boolean isVeteran()
    {
        // Can be null, as with the other Boolean getters.
        return this.isVeteran;
    }

    /**
     * @param isVeteran the isVeteran to set
     */
    public void setVeteran(Boolean isVeteran)
    {
        // Named setVeteran while the element stays isVeteran, because JAXB reads the annotated
        // field and not this method.
        this.isVeteran = isVeteran;
    }

    public Boolean isLocallyAssignedMpiPid() {
        // Returns the copied wrapper unchanged, so null is possible before population.
        return isLocallyAssignedMpiPid;
    }

    public void setLocallyAssignedMpiPid(Boolean isLocallyAssignedMpiPid) {
        this.isLocallyAssignedMpiPid = isLocallyAssignedMpiPid;
    }
    
    /**
     * @return the sites
     */
    public SiteArray getSites()
    {
        // Null when the source had no site ids; an empty SiteArray when it had an empty
        // collection.
        return this.sites;
    }

    /**
     * @param sites the sites to set
     */
    public void setSites(SiteArray sites)
    {
        this.sites = sites;
    }

    /**
     * @return the team
     */
    public TeamTO getTeam()
    {
        // Never assigned by any constructor here, so null unless setTeam was called.
        return this.team;
    }

    /**
     * @param team the team to set
     */
    public void setTeam(TeamTO team)
    {
        this.team = team;
    }

    /**
     * @see gov.va.med.via.dto.common.PersonTO#toString()
     */
    @Override
    public String toString() {
        // Lists this class's fields, then appends PersonTO's text at the end. Nested TOs print
        // through their own toString methods, and null fields print as the word null.
        return "PatientTO [occupation=" + this.occupation + ", employmentStatus="
            + this.employmentStatus + ", employerName=" + this.employerName + ", relationships="
            + this.relationships + ", patientName=" + this.patientName + ", mpiPid=" + this.mpiPid + ", mpiChecksum="
            + this.mpiChecksum + ", localPid=" + this.localPid + ", sitePids=" + this.sitePids + ", vendorPid="
            + this.vendorPid + ", location=" + this.location + ", cwad=" + this.cwad + ", restricted=" + this.restricted
            + ", admitTimestamp=" + this.admitTimestamp + ", serviceConnected=" + this.serviceConnected + ", scPercent="
            + this.scPercent + ", inpatient=" + this.inpatient + ", deceasedDate=" + this.deceasedDate
            + ", confidentiality=" + this.confidentiality + ", needsMeansTest=" + this.needsMeansTest + ", patientFlags="
            + this.patientFlags + ", cmorSiteId=" + this.cmorSiteId + ", activeInsurance=" + this.activeInsurance
            + ", isTestPatient=" + this.isTestPatient + ", currentMeansStatus=" + this.currentMeansStatus
            + ", hasInsurance=" + this.hasInsurance + ", preferredFacility=" + this.preferredFacility + ", patientType="
            + this.patientType + ", isVeteran=" + this.isVeteran + ", isLocallyAssignedMpiPid=" + this.isLocallyAssignedMpiPid
            + ", sites=" + this.sites + ", team=" + this.team + ", toString()=" + super.toString() + "]";
    }
}
