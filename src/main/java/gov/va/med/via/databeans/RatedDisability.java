package gov.va.med.via.databeans;

/**
 * A rated disability of a patient: percent, service connection and effective dates.
 */
public class RatedDisability extends BaseDataBean
{
	private String id;
	private String name;
	private String percent;
	/**
	 * Y or N.
	 */
	private String serviceConnected;
	private String extremityAffected;
	private String originalEffectiveDate;
	private String currentEffectiveDate;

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
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * @return the percent
	 */
	public String getPercent()
	{
		return percent;
	}

	/**
	 * @param percent the percent to set
	 */
	public void setPercent(String percent)
	{
		this.percent = percent;
	}

	/**
	 * @return the service connected
	 */
	public String getServiceConnected()
	{
		return serviceConnected;
	}

	/**
	 * @param serviceConnected the service connected to set
	 */
	public void setServiceConnected(String serviceConnected)
	{
		this.serviceConnected = serviceConnected;
	}

	/**
	 * @return the extremity affected
	 */
	public String getExtremityAffected()
	{
		return extremityAffected;
	}

	/**
	 * @param extremityAffected the extremity affected to set
	 */
	public void setExtremityAffected(String extremityAffected)
	{
		this.extremityAffected = extremityAffected;
	}

	/**
	 * @return the original effective date
	 */
	public String getOriginalEffectiveDate()
	{
		return originalEffectiveDate;
	}

	/**
	 * @param originalEffectiveDate the original effective date to set
	 */
	public void setOriginalEffectiveDate(String originalEffectiveDate)
	{
		this.originalEffectiveDate = originalEffectiveDate;
	}

	/**
	 * @return the current effective date
	 */
	public String getCurrentEffectiveDate()
	{
		return currentEffectiveDate;
	}

	/**
	 * @param currentEffectiveDate the current effective date to set
	 */
	public void setCurrentEffectiveDate(String currentEffectiveDate)
	{
		this.currentEffectiveDate = currentEffectiveDate;
	}
}
