package gov.va.med.via.dto.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Base of the transfer objects that hold a list: the number of entries beside the fault.
 */
@XmlAccessorType(XmlAccessType.NONE)
public abstract class AbstractArrayTO extends AbstractTO {

	@XmlElement(name = "count")
	protected int count;

	/**
	 * @return the number of entries, as the subclass counts them
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count the number of entries
	 */
	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return "AbstractArrayTO [count=" + count + ", toString()=" + super.toString() + "]";
	}
}
