package gov.va.med.via.response;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Note;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DischargeSummariesDataBeanParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {
		// Arrays.asList wraps the returned array, so the list has a fixed size and cannot be added
		// to.
		return Arrays.asList(toNote(response, queryBean, dfn, siteId, vistaLinkCommand));
	}

	protected Note[] toNote(String response, QueryBean queryBean, String dfn,
										 String siteId, VistaLinkCommand vistaLinkCommand) {
		// A null or empty response gives an empty array rather than an error.
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return new Note[0];
		}
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		lines = RPCStringUtils.trimArray(lines);
		List<Note> responseArray = new ArrayList<Note>();

		Note note = null;
		
		for (int i = 0; i < lines.length; i++) {
			if (!"".equals(lines[i])) {
				String[] fields = RPCStringUtils.split(lines[i], "^");
				// A note is added to the result only when a line has "[+]" as its second field.
				// Whatever note is held at that moment is added, and this happens before that
				// line's number is parsed.
				if (fields.length > 1 && "[+]".equals(fields[1])) {
					responseArray.add(note);
				}
				
				int fieldNumber = 0;
				// A line whose first field is not an integer, such as a "[+]" separator, is
				// skipped once the check above has run.
				try { fieldNumber = new Integer(fields[0]);} catch (NumberFormatException e) { continue;}
				
				switch (fieldNumber) {
					case 1:
						note = new Note();
						note.setStandardTitle("DISCHARGE SUMMARY");
						note.setLocalTitle("Discharge Summary");
						// The value is used only when the line has exactly two fields. "name;id"
						// gives the site id and name. Any other non-empty text becomes the name
						// under the caller's siteId. An empty value looks up the name in
						// SiteTable, and the site is left unset if that lookup throws.
						if (fields.length == 2) {
							String[] parts = RPCStringUtils.split(fields[1], ";");
							if (parts.length == 2) {
								note.setSiteId(new SiteId(parts[1], parts[0], "", ""));
							} else if (!fields[1].isEmpty()) {
								note.setSiteId(new SiteId(siteId, fields[1], "", ""));
							} else {
								try {
									note.setSiteId(new SiteId(siteId, SiteTable.getInstance().getSiteName(siteId), "", ""));
								} catch (SiteException e) {
									// do nothing
								}
							}
						}
						break;
	
					case 2:
						note.setAdmitTimestamp(fields.length == 2 ? Timestamp.toUtcFromRdv(fields[1]) : null);
						break;
	
					case 3:
						// Unlike the admit time, the discharge time is stored as received, without
						// conversion.
						note.setDischargeTimestamp(fields.length == 2 ? fields[1] : null);
						break;
	
					case 4:
						if (fields.length == 2) {
							note.setAuthor(new Author("", fields[1],""));
						}
						break;
	
					case 5:
						if (fields.length == 2) {
							note.setApprovedBy(new Author("", fields[1],""));
						}
						break;
	
					case 6:
						note.setStatus(fields.length == 2 ? fields[1] : null);
						break;
	
					case 7:
						if (fields.length == 2) {
							// Control characters are removed and CRLF is appended to each piece.
							// For example, "7^a" followed by "7^b" gives "a\r\nb\r\n".
							note.setText(note.getText() != null ? note.getText().concat(RPCUtils.removeCtlChars(fields[1]) + "\r\n") : RPCUtils.removeCtlChars(fields[1]) + "\r\n");
						}
						break;
					default:
						break;
				}
			}
		}
		return responseArray.toArray(new Note[]{});
	}
}
