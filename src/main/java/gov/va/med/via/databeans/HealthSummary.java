package gov.va.med.via.databeans;

/**
 * A health summary type: its id and title.
 */
public class HealthSummary extends BaseDataBean
{
	private String id;
	private String title;

	/**
	 * Creates an empty HealthSummary.
	 */
	public HealthSummary()
	{
	}

	/**
	 * @param id the id
	 * @param title the title
	 */
	public HealthSummary(String id, String title)
	{
		this.id = id;
		this.title = title;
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
	 * @return the title
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}
}
