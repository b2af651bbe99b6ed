/*
 * Turns a newline-separated, caret-delimited listing of signed notes into Note beans, one for each
 * non-blank line that does not start with a caret. Fields at fixed positions fill the id, title,
 * timestamp and author, and the later fields are read only when the line is long enough. For each
 * note with a location name, toNotes makes a separate "SC LISTER" call through the supplied
 * command. parseHospitalId then takes the numeric location id from that reply. populateDataBeans
 * only delegates to toNotes.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.Note;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignedNotesParser extends BaseDataBeanParser {

    /**
     * Positions in the caret-split line; indexes 3, 6 to 9 and 11 are never read.
     */
    public static final int ID_FIELD_INDEX = 0;
    public static final int LOCAL_TITLE_FIELD_INDEX = 1;
    public static final int VISTA_TIMESTAMP_FIELD_INDEX = 2;
    public static final int AUTHOR_FIELD_INDEX = 4;
    public static final int NOTE_LOCATION_FIELD_INDEX = 5;
    public static final int HAS_IMAGES_FIELD_INDEX = 10;
    public static final int HAS_ADDENDUM_FIELD_INDEX = 12;
    public static final int ADDENDUM_FIELD_INDEX = 13; //Zero when there is no Addendum.

    @Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
        return toNotes(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand);
    }
    
    protected List<DataBean> toNotes(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
        
        List<DataBean> noteList = new ArrayList<DataBean>();
                
        // A null, empty or whitespace-only response gives an empty list, which is the same result
        // as the else branch.
        if (response != null && !response.trim().equals("")) {
            
            // The -1 limit keeps trailing empty strings, but the trim and empty check below skip
            // them.
            String[] lines = response.split("\\n", -1);

            for (String line : lines) {
                line = line.trim();
                if (line.equals("") || line.startsWith("^")) {
                    continue;
                }

                // Indexes 0, 1, 2 and 4 are read unconditionally, so every data line needs at
                // least five caret fields.
                String[] fields = RPCStringUtils.split(line, "^");
                Note note = new Note();
                
                note.setId(fields[ID_FIELD_INDEX]);
                note.setLocalTitle(fields[LOCAL_TITLE_FIELD_INDEX]);
                note.setTimestamp(VistaTimestamp.toUtcString(fields[VISTA_TIMESTAMP_FIELD_INDEX]));
                String authorField = fields[AUTHOR_FIELD_INDEX];
                // The -1 limit keeps empty parts, so "123;;SMITH" yields three parts with an empty
                // signature; Author takes id, name, signature in that order, not in field order.
                String[] authorFields = authorField.split(";", -1);
                String authorDUZ = authorFields[0];
                if (!authorDUZ.equals("0")) { // If we get a '0' from RPC it means there was 'No such thing in Lists'. Or "Not found in DB".
                    String authorId = authorFields[0]; 
                    String authorSignature = authorFields[1];
                    String authorName = authorFields[2];
                    note.setAuthor(new Author(authorId, authorName, authorSignature));
                }
                if (fields.length > NOTE_LOCATION_FIELD_INDEX) {
                    String noteLocationName = fields[NOTE_LOCATION_FIELD_INDEX];
                    // The id stays "" when the name is empty; when the lookup reply has no numeric
                    // first field, parseHospitalId returns null and the location gets a null id.
                    String locationId = "";
                    if (noteLocationName != null && !"".equals(noteLocationName)) {                        
                        // The lookup takes a single map parameter holding the lister keys; it runs
                        // once per located note with no caching, so N located notes cost N extra
                        // round trips.
                        List<Object> params = new ArrayList<Object>();
                        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
                        hashMap.put("FILE", 44);
                        hashMap.put("FIELDS", ".01E");
                        hashMap.put("FLAGS", "IP");
                        hashMap.put("PART", noteLocationName);
                        hashMap.put("XREF", "B");
                        params.add(hashMap);
                        String locationResult = vistaLinkCommand.executeRpc("SC LISTER", params);
                        locationId = parseHospitalId(locationResult);
                    }
                    
                    note.setLocation(new HospitalLocation(locationId, noteLocationName));                    

                }
                
                if (fields.length > HAS_IMAGES_FIELD_INDEX) {
                    String hasImagesValue = fields[HAS_IMAGES_FIELD_INDEX];
                    // Any value other than exactly "0", including an empty string, marks the note
                    // as having images.
                    note.setHasImages(!"0".equals(hasImagesValue));
                }

                if (fields.length > HAS_ADDENDUM_FIELD_INDEX) {
                    String hasAddendumValue = fields[HAS_ADDENDUM_FIELD_INDEX];
                    // Only an exact "+" sets the flag; any other value clears it.
                    note.setHasAddendum("+".equals(hasAddendumValue));
                }

                if (fields.length > ADDENDUM_FIELD_INDEX) {
                    String addendumValue = fields[ADDENDUM_FIELD_INDEX];
                    // A value longer than one character is taken as the original note's id, so
                    // "4521" sets id 4521 and addendum true, while "0" or an empty value gives
                    // addendum false.
                    if ( (addendumValue != null) && (addendumValue.length() > 1) ) {
                        note.setOriginalNoteID(fields[ADDENDUM_FIELD_INDEX]);
                        note.setAddendum(true);
                    } else {
                        note.setAddendum(false);
                    }
                }
                // The site comes from the caller, not from the line, so all notes in one response
                // share it.
                note.setSiteId(new SiteId(siteId));
                
                noteList.add(note);
            }

            return noteList;

        } else {
            return noteList;
        }

    }

    
    /**
     * Strips an optional leading "[Data]" marker, then returns the first caret field if it parses
     * as an int; any exception, including a null result, yields null.
     */
    public String parseHospitalId(String result) {
        try {
            if (result.trim().startsWith("[Data]")) {
                result = result.trim().substring("[Data]".length()).trim();
            }
            //             [Data]
            //               3621^37^A<Terminal User>
            String[] parts = result.split("\\^");
            // The parse only validates; its value is discarded, so text such as "abc" or a number
            // beyond int range makes the method return null.
            Integer.parseInt(parts[0]);
            // return the first field of the result if it is numeric.
            return parts[0];
        } catch (Exception exc) {
            return null;
        }
    }
}
