package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.User;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A VistA user: the DUZ (replaced by its encrypted token in a login reply), name, SSN, login site
 * and greeting, and the title, office, phone, service and class a user lookup finds.
 */
@XmlRootElement(name = "UserTO")
@XmlAccessorType(XmlAccessType.NONE)
public class UserTO extends AbstractTO {

	@XmlElement(name = "DUZ")
	protected String DUZ;

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "SSN")
	protected String SSN;

	@XmlElement(name = "siteId")
	protected String siteId;

	@XmlElement(name = "siteName")
	protected String siteName;

	@XmlElement(name = "greeting")
	protected String greeting;

	@XmlElement(name = "title")
	protected String title;

	@XmlElement(name = "office")
	protected String office;

	@XmlElement(name = "phone")
	protected String phone;

	@XmlElement(name = "service")
	protected String service;

	@XmlElement(name = "userClass")
	protected String userClass;

	public UserTO() {
	}

	/**
	 * A provider with a fault gives only the fault; otherwise its user id becomes the DUZ and its
	 * login site the site id. The provider must not be null.
	 */
	public UserTO(Provider provider) {
		if (provider.getFault() != null) {
			this.fault = new FaultTO(provider.getFault());
			return;
		}
		this.DUZ = provider.getUserId();
		this.name = provider.getName();
		this.SSN = provider.getSsn();
		this.siteId = provider.getLoginSiteCode();
		this.siteName = provider.getLoginSiteName();
		this.greeting = provider.getGreeting();
		this.title = provider.getTitle();
		this.office = provider.getOffice();
		this.phone = provider.getPhone();
		this.service = provider.getService();
		this.userClass = provider.getUserClass();
	}

	/**
	 * A user as an ADT movement names it: its uid becomes the DUZ.
	 */
	public UserTO(User user) {
		if (user.getFault() != null) {
			this.fault = new FaultTO(user.getFault());
			return;
		}
		this.DUZ = user.getUid();
		this.name = user.getName();
	}

	/**
	 * A user that carries only the fault, such as a refused login.
	 */
	public UserTO(Fault fault) {
		this.fault = new FaultTO(fault);
	}

	public String getDUZ() {
		return DUZ;
	}

	public void setDUZ(String DUZ) {
		this.DUZ = DUZ;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSSN() {
		return SSN;
	}

	public void setSSN(String SSN) {
		this.SSN = SSN;
	}

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getGreeting() {
		return greeting;
	}

	public void setGreeting(String greeting) {
		this.greeting = greeting;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getOffice() {
		return office;
	}

	public void setOffice(String office) {
		this.office = office;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getUserClass() {
		return userClass;
	}

	public void setUserClass(String userClass) {
		this.userClass = userClass;
	}

	@Override
	public String toString() {
		return "UserTO [DUZ=" + DUZ + ", name=" + name + ", SSN=" + SSN + ", siteId=" + siteId
				+ ", siteName=" + siteName + ", greeting=" + greeting + ", title=" + title
				+ ", office=" + office + ", phone=" + phone + ", service=" + service + ", userClass="
				+ userClass + ", toString()=" + super.toString() + "]";
	}
}
