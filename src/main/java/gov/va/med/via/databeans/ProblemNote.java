package gov.va.med.via.databeans;

public class ProblemNote extends BaseDataBean {
	private java.util.Calendar noteDate;
	private String noteEnteredBy;
	private String noteText;
	
	public ProblemNote(){}

	public java.util.Calendar getNoteDate() {
		return noteDate;
	}
	/**
	 * Expects a month abbreviation in the default locale, a two-digit day, a four-digit year, '@',
	 * then 24-hour time. If parsing throws, the note date is null.
	 */
	public void setNoteDate(String newNoteDate) {
		java.util.Calendar d = null;
		try {
			java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("MMM dd, yyyy@HH:mm");
			d = new java.util.GregorianCalendar();
			d.setTime(df.parse(newNoteDate));
		} catch(Exception e){ d = null; }
		noteDate = d;
	}
	public void setNoteDate(java.util.Calendar newNoteDate) {
		this.noteDate = newNoteDate;
	}

	public String getNoteEnteredBy() { return noteEnteredBy; }
	public void setNoteEnteredBy(String newNoteEnteredBy) { this.noteEnteredBy = newNoteEnteredBy; }

	public String getNoteText() { return noteText; }
	public void setNoteText(String newNoteText) { this.noteText = newNoteText; }
}
