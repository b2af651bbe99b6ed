package gov.va.med.via.databeans;

/**
 * A phone number in parts, with a description such as Home Phone.
 */
public class PhoneNum extends BaseDataBean
{
	private String areaCode;
	private String exchange;
	private String number;
	private String description;

	/**
	 * @return the area code
	 */
	public String getAreaCode()
	{
		return areaCode;
	}

	/**
	 * @param areaCode the area code to set
	 */
	public void setAreaCode(String areaCode)
	{
		this.areaCode = areaCode;
	}

	/**
	 * @return the exchange
	 */
	public String getExchange()
	{
		return exchange;
	}

	/**
	 * @param exchange the exchange to set
	 */
	public void setExchange(String exchange)
	{
		this.exchange = exchange;
	}

	/**
	 * @return the number
	 */
	public String getNumber()
	{
		return number;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(String number)
	{
		this.number = number;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}
}
