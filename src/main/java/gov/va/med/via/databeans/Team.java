package gov.va.med.via.databeans;

/**
 * A patient's primary care team with its primary care provider and attending.
 */
public class Team extends BaseDataBean
{
	private String id;
	private String name;
	private String pcpName;
	private String attendingName;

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
	 * @return the pcp name
	 */
	public String getPcpName()
	{
		return pcpName;
	}

	/**
	 * @param pcpName the pcp name to set
	 */
	public void setPcpName(String pcpName)
	{
		this.pcpName = pcpName;
	}

	/**
	 * @return the attending name
	 */
	public String getAttendingName()
	{
		return attendingName;
	}

	/**
	 * @param attendingName the attending name to set
	 */
	public void setAttendingName(String attendingName)
	{
		this.attendingName = attendingName;
	}
}
