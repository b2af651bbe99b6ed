package gov.va.med.via.databeans;

import java.util.HashMap;

/**
 * Data that any person carries: patient, provider, user or a patient's associate. Every field is
 * null until set.
 */
public class Person extends BaseDataBean
{
	/**
	 * Protected so that Provider can keep its provider name in step.
	 */
	protected String name;
	private String gender;
	private String ssn;
	/**
	 * Date of birth, as the string received.
	 */
	private String dob;
	private Integer age;
	private String ethnicity;
	private String maritalStatus;
	private Address homeAddress;
	private PhoneNum homePhone;
	private PhoneNum cellPhone;
	/**
	 * Demographic sets keyed by the site they came from.
	 */
	private HashMap<String, DemographicSet> demographics;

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
	 * @return the gender
	 */
	public String getGender()
	{
		return gender;
	}

	/**
	 * @param gender the gender to set
	 */
	public void setGender(String gender)
	{
		this.gender = gender;
	}

	/**
	 * @return the ssn
	 */
	public String getSsn()
	{
		return ssn;
	}

	/**
	 * @param ssn the ssn to set
	 */
	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	/**
	 * @return the dob
	 */
	public String getDob()
	{
		return dob;
	}

	/**
	 * @param dob the dob to set
	 */
	public void setDob(String dob)
	{
		this.dob = dob;
	}

	/**
	 * @return the age
	 */
	public Integer getAge()
	{
		return age;
	}

	/**
	 * @param age the age to set
	 */
	public void setAge(Integer age)
	{
		this.age = age;
	}

	/**
	 * @return the ethnicity
	 */
	public String getEthnicity()
	{
		return ethnicity;
	}

	/**
	 * @param ethnicity the ethnicity to set
	 */
	public void setEthnicity(String ethnicity)
	{
		this.ethnicity = ethnicity;
	}

	/**
	 * @return the marital status
	 */
	public String getMaritalStatus()
	{
		return maritalStatus;
	}

	/**
	 * @param maritalStatus the marital status to set
	 */
	public void setMaritalStatus(String maritalStatus)
	{
		this.maritalStatus = maritalStatus;
	}

	/**
	 * @return the home address
	 */
	public Address getHomeAddress()
	{
		return homeAddress;
	}

	/**
	 * @param homeAddress the home address to set
	 */
	public void setHomeAddress(Address homeAddress)
	{
		this.homeAddress = homeAddress;
	}

	/**
	 * @return the home phone
	 */
	public PhoneNum getHomePhone()
	{
		return homePhone;
	}

	/**
	 * @param homePhone the home phone to set
	 */
	public void setHomePhone(PhoneNum homePhone)
	{
		this.homePhone = homePhone;
	}

	/**
	 * @return the cell phone
	 */
	public PhoneNum getCellPhone()
	{
		return cellPhone;
	}

	/**
	 * @param cellPhone the cell phone to set
	 */
	public void setCellPhone(PhoneNum cellPhone)
	{
		this.cellPhone = cellPhone;
	}

	/**
	 * @return the demographics
	 */
	public HashMap<String, DemographicSet> getDemographics()
	{
		return demographics;
	}

	/**
	 * @param demographics the demographics to set
	 */
	public void setDemographics(HashMap<String, DemographicSet> demographics)
	{
		this.demographics = demographics;
	}
}
