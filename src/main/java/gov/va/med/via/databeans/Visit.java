package gov.va.med.via.databeans;

/**
 * A visit: type, time, location and status.
 */
public class Visit extends BaseDataBean
{
	private String type;
	private String timestamp;
	private HospitalLocation hospitalLocation;
	private String status;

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
	 * @return the hospital location
	 */
	public HospitalLocation getHospitalLocation()
	{
		return hospitalLocation;
	}

	/**
	 * @param hospitalLocation the hospital location to set
	 */
	public void setHospitalLocation(HospitalLocation hospitalLocation)
	{
		this.hospitalLocation = hospitalLocation;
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
}
