package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The team of a patient (PatientTO.team). No call in this program fills it, so it carries only
 * the fault of its parent.
 */
@XmlRootElement(name = "TeamTO")
@XmlAccessorType(XmlAccessType.NONE)
public class TeamTO extends AbstractTO {

	public TeamTO() {
	}
}
