package gov.va.med.via.dao;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Encounter;
import gov.va.med.via.databeans.Note;
import gov.va.med.via.databeans.NoteResult;
import gov.va.med.via.databeans.PatientRecordFlag;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.response.PatientRecordFlagParser;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.util.VistaUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;
import gov.va.med.vistalink.rpc.RpcRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteNoteDao extends BaseDao {

    /**
     * Wrap width used by extractLinesFromNoteText.
     */
    public static final int MAX_CHARS_PER_LINE = 80;

    /**
     * Lines sent per TIU SET DOCUMENT TEXT call.
     */
    public static final int MAX_LINES_PER_PAGE = 300;

    @Override
    public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {

        QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
        String titleIEN = (String) requestParameterMap.get("noteDefinitionIen");
        Encounter encounter = (Encounter) requestParameterMap.get("noteEncounter");
        String text = (String) requestParameterMap.get("noteText");
        String authorDuz = (String) requestParameterMap.get("noteAuthorDuz");
        String cosignerDUZ = (String) requestParameterMap.get("noteCosignerDuz");
        String consultIEN = (String) requestParameterMap.get("noteConsultIen");
        String prfIEN = (String) requestParameterMap.get("notePrfIen");
        String dfn = queryBean.getPatient().getLocalPid();
        Note note = new Note();
        note.setDocumentDefinitionId(titleIEN);
        note.setAuthor(new Author(authorDuz, "", ""));
        // The VistA server's current date/time is fetched here and written as field 1301 by both
        // createNote and updateNote.
        String timestamp = getTimestampFromVista(currentSiteId, connectionFactoryLocator, queryBean);
        note.setTimestamp(timestamp);
        note.setConsultId(consultIEN);
        note.setAddendum(false);
        note.setPrfId(prfIEN);
        // A blank or all-space cosigner is treated as absent, so no 1208 field is sent.
        if (cosignerDUZ != null && !cosignerDUZ.trim().equals("")) {
            note.setCosigner(new Author(cosignerDUZ, "", ""));
        }
        note.setText(text);
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
        // All checks run before any order lock or record is created, so a rejected request leaves
        // nothing behind in VistA.
        validateOkToCreateNote(note, queryBean.getPatient().getLocalPid(), encounter, queryBean, vistaLinkCommand);
        if (!StringUtil.isNullOrEmpty(consultIEN)) {
            String orderIEN = getOrderNumberForConsult(consultIEN, vistaLinkCommand);
            // An empty order number means no order is locked. Otherwise lockOrder either succeeds
            // or throws, and no note is created.
            if (!orderIEN.equals("")) {
                lockOrder(orderIEN, vistaLinkCommand);
            }
        }
        String noteIEN = createNote(queryBean.getPatient().getLocalPid(), encounter, note, vistaLinkCommand);
        // A reply starting with "0^" means creation failed, and the second ^-piece is the reason:
        // "0^No access" gives "No access".
        if (noteIEN.startsWith("0^")) {
            String reason = StringUtil.piece(noteIEN, "^", 2);
            throw new RpcException(ErrorCodeEnum.NOTE_UNABLE_TO_CREATE_NOTE, reason);
        }
        // The new note is locked before its fields and text are written, and unlocked only after
        // text and any flag link succeed.
        String lockNoteResponse = lockNote(noteIEN, vistaLinkCommand);
        if (!lockNoteResponse.equals("OK")) {
            throw new RpcException(ErrorCodeEnum.NOTE_UNABLE_TO_LOCK_NOTE, lockNoteResponse);
        }
        // updateNote sends note.getId() as its first parameter, so the IEN must be set before the
        // call.
        note.setId(noteIEN);
        String updateNoteResponse = updateNote(dfn, note, vistaLinkCommand);
        // TIU UPDATE RECORD echoes the note IEN on success. Any other reply is treated as an
        // error.
        if (!updateNoteResponse.equals(noteIEN)) {
            throw new RpcException(ErrorCodeEnum.NOTE_ERROR_UPDATING_NOTE, noteIEN, updateNoteResponse);
        }
        NoteResult result = null;
        try {
            result = setNoteText(noteIEN, text, false, vistaLinkCommand);
        } catch (IndexOutOfBoundsException ie) {
            String msg = "setNoteText: " + ie.getMessage() + "\r\n" + ie.getStackTrace();
            throw new RpcException(ErrorCodeEnum.NOTE_INDEX_OUT_OF_BOUNDS, msg);
        }
        // Link PRF note
        if (!StringUtil.isNullOrEmpty(prfIEN)) {
            // Find flag action corresponding to the flagIEN
            PatientRecordFlag[] flags = getPrfNoteActions(noteIEN, dfn, vistaLinkCommand);
            // The flag whose id equals the requested PRF IEN is taken from the actions returned
            // for this note. No match is an error.
            PatientRecordFlag patientRecordFlag = getFlag(flags, prfIEN);
            if (patientRecordFlag == null) {
                throw new RpcException(ErrorCodeEnum.NOTE_UNABLE_TO_LINK_PRF_NOTE, noteIEN, prfIEN);
            }
            String linkResponse = linkNoteToFlag(dfn, noteIEN, patientRecordFlag, vistaLinkCommand);
            if (linkResponse != "OK") {
                throw new RpcException(ErrorCodeEnum.NOTE_UNABLE_TO_LINK_PRF_NOTE_REASON, noteIEN, prfIEN, linkResponse);
            }
        }
        String unlockNoteResponse = unlockNote(noteIEN, vistaLinkCommand);
        if (!unlockNoteResponse.equals("OK")) {
            throw new RpcException(ErrorCodeEnum.NOTE_UNABLE_TO_UNLOCK_NOTE, unlockNoteResponse);
        }
        List<DataBean> resultList = new ArrayList<DataBean>();
        resultList.add(result);
        return resultList;
    }

    /**
     * Link a TIU document (note) to a patient record flag (PRF) action.
     * 
     * RPC Parameter(s): TIUIEN - DOCUMENT(NOTE) IEN FLAGIEN - PRF IEN ACTIONIEN - ACTION IEN DFN - PATIENT IEN
     * 
     * RPC Return: '1' for success, which is returned as 'OK'; otherwise the second ^-piece of the response.
     * 
     */
    private String linkNoteToFlag(String dfn, String noteIEN, PatientRecordFlag flag, VistaLinkCommand vistaLinkCommand) {
        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);
        params.add(flag.getId());
        params.add(flag.getActionId());
        params.add(dfn);
        String response = vistaLinkCommand.executeRpc("TIU LINK TO FLAG", params);
        return "1".equals(response) ? "OK" : StringUtil.piece(response, "^", 2);
    }

    /**
     * Get patient record flag (PRF) from collection of PRFs for a matching IEN.
     * 
     * @param flags - collection of PatientRecordFlag objects.
     * @param prfIEN - PRF IEN for which to search.
     * @return the matching PatientRecordFlag, if found; otherwise null.
     */
    private PatientRecordFlag getFlag(PatientRecordFlag[] flags, String prfIEN) {
        // Returns the first flag with a matching id. An empty array gives null.
        for (PatientRecordFlag flag : flags) {
            if (flag.getId().equals(prfIEN)) {
                return flag;
            }
        }
        return null;
    }

    /**
     * Get patient record flags (PRF) actions from VistA.
     * 
     * RPC's called: TIU GET PRF ACTIONS TIUIEN - DOCUMENT(NOTE) IEN DFN - PATIENT IEN
     * 
     */
    private PatientRecordFlag[] getPrfNoteActions(String noteIEN, String dfn, VistaLinkCommand vistaLinkCommand) {
        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);
        params.add(dfn);
        String response = vistaLinkCommand.executeRpc("TIU GET PRF ACTIONS", params);
        PatientRecordFlagParser parser = new PatientRecordFlagParser();
        parser.setNoteIEN(noteIEN);
        return parser.toPatientRecordFlags(response);
    }

    /**
     * One batch of up to MAX_LINES_PER_PAGE lines. pageNumber is 1-based.
     */
    class Page {
        int pageNumber;

        List<String> pageLines = new ArrayList<String> ();

        public void addLine(String line) {
            pageLines.add(line);
        }
    }

    /**
     * This takes the lines of text and creates 300 line pages (as needed) and writes each page to vista.<BR>
     * <BR>
     * This is a local function which calls the rpc 'TIU SET DOCUMENT TEXT' once per page.<BR/>
     * 
     * @return the note result with the note ien and the number of pages written
     */
    private NoteResult setNoteText(String noteIEN, String text, boolean fSuppressCommit, VistaLinkCommand vistaLinkCommand) {

        // 0. Convert text to lines of no more than 80 characters. Store line array in lineList.
        ArrayList<String> lineList = extractLinesFromNoteText(text);

        // 1. Build data structure of total number of pages and pages (up to 300 lines/page),
        // together with page number (of total), and lines to be written.
        List<Page> pages = extractPages(lineList);

        // 2. Total pages is the size of the array.
        int numPages = pages.size();

        // 3. Go through the page array, writing each page via call to local writeText() function.
        for (Page page : pages) {

            // 3a. Write each page text, noting the returned response - noteIEN^[# page sent]^[# pages]^[response msg].
            String writeTextResponse = writeText(noteIEN, fSuppressCommit, page, numPages, vistaLinkCommand);

            // 3b. Compare writeText result to OK.
            writeTextResponse = writeTextResultOK(writeTextResponse, noteIEN, page.pageNumber, numPages);

            if (writeTextResponse != "OK") {
                throw new RpcException(ErrorCodeEnum.NOTE_UNABLE_TO_SET_NOTE_TEXT, writeTextResponse);
            }
        }
        // create the note result to return
        return new NoteResult(noteIEN, numPages, numPages);

    }

    private List<Page> extractPages(ArrayList<String> lineList) {
        List<Page> pages = new ArrayList<Page> ();
        int pageNumber = 1;
        Page page = new Page();
        page.pageNumber = pageNumber;

        // A new page is started only when a further line arrives after one fills, so exactly 600
        // lines give two pages, not a third empty one. 650 lines give pages 1, 2 and 3 holding
        // 300, 300 and 50 lines.
        for (String line : lineList) {
            // if a page is full, start a new page array
            if (page.pageLines.size() == MAX_LINES_PER_PAGE) {
                pages.add(page);
                pageNumber++;
                page = new Page();
                page.pageNumber = pageNumber;
            }

            // add the line to the current page
            page.addLine(line);
        }

        // If there was anything left on the last page (an incomplete page), then add it to result list
        if (page.pageLines.size() > 0) {
            pages.add(page);
        }
        return pages;
    }

    private ArrayList<String> extractLinesFromNoteText(String text) {
        ArrayList<String> lineList = new ArrayList<String> ();

        // split text into lines on | characters
        String[] lines = StringUtil.split(text, "|");

        for (String line : lines) {
            // Trailing whitespace is removed first, so a line of only spaces counts as blank and
            // is kept as one empty line.
            line = StringUtil.trimEnd(line);

            // A blank line? Save it.
            if (line.equals("")) {
                lineList.add(line);
            } else {

                // Maybe break up this line into smaller lines.
                while (line.length() > MAX_CHARS_PER_LINE) {
                    int i = StringUtil.getFirstWhiteSpacePreceding(line, MAX_CHARS_PER_LINE);
                    if (i == -1) {
                        i = MAX_CHARS_PER_LINE;
                    }

                    // add a line of text to the line list.
                    lineList.add(line.substring(0, i));
                    // Whitespace at the break is dropped so the next line does not begin with it.
                    // The loop shrinks the line on every pass, so it ends.
                    while (i < line.length() && StringUtil.isWhiteSpace(line.charAt(i))) {
                        // skip past any whitespace
                        i++;
                    }
                    // remember the remainder of the text of the line that wont fit on the last line of text
                    line = line.substring(i);
                }
                // A remainder that is empty after wrapping is not added. Only lines that were
                // blank before wrapping are kept as blank lines.
                if (line.length() > 0) {
                    lineList.add(line);
                }
            }
        }
        return lineList;
    }

    /**
     * Expects noteIEN^pageSent^totalPages^message. A first piece of "0" returns the message as the
     * failure reason. Any other reply that does not match this note, page and total returns a
     * reason other than "OK". A short reply or a non-numeric count raises an exception, and its
     * message is returned as the reason.
     */
    private String writeTextResultOK(String writeTextResponse, String noteIEN, int lastPageSent, int totalPages) {
        try {
            String[] flds = StringUtil.split(writeTextResponse, "^");
            if (flds[0].equals("0")) {
                return flds[3];
            }
            if (!flds[0].equals(noteIEN)) {
                return "IEN mismatch";
            }
            if (Integer.parseInt(flds[1]) != lastPageSent) {
                return "Last page received not last page sent";
            }
            if (Integer.parseInt(flds[2]) != totalPages) {
                return "Total pages mismatch";
            }
            return "OK";
        } catch (Exception ex) {
            return ex.getMessage();
        }
    }

    private String writeText(String noteIEN, boolean suppress, Page page, int numPages, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);

        HashMap<String, String> hm = new HashMap<String, String> ();
        // Header is page^total, so the second of three pages sends "2^3".
        hm.put("HDR", "" + page.pageNumber + "^" + numPages);

        // Line subscripts restart at 1 on every page, giving TEXT,1,0 through TEXT,n,0 for each
        // call.
        int lineNumber = 1;
        for (String line : page.pageLines) {
            // build the global array subscript keys
            String key = RpcRequest.buildMultipleMSubscriptKey("\"TEXT\"," + lineNumber++ + ",0");

            // extract only the printable characters from the line.
            String value = StringUtil.filteredString(line);

            // store the key/value pair in our hashmap.
            hm.put(key, value);
        }
        params.add(hm);

        // add the suppress param
        String suppressLiteralParam = suppress ? "1" : "0";
        // "1" or "0" from the suppress flag. callRpc always passes false, giving "0".
        params.add(suppressLiteralParam);

        // invoke the tiu set document text call
        String response = vistaLinkCommand.executeRpc("TIU SET DOCUMENT TEXT", params);
        return response; // return from rpc
    }

    /**
     * Updates the fields of an existing note via TIU UPDATE RECORD.
     * 
     * After an update is done, the ien should be returned. If not, there is an error.
     * 
     */
    private String updateNote(String dfn, Note note, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(note.getId());

        HashMap<Object, Object> hashMap = new HashMap<Object, Object> ();

        hashMap.put(".01", note.getDocumentDefinitionId()); // Document Definition ien

        hashMap.put("1202", note.getAuthor().getId()); // author

        if (note.getCosigner() != null) {
            hashMap.put("1208", note.getCosigner().getId()); // cosigner
        }

        if (!StringUtil.isEmpty(note.getConsultId())) {
            // Consult is stored as the pointer form IEN;GMR(123, so consult 45 is sent as
            // "45;GMR(123,".
            hashMap.put("1405", note.getConsultId() + ";GMR(123,"); // consult ien
        }

        hashMap.put("1301", note.getTimestamp());

        // subject is limited to 80 characters
        String subject = (note.getSubject() == null) ? "" : note.getSubject();
        // A 95-character subject is cut to its first 80 characters. A null subject is sent as an
        // empty string.
        if (subject.length() > 80) {
            subject = subject.substring(0, 80);
        }
        hashMap.put("1701", subject);

        // If the user is creating an addendum, then the parentId is set
        if (!StringUtil.isEmpty(note.getParentId())) {
            hashMap.put("2101", note.getParentId());
        }

        if (!StringUtil.isEmpty(note.getProcId())) {
            hashMap.put("70201", note.getProcId());
        }
        if (!StringUtil.isEmpty(note.getProcTimestamp())) {
            // Procedure time arrives as a UTC string and is converted to VistA form before
            // sending.
            hashMap.put("70202", VistaTimestamp.fromUtcString(note.getProcTimestamp()));
        }

        params.add(hashMap);

        String updateNoteResponse = vistaLinkCommand.executeRpc("TIU UPDATE RECORD", params); // returns IEN of note
        // or maybe an Error
        return updateNoteResponse; // return from rpc
    }

    private String lockNote(String noteIEN, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);

        String response = vistaLinkCommand.executeRpc("TIU LOCK RECORD", params);
        return RPCUtils.errMsgOrZero(response);
    }

    private String unlockNote(String noteIEN, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);

        String response = vistaLinkCommand.executeRpc("TIU UNLOCK RECORD", params);
        return RPCUtils.errMsgOrZero(response);
    }

    private String createNote(String dfn, Encounter encounter, Note note, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(dfn);
        params.add(note.getDocumentDefinitionId());
        params.add("");
        params.add("");
        params.add("");

        HashMap<Object, Object> lst = new HashMap<Object, Object> ();

        lst.put("1202", note.getAuthor().getId()); // author

        lst.put("1301", note.getTimestamp());

        lst.put("1205", encounter.getLocationId()); // Current location

        if (note.getCosigner() != null) {
            lst.put("1208", note.getCosigner().getId()); // cosigner
        }

        if (note.getConsultId() != null && !"".equals(note.getConsultId())) {
            lst.put("1405", note.getConsultId() + ";GMR(123,"); // consult ien
        }

        // subject is limited to 80 characters
        String subject = (note.getSubject() == null) ? "" : note.getSubject();
        if (subject.length() > 80) {
            subject = subject.substring(0, 80);
        }
        lst.put("1701", subject);// subject

        // If the parent ID exists, then the user is creating an addendum
        if (!StringUtil.isEmpty(note.getParentId())) {
            lst.put("2101", note.getParentId());
        }

        params.add(lst);

        String timestamp = encounter.getTimestamp();

        timestamp = VistaTimestamp.trimZeroes(timestamp);

        // Visit string is location;date;type, with the date passed through trimZeroes first.
        String visitStr = encounter.getLocationId() + ';' + timestamp + ';' + encounter.getType(); // visit string,
        // location; date; type

        params.add(visitStr);
        params.add("1");

        String createNoteResponse = vistaLinkCommand.executeRpc("TIU CREATE RECORD", params); // returns IEN of note or
        // maybe an Error
        return createNoteResponse; // return from rpc
    }

    private void lockOrder(String orderIEN, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(orderIEN);

        String response = vistaLinkCommand.executeRpc("ORWDX LOCK ORDER", params);

        // A first piece of "1" means the order is locked. Otherwise the second ^-piece is thrown
        // as the reason.
        String[] flds = response.split("\\^");
        if (flds[0].equals("1")) {
            return;
        }
        throw new RpcException(ErrorCodeEnum.NOTE_UNABLE_TO_LOCK_ORDER, flds[1]);
    }

    private String getOrderNumberForConsult(String consultIEN, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(consultIEN);

        return vistaLinkCommand.executeRpc("ORQQCN GET ORDER NUMBER", params);
    }

    private void validateOkToCreateNote(Note note, String localPid, Encounter encounter, QueryBean queryBean, VistaLinkCommand vistaLinkCommand) {

        // Surgery notes cannot be created here.
        if (isSurgeryNote(note.getDocumentDefinitionId(), vistaLinkCommand)) {
            throw new RpcException(ErrorCodeEnum.NOTE_CANNOT_CREATE_SURGERY_NOTE);
        }

        String visitString = VistaUtils.getVisitString(encounter);
        if (isOneVisitNote(note.getDocumentDefinitionId(), localPid, visitString, vistaLinkCommand)) {
            throw new RpcException(ErrorCodeEnum.NOTE_ONE_PER_VISIT, note.getLocalTitle());
        }

        String consultId = note.getConsultId();
        // A consult title without a consult IEN is rejected before anything is written.
        if (isConsultNote(note.getDocumentDefinitionId(), vistaLinkCommand)) {
            if (consultId == null || consultId.equals("")) {
                throw new RpcException(ErrorCodeEnum.NOTE_MISSING_CONSULT_IEN);
            }
        }

        // callRpc always sets addendum to false, so from there the PRF and cosigner checks always
        // run.
        if (!note.isAddendum()) {

            // If PRF, we need a PRF IEN
            if (isPrfNote(note.getDocumentDefinitionId(), vistaLinkCommand)) {
                if (StringUtil.isNullOrEmpty(note.getPrfId())) {
                    throw new RpcException(ErrorCodeEnum.NOTE_MISSING_PRF_IEN);
                }
            }

            boolean cosignerRequired = false;
            String authorId = note.getAuthor().getId();
            String signedInProviderId = queryBean.getProvider().getUserId();

            // Both branches check the signed in user and the author for required cosignature.
            if (authorId.equals(signedInProviderId)) {
                cosignerRequired = isCosignerRequired(signedInProviderId, note.getDocumentDefinitionId(), authorId, vistaLinkCommand);
            } else {
                cosignerRequired = isCosignerRequired(signedInProviderId, note.getDocumentDefinitionId(), authorId, vistaLinkCommand);
            }

            if (cosignerRequired) {
                if (note.getCosigner() == null || StringUtil.isNullOrEmpty(note.getCosigner().getId())) {
                    throw new RpcException(ErrorCodeEnum.NOTE_MISSING_COSIGNER);
                }
            }
        }
    }

    /**
     * Check to see if any combination of the provider and/or author require cosignature on this document.
     */
    public boolean isCosignerRequired(String userDuz, String noteDefinitionIen, String authorDuz, VistaLinkCommand vistaLinkCommand) {
        // If the userDuz requires cosignature, then return true.
        if (userRequiresCosignature(userDuz, vistaLinkCommand)) {
            return true;
        }
        // If userDuz requires cosignature for this particular note, then return true.
        if (userRequiresCosignatureForNote(userDuz, noteDefinitionIen, vistaLinkCommand)) {
            return true;
        }
        // With no author, only the signed-in user's requirements decide.
        if (StringUtil.isNullOrEmpty(authorDuz)) {
            return false;
        }
        // The user doesn't require a cosigner, so check for the author of the note. If the user is
        // authoring a note of someone who
        // requires a cosigner on this note, then a cosigner is required.

        // If the author requires cosignature, then return true.
        if (userRequiresCosignature(authorDuz, vistaLinkCommand)) {
            return true;
        }
        // If author requires cosignature for this particular note, then return true.
        if (userRequiresCosignatureForNote(authorDuz, noteDefinitionIen, vistaLinkCommand)) {
            return true;
        }
        return false;
    }

    /**
     * Will return true if a cosignature is required for the given DUZ on document definition IEN 3.
     */
    private boolean userRequiresCosignature(String duz, VistaLinkCommand vistaLinkCommand) {
        // Same check as userRequiresCosignatureForNote with document definition "3".
        return userRequiresCosignatureForNote(duz, "3", vistaLinkCommand);
    }

    /**
     * Will return true if the userDuz is the author of the noteIEN and a cosignature is required.<BR/>
     * 
     * RPC Parameter List:<BR/>
     * TIUIEN - DOCUMENT(NOTE) IEN<BR/>
     * ORLOC - Location, passed as 0<BR/>
     * AUTHORIEN - AUTHOR IEN<BR/>
     */
    private boolean userRequiresCosignatureForNote(String duz, String noteIEN, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(noteIEN);
        params.add("0");
        params.add(duz);

        String response = vistaLinkCommand.executeRpc("TIU REQUIRES COSIGNATURE", params);

        // A null reply counts as false. Surrounding whitespace is ignored, and only exactly "1"
        // counts as true.
        if (response != null) {
            response = response.trim();
        }
        return "1".equals(response);
    }

    private boolean isPrfNote(String ien, VistaLinkCommand vistaLinkCommand) {
        List<Object> params = new ArrayList<Object>();
        params.add(ien);

        String response = vistaLinkCommand.executeRpc("TIU ISPRF", params);

        if (response != null) {
            response = response.trim();
        }
        return "1".equals(response);
    }

    private boolean isConsultNote(String ien, VistaLinkCommand vistaLinkCommand) {
        List<Object> params = new ArrayList<Object>();
        params.add(ien);

        String response = vistaLinkCommand.executeRpc("TIU IS THIS A CONSULT?", params);
        if (response != null) {
            response = response.trim();
        }
        return "1".equals(response);
    }

    private boolean isOneVisitNote(String documentDefinitionId, String dfn, String visitStr, VistaLinkCommand vistaLinkCommand) {
        List<Object> params = new ArrayList<Object>();
        params.add(documentDefinitionId);
        params.add(dfn);
        params.add(visitStr);

        String response = vistaLinkCommand.executeRpc("TIU ONE VISIT NOTE?", params);
        if (response != null) {
            response = response.trim();
        }
        return "1".equals(response);
    }

    /**
     * If a note is a surgery note, it cannot be edited/created here.
     */
    private boolean isSurgeryNote(String ien, VistaLinkCommand vistaLinkCommand) {

        List<Object> params = new ArrayList<Object>();
        params.add(ien);

        String isSurgeryNoteResponse = vistaLinkCommand.executeRpc("TIU IS THIS A SURGERY?", params);

        // This reply is not trimmed, so only an exact "1" marks a surgery title.
        return "1".equals(isSurgeryNoteResponse);
    }

    private String getTimestampFromVista(String currentSiteId, ConnectionFactoryLocator connectionFactoryLocator, QueryBean queryBean) {

        // Uses its own command, separate from the one callRpc uses for the note RPCs.
        VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(),
                "VIAB WEB SERVICES OPTION");

        List<Object> params = new ArrayList<Object>();
        params.add("NOW");

        return vistaLinkCommand.executeRpc("ORWU DT", params);
    }

    @Override
    public String getDaoName() {
        return "WriteNoteDao";
    }
}
