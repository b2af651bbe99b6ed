package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One data source of a site (DataSourceArray.items). No call in this program fills it, so it
 * carries only the fault of its parent.
 */
@XmlRootElement(name = "DataSourceTO")
@XmlAccessorType(XmlAccessType.NONE)
public class DataSourceTO extends AbstractTO {

	public DataSourceTO() {
	}
}
