package gov.va.med.via.databeans;

import java.util.List;

/**
 * The addresses, phones, e-mail addresses and names that one site holds for a person.
 */
public class DemographicSet extends BaseDataBean
{
	private List<Address> addresses;
	private List<PhoneNum> phones;
	private List<String> emailAddresses;
	private List<PersonName> names;

	/**
	 * @return the addresses
	 */
	public List<Address> getAddresses()
	{
		return addresses;
	}

	/**
	 * @param addresses the addresses to set
	 */
	public void setAddresses(List<Address> addresses)
	{
		this.addresses = addresses;
	}

	/**
	 * @return the phones
	 */
	public List<PhoneNum> getPhones()
	{
		return phones;
	}

	/**
	 * @param phones the phones to set
	 */
	public void setPhones(List<PhoneNum> phones)
	{
		this.phones = phones;
	}

	/**
	 * @return the email addresses
	 */
	public List<String> getEmailAddresses()
	{
		return emailAddresses;
	}

	/**
	 * @return the names
	 */
	public List<PersonName> getNames()
	{
		return names;
	}
}
