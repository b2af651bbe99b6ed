package gov.va.med.via.databeans;

/**
 * A clinic appointment with its pre-appointment lab, x-ray and EKG times.
 */
public class Appointment extends BaseDataBean
{
	private String id;
	private SiteId facility;
	private String timestamp;
	private String status;
	private String labDateTime;
	private String xrayDateTime;
	private String ekgDateTime;
	private String purpose;
	private String type;
	private String currentStatus;
	private HospitalLocation clinic;

	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @return the facility
	 */
	public SiteId getFacility()
	{
		return facility;
	}

	/**
	 * @param facility the facility to set
	 */
	public void setFacility(SiteId facility)
	{
		this.facility = facility;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * @return the lab date time
	 */
	public String getLabDateTime()
	{
		return labDateTime;
	}

	/**
	 * @param labDateTime the lab date time to set
	 */
	public void setLabDateTime(String labDateTime)
	{
		this.labDateTime = labDateTime;
	}

	/**
	 * @return the xray date time
	 */
	public String getXrayDateTime()
	{
		return xrayDateTime;
	}

	/**
	 * @param xrayDateTime the xray date time to set
	 */
	public void setXrayDateTime(String xrayDateTime)
	{
		this.xrayDateTime = xrayDateTime;
	}

	/**
	 * @return the ekg date time
	 */
	public String getEkgDateTime()
	{
		return ekgDateTime;
	}

	/**
	 * @param ekgDateTime the ekg date time to set
	 */
	public void setEkgDateTime(String ekgDateTime)
	{
		this.ekgDateTime = ekgDateTime;
	}

	/**
	 * @return the purpose
	 */
	public String getPurpose()
	{
		return purpose;
	}

	/**
	 * @param purpose the purpose to set
	 */
	public void setPurpose(String purpose)
	{
		this.purpose = purpose;
	}

	/**
	 * @return the type
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * @return the current status
	 */
	public String getCurrentStatus()
	{
		return currentStatus;
	}

	/**
	 * @param currentStatus the current status to set
	 */
	public void setCurrentStatus(String currentStatus)
	{
		this.currentStatus = currentStatus;
	}

	/**
	 * @return the clinic
	 */
	public HospitalLocation getClinic()
	{
		return clinic;
	}

	/**
	 * @param clinic the clinic to set
	 */
	public void setClinic(HospitalLocation clinic)
	{
		this.clinic = clinic;
	}
}
