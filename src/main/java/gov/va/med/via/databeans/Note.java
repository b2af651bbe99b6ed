package gov.va.med.via.databeans;

/**
 * The Class Note holds the data that comprises a note in VistA_TIU.
 */
public class Note extends BaseDataBean
{
	/**
	 * Timestamps are kept as the strings received, so nothing here parses, validates or orders
	 * them. Every field stays null until its setter is called.
	 */
	protected String id;
	protected String timestamp;;
	protected String admitTimestamp;;
	protected String dischargeTimestamp;;
	protected String serviceCategory;
	protected String localTitle;
	protected String standardTitle;
	protected Author author;
	protected Author cosigner;
	protected HospitalLocation location;
	protected String text;
	/**
	 * hasAddendum and hasImages stay null until set. Their setters take a primitive boolean, so
	 * once set they can't be put back to null.
	 */
	protected Boolean hasAddendum;
	/**
	 * Three states: null means not determined, which is different from false. setAddendum accepts
	 * null to restore that state.
	 */
	protected Boolean isAddendum=null;
	protected String originalNoteID;
	protected Boolean hasImages;
	protected String itemId;
	protected Author approvedBy;
	protected String status;
	protected String type;
	protected String signatureTimestamp;
	protected SiteId siteId;
	protected String documentDefinitionId;
	protected String consultId;
	protected String surgicalProcId;
	protected String prfId;
	protected String parentId;
	protected String procId;
	protected String procTimestamp;
	protected String subject;
	
	public Note() {}
	
	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id the new id
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Gets the timestamp.
	 * 
	 * @return the timestamp
	 */
	public String getTimestamp()
	{
		return timestamp;
	}

	/**
	 * Sets the timestamp.
	 * 
	 * @param timestamp the new timestamp
	 */
	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	/**
	 * Gets the admit timestamp.
	 * 
	 * @return the admit timestamp
	 */
	public String getAdmitTimestamp()
	{
		return admitTimestamp;
	}

	/**
	 * Sets the admit timestamp.
	 * 
	 * @param admitTimestamp the new admit timestamp
	 */
	public void setAdmitTimestamp(String admitTimestamp)
	{
		this.admitTimestamp = admitTimestamp;
	}

	/**
	 * Gets the discharge timestamp.
	 * 
	 * @return the discharge timestamp
	 */
	public String getDischargeTimestamp()
	{
		return dischargeTimestamp;
	}

	/**
	 * Sets the discharge timestamp.
	 * 
	 * @param dischargeTimestamp the new discharge timestamp
	 */
	public void setDischargeTimestamp(String dischargeTimestamp)
	{
		this.dischargeTimestamp = dischargeTimestamp;
	}

	/**
	 * Gets the service category.
	 * 
	 * @return the service category
	 */
	public String getServiceCategory()
	{
		return serviceCategory;
	}

	/**
	 * Sets the service category.
	 * 
	 * @param serviceCategory the new service category
	 */
	public void setServiceCategory(String serviceCategory)
	{
		this.serviceCategory = serviceCategory;
	}

	/**
	 * Gets the local title.
	 * 
	 * @return the local title
	 */
	public String getLocalTitle()
	{
		return localTitle;
	}

	/**
	 * Sets the local title.
	 * 
	 * @param localTitle the new local title
	 */
	public void setLocalTitle(String localTitle)
	{
		this.localTitle = localTitle;
	}

	/**
	 * Gets the standard title.
	 * 
	 * @return the standard title
	 */
	public String getStandardTitle()
	{
		return standardTitle;
	}

	/**
	 * Sets the standard title.
	 * 
	 * @param standardTitle the new standard title
	 */
	public void setStandardTitle(String standardTitle)
	{
		this.standardTitle = standardTitle;
	}

	/**
	 * Gets the author.
	 * 
	 * @return the author
	 */
	public Author getAuthor()
	{
		return author;
	}

	/**
	 * Sets the author.
	 * 
	 * @param author the new author
	 */
	public void setAuthor(Author author)
	{
		this.author = author;
	}

	/**
	 * Gets the location.
	 * 
	 * @return the location
	 */
	public HospitalLocation getLocation()
	{
		return location;
	}

	/**
	 * Sets the location.
	 * 
	 * @param location the new location
	 */
	public void setLocation(HospitalLocation location)
	{
		this.location = location;
	}

	/**
	 * Gets the text.
	 * 
	 * @return the text
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * Sets the text.
	 * 
	 * @param text the new text
	 */
	public void setText(String text)
	{
		this.text = text;
	}

	/**
	 * Checks if is checks for addendum.
	 * 
	 * @return the boolean
	 */
	public Boolean isHasAddendum()
	{
		// Returns null if setHasAddendum was never called, so assigning the result to a boolean
		// throws NullPointerException. java.beans.Introspector recognizes an is-prefixed getter as
		// a property reader only when it returns primitive boolean. This one returns Boolean, so
		// bean tools don't pair it with setHasAddendum.
		return hasAddendum;
	}

	/**
	 * Sets the checks for addendum.
	 * 
	 * @param hasAddendum the new checks for addendum
	 */
	public void setHasAddendum(boolean hasAddendum)
	{
		// Autoboxed into the Boolean field; there is no way to clear it through this setter.
		this.hasAddendum = hasAddendum;
	}
	
	/**
	 * Checks if is Addendum
	 * 
	 * @return the isAddendum
	 */
	public Boolean isAddendum() 
	{
		// May return null; unboxing it without a check throws NullPointerException.
		return isAddendum;
	}

