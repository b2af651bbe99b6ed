package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One patient of a reminder report list (ReminderReportPatientListTO). No call in this program
 * fills it, so it carries only the fault of its parent.
 */
@XmlRootElement(name = "PatientListEntryTO")
@XmlAccessorType(XmlAccessType.NONE)
public class PatientListEntryTO extends AbstractTO {

	public PatientListEntryTO() {
	}
}
