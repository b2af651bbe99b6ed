package gov.va.med.via.databeans;

/**
 * A symptom, such as the reaction to an allergen.
 */
public class Symptom extends Observation
{
	/**
	 * Whether the symptom is on the national list; null when not known.
	 */
	public Boolean isNational;

	private String id;
	private String name;
	private String vuid;

	/**
	 * Creates an empty Symptom.
	 */
	public Symptom()
	{
	}

	/**
	 * @param name the symptom name
	 */
	public Symptom(String name)
	{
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
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return the vuid
	 */
	public String getVuid()
	{
		return vuid;
	}
}
