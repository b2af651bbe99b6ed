package gov.va.med.via.dto.common;

import java.util.List;

/**
 * Has no mapping annotations and holds lab reports for one tagged source. The list is kept by
 * reference, and count is not derived from it.
 */
public class TaggedLabReportArray extends AbstractTaggedArrayTO {
	protected List<LabReportTO> arrays;

	/**
	 * @return the arrays
	 */
	public List<LabReportTO> getArrays() {
		return arrays;
	}

	/**
	 * @param arrays the arrays to set
	 */
	public void setArrays(List<LabReportTO> arrays) {
		this.arrays = arrays;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedLabReportArray [arrays=" + arrays
				+ ", toString()=" + super.toString() + "]";
	}
}
