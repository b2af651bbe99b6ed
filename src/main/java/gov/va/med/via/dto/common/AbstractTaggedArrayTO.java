package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Base of the lists that come from one source, named by their tag (usually the site code).
 */
@XmlAccessorType(XmlAccessType.NONE)
public abstract class AbstractTaggedArrayTO extends AbstractArrayTO {

	@XmlElement(name = "tag")
	protected String tag;

	/**
	 * @return the tag, usually the site code
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * @param tag the tag, usually the site code
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return "AbstractTaggedArrayTO [tag=" + tag + ", toString()=" + super.toString() + "]";
	}
}
