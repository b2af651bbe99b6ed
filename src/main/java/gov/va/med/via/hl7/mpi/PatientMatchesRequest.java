/*
 * Builds an outgoing HL7 query from MSH, VTQ and RDF segment objects, and cuts length-prefixed
 * segments out of a raw MPI reply. getBlankHl7Request fills fixed header, query and column values
 * into a new instance, and buildMatchSsnRequest adds SSN selection criteria to it. toMessage then
 * renders the three segments as one string joined by a literal backslash-r pair.
 * extractHL7Message, getSegment and getRdt work on text in which a three-digit length comes
 * directly before each segment header.
 */
package gov.va.med.via.hl7.mpi;

import gov.va.med.via.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PatientMatchesRequest {
    
    /**
     * Used for the message control ID in getBlankHl7Request, which locks on it because
     * SimpleDateFormat is not thread-safe.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
    
    EncodingCharacters encodingChars;
    
    // MSH Segment
    MshSegment msh; 
    
    // VTQ Segment
    VtqSegment vtq;
    
    // RDF Segment
    RdfSegment rdf;
    
    public PatientMatchesRequest() {
        super();
        setMsh(new MshSegment());
        setVtq(new VtqSegment());
        setRdf(new RdfSegment());
    }
    
    public String toMessage() {
        String result;
        result = getMsh().toSegment() +
            getVtq().toSegment() +
            getRdf().toSegment();

        // Escape the first backslash and join the trimmed segments with a literal "\r"
        result = result.replaceFirst("\\\\", "\\\\\\\\");
        // The split relies on the first "VTQ" and the first "RDF" in the text being the segment
        // headers; if either is missing, indexOf returns -1 and substring throws.
        int vtqIndex = result.indexOf("VTQ");
        int rdfIndex = result.indexOf("RDF");
        
        String mshPart = result.substring(0, vtqIndex);
        String vtqPart = result.substring(vtqIndex, rdfIndex);
        String rdfPart = result.substring(rdfIndex);

        // trim strips trailing carriage returns, such as the one MshSegment.toSegment appends,
        // along with other surrounding whitespace. Each boundary then carries exactly the two
        // inserted characters.
        result = mshPart.trim() + "\\" + "r" + vtqPart.trim() + "\\" + "r" + rdfPart.trim(); 
              
        
        return result;
    }
    
    /**
     * The reply is split on CRLF and its second line must hold all the HL7 text; a reply with no
     * CRLF makes parts[1] throw. MSH, MSA, QAK and RDF are cut out by their length prefixes and
     * joined with '\r', the form PatientMatchesResponse.parse splits on.
     */
    public String extractHL7Message(String response) {
        String result = null;
        
        if (!response.startsWith("DATA PARAM=MPI")) { 
            throw new RuntimeException("Unexpected response: MPI data missing 'DATA PARAM=MPI' header");
        }
        
        String[] parts = StringUtil.split(response, "\r\n");
        String msg = parts[1];
        
        String mshSeg = getSegment(msg, "MSH");
        String msaSeg = getSegment(msg, "MSA");
        String qakSeg = getSegment(msg, "QAK");
        String rdfSeg = getSegment(msg, "RDF");
        // If no RDF header is found, rdfSeg is empty and substring(0, -1) throws.
        rdfSeg = rdfSeg.substring(0, rdfSeg.length()-1);  // Drop the last character
        
        result = mshSeg + '\r' + msaSeg + '\r' + qakSeg + '\r' + rdfSeg;
        
        // Visits every occurrence of the text "RDT" and resumes three characters past each one, so
        // "RDT" inside another segment's data also leads to a getRdt call.
        for (int startIndex = msg.indexOf("RDT"); startIndex != -1; startIndex = msg.indexOf("RDT", startIndex + 3)) {
            String rdtSeg = getRdt(msg,startIndex);
            result += '\r' + rdtSeg;
        }
        
        return result;
    }
    
    // The RDT section may contain further length-prefixed RDT segments; only the first one is returned
    public String getRdt(String response, int startIndex) {
        // Reads the three digits just before "RDT" as the segment length, so "051RDT|..." gives
        // 51. A non-numeric prefix throws NumberFormatException, and a header within three
        // characters of the start throws outside the try. A length that runs past the end returns
        // the rest of the text instead.
        String rdtSection = null;
        String remainingChunk = null;
        final String rdtRegex = "[0-9]{3}RDT\\|";
        
        int index = response.indexOf("RDT", startIndex);
        if (index == -1) {
            return "";
        }
        
        //length prepends each segment
        int rdtSectionLength = Integer.parseInt(response.substring(index-3, index));
        
        try {         
            remainingChunk = response.substring(index);
            if(rdtSectionLength > remainingChunk.length())
                return remainingChunk;
            
            rdtSection = response.substring(index, index + rdtSectionLength);
            
            // The pattern needs three digits followed by "RDT|". The section starts at its own
            // header with no digits before it, so only an embedded prefixed RDT splits it:
            // "RDT|a|b012RDT|c" yields "RDT|a|b". If the embedded header ends the section, split
            // drops the empty tail, the length is 1, and the whole section is returned.
            String[] rdtSectionsWithinSection = (rdtSection).split(rdtRegex);
            if (rdtSectionsWithinSection.length > 1) {
                return rdtSectionsWithinSection[0];
            }

            return response.substring(index, index + rdtSectionLength);
        }
        catch (StringIndexOutOfBoundsException e) {
            return "";
        }
    }
    
    public String getSegment(String response, String hdr) {
        int index = response.indexOf(hdr);
        if (index == -1) {
            return "";
        }
        
        // Uses the same three-digit prefix, parsed as a short; "045MSH..." returns 45 characters
        // starting at "M". Only the first occurrence of hdr is used, and a length past the end
        // throws StringIndexOutOfBoundsException.
        int cnt = Short.parseShort(response.substring(index-3, index));
        
        return response.substring(index, index + cnt);
    }
    
    /**
     * Works on a fresh request from getBlankHl7Request, not on this instance, whose segments stay
     * unchanged. The first criterion carries the SSN with "OR" as its fourth argument. The second
     * names the last-name field with an empty value and an empty fourth argument.
     */
    public String buildMatchSsnRequest(String ssn) {
        PatientMatchesRequest hl7 = getBlankHl7Request();
        hl7.getVtq().setQueryName("VTQ_DISPLAY_ONLY_QUERY");
        hl7.getVtq().setSelectionCriteria(new ArrayList<SelectionCriterion>(2));
        hl7.getVtq().getSelectionCriteria().add(new SelectionCriterion(MpiConstants.FLD_SSN.getFieldName(),"EQ",ssn,"OR"));
        hl7.getVtq().getSelectionCriteria().add(new SelectionCriterion(MpiConstants.FLD_LASTNAME.getFieldName(),"EQ","",""));
        return hl7.toMessage();
    }

    /**
     * Returns a new instance on each call. The control ID is the current time to the second, so
     * requests built within the same second share it.
     */
    public PatientMatchesRequest getBlankHl7Request() {
        PatientMatchesRequest request = new PatientMatchesRequest();
        
        // MSH
        request.getMsh().setSendingApplication("MPI_LOAD");
        request.getMsh().setSendingFacility("200NVW");
        request.getMsh().setReceivingApplication("MPI-ICN");
        request.getMsh().setReceivingFacility("200M");
        request.getMsh().setMessageCode("VQQ");
        request.getMsh().setEventTrigger("Q02");
        String messageControlId;
        synchronized (sdf) {
            messageControlId = sdf.format(new Date());
        }
        request.getMsh().setMessageControlId(messageControlId);
        request.getMsh().setProcessingId("P");
        request.getMsh().setVersionId("2.3");
        request.getMsh().setAcceptAckType("AL");
        request.getMsh().setApplicationAckType("AL");
        request.getMsh().setCountryCode("USA");
        
        // VTQ
        request.getVtq().setQueryTag("MDWS");
        request.getVtq().setFormatCode("T");
        request.getVtq().setVirtualTableName("ICN");
        
        // RDF
        request.getRdf().setNcols(12);
        request.getRdf().setColumns(new RdfColumn[12]);
        request.getRdf().getColumns()[0] = new RdfColumn(MpiConstants.FLD_ICN);
        request.getRdf().getColumns()[1] = new RdfColumn(MpiConstants.FLD_SSN);
        request.getRdf().getColumns()[2] = new RdfColumn(MpiConstants.FLD_LASTNAME);
        request.getRdf().getColumns()[3] = new RdfColumn(MpiConstants.FLD_FIRSTNAME);
        request.getRdf().getColumns()[4] = new RdfColumn(MpiConstants.FLD_MIDDLENAME);
        request.getRdf().getColumns()[5] = new RdfColumn(MpiConstants.FLD_NAME_SUFFIX);
        request.getRdf().getColumns()[6] = new RdfColumn(MpiConstants.FLD_SSN);
        request.getRdf().getColumns()[7] = new RdfColumn(MpiConstants.FLD_DOB);
        request.getRdf().getColumns()[8] = new RdfColumn(MpiConstants.FLD_SEX);
        request.getRdf().getColumns()[9] = new RdfColumn(MpiConstants.FLD_DECEASED_DATE);
        request.getRdf().getColumns()[10] = new RdfColumn(MpiConstants.FLD_CMOR);
        request.getRdf().getColumns()[11] = new RdfColumn(MpiConstants.FLD_SITES);
        
        return request;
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

    public VtqSegment getVtq() {
        return vtq;
    }

    public void setVtq(VtqSegment vtq) {
        this.vtq = vtq;
    }


    public RdfSegment getRdf() {
        return rdf;
    }

    public void setRdf(RdfSegment rdf) {
        this.rdf = rdf;
    }

}
