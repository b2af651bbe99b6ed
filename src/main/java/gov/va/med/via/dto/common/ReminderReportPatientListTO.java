/*
 * Carries one reminder report's id, name and timestamp along with the patients it lists, as plain
 * fields with getters and setters. Unlike its neighbours it has no JAXB annotations, so nothing
 * here fixes its element names.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class ReminderReportPatientListTO extends AbstractTO {

	protected String reportId;
	protected String reportName;
	protected String reportTimestamp;
	
	protected List<PatientListEntryTO> patients;

	public ReminderReportPatientListTO() {
	}

	public String getReportId() 
	{
		return reportId;
	}

	public void setReportId(String reportId) 
	{
		this.reportId = reportId;
	}

	public String getReportName() 
	{
		return reportName;
	}

	public void setReportName(String reportName) 
	{
		this.reportName = reportName;
	}

	public String getReportTimestamp() 
	{
		return reportTimestamp;
	}

	public void setReportTimestamp(String reportTimestamp) 
	{
		this.reportTimestamp = reportTimestamp;
	}

	public List<PatientListEntryTO> getPatients() 
	{
		return patients;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through
	 * getPatients.
	 */
	public void setPatients(List<PatientListEntryTO> patients) 
	{
		this.patients = patients;
	}

	@Override
	public String toString() 
	{
		return "ReminderReportPatientListTO [reportId=" + reportId + ", reportName=" + reportName + ", reportTimestamp="
				+ reportTimestamp + ", patients=" + patients + ", toString()=" + super.toString() + "]";
	}
	
	
}
