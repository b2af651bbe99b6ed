package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One lab report (TaggedLabReportArray). No call in this program fills it, so it carries only the
 * fault of its parent.
 */
@XmlRootElement(name = "LabReportTO")
@XmlAccessorType(XmlAccessType.NONE)
public class LabReportTO extends AbstractTO {

	public LabReportTO() {
	}
}
