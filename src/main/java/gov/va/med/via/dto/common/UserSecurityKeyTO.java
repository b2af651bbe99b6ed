package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One security key of a user (UserSecurityKeyArray). No call in this program fills it, so it
 * carries only the fault of its parent.
 */
@XmlRootElement(name = "UserSecurityKeyTO")
@XmlAccessorType(XmlAccessType.NONE)
public class UserSecurityKeyTO extends AbstractTO {

	public UserSecurityKeyTO() {
	}
}
