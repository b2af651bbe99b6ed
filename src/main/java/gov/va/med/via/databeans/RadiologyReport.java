/*
 * Holds a radiology report's text-report data plus its exam, accession number, case number,
 * status, CPT code, clinical history and impression as plain properties. One helper builds an
 * accession number from a procedure date string and a case number. It slices the date at different
 * positions depending on whether the date is in the VistA or the ISO format.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.rpc.DateFormat;
import gov.va.med.via.rpc.RPCStringUtils;

public class RadiologyReport extends TextReport
{
    private ImagingExam exam;
    private String accessionNumber;
    private String caseNumber;
    private String status;
    private String cptCode;
    private String clinicalHx;
    private String impression;

    public ImagingExam getExam()
    {
        return this.exam;
    }
    public void setExam(ImagingExam exam)
    {
        this.exam = exam;
    }
    public String getAccessionNumber()
    {
        return this.accessionNumber;
    }
    public void setAccessionNumber(String accessionNumber)
    {
        this.accessionNumber = accessionNumber;
    }
    /**
     * @return the case number of the exam
     */
    public String getCaseNumber()
    {
        return this.caseNumber;
    }

    /**
     * @param caseNumber the case number of the exam
     */
    public void setCaseNumber(String caseNumber)
    {
        this.caseNumber = caseNumber;
    }

    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }
    public String getCptCode()
    {
        return cptCode;
    }
    public void setCptCode(String cptCode)
    {
        this.cptCode = cptCode;
    }
    public String getClinicalHx()
    {
        return clinicalHx;
    }
    public void setClinicalHx(String clinicalHx)
    {
        this.clinicalHx = clinicalHx;
    }
    public String getImpression()
    {
        return this.impression;
    }
    public void setImpression(String impression)
    {
        this.impression = impression;
    }
    /**
     * Builds the accession from three date pieces, followed by a hyphen and the case number. The
     * VISTA branch takes RPCStringUtils.CSubstring slices with start arguments 3, 5 and 1. The ISO
     * branch uses 4, 6 and 2 and checks for a length of 8 instead of 7, each one more than the
     * VISTA values. Any other dateFormat, including null, leaves the result null. The stored
     * accessionNumber field is neither read nor set here.
     */
    public String getAccessionNumber(String vistaProcedureDateTime, String caseNumber, DateFormat dateFormat)
    {
        String result = null;
        
        if (RPCStringUtils.isNullOrEmpty(caseNumber))
        {
            ;  // TODO handle missing case number
        }
        if (dateFormat == DateFormat.VISTA)
        {
            if (!RPCStringUtils.isNullOrEmpty(vistaProcedureDateTime) && vistaProcedureDateTime.length() < 7)
            {
                ; // TODO handle error
            }
            result = RPCStringUtils.CSubstring(vistaProcedureDateTime, 3, 2) +
                RPCStringUtils.CSubstring(vistaProcedureDateTime, 5, 2) +
                RPCStringUtils.CSubstring(vistaProcedureDateTime, 1, 2) + 
                "-" + caseNumber;
        }
        else if (dateFormat == DateFormat.ISO)
        {
            if (!RPCStringUtils.isNullOrEmpty(vistaProcedureDateTime) && vistaProcedureDateTime.length() < 8)
            {
                ; // TODO handle error
            }
            result = RPCStringUtils.CSubstring(vistaProcedureDateTime, 4, 2) +
                RPCStringUtils.CSubstring(vistaProcedureDateTime, 6, 2) +
                RPCStringUtils.CSubstring(vistaProcedureDateTime, 2, 2) + 
            "-" + caseNumber;
        }
                
        return result;
    }
}
