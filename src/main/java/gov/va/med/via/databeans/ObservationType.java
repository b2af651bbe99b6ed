package gov.va.med.via.databeans;

/**
 * The kind of an observation: its id, its category (such as Vital Signs) and its name.
 */
public class ObservationType extends BaseDataBean
{
	protected String id;
	protected String category;
	protected String name;

	/**
	 * Creates an empty ObservationType.
	 */
	public ObservationType()
	{
	}

	/**
	 * @param id the id
	 * @param category the category
	 * @param name the name
	 */
	public ObservationType(String id, String category, String name)
	{
		this.id = id;
		this.category = category;
		this.name = name;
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
	 * @return the category
	 */
	public String getCategory()
	{
		return category;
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
}
