package gov.va.med.via.dto.common;

import java.util.List;

/**
 * Groups per-site imaging exam arrays. No constructor here fills the list or sets the count.
 */
public class TaggedImagingExamArrays extends AbstractTaggedArrayTO{
	protected List<TaggedImagingExamArray> arrays;

	/**
	 * @return the arrays
	 */
	public List<TaggedImagingExamArray> getArrays() {
		return arrays;
	}

	/**
	 * @param arrays the arrays to set
	 */
	public void setArrays(List<TaggedImagingExamArray> arrays) {
		this.arrays = arrays;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedImagingExamArrays [arrays=" + arrays
				+ ", toString()=" + super.toString() + "]";
	}
}
