package gov.va.med.via.databeans;

/**
 * An imaging exam.
 */
public class ImagingExam extends BaseDataBean
{
	private String status;

	/**
	 * @return the status
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}
}
