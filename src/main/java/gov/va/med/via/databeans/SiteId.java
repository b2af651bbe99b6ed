package gov.va.med.via.databeans;

/**
 * Identifies a VistA site by its station number and name. For a site that treated a patient it
 * also holds the date last seen and the last event there.
 */
public class SiteId extends BaseDataBean
{
	private String id;
	private String name;
	private String lastSeenDate;
	private String lastEvent;

	/**
	 * Creates an empty SiteId.
	 */
	public SiteId()
	{
	}

	/**
	 * @param id the station number
	 */
	public SiteId(String id)
	{
		this.id = id;
	}

	/**
	 * @param id the station number
	 * @param name the site name
	 */
	public SiteId(String id, String name)
	{
		this.id = id;
		this.name = name;
	}

	/**
	 * @param id the station number
	 * @param name the site name
	 * @param lastSeenDate the date the patient was last seen at the site
	 * @param lastEvent the last event at the site
	 */
	public SiteId(String id, String name, String lastSeenDate, String lastEvent)
	{
		this.id = id;
		this.name = name;
		this.lastSeenDate = lastSeenDate;
		this.lastEvent = lastEvent;
	}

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
	 * @return the last seen date
	 */
	public String getLastSeenDate()
	{
		return lastSeenDate;
	}

	/**
	 * @return the last event
	 */
	public String getLastEvent()
	{
		return lastEvent;
	}
}
