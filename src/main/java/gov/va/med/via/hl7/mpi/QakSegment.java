/*
 * Parses a QAK segment into its query tag and query response status. It splits on the field
 * separator of a default-constructed EncodingCharacters, not one read from the text.
 */
package gov.va.med.via.hl7.mpi;

import gov.va.med.via.util.StringUtil;

public class QakSegment {
    
    //*** Encoding Characters
    EncodingCharacters encChars = new EncodingCharacters();
    
    //*** Query Tag
    // QAK.1
    // Examples: 'MDWS'
    String qryTag = "";
    
    //*** Query Response Status
    // QAK.2
    // Examples: 'OK'
    String qryResponseStatus = "";
   
    public QakSegment() {
        super();
    }

    public QakSegment(String rawSegmentString) {
        super();
        parse(rawSegmentString);
    }
    
    public void parse(String rawSegmentString) {
        
        // flds[0] must be "QAK", flds[1] is the tag and flds[2] is the status; any further fields
        // are ignored.
        String[] flds = StringUtil.split(rawSegmentString, getEncodingChars().getFieldSeparator());
        if (flds.length < 3) {
            throw new RuntimeException("Invalid QAK segment: less than 3 fields");
        }

        if (!"QAK".equals(flds[0])) { 
            throw new RuntimeException("Invalid QAK segment: incorrect header");
        }
        
        setQueryTag(flds[1]);
        // Trimmed so that a trailing carriage return or space does not stop
        // PatientMatchesResponse.getPatient from matching "OK".
        setQueryResponseStatus(flds[2].trim());
    }
    
    public EncodingCharacters getEncodingChars() {
        return encChars;
    }

    public void setEncodingChars(EncodingCharacters encChars) {
        this.encChars = encChars;
    }

    public String getQueryTag() {
        return qryTag;
    }

    public void setQueryTag(String qryTag) {
        this.qryTag = qryTag;
    }

    public String getQueryResponseStatus() {
        return qryResponseStatus;
    }

    public void setQueryResponseStatus(String qryResponseStatus) {
        this.qryResponseStatus = qryResponseStatus;
    }

}
