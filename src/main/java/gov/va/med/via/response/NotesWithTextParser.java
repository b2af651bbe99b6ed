/*
 * Builds Note beans from a reply in which caret-numbered lines carry note metadata and body text,
 * and caret-less lines are pieces of a scanned document. toNotes walks the lines, starts a note at
 * each "1^" line, and passes every caret line to parseLine, which routes it by field number to a
 * small parser. Field 6 lines go to parseLine6, which appends body text and picks labelled values
 * such as titles, cosigner, status and signature out of it. Each note's text is cleaned by
 * removeCtrlChars once the next note begins or the input ends.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Author;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Note;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotesWithTextParser extends BaseDataBeanParser {

	/**
	 * Output form for timestamps; parseTimestamp turns month/day/year hour:minute input into this,
	 * with seconds always 00.
	 */
	public static final SimpleDateFormat sdfTimestampOut = new SimpleDateFormat("yyyyMMdd.HHmmss");

	public static final SimpleDateFormat sdfFromHL7 = new SimpleDateFormat("MM/dd/yyyy HH:mm");

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		return toNotes(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand);
	}

	/**
	 * Each line of a note has the format {field#}^{data}. Fields 1 - 5 hold
	 * the metadata, field 6 lines hold the note text.
	 * 
	 * @param line
	 * @param note
	 * @param scannedDoc
	 */
	private void parseLine(String line, Note note, String scannedDoc) {
		// Lines before the first "1^" line have no note to fill and are dropped.
		if (note == null)
			return;

		if (line.startsWith("1^")) { // begin note
			note.setSiteId(parseSiteId(line));
		} else if (line.startsWith("2^")) {
			note.setId(parseId(line));
		} else if (line.startsWith("3^")) {
			note.setTimestamp(parseTimestamp(line));
		} else if (line.startsWith("4^")) {
			note.setLocalTitle(parseLocalTitle(line));
		} else if (line.startsWith("5^")) {
			note.setAuthor(parseAuthor(line));
		} else if (line.startsWith("6^")) {
			parseLine6(line, note, scannedDoc);
		}
	}

	/**
	 * Appends the data after the caret to the note text, separated by a space, then looks for
	 * labelled values in it. scannedDoc holds the caret-less lines gathered since the previous
	 * field 6 line and is appended once.
	 */
	private void parseLine6(String line, Note note, String scannedDoc) {
		if (line == null)
			return;

		// Pending scanned lines go in before this line's own text, and the whole text is then
		// trimmed.
		if (!StringUtil.isNullOrEmpty(scannedDoc)) {
			String noteText = note.getText();
			if (noteText == null)
				noteText = "";
			noteText += scannedDoc + "\r\n";
			note.setText(noteText.trim());
		}

		try {
			// Only the text between the first and second caret is kept. A bare "6^" leaves no
			// second element, so the catch skips the rest while the scanned text stays added.
			line = line.split("\\^")[1].trim();

			if (note.getText() == null)
				note.setText("");

			note.setText(note.getText().trim() + " " + line.trim());

			String localTitleMarker = "LOCAL TITLE:";
			// Field 4 normally sets the local title first, so this label fills it only when that
			// line was absent.
			if (line.startsWith(localTitleMarker) && note.getLocalTitle() == null) {
				note.setLocalTitle(line.substring(localTitleMarker.length()).trim());
				return;
			} else {
				String standardTitleMarker = "STANDARD TITLE:";
				if (line.startsWith(standardTitleMarker)) {
					note.setStandardTitle(line.substring(standardTitleMarker.length()).trim());
					return;
				}
			}

			String cosignerMarker = "COSIGNER:";
			int cosignerIndex = line.indexOf(cosignerMarker);
			if (cosignerIndex != -1) {
				// The cosigner name is everything after the label, untrimmed, and the line is
				// still checked for STATUS. So "COSIGNER: X STATUS: DONE" also sets status "DONE",
				// while the name keeps " X STATUS: DONE".
				String cosignerText = line.substring(cosignerIndex + cosignerMarker.length());
				if (!cosignerText.trim().isEmpty()) {
					Author cosigner = new Author();
					cosigner.setName(cosignerText);
					note.setCosigner(cosigner);
				}
				// ... at this point, don't return, we need to test other
				// conditions
			}

			String statusMarker = "STATUS:";
			int statusIndex = line.indexOf(statusMarker);
			if (statusIndex != -1) {
				String statusText = line.substring(statusIndex + statusMarker.length());
				if (!statusText.trim().isEmpty()) {
					note.setStatus(statusText.trim());
					return;
				}
			}

			String esigMarker = "/es/";
			if (line.startsWith(esigMarker)) {
				String esig = line.substring(esigMarker.length()).trim();

				Author approverSigner = new Author();
				approverSigner.setSignature(esig);

				note.setApprovedBy(approverSigner);
				return;
			}

			String signatureTimestampMarker = "Signed:";
			if (!line.startsWith(signatureTimestampMarker))
				return;

			String ts = line.substring(signatureTimestampMarker.length()).trim();
			// parseTimestamp takes the last caret field, so this caret-less value parses the same
			// way as a "3^" line; a bad format gives null.
			note.setSignatureTimestamp(parseTimestamp(ts));
		} catch (Exception e) {
			/* Exception ignored. */
		}
	}

	private Author parseAuthor(String line) {
		try {
			String[] fields = line.split("\\^");
			Author author = new Author();
			author.setName(fields[1]);
			return author;
		} catch (Exception e) {
			return null;
		}
	}

	private String parseLocalTitle(String line) {
		try {
			String[] fields = line.split("\\^");
			return fields[1];
		} catch (Exception e) {
			return null;
		}
	}

	private String parseId(String line) {
		try {
			String[] fields = line.split("\\^");
			return fields[1];
		} catch (Exception e) {
			return null;
		}
	}

	private String parseTimestamp(String line) {
		try {
			String[] fields = line.split("\\^");
			String vistaTimestamp = fields[fields.length - 1];
			Date date2;
			// SimpleDateFormat keeps mutable parse state and these instances are shared statics,
			// so each use holds its lock.
			synchronized (sdfFromHL7) {
				date2 = sdfFromHL7.parse(vistaTimestamp);
			}
			synchronized (sdfTimestampOut) {
				return sdfTimestampOut.format(date2);
			}
		} catch (Exception e) {
			/* Exception ignored. */
		}
		return null;
	}

	private SiteId parseSiteId(String line) {
		try {
			String[] fields = line.split("\\^");
			// Expects "name;id" in the second field; without the semicolon the index fails and
			// null is returned, leaving the note without a site.
			String[] infoParts = fields[1].split(";");
			SiteId si = new SiteId();
			si.setId(infoParts[1]);
			si.setName(infoParts[0]);

			return si;
		} catch (Exception e) {
			return null;
		}
	}

	public static String removeCtrlChars(String s) {
		if (s == null)
			return null;

		if (s.isEmpty())
			return s;

		StringBuilder result = new StringBuilder();
		int lastChar = -1;

		for (int i = 0; i < s.length(); i++) {
			int c = (int) s.charAt(i);
			if (c == 9	// TAB
					|| c == 10	// LF
					|| c == 13	// CR
					|| (c > 31 && c < 127)) {
				if (!(lastChar == 32 && c == 32)) {
					result.append(s.charAt(i));
				}
				lastChar = c;
			}
		}

		return result.toString().replaceAll("  ", " ");
	}

	protected List<DataBean> toNotes(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {

		List<DataBean> noteList = new ArrayList<DataBean>();

		if (response == null || response.trim().equals(""))
			return noteList;

		// The -1 limit keeps trailing empty strings; splitting on LF only leaves any CR on each
		// line until trim or clean-up.
		String[] lines = response.split("\\n", -1);

		Note note = null;
		String scannedDoc = "";

		for (String line : lines) {
			String[] flds = StringUtil.split(line, "^");
			if (flds.length == 1) // line without a caret belongs to a scanned document
				scannedDoc += line + "\r\n";
			else {
				line = line.trim();
				if (line.equals("") || line.startsWith("^")) { // ^ = empty
																// message
					continue;
				}
				// a 1^ line starts a new note
				if (line.startsWith("1^")) {

					if (note != null) {
						note.setText(removeCtrlChars(note.getText()));
					}

					// The note joins the list at once, and later lines fill it through the shared
					// reference.
					note = new Note();
					noteList.add(note);
				}
				parseLine(line, note, scannedDoc);
				if (line.startsWith("6^"))
					scannedDoc = "";
			}
		}

		if (note != null) {
			note.setText(removeCtrlChars(note.getText()));
		}

		return noteList;
	}

}
