package gov.va.med.via.dto.common;

import java.util.List;

/**
 * Has no mapping annotations. The setter keeps the caller's list by reference, so later changes to
 * that list show through.
 */
public class TaggedImagingExamArray extends AbstractTaggedArrayTO
{
	protected List<ImagingExamTO> imagingExams;

	/**
	 * @return the imagingExams
	 */
	public List<ImagingExamTO> getImagingExams() {
		return imagingExams;
	}

	/**
	 * @param imagingExams the imagingExams to set
	 */
	public void setImagingExams(List<ImagingExamTO> imagingExams) {
		this.imagingExams = imagingExams;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedImagingExamArray [imagingExams=" + imagingExams
				+ ", toString()=" + super.toString() + "]";
	}
}
