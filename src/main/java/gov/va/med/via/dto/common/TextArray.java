package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A list of texts, the reply of EmrSvc.getReminderReportTemplates. That method is not implemented
 * here, so only a fault (and the count of its parent) ever fills it.
 */
@XmlRootElement(name = "TextArray")
@XmlAccessorType(XmlAccessType.NONE)
public class TextArray extends AbstractArrayTO {

	public TextArray() {
	}
}
