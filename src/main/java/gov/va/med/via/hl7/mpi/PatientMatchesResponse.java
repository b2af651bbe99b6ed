/*
 * Parses an HL7 query reply into MSH, MSA, QAK and RDF segment objects plus an array of RDT rows,
 * and turns those rows into Patient objects. The reply must be in the '\r'-separated form that
 * extractHL7Message produces. The constructor calls parse at once, and positions are fixed: the
 * first four non-blank segments are the headers, and all later ones are rows read against the
 * parsed RDF. getPatient reads one row by column identifier, and getPatients and getPatientsForSSN
 * call it for each row.
 */
package gov.va.med.via.hl7.mpi;

import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PatientMatchesResponse {
    
    // HL7-formatted response without any header (i.e, "DATA PARAM=MPI", etc)
    // may contain multiple RDT patients
    
    //*** Encoding Characters
    // MSH.2
    private EncodingCharacters encodingChars;
    
    // MSH Segment
    private MshSegment msh; 
    
    // MSA Segment
    private MsaSegment msa;
    
    // QAK Segment
    private QakSegment qak;
    
    // RDF Segment
    private RdfSegment rdf;
    
    /**
     * Stays null when the message has only four segments. Otherwise it holds only the rows whose
     * RdtSegment constructor succeeded, so it can be shorter than the number of trailing segments.
     */
    private RdtSegment[] rdt;
    
    public PatientMatchesResponse(String rawMessage) {
        super();
        
        parse(rawMessage);
   }
    
    /**
     * Returns null when there are no rows or when the QAK status is not exactly "OK". Only the
     * upper index bound is checked here; a negative index fails at the array access. The
     * last-name, SSN and ICN columns must each be present with at least one value, since element 0
     * is read directly.
     */
    public Patient getPatient(int rdtIdx) {
         if (rdt == null) {
             return null;
         }
         
         if (!"OK".equals(qak.getQueryResponseStatus())) {
             return null;
         }

         if (rdtIdx >= rdt.length) {
             throw new IndexOutOfBoundsException("Only " + rdt.length + " RDTs");
         }
         
         Patient result = new Patient();
         RdtColumn column = rdt[rdtIdx].getColumn("@00108.1"); // Last name
         String patname = column.getValues()[0];
         column = rdt[rdtIdx].getColumn("@00108.2"); //First Name
         
         // The name is built as the last name, then ",first", then " middle" and " suffix" when
         // each is non-empty; DOE, JOHN, Q and no suffix give "DOE,JOHN Q".
         if (column.getValues() != null && !StringUtil.isEmpty(column.getValues()[0])) {
             patname = patname + ',' + column.getValues()[0];
         }
         column = rdt[rdtIdx].getColumn("@00108.3"); //Middle Name
         if (column.getValues() != null && !StringUtil.isEmpty(column.getValues()[0])) {
             patname = patname +  ' ' + column.getValues()[0];
         }
         column = rdt[rdtIdx].getColumn("@00108.4"); //Suffix
         if (column.getValues() != null && !StringUtil.isEmpty(column.getValues()[0])) {
             patname = patname +  ' ' + column.getValues()[0];
         }
         result.setName(patname);
         
         column = rdt[rdtIdx].getColumn("@00122"); //SSN
         result.setSsn(column.getValues()[0]);
         
         column = rdt[rdtIdx].getColumn("@00105"); //ICN (MPI PID + MPI Checksum)
         // The ICN value must contain 'V': the text before it becomes the MPI PID and the text
         // after it the checksum, so "123V45" gives "123" and "45". Without a 'V', parts[1]
         // throws.
         String[] parts = StringUtil.split(column.getValues()[0], 'V');
         result.setMpiPid(parts[0]);
         result.setMpiChecksum(parts[1]);
         
         column = rdt[rdtIdx].getColumn("@00110"); //DOB
         if (column.getValues() != null && !StringUtil.isEmpty(column.getValues()[0])) {
             result.setDob(column.getValues()[0]);
         }
         
         column = rdt[rdtIdx].getColumn("@00111"); //Gender
         if (column != null && column.getValues() != null) {
             result.setGender(column.getValues()[0]);
         }
         
         column = rdt[rdtIdx].getColumn("@00740"); // Date of death
         if (column.getValues() != null && !StringUtil.isEmpty(column.getValues()[0])) {
             result.setDeceasedDate(column.getValues()[0]);
         }
         
         column = rdt[rdtIdx].getColumn("@00169"); //SITE TABLE, Each column contains multiple values delimited by ^
         if (column != null && column.getValues() != null && column.getValues().length > 0) {
             ArrayList<SiteId> lst = new ArrayList<SiteId>(column.getValues().length);
             for (int i = 0; i < column.getValues().length; i++) {
                 // Each site value is split on '^' and kept only when its first piece is exactly
                 // three digits and is not "003". With more than two pieces, the second and third
                 // become the third and fourth SiteId arguments: "500^X^Y" gives
                 // SiteId("500","","X","Y"), "500" alone gives SiteId("500","","",""), and "12^X"
                 // is skipped.
                 parts = StringUtil.split(column.getValues()[i], "^");
                 if (parts[0].length() == 3 && StringUtil.isNumeric(parts[0]) && !"003".equals(parts[0])) {
                     SiteId s = new SiteId(parts[0], "", "", "");
                     if (parts.length > 2) {
                         s = new SiteId(parts[0], "", parts[1], parts[2]);
                     }
                         lst.add(s);
                     }
                 }
             result.setSiteIDs(lst);
         }
         
         column = rdt[rdtIdx].getColumn("@00756"); // CMOR SITE ID
         // When the column exists, its values array must be non-null and hold at least one entry.
         if (column != null && !StringUtil.isEmpty(column.getValues()[0])) {
             result.setCmorSiteId(column.getValues()[0]);
         }
         
         return result;
    }

    /**
     * Has one entry per row; when the QAK status is not "OK", every entry is null because
     * getPatient returns null.
     */
    public Patient[] getPatients() {
        if ((rdt == null) || (rdt.length == 0)) {
            return null;
        }
        
        Patient[] result = new Patient[rdt.length];
        for (int i=0; i<rdt.length; i++) {
            result[i] = getPatient(i);
        }
        
        return result;
    }

    /**
     * Returns null when there are no rows, but an empty array when rows exist and none match. The
     * comparison is exact string equality on the SSN read from each row.
     */
    public Patient[] getPatientsForSSN(String ssn) {
         if ((rdt == null) || (rdt.length == 0)) {
             return null;
         }
         
         ArrayList<Patient> lst = new ArrayList<Patient>(rdt.length);
         for (int i=0; i<rdt.length; i++) {
             Patient p = getPatient(i);
             // Compare the ssn value returned
             if (p != null && p.getSsn().equals(ssn)) {
                 lst.add(p);
             }
         }
         
         return lst.toArray(new Patient[lst.size()]);
    }
    
    private void parse(String rawMessage) {
        // Splits on '\r'. The four-segment check counts blank pieces too, because they are
        // filtered out only afterwards.
        String[] segments = StringUtil.split(rawMessage, '\r');
        if (segments.length < 4) {
            throw new RuntimeException("Invalid message: needs 5 segments");
        }
        
        // If there are extra carriage returns in the raw message, filter it out
        List<String> filledSegments = new ArrayList<String>();
        for (String segment : segments) {
            if (segment != null && !segment.trim().isEmpty()) {
                filledSegments.add(segment);
            }
        }
        segments = filledSegments.toArray(new String[filledSegments.size()]);
        
        // After filtering, the order must be MSH, MSA, QAK, RDF. MshSegment and QakSegment throw
        // on a segment with the wrong header.
        msh = new MshSegment(segments[0]);
        msa = new MsaSegment(segments[1]);
        qak = new QakSegment(segments[2]);
        rdf = new RdfSegment(segments[3]);
        
        if (segments.length > 4) {
            List<RdtSegment> rdtSegments = new ArrayList<RdtSegment>();
            for (int i = 4; i < segments.length; i++) {
                try {
                    // Each row is parsed against the RDF segment just built; a row that throws is
                    // dropped, and parsing goes on with the rest.
                    RdtSegment rdtSegment = new RdtSegment(rdf, segments[i]);
                    rdtSegments.add(rdtSegment);
                }
                catch (Exception e) {
                    // Ignore
                }
            }
            rdt = rdtSegments.toArray(new RdtSegment[rdtSegments.size()]);
        }
    }
    
    /**
     * Works like PatientMatchesRequest.extractHL7Message, but the rows come from this class's
     * getRdt, which does not split off embedded RDT segments. The error message includes the whole
     * unexpected reply.
     */
    public String extractHL7Message(String response) {
        String result = null;
        
        if (!response.startsWith("DATA PARAM=MPI")) { 
            throw new RuntimeException("Unexpected response: " + response);
        }
        
        String[] parts = StringUtil.split(response, "\r\n");
        String msg = parts[1];
        
        String mshSeg = getSegment(msg, "MSH");
        String msaSeg = getSegment(msg, "MSA");
        String qakSeg = getSegment(msg, "QAK");
        String rdfSeg = getSegment(msg, "RDF");
        rdfSeg = rdfSeg.substring(0, rdfSeg.length()-1);  // Drop the last character
        
        result = mshSeg + '\r' + msaSeg + '\r' + qakSeg + '\r' + rdfSeg;
        
        for (int startIndex = msg.indexOf("RDT"); startIndex != -1; startIndex = msg.indexOf("RDT", startIndex + 3)) {
            String rdtSeg = getRdt(msg,startIndex);
            result += '\r' + rdtSeg;
        }
        
        return result;
    }
    
    public String getSegment(String response, String header) {
        int index = response.indexOf(header);
        if (index == -1) {
            return "";
        }
        
        int cnt = Short.parseShort(response.substring(index-3, index));
        return response.substring(index, index + cnt);
    }
    
    public String getRdt(String response, int startIndex) {
        int index = response.indexOf("RDT", startIndex);
        if (index == -1) {
            return "";
        }
        
        // A length that runs past the end returns an empty string here, not the remaining text; a
        // non-numeric prefix throws NumberFormatException.
        int cnt = Short.parseShort(response.substring(index-3, index));
        
        try {
            return response.substring(index, index + cnt);
        }
        catch (StringIndexOutOfBoundsException e) {
            return "";
        }
    }
    
    public EncodingCharacters getEncodingChars() {
        return encodingChars;
    }

    public void setEncodingChars(EncodingCharacters encodingChars) {
        this.encodingChars = encodingChars;
    }

    public MshSegment getMsh() {
        return msh;
    }

    public void setMsh(MshSegment msh) {
        this.msh = msh;
    }

    public MsaSegment getMsa() {
        return msa;
    }

    public void setMsa(MsaSegment msa) {
        this.msa = msa;
    }

    public QakSegment getQak() {
        return qak;
    }

    public void setQak(QakSegment qak) {
        this.qak = qak;
    }



    public RdfSegment getRdf() {
        return rdf;
    }

    public void setRdf(RdfSegment rdf) {
        this.rdf = rdf;
    }

    public RdtSegment[] getRdt() {
        return rdt;
    }

    public void setRdt(RdtSegment[] rdt) {
        this.rdt = rdt;
    }
    
}
