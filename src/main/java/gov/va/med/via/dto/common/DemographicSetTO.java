/*
 * Converts a DemographicSet bean into an XML-ready set of addresses, phones, email addresses and
 * display names under a tag the caller supplies. The converting constructor builds each list
 * afresh from the bean, wrapping addresses and phones in their transfer objects and flattening
 * names to strings, and the getters and setters expose those lists directly. This class extends no
 * base class, so the super call in toString prints Object's identity text.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Address;
import gov.va.med.via.databeans.DemographicSet;
import gov.va.med.via.databeans.PersonName;
import gov.va.med.via.databeans.PhoneNum;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "DemographicSetTO")
@XmlAccessorType(XmlAccessType.NONE)
public class DemographicSetTO {

	@XmlElement(name = "tag")
	protected String tag;

	@XmlElementWrapper(name = "addresses")
	@XmlElement(name = "addressTO")
	protected List<AddressTO> addresses;

	@XmlElementWrapper(name = "phones")
	@XmlElement(name = "phoneNumTO")
	protected List<PhoneNumTO> phones;

	@XmlElementWrapper(name = "emails")
	@XmlElement(name = "emailAddresses")
	protected List<String> emailAddresses;

	@XmlElementWrapper(name = "demographicNames")
	@XmlElement(name = "names")
	protected List<String> names;

	public DemographicSetTO() {
		super();
	}

	/**
	 * Converts a DemographicSet to a DemographicSetTO.
	 *
	 * @param tag
	 * @param demographicBean
	 */
	public DemographicSetTO(String tag, DemographicSet demographicBean) {
		this.tag = tag;
		// Each list is created only when the bean's list is non-null and non-empty, so an empty
		// source leaves the field null and its wrapper element is left out of the XML. A null
		// demographicBean throws NullPointerException here.
		if ((demographicBean.getAddresses() != null) && (demographicBean.getAddresses().size() > 0)) {
			this.addresses = new ArrayList<AddressTO>();
			for (Address address : demographicBean.getAddresses()) {
				this.addresses.add(new AddressTO(address));
			}
		}
		if ((demographicBean.getPhones() != null) && (demographicBean.getPhones().size() > 0)) {
			this.phones = new ArrayList<PhoneNumTO>();
			for (PhoneNum phone : demographicBean.getPhones()) {
				this.phones.add(new PhoneNumTO(phone));
			}
		}
		// The email strings are copied into a new list, so later changes to the bean's list don't
		// reach this object.
		if ((demographicBean.getEmailAddresses() != null) && (demographicBean.getEmailAddresses().size() > 0)) {
			this.emailAddresses = new ArrayList<String>();
			for (String email : demographicBean.getEmailAddresses()) {
				this.emailAddresses.add(email);
			}
		}
		if ((demographicBean.getNames() != null) && (demographicBean.getNames().size() > 0)) {
			this.names = new ArrayList<String>();
			for (PersonName name : demographicBean.getNames()) {
				// Each name becomes "last, first": a last name of A and a first name of B give "A,
				// B". A null part shows up as the text null, and a null entry in the list throws
				// NullPointerException.
				this.names.add(name.getLastname() + ", " + name.getFirstname());
			}
		}
	}

	/**
	 * @return the tag
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * @param tag the tag to set
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @return the addresses
	 */
	public List<AddressTO> getAddresses() {
		return addresses;
	}

	/**
	 * @param addresses the addresses to set
	 */
	public void setAddresses(List<AddressTO> addresses) {
		this.addresses = addresses;
	}

	/**
	 * @return the phones
	 */
	public List<PhoneNumTO> getPhones() {
		return phones;
	}

	/**
	 * @param phones the phones to set
	 */
	public void setPhones(List<PhoneNumTO> phones) {
		this.phones = phones;
	}

	/**
	 * @return the emailAddresses
	 */
	public List<String> getEmailAddresses() {
		return emailAddresses;
	}

	/**
	 * @param emailAddresses the emailAddresses to set
	 */
	public void setEmailAddresses(List<String> emailAddresses) {
		this.emailAddresses = emailAddresses;
	}

	/**
	 * @return the names
	 */
	public List<String> getNames() {
		return names;
	}

	/**
	 * @param names the names to set
	 */
	public void setNames(List<String> names) {
		this.names = names;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DemographicSetTO [tag=" + tag + ", addresses=" + addresses + ", phones=" + phones
				+ ", emailAddresses=" + emailAddresses + ", names=" + names + ", toString()=" + super.toString() + "]";
	}

}
