package gov.va.med.via.databeans;

/**
 * The parts that every report has: id, title, timestamp, author and facility.
 */
public class Report extends BaseDataBean
{
	private String id;
	private String title;
	private String timestamp;
	private Author author;
	private SiteId facility;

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
	 * @return the author
	 */
	public Author getAuthor()
	{
		return author;
	}

	/**
	 * @param author the author to set
	 */
	public void setAuthor(Author author)
	{
		this.author = author;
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
}
