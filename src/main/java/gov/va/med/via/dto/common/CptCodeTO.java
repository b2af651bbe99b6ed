package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A CPT code of an imaging exam (ImagingExamTO type and modifiers). No call in this program fills
 * it, so it carries only the fault of its parent.
 */
@XmlRootElement(name = "CptCodeTO")
@XmlAccessorType(XmlAccessType.NONE)
public class CptCodeTO extends AbstractTO {

	public CptCodeTO() {
	}
}
