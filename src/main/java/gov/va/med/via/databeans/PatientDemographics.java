/*
 * Holds a patient's address, phone, primary-care, admission, ward and site fields on top of what
 * the Patient base type carries, with no validation or conversion. Every setter stores its
 * argument as given, so null, empty or oddly formatted text passes straight through, and each
 * getter returns it unchanged. Only pcmDates is typed as a date; admissionDate and other values
 * that look numeric, such as percentServiceConnected, stay strings, leaving any parsing to
 * callers.
 */
package gov.va.med.via.databeans;

public class PatientDemographics extends Patient {
	private String address1;
	private String address2;
	private String city;
	private String state;
	private String zipCode;
	/**
	 * Stored as a mutable java.util.Date reference: the setter keeps the caller's object and the
	 * getter hands back that same object, so changing it anywhere changes this bean's value too.
	 */
	private java.util.Date pcmDates;
	private String primaryProvider;
	private String clinic;
	private String pcmPhone;
	private String phone1;
	private String phone2;
	private String admissionId;
	/**
	 * Kept as raw text, unlike pcmDates, so no date format is checked or enforced here.
	 */
	private String admissionDate;
	private String ward;
	private String wardId;
	private String labId;
	private String codeGreen;
	/**
	 * Held as a string, not a number; any range or numeric form is left to whoever fills it.
	 */
	private String percentServiceConnected;
	private String siteCode;
	private String siteName;
	private String siteMoniker;
	private String sourcePlatform;
	private String siteAgency;
	
	/**
	 * Leaves every field declared here null until a setter or the site-code constructor assigns
	 * it.
	 */
	public PatientDemographics(){};

	/**
	 * Sets only siteCode and leaves every other field declared here null. The capitalized
	 * parameter is simply the value copied into siteCode.
	 */
	public PatientDemographics(String SiteCode)
	{
		this.siteCode = SiteCode;
	}
	
	public String getSiteCode()
	{
		return this.siteCode;
	}
	public void setSiteCode(String value)
	{
		this.siteCode = value;
	}
	public String getSiteName()
	{
		return this.siteName;
	}
	public void setSiteName(String value)
	{
		this.siteName = value;
	}
	public String getSiteMoniker() {
		return this.siteMoniker;
	}
	public void setSiteMoniker(String siteMoniker) {
		this.siteMoniker = siteMoniker;
	}
	
	public String getAddress1() { return address1; }
	public void setAddress1(String newAddress1) { this.address1 = newAddress1; }

	public String getAddress2() { return address2; }
	public void setAddress2(String newAddress2) { this.address2 = newAddress2; }

	public String getCity() { return city; }
	public void setCity(String newCity) { this.city = newCity; }

	public String getState() { return state; }
	public void setState(String newState) { this.state = newState; }

	public String getZipCode() { return zipCode;}
	public void setZipCode(String newZipCode) { this.zipCode = newZipCode; }

	public java.util.Date getPcmDates() { return pcmDates;}
	public void setPcmDates(java.util.Date newPcmDates) { this.pcmDates = newPcmDates; }

	public String getPrimaryProvider() { return primaryProvider;}
	public void setPrimaryProvider(String newPrimaryProvider) { this.primaryProvider = newPrimaryProvider; }
	
	public String getClinic() { return clinic;}
	public void setClinic(String newClinic) {this.clinic = newClinic; }
	
	public String getPcmPhone() { return pcmPhone;}
	public void setPcmPhone(String newpcmPhone) { this.pcmPhone = newpcmPhone; }

	public String getPhone1() { return phone1; }
	public void setPhone1(String newPhone1) { this.phone1 = newPhone1; }

	public String getPhone2() { return phone2; }
	public void setPhone2(String newPhone2) { this.phone2 = newPhone2; }

	public String getAdmissionId() { return admissionId;}
	public void setAdmissionId(String newAdmissionId) { this.admissionId = newAdmissionId; }

	public String getAdmissionDate() { return admissionDate;}
	public void setAdmissionDate(String newAdmissionDate) { this.admissionDate = newAdmissionDate; }

	public String getWard() { return ward;}
	public void setWard(String newWard) { this.ward = newWard; }

	public String getWardId() { return wardId;}
	public void setWardId(String newWardId) { this.wardId = newWardId; }
	
	public String getLabId() { return labId;}
	public void setLabId(String newLabId) { this.labId = newLabId; }

	public String getCodeGreen() { return codeGreen;}
	public void setCodeGreen(String newCodeGreen) { this.codeGreen = newCodeGreen; }
	public String getPercentServiceConnected() { return percentServiceConnected;}
	public void setPercentServiceConnected(String newPercentServiceConnected) { this.percentServiceConnected = newPercentServiceConnected; }
	
	public String getSourcePlatform() { return sourcePlatform; }
	public void setSourcePlatform(String sourcePlatform) { this.sourcePlatform = sourcePlatform; }

	public String getSiteAgency() { return siteAgency; }
	public void setSiteAgency(String siteAgency) { this.siteAgency = siteAgency; }
}
