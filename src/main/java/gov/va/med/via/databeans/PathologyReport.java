package gov.va.med.via.databeans;

/**
 * A pathology report: clinical history, description, exam and diagnosis.
 */
public class PathologyReport extends LabReport
{
	private String clinicalHx;
	private String description;
	private String exam;
	private String diagnosis;

	/**
	 * @return the clinical hx
	 */
	public String getClinicalHx()
	{
		return clinicalHx;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @return the exam
	 */
	public String getExam()
	{
		return exam;
	}

	/**
	 * @param exam the exam to set
	 */
	public void setExam(String exam)
	{
		this.exam = exam;
	}

	/**
	 * @return the diagnosis
	 */
	public String getDiagnosis()
	{
		return diagnosis;
	}
}