	/**
	 * Sets the isAddendum flag.
	 * 
	 * @param isAddendum the new isAddendum value
	 */
	public void setAddendum(Boolean isAddendum) 
	{
		this.isAddendum = isAddendum;
	}	

	/**
	 * Gets the originalNoteID.
	 * 
	 * @return the originalNoteID
	 */
	public String getOriginalNoteID()
	{
		return originalNoteID;
	}

	/**
	 * Sets the orginalNoteID.
	 * 
	 * @param originalnoteid the new originalNoteID
	 */
	public void setOriginalNoteID(String originalnoteid) 
	{
		this.originalNoteID = originalnoteid;
	}

	/**
	 * Checks if is checks for images.
	 * 
	 * @return the hasImages
	 */
	public Boolean isHasImages() 
	{
		// Null until setHasImages is called; the same unboxing rule applies as for isHasAddendum.
		return hasImages;
	}

	/**
	 * Sets the checks for images.
	 * 
	 * @param hasImages the new check for images
	 */
	public void setHasImages(boolean hasImages) 
	{
		this.hasImages = hasImages;
	}	

	/**
	 * Gets the itemId.
	 * 
	 * @return the itemId
	 */
	public String getItemId()
	{
		return itemId;
	}

	/**
	 * Sets the itemId.
	 * 
	 * @param itemId the new itemId
	 */
	public void setItemId(String itemId) 
	{
		this.itemId = itemId;
	}	
	
	/**
	 * Gets the approvedBy.
	 * 
	 * @return the approvedBy
	 */
	public Author getApprovedBy() 
	{
		return approvedBy;
	}

	/**
	 * Sets the approvedBy.
	 * 
	 * @param approvedBy the new approvedBy author name
	 */
	public void setApprovedBy(Author approvedBy) 
	{
		this.approvedBy = approvedBy;
	}

	/**
	 * Gets the status.
	 * 
	 * @return the status
	 */
	public String getStatus() 
	{
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param status the new status
	 */
	public void setStatus(String status) 
	{
		this.status = status;
	}

	/**
	 * Gets the type.
	 * 
	 * @return the type desc
	 */
	public String getType() 
	{
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type the new type desc
	 */
	public void setType(String type) 
	{
		this.type = type;
	}

	
	/**
	 * Gets the signatureTimestamp.
	 * 
	 * @return the signatureTimestamp
	 */
	public String getSignatureTimestamp()
	{
		return signatureTimestamp;
	}

	/**
	 * Sets the signatureTimestamp.
	 * 
	 * @param signatureTimestamp the new signatureTimestamp
	 */
	public void setSignatureTimestamp(String signatureTimestamp)
	{
		this.signatureTimestamp = signatureTimestamp;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The label is "NoteTO", not the class name. The output covers fields through
		// signatureTimestamp only. cosigner, siteId, documentDefinitionId, consultId,
		// surgicalProcId, prfId, parentId, procId, procTimestamp and subject never appear. The
		// full note text is included, so the string can be as long as the note.
		return "NoteTO [id=" + id + ", timestamp=" + timestamp +", admitTimestamp=" + admitTimestamp + ", dischargeTimestamp="
			+ dischargeTimestamp +", serviceCategory=" + serviceCategory + ", localTitle=" + localTitle + ", standardTitle=" + standardTitle
			+", author=" + author +", location=" + location +", text=" + text + ", hasAddendum=" + hasAddendum + ", isAddendum=" + isAddendum
			+", originalNoteID=" + originalNoteID +", hasImages=" + hasImages + ", itemId=" + itemId +", approvedBy=" + approvedBy
			+", status=" + status + ", type=" + type +", signatureTimestamp=" +signatureTimestamp +", toString()=" + super.toString() + "]";
	}

	/**
	 * Gets the cosigner.
	 * 
	 * @return the cosigner
	 */
	public Author getCosigner()
	{
		return cosigner;
	}

	/**
	 * Sets the cosigner.
	 * 
	 * @param cosigner the new cosigner
	 */
	public void setCosigner(Author cosigner)
	{
		this.cosigner = cosigner;
	}

	/**
	 * Under JavaBeans naming, this getter and setSiteId describe two different properties:
	 * siteIdBean, which is read-only, and siteId, which is write-only. Tools that pair accessors
	 * by name treat them separately, so renaming either one changes what those tools see.
	 */
	public SiteId getSiteIdBean()
	{
		return siteId;
	}

	public void setSiteId(SiteId siteId)
	{
		this.siteId = siteId;
	}

	public String getConsultId()
	{
		return consultId;
	}

	public void setConsultId(String consultId)
	{
		this.consultId = consultId;
	}

	public String getSurgicalProcId()
	{
		return surgicalProcId;
	}

	public void setSurgicalProcId(String surgicalProcId)
	{
		this.surgicalProcId = surgicalProcId;
	}

	public String getPrfId()
	{
		return prfId;
	}

	public void setPrfId(String prfId)
	{
		this.prfId = prfId;
	}

	public String getParentId()
	{
		return parentId;
	}

	public void setParentId(String parentId)
	{
		this.parentId = parentId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getProcTimestamp() {
		return procTimestamp;
	}

	public void setProcTimestamp(String procTimestamp) {
		this.procTimestamp = procTimestamp;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getDocumentDefinitionId() {
		return documentDefinitionId;
	}

	public void setDocumentDefinitionId(String documentDefinitionId) {
		this.documentDefinitionId = documentDefinitionId;
	}	
}
