/*
 * Holds one referral or authorization record for a patient as plain properties: identifiers,
 * clinic and providers, diagnosis, dates, service, urgency, vendor, remarks and insurance. Several
 * accessors use names unlike their fields. getPatientID and setPatientID use patICN, the
 * authorization number is authNo, the primary diagnosis is primaryICD, the requested date is
 * reqDate, the requesting provider is reqProv, the requested service is serviceReq and the service
 * percentage is servPrecentage. Dates are kept as strings, so no format is checked or converted
 * here.
 */
package gov.va.med.via.databeans;

public class ReferralBean extends BaseDataBean
{
    private String patICN;
    private String authNo;
    private String clinic;
    private String primaryCarePractitioner;
    private String primaryICD;
    private String fromDate;
    private String reqDate;
    private String reqProv;
    private String toDate;
    private String serviceReq;
    private String urgency;
    /**
     * Boxed Integer, so an unset percentage is null rather than zero; a caller that unboxes it to
     * int must check for null first.
     */
    private Integer servPrecentage;
    private String vendor;
    private String remarks;
    /**
     * The setter stores the caller's array itself, so later changes to that array show up through
     * this bean.
     */
    private InsuranceBean[] insuranceInfo;    
    
    /**
     * Only calls the base-class constructor, so every field of this class starts null.
     */
    public ReferralBean()
    {
        super();
    }

    public String getPatientID()
    {
        return patICN;
    }
    public void setPatientID(String patID) 
    {
        this.patICN = patID;
    }
    public String getAuthorizationNumber()
    {
        return authNo;
    }
    public void setAuthorizationNumber(String authNum)
    {
        this.authNo = authNum;
    }
    public String getClinic()
    {
        return clinic;
    }
    public void setClinic(String clinicNam)
    {
        this.clinic= clinicNam;
    }
    public String getPrimaryCarePractitioner()
    {
        return primaryCarePractitioner;
    }
    public void setPrimaryCarePractitioner(String provider)
    {
        this.primaryCarePractitioner = provider;
    }
    public String getPrimaryDiagnosis()
    {
        return primaryICD;
    }
    public void setPrimaryDiagnosis(String icd)
    {
        this.primaryICD = icd;
    }
    public String getFromDate()
    {
        return fromDate;
    }
    public void setFromDate(String fdate)
    {
        this.fromDate = fdate;
    }
    public String getRequestedDate()
    {
        return reqDate;
    }
    public void setRequestedDate(String rdate)
    {
        this.reqDate = rdate;
    }
    public String getToDate()
    {
        return toDate;
    }
    public void setToDate(String tdate)
    {
        this.toDate = tdate;
    }
    public String getRequestingProvider()
    {
        return reqProv;
    }
    public void setRequestingProvider(String prov)
    {
        this.reqProv = prov;
    }
    public String getServiceRequested()
    {
        return serviceReq;
    }
    public void setServiceRequested(String service)
    {
        this.serviceReq = service;
    }
    public String getUrgency()
    {
        return urgency;
    }
    public void setUrgency(String urg)
    {
        this.urgency = urg;
    }
    public Integer getServicePercentage()
    {
        return servPrecentage;
    }
    public void setServicePercentage(Integer percentage)
    {
        this.servPrecentage = percentage;
    }
    public String getVendor()
    {
        return vendor;
    }
    public void setVendor(String ven)
    {
        this.vendor = ven;
    }
    public String getRemarks()
    {
        return remarks;
    }
    public void setRemarks(String remarks)	{
		this.remarks = remarks;
	}
    public InsuranceBean[] getInsuranceInfo()
    {
        return insuranceInfo;
    }
    public void setInsuranceInfo(InsuranceBean[] ins)
    {
        this.insuranceInfo = ins;
    }
}
