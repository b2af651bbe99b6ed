/*
 * Extends the exam bean with eight report fields, each kept and returned through a plain getter
 * and setter pair that has no other logic. The inherited RadiologyExam part holds the exam data,
 * and toString prints both parts.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.RadiologyExam;

import java.util.Calendar;

/**
 * Adds report-level fields to a radiology exam. Nothing here validates or defaults a value, so any
 * field may be null.
 */
public class RadiologyReport extends RadiologyExam 
{
	private String priority;
	private String resultCode;
	private String interpretingHCP;
	private String approvedBy;
	/**
	 * The setter stores the caller's Calendar object itself and the getter hands back that same
	 * object, not a copy. A caller that changes it afterwards therefore changes this report's
	 * transcribe date too.
	 */
	private Calendar transcribeDate;
	private String reportText;
	private String reportStatus;
	private String impressionText;
	
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public String getInterpretingHCP() {
		return interpretingHCP;
	}
	public void setInterpretingHCP(String interpretingHCP) {
		this.interpretingHCP = interpretingHCP;
	}
	public String getApprovedBy() {
		return approvedBy;
	}
	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}
	/**
	 * A report whose date was never set returns null here, so callers that format the date must
	 * check for it first.
	 */
	public Calendar getTranscribeDate() {
		return transcribeDate;
	}
	public void setTranscribeDate(Calendar transcribeDate) {
		this.transcribeDate = transcribeDate;
	}
	public String getReportText() {
		return reportText;
	}
	public void setReportText(String reportText) {
		this.reportText = reportText;
	}
	public String getReportStatus() {
		return reportStatus;
	}
	public void setReportStatus(String reportStatus) {
		this.reportStatus = reportStatus;
	}
	public String getImpressionText() {
		return impressionText;
	}
	public void setImpressionText(String impressionText) {
		this.impressionText = impressionText;
	}
	@Override
	public String toString() {
		// The exam's own fields come last, from super.toString(). transcribeDate prints through
		// Calendar.toString(), not as a formatted date.
		return "RadiologyReport [priority=" + priority + ", resultCode="
				+ resultCode + ", interpretingHCP=" + interpretingHCP
				+ ", approvedBy=" + approvedBy + ", transcribeDate="
				+ transcribeDate + ", reportText=" + reportText
				+ ", reportStatus=" + reportStatus + ", impressionText="
				+ impressionText + ", toString()=" + super.toString() + "]";
	}
}
