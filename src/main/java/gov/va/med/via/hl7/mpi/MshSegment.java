/*
 * Models the MSH header segment of an HL7 message: parse splits a raw segment on its own field
 * separator into the string fields below, and toSegment rebuilds a header string from the getters.
 * The encoding characters are read from the raw text first, because every later split depends on
 * them. Parsing requires the message type, control ID, processing ID and version, and fills the
 * trailing optional fields only when they are present. Output puts the current time in MSH.7
 * instead of the stored timestamp, and stops after the version ID.
 */
package gov.va.med.via.hl7.mpi;

import gov.va.med.via.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MshSegment {
    
    /**
     * Shared by all instances; SimpleDateFormat is not thread-safe, so formatNow locks on it
     * around each use. The pattern yields a 14-digit year-to-second string.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    
    private static String formatNow() {
        synchronized (sdf) {
            return sdf.format(new Date());
        }
    }
    
    //*** Encoding Characters
    // MSH.2
    EncodingCharacters encChars = new EncodingCharacters();
    
    //*** Sending Application
    // MSH.3
    String sendingApp = "";
    
    //*** Sending Facility
    // MSH.4
    String sendingFacility = "";
    
    //*** Receiving Application
    // MSH.5
    String receivingApp = "";
    
    //*** Receiving Facility
    // MSH.6
    String receivingFacility = "";
    
    //*** Message Date/Time
    // MSH.7
    String timestamp = "";
    
    //*** Security
    // MSH.8
    String security = "";
    
    //*** MessageCode
    // MSH.9.1
    // Examples: 'VQQ'
    String msgCode = "";
    
    //*** Event Trigger
    // MSH.9.2
    // Examples: 'Q02'
    String eventTrigger = "";
    
    //*** Message Control ID
    // MSH.10
    String msgCtlId = "";
    
    //*** Processing ID
    // MSH.11
    String processingId = "";
    
    //*** Version ID
    // MSH.12
    String versionId = "";
    
    //*** Sequence Number
    // MSH.13
    String sequenceNumber = "";
    
    //*** Continuation Pointer
    // MSH.14
    String continuationPointer = "";
    
    //*** Accept Acknowledgement Type
    // MSH.15
    // Examples: 'AL'
    String acceptAckType = "";
    
    //*** Application Acknowledgement Type
    // MSH.16
    // Examples: 'AL'
    String appAckType = "";
    
    //*** Country Code
    // MSH.17
    // Examples: 'USA'
    String countryCode = "";

    public MshSegment() {
        super();
    }
    
    /**
     * Parses at once, so an invalid segment makes construction throw a RuntimeException, or an
     * index exception for text shorter than 12 characters.
     */
    public MshSegment(String rawSegmentString) {
        super();
        parse(rawSegmentString);
    }
    
    /**
     * Fields are joined with the field separator from encChars, and MSH.9 is the message code, the
     * component separator and the event trigger. MSH.7 comes from formatNow on every call, so a
     * parsed or set timestamp is not used and two calls can differ. The sequence number,
     * continuation pointer, ack types and country code are not written even when set.
     */
    public String toSegment() {
        String result = "MSH" +
            getEncodingChars().getFieldSeparator() +
            getEncodingChars().toString() +
            getEncodingChars().getFieldSeparator() +
            getSendingApplication() +
            getEncodingChars().getFieldSeparator() +
            getSendingFacility() +
            getEncodingChars().getFieldSeparator() +
            getReceivingApplication() +
            getEncodingChars().getFieldSeparator() +
            getReceivingFacility() +
            getEncodingChars().getFieldSeparator() +
            formatNow() +
            getEncodingChars().getFieldSeparator() +
            getSecurity() +
            getEncodingChars().getFieldSeparator() +
            getMessageCode() +
            getEncodingChars().getComponentSeparator() +
            getEventTrigger() +
            getEncodingChars().getFieldSeparator() +
            getMessageControlId() +
            getEncodingChars().getFieldSeparator() +
            getProcessingId() +
            getEncodingChars().getFieldSeparator() +
            getVersionId();
        
        // Ends the segment with a carriage return; PatientMatchesRequest.toMessage trims it off
        // again before it joins segments.
        result += '\r';
        return result;
    }
    
    private void setSeparators(String s) {
        // Passes the character at index 3 (right after "MSH") as the field separator and
        // characters 4 through 11 as the second argument. The raw string must therefore be at
        // least 12 characters long, or substring throws StringIndexOutOfBoundsException.
        encChars = new EncodingCharacters(s.charAt(3), s.substring(4, 12));
    }
    
    public void parse(String rawSegmentString) {
        // On input shorter than three characters, substring throws before this check can report a
        // bad header, and null input throws NullPointerException.
        if (!rawSegmentString.substring(0, 3).equals("MSH")) { 
            throw new RuntimeException("Invalid MSH segment: incorrect header");
        }
        // Must run before the split below, which uses the separator found here rather than a
        // default.
        setSeparators(rawSegmentString);
        
        // The field separator itself is MSH.1, so flds[0] is "MSH", flds[1] is MSH.2 and flds[n]
        // is MSH.(n+1). For example, "MSH|^~\&|MPI_LOAD|..." gives flds[2] = "MPI_LOAD".
        String[] flds = StringUtil.split(rawSegmentString, getEncodingChars().getFieldSeparator());
        // Twelve pieces reach flds[11], the version ID (MSH.12), which is the last required field.
        if (flds.length < 12) {
            throw new RuntimeException("Invalid MSH segment: incorrect number of fields");
        }
        setSendingApplication(flds[2]);
        setSendingFacility(flds[3]);
        setReceivingApplication(flds[4]);
        setReceivingFacility(flds[5]);
        setTimestamp(flds[6]);
        setSecurity(flds[7]);
        
        if (StringUtil.isEmpty(flds[8])) {
            throw new RuntimeException("Invalid MSH segment: missing message type");
        }
        // Splits MSH.9 on the component separator; "VQQ^Q02" gives code "VQQ" and trigger "Q02".
        // With no separator, the trigger keeps its earlier value, which is empty for a new
        // instance.
        String[] components = StringUtil.split(flds[8], getEncodingChars().getComponentSeparator());
        if (StringUtil.isEmpty(components[0])) {
            throw new RuntimeException("Invalid MSH segment: incorrect message type fields");
        }
        setMessageCode(components[0]);
        if (components.length > 1) {
            setEventTrigger(components[1]);
        }
        
        if (StringUtil.isEmpty(flds[9])) {
            throw new RuntimeException("Invalid MSH segment: missing message control ID");
        }
        setMessageControlId(flds[9]);
        
        if (StringUtil.isEmpty(flds[10])) {
            throw new RuntimeException("Invalid MSH segment: missing processing ID");
        }
        setProcessingId(flds[10]);
        
        if (StringUtil.isEmpty(flds[11])) {
            throw new RuntimeException("Invalid MSH segment: missing version ID");
        }
        setVersionId(flds[11]);
        
        // Each optional field is set only when the segment has it, so a short segment leaves
        // earlier values in place.
        if (flds.length > 12) {
            setSequenceNumber(flds[12]);
        }
        
        if (flds.length > 13) {
            setContinuationPointer(flds[13]);
        }
        
        if (flds.length > 14) {
            setAcceptAckType(flds[14]);
        }
        
        if (flds.length > 15) {
            setApplicationAckType(flds[15]);
        }
        
        if (flds.length > 16) {
            setCountryCode(flds[16]);
        }
    }

    public EncodingCharacters getEncodingChars() {
        return encChars;
    }

    public void setEncodingChars(EncodingCharacters encChars) {
        this.encChars = encChars;
    }

    public String getSendingApplication() {
        return sendingApp;
    }

    public void setSendingApplication(String sendingApp) {
        this.sendingApp = sendingApp;
    }

    public String getSendingFacility() {
        return sendingFacility;
    }

    public void setSendingFacility(String sendingFacility) {
        this.sendingFacility = sendingFacility;
    }

    public String getReceivingApplication() {
        return receivingApp;
    }

    public void setReceivingApplication(String receivingApp) {
        this.receivingApp = receivingApp;
    }

    public String getReceivingFacility() {
        return receivingFacility;
    }

    public void setReceivingFacility(String receivingFacility) {
        this.receivingFacility = receivingFacility;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getMessageCode() {
        return msgCode;
    }

    public void setMessageCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getEventTrigger() {
        return eventTrigger;
    }

    public void setEventTrigger(String eventTrigger) {
        this.eventTrigger = eventTrigger;
    }

    public String getMessageControlId() {
        return msgCtlId;
    }

    public void setMessageControlId(String msgCtlId) {
        this.msgCtlId = msgCtlId;
    }

    public String getProcessingId() {
        return processingId;
    }

    public void setProcessingId(String processingId) {
        this.processingId = processingId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getContinuationPointer() {
        return continuationPointer;
    }

    public void setContinuationPointer(String continuationPointer) {
        this.continuationPointer = continuationPointer;
    }

    public String getAcceptAckType() {
        return acceptAckType;
    }

    public void setAcceptAckType(String acceptAckType) {
        this.acceptAckType = acceptAckType;
    }

    public String getApplicationAckType() {
        return appAckType;
    }

    public void setApplicationAckType(String appAckType) {
        this.appAckType = appAckType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
   
}
