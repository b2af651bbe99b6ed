/*
 * Holds a surgery report's text-report data as plain properties, plus its specialty, status, pre-
 * and post-operative diagnoses, lab work, and dictation and transcription times. The fields have
 * package access, so code in this package can read and write them without the accessors. The
 * timestamps are strings kept in whatever form the caller supplies.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.rpc.KeyValuePair;

public class SurgeryReport extends TextReport
{
    /**
     * A key/value pair rather than a plain string, so both parts of the specialty are set and read
     * together.
     */
    KeyValuePair<String, String> specialty;
    String status;
    String preOpDx;
    String postOpDx;
    String labWork;
    String dictationTimestamp;
    String transcriptionTimestamp;
    
    public KeyValuePair<String, String> getSpecialty()
    {
        return specialty;
    }
    public void setSpecialty(KeyValuePair<String, String> specialty)
    {
        this.specialty = specialty;
    }
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }
    public String getPreOpDx()
    {
        return preOpDx;
    }
    public void setPreOpDx(String preOpDx)
    {
        this.preOpDx = preOpDx;
    }
    public String getPostOpDx()
    {
        return postOpDx;
    }
    public void setPostOpDx(String postOpDx)
    {
        this.postOpDx = postOpDx;
    }
    public String getLabWork()
    {
        return labWork;
    }
    public void setLabWork(String labWork)
    {
        this.labWork = labWork;
    }
    public String getDictationTimestamp()
    {
        return dictationTimestamp;
    }
    public void setDictationTimestamp(String dictationTimestamp)
    {
        this.dictationTimestamp = dictationTimestamp;
    }
    public String getTranscriptionTimestamp()
    {
        return transcriptionTimestamp;
    }
    public void setTranscriptionTimestamp(String transcriptionTimestamp)
    {
        this.transcriptionTimestamp = transcriptionTimestamp;
    }
}
