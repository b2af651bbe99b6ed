package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.Note;
import gov.va.med.via.rpc.RPCStringUtils;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Transfer object for a note. Under access type NONE, only the annotated fields are marshalled.
 * The unannotated fields from consultId to subject are copied by the constructor and readable
 * through getters, but never appear in the XML.
 */
@XmlRootElement(name="NoteTO")
@XmlAccessorType(XmlAccessType.NONE)
public class NoteTO extends AbstractTO{ 
	
	public NoteTO(){
		
	}
	
	/**
	 * The note must not be null. Every field is copied directly, with no separate branch for a
	 * fault. The approver, author and cosigner are wrapped only when present and otherwise left
	 * null.
	 */
	public NoteTO(Note noteDb) {
		
		this.admitTimestamp = noteDb.getAdmitTimestamp();
		this.approvedBy = noteDb.getApprovedBy() == null ? null : new AuthorTO(noteDb.getApprovedBy());
		this.author = noteDb.getAuthor() == null ? null : new AuthorTO(noteDb.getAuthor());
		this.consultId = noteDb.getConsultId();
		this.cosigner = noteDb.getCosigner() == null ? null : new AuthorTO(noteDb.getCosigner());
		this.dischargeTimestamp = noteDb.getDischargeTimestamp();
		this.hasAddendum = noteDb.isHasAddendum();
		this.hasImages = noteDb.isHasImages();
		this.id = noteDb.getId();
		this.isAddendum = noteDb.isAddendum();
		this.itemId = noteDb.getItemId();
		this.localTitle = noteDb.getLocalTitle();
		// The location source is chosen in order. The note's own location wins. Otherwise the site
		// bean is used only when both its id and its name are non-empty. If neither applies,
		// location stays null and is omitted from the XML.
		if(noteDb.getLocation() != null){
			this.location = new HospitalLocationTO(noteDb.getLocation());
		} else if(noteDb.getSiteIdBean() != null &&
				!RPCStringUtils.isNullOrEmpty(noteDb.getSiteIdBean().getId()) &&
				! RPCStringUtils.isNullOrEmpty( noteDb.getSiteIdBean().getName())){
			// Without a location, fall back to the site id and name
			this.location = new HospitalLocationTO(new HospitalLocation(noteDb.getSiteIdBean().getId(), noteDb.getSiteIdBean().getName()));
		}
		this.originalNoteID = noteDb.getOriginalNoteID();
		this.parentId = noteDb.getParentId();
		this.prfId = noteDb.getPrfId();
		this.procId = noteDb.getProcId();
		this.procTimestamp = noteDb.getProcTimestamp();
		this.serviceCategory = noteDb.getServiceCategory();
		this.signatureTimestamp = noteDb.getSignatureTimestamp();
		this.standardTitle = noteDb.getStandardTitle();
		this.status = noteDb.getStatus();
		this.subject = noteDb.getSubject();
		this.surgicalProcId = noteDb.getSurgicalProcId();
		this.text = noteDb.getText();
		this.timestamp = noteDb.getTimestamp();
		this.type = noteDb.getType();

	}
	
	@XmlElement(name="id")
	protected String id;

	@XmlElement(name="timestamp")
	protected String timestamp;
	
	@XmlElement(name="admitTimestamp")
	protected String admitTimestamp;

	@XmlElement(name="dischargeTimestamp")
	protected String dischargeTimestamp;
	
	@XmlElement(name="serviceCategory")
	protected String serviceCategory;

	@XmlElement(name="localTitle")
	protected String localTitle;

	@XmlElement(name="standardTitle")
	protected String standardTitle;
	
	@XmlElement(name="author")
	protected AuthorTO author;
	
	@XmlElement(name="cosigner")
	protected AuthorTO cosigner;
	
	/**
	 * This holds either the note's own location or one built from the site id and name, so its
	 * contents depend on which source was present.
	 */
	@XmlElement(name="location")
	protected HospitalLocationTO location;
	
	@XmlElement(name="text")
	protected String text;
	
	/**
	 * The addendum flags start null so their elements can be absent. The setters take a primitive,
	 * so once a value is set through them it can never go back to null.
	 */
	@XmlElement(name="hasAddendum")
	protected Boolean hasAddendum = null;
	
