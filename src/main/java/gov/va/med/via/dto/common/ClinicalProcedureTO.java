package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One clinical procedure (TaggedClinicalProcedureArray). No call in this program fills it, so it
 * carries only the fault of its parent.
 */
@XmlRootElement(name = "ClinicalProcedureTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ClinicalProcedureTO extends AbstractTO {

	public ClinicalProcedureTO() {
	}
}
