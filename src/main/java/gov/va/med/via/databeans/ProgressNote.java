/*
 * Holds one note's metadata and text as set by callers, with no parsing or validation. Only
 * noteDate is a Calendar; visitDate is raw text, so the two need not share a format, and amended
 * and images are strings rather than flags or counts. Every field starts null after the
 * no-argument constructor.
 */
package gov.va.med.via.databeans;

public class ProgressNote extends BaseDataBean {
    private String	noteId;
    private String	noteType;
    /**
     * The same Calendar object passes in and out, so changing it elsewhere changes this note's
     * date.
     */
    private java.util.Calendar noteDate;
    private String	location;
    private String	provider;
    /**
     * A string, not a boolean, so callers must compare its text rather than test a flag.
     */
    private String	amended;
    private String	images;
    private String	visitDate;
    private String	status;
    private String	providerId;
    /**
     * Note body, stored exactly as given; nothing here trims, splits or shortens it.
     */
    private String	noteText;
    private String	noteTitle;
    private String  noteTitleId;

    public ProgressNote(){}

    public String getNoteId() { return noteId; } 
    public void setNoteId(String newNoteId) { this.noteId = newNoteId; }

    public String getNoteType() { return noteType; } 
    public void setNoteType(String newNoteType) { this.noteType = newNoteType; }

    public java.util.Calendar getNoteDate() { return noteDate; } 
    public void setNoteDate(java.util.Calendar newNoteDate) { this.noteDate = newNoteDate; }

    public String getLocation() { return location; } 
    public void setLocation(String newLocation) { this.location = newLocation; }

    public String getProvider() { return provider; } 
    public void setProvider(String newProvider) { this.provider = newProvider; }

    public String getAmended() { return amended; } 
    public void setAmended(String newAmended) { this.amended = newAmended; }

    public String getImages() { return images; } 
    public void setImages(String newImages) { this.images = newImages; }

    public String getVisitDate() { return visitDate; } 
    public void setVisitDate(String newVisitDate) { this.visitDate = newVisitDate; }

    public String getStatus() { return status; } 
    public void setStatus(String newStatus) { this.status = newStatus; }

    public String getProviderId() { return providerId; } 
    public void setProviderId(String newProviderId) { this.providerId = newProviderId; }

	public String getNoteText() {
		return noteText;
	}

	public void setNoteText(String text) {
		this.noteText = text;
	}
	
    public String getNoteTitle() { return noteTitle; }
    public void setNoteTitle(String newNoteTitle) { this.noteTitle = newNoteTitle; }

	public String getNoteTitleId() {
		return noteTitleId;
	}

	public void setNoteTitleId(String string) {
		this.noteTitleId = string;
	}
}
