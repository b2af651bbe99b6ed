package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The provider who makes a web call: name, login site and user id (the DUZ token after login).
 */
@XmlRootElement(name = "Provider")
@XmlAccessorType(XmlAccessType.NONE)
public class Provider {

	@XmlElement(name = "name")
	protected String name;

	@XmlElement(name = "loginSiteCode")
	protected String loginSiteCode;

	/**
	 * On the way in this is the encrypted DUZ token; the advice replaces it by the plain DUZ.
	 */
	@XmlElement(name = "userId")
	protected String userId;

	public Provider() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLoginSiteCode() {
		return loginSiteCode;
	}

	public void setLoginSiteCode(String loginSiteCode) {
		this.loginSiteCode = loginSiteCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
