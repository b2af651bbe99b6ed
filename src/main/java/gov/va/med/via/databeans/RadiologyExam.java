package gov.va.med.via.databeans;

import java.util.Calendar;

/**
 * Radiology exam data
 *
 */
public class RadiologyExam extends BaseDataBean 
{
    /**
     * Stores the Calendar passed in, not a copy, so later changes to that object show here.
     */
    private Calendar examDate;
    private String study;
    private String status;
    private String examId;
    private String reasonForOrder;
    /**
     * Stored as given. RadiologyReport can instead build an accession number from the procedure
     * date and case number.
     */
    private String accessionNumber;
    
    /**
     * @return the examDate
     */
    public Calendar getExamDate() 
    {
        return examDate;
    }
    /**
     * @param newExamDate the examDate to set
     */
    public void setExamDate(Calendar newExamDate) 
    {
        this.examDate = newExamDate;
    }
    /**
     * @return the study
     */
    public String getStudy() 
    {
        return study;
    }
    /**
     * @param newStudy the study to set
     */
    public void setStudy(String newStudy) 
    {
        this.study = newStudy;
    }
    /**
     * @return the status
     */
    public String getStatus() 
    {
        return status;
    }
    /**
     * @param newStatus the status to set
     */
    public void setStatus(String newStatus) 
    {
        this.status = newStatus;
    }
    /**
     * @return the examId
     */
    public String getExamId() 
    {
        return examId;
    }
    /**
     * @param newExamId the examId to set
     */
    public void setExamId(String newExamId) 
    {
        this.examId = newExamId;
    }
    /**
     * @return the reasonForOrder
     */
    public String getReasonForOrder() 
    {
        return reasonForOrder;
    }
    /**
     * @param newReasonForOrder the reasonForOrder to set
     */
    public void setReasonForOrder(String newReasonForOrder) 
    {
        this.reasonForOrder = newReasonForOrder;
    }
	public String getAccessionNumber()
	{
		return accessionNumber;
	}
	public void setAccessionNumber(String accessionNumber)
	{
		this.accessionNumber = accessionNumber;
	}
}
