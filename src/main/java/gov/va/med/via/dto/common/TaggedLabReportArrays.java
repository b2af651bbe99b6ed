package gov.va.med.via.dto.common;

import java.util.List;

/**
 * Groups per-site lab report arrays. Nothing here sets count, so callers that assign labReports
 * must set it themselves.
 */
public class TaggedLabReportArrays extends AbstractArrayTO {
	protected List<TaggedLabReportArray> labReports;

	/**
	 * @return the labReports
	 */
	public List<TaggedLabReportArray> getLabReports() {
		return labReports;
	}

	/**
	 * @param labReports the labReports to set
	 */
	public void setLabReports(List<TaggedLabReportArray> labReports) {
		this.labReports = labReports;
	}

	/**
	 * @return
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaggedLabReportArrays [labReports=" + labReports
				+ ", toString()=" + super.toString() + "]";
	}
}
