package gov.va.med.via.databeans;

/**
 * A postal address.
 */
public class Address extends BaseDataBean
{
	private String streetAddress1;
	private String streetAddress2;
	private String streetAddress3;
	private String city;
	private String state;
	private String county;
	private String zipcode;

	/**
	 * @return the street address1
	 */
	public String getStreetAddress1()
	{
		return streetAddress1;
	}

	/**
	 * @param streetAddress1 the street address1 to set
	 */
	public void setStreetAddress1(String streetAddress1)
	{
		this.streetAddress1 = streetAddress1;
	}

	/**
	 * @return the street address2
	 */
	public String getStreetAddress2()
	{
		return streetAddress2;
	}

	/**
	 * @param streetAddress2 the street address2 to set
	 */
	public void setStreetAddress2(String streetAddress2)
	{
		this.streetAddress2 = streetAddress2;
	}

	/**
	 * @return the street address3
	 */
	public String getStreetAddress3()
	{
		return streetAddress3;
	}

	/**
	 * @param streetAddress3 the street address3 to set
	 */
	public void setStreetAddress3(String streetAddress3)
	{
		this.streetAddress3 = streetAddress3;
	}

	/**
	 * @return the city
	 */
	public String getCity()
	{
		return city;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city)
	{
		this.city = city;
	}

	/**
	 * @return the state
	 */
	public String getState()
	{
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state)
	{
		this.state = state;
	}

	/**
	 * @return the county
	 */
	public String getCounty()
	{
		return county;
	}

	/**
	 * @param county the county to set
	 */
	public void setCounty(String county)
	{
		this.county = county;
	}

	/**
	 * @return the zipcode
	 */
	public String getZipcode()
	{
		return zipcode;
	}

	/**
	 * @param zipcode the zipcode to set
	 */
	public void setZipcode(String zipcode)
	{
		this.zipcode = zipcode;
	}
}
