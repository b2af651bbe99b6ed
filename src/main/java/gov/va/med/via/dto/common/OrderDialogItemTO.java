package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One item of an order dialog (OrderDialogItemArray). No call in this program fills it, so it
 * carries only the fault of its parent.
 */
@XmlRootElement(name = "OrderDialogItemTO")
@XmlAccessorType(XmlAccessType.NONE)
public class OrderDialogItemTO extends AbstractTO {

	public OrderDialogItemTO() {
	}
}