	@XmlElement(name="isAddendum")
	protected Boolean isAddendum = null;
	
	@XmlElement(name="originalNoteID")
	protected String originalNoteID;
	
	@XmlElement(name="hasImages")
	protected Boolean hasImages;
	
	@XmlElement(name="itemId")
	protected String itemId;
	
	@XmlElement(name="approvedBy")
	protected AuthorTO approvedBy;
	
	@XmlElement(name="status")
	protected String status;
	
	@XmlElement(name="type")
	protected String type;
	
	@XmlElement(name="signatureTimestamp")
	protected String signatureTimestamp;
	
	
	protected String consultId;

	
	protected String surgicalProcId;

	
	protected String prfId;

	
	protected String parentId;

	
	protected String procId;

	
	protected String procTimestamp;

	
	protected String subject;
	
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}


	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}


	/**
	 * @return the timestamp
	 */
	public String getTimestamp() {
		return timestamp;
	}


	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}


	/**
	 * @return the admitTimestamp
	 */
	public String getAdmitTimestamp() {
		return admitTimestamp;
	}


	/**
	 * @param admitTimestamp the admitTimestamp to set
	 */
	public void setAdmitTimestamp(String admitTimestamp) {
		this.admitTimestamp = admitTimestamp;
	}


	/**
	 * @return the dischargeTimestamp
	 */
	public String getDischargeTimestamp() {
		return dischargeTimestamp;
	}


	/**
	 * @param dischargeTimestamp the dischargeTimestamp to set
	 */
	public void setDischargeTimestamp(String dischargeTimestamp) {
		this.dischargeTimestamp = dischargeTimestamp;
	}


	/**
	 * @return the serviceCategory
	 */
	public String getServiceCategory() {
		return serviceCategory;
	}


	/**
	 * @param serviceCategory the serviceCategory to set
	 */
	public void setServiceCategory(String serviceCategory) {
		this.serviceCategory = serviceCategory;
	}


	/**
	 * @return the localTitle
	 */
	public String getLocalTitle() {
		return localTitle;
	}


	/**
	 * @param localTitle the localTitle to set
	 */
	public void setLocalTitle(String localTitle) {
		this.localTitle = localTitle;
	}


	/**
	 * @return the standardTitle
	 */
	public String getStandardTitle() {
		return standardTitle;
	}


	/**
	 * @param standardTitle the standardTitle to set
	 */
	public void setStandardTitle(String standardTitle) {
		this.standardTitle = standardTitle;
	}


	/**
	 * @return the author
	 */
	public AuthorTO getAuthor() {
		return author;
	}


	/**
	 * @param author the author to set
	 */
	public void setAuthor(AuthorTO author) {
		this.author = author;
	}


	/**
	 * @return the location
	 */
	public HospitalLocationTO getLocation() {
		return location;
	}


	/**
	 * @param location the location to set
	 */
	public void setLocation(HospitalLocationTO location) {
		this.location = location;
	}


	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}


	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}


	/**
	 * @return the hasAddendum
	 */
	public Boolean isHasAddendum() {
		// This can return null when the flag was never set. Unboxing the result into a boolean
		// would then throw NullPointerException.
		return hasAddendum;
	}


	/**
	 * @param hasAddendum the hasAddendum to set
	 */
	public void setHasAddendum(boolean hasAddendum) {
		// The primitive parameter is autoboxed, so after this call hasAddendum is never null.
		this.hasAddendum = hasAddendum;
	}


	/**
	 * @return the isAddendum
	 */
	public Boolean isAddendum() {
		// This can return null when the flag was never set. Callers must check for null before
		// unboxing.
		return isAddendum;
	}


	/**
	 * @param isAddendum the isAddendum to set
	 */
	public void setAddendum(boolean isAddendum) {
		// The primitive parameter is autoboxed, so after this call isAddendum is never null.
		this.isAddendum = isAddendum;
	}


	/**
	 * @return the originalNoteID
	 */
	public String getOriginalNoteID() {
		return originalNoteID;
	}


	/**
	 * @param originalNoteID the originalNoteID to set
	 */
	public void setOriginalNoteID(String originalNoteID) {
		this.originalNoteID = originalNoteID;
	}


	/**
	 * @return the hasImages
	 */
	public Boolean isHasImages() {
		// This can return null when the flag was never set. Callers must check for null before
		// unboxing.
		return hasImages;
	}


	/**
	 * @param hasImages the hasImages to set
	 */
	public void setHasImages(boolean hasImages) {
		// The primitive parameter is autoboxed, so after this call hasImages is never null.
		this.hasImages = hasImages;
	}


	/**
	 * @return the itemId
	 */
	public String getItemId() {
		return itemId;
	}


	/**
	 * @param itemId the itemId to set
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}


	/**
	 * @return the approvedBy
	 */
	public AuthorTO getApprovedBy() {
		return approvedBy;
	}


	/**
	 * @param approvedBy the approvedBy to set
	 */
	public void setApprovedBy(AuthorTO approvedBy) {
		this.approvedBy = approvedBy;
	}


	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}


	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}


	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}


	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}


	/**
	 * @return the signatureTimestamp
	 */
	public String getSignatureTimestamp() {
		return signatureTimestamp;
	}


	/**
	 * @param signatureTimestamp the signatureTimestamp to set
	 */
	public void setSignatureTimestamp(String signatureTimestamp) {
		this.signatureTimestamp = signatureTimestamp;
	}


	@Override
	public String toString() {
		return "NoteTO [id=" + id + ", timestamp=" + timestamp + ", admitTimestamp=" + admitTimestamp
				+ ", dischargeTimestamp=" + dischargeTimestamp + ", serviceCategory=" + serviceCategory
				+ ", localTitle=" + localTitle + ", standardTitle=" + standardTitle + ", author=" + author
				+ ", location=" + location + ", text=" + text + ", hasAddendum=" + hasAddendum + ", isAddendum="
				+ isAddendum + ", originalNoteID=" + originalNoteID + ", hasImages=" + hasImages + ", itemId=" + itemId
				+ ", approvedBy=" + approvedBy + ", status=" + status + ", type=" + type + ", signatureTimestamp="
				+ signatureTimestamp + ", toString()=" + super.toString() + "]";
	}


	/**
	 * @return the cosigner
	 */
	public AuthorTO getCosigner() {
		return cosigner;
	}


	/**
	 * @param cosigner the cosigner to set
	 */
	public void setCosigner(AuthorTO cosigner) {
		this.cosigner = cosigner;
	}


	/**
	 * @return the consultId
	 */
	public String getConsultId() {
		return consultId;
	}


	/**
	 * @param consultId the consultId to set
	 */
	public void setConsultId(String consultId) {
		this.consultId = consultId;
	}


	/**
	 * @return the surgicalProcId
	 */
	public String getSurgicalProcId() {
		return surgicalProcId;
	}


	/**
	 * @param surgicalProcId the surgicalProcId to set
	 */
	public void setSurgicalProcId(String surgicalProcId) {
		this.surgicalProcId = surgicalProcId;
	}


	/**
	 * @return the prfId
	 */
	public String getPrfId() {
		return prfId;
	}


	/**
	 * @param prfId the prfId to set
	 */
	public void setPrfId(String prfId) {
		this.prfId = prfId;
	}


	/**
	 * @return the parentId
	 */
	public String getParentId() {
		return parentId;
	}


	/**
	 * @param parentId the parentId to set
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}


	/**
	 * @return the procId
	 */
	public String getProcId() {
		return procId;
	}


	/**
	 * @param procId the procId to set
	 */
	public void setProcId(String procId) {
		this.procId = procId;
	}


	/**
	 * @return the procTimestamp
	 */
	public String getProcTimestamp() {
		return procTimestamp;
	}


	/**
	 * @param procTimestamp the procTimestamp to set
	 */
	public void setProcTimestamp(String procTimestamp) {
		this.procTimestamp = procTimestamp;
	}


	/**
	 * @return the subject
	 */
	public String getSubject() {
		return subject;
	}


	/**
	 * @param subject the subject to set
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

}
