package gov.va.med.via.databeans;

/**
 * A person's first and last name.
 */
public class PersonName extends BaseDataBean
{
	private String firstname;
	private String lastname;

	/**
	 * @return the firstname
	 */
	public String getFirstname()
	{
		return firstname;
	}

	/**
	 * @return the lastname
	 */
	public String getLastname()
	{
		return lastname;
	}
}
