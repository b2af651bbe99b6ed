package gov.va.med.via.databeans;

/**
 * The display group of an order: its id, name and abbreviation.
 */
public class OrderType extends BaseDataBean
{
	private String id;
	private String name;
	private String abbreviation;

	/**
	 * Creates an empty OrderType.
	 */
	public OrderType()
	{
	}

	/**
	 * @param id the id
	 * @param name the name
	 * @param abbreviation the abbreviation
	 */
	public OrderType(String id, String name, String abbreviation)
	{
		this.id = id;
		this.name = name;
		this.abbreviation = abbreviation;
	}

	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return the abbreviation
	 */
	public String getAbbreviation()
	{
		return abbreviation;
	}
}
