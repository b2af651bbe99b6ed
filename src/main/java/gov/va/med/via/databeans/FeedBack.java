package gov.va.med.via.databeans;

import java.util.Calendar;

/**
 * The fields are capitalised, but the accessors follow bean naming, so the properties read as
 * application, category, comment and so on.
 */
public class FeedBack extends BaseDataBean {
	private String Application;
	private String Category;
	private String Comment;
	/**
	 * Completed and Entered are Calendar objects held by reference. The setters store the caller's
	 * instance and the getters hand back that same one, so changing it afterwards changes this
	 * bean.
	 */
	private Calendar Completed;
	private String Email;
	private Calendar Entered;
	private String Status;
	private String Subject;
	private String UserID;
	private String Site;

	/**
	 * @return the application
	 */
	public String getApplication() {
		return Application;
	}

	/**
	 * @param newApplication the application to set
	 */
	public void setApplication(String newApplication) {
		this.Application = newApplication;
	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return Category;
	}

	/**
	 * @param newCategory the category to set
	 */
	public void setCategory(String newCategory) {
		this.Category = newCategory;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return Comment;
	}

	/**
	 * @param newComment the comment to set
	 */
	public void setComment(String newComment) {
		this.Comment = newComment;
	}

	/**
	 * @return the completed
	 */
	public Calendar getCompleted() {
		return Completed;
	}

	/**
	 * @param newCompleted the completed to set
	 */
	public void setCompleted(Calendar newCompleted) {
		// A null clears the completed time, and nothing here checks it against Entered.
		this.Completed = newCompleted;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return Email;
	}

	/**
	 * @param newEmail the email to set
	 */
	public void setEmail(String newEmail) {
		this.Email = newEmail;
	}

	/**
	 * @return the entered
	 */
	public Calendar getEntered() {
		return Entered;
	}

	/**
	 * @param newEntered the entered to set
	 */
	public void setEntered(Calendar newEntered) {
		this.Entered = newEntered;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return Status;
	}

	/**
	 * @param newStatus the status to set
	 */
	public void setStatus(String newStatus) {
		this.Status = newStatus;
	}

	/**
	 * @return the subject
	 */
	public String getSubject() {
		return Subject;
	}

	/**
	 * @param newSubject the subject to set
	 */
	public void setSubject(String newSubject) {
		this.Subject = newSubject;
	}

	/**
	 * @return the userID
	 */
	public String getUserID() {
		return UserID;
	}

	/**
	 * @param newUserID the userID to set
	 */
	public void setUserID(String newUserID) {
		this.UserID = newUserID;
	}

	/**
	 * @return the site
	 */
	public String getSite() {
		return Site;
	}

	/**
	 * @param newSite the site to set
	 */
	public void setSite(String newSite) {
		this.Site = newSite;
	}
}
