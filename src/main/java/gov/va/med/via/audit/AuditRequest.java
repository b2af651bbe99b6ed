/*
 * Declares the accessors of a request audit record: who made the request, for which patient and
 * site, what was queried, note-writing details, timing and outcome. It also declares
 * buildRequestContent, which turns these values into text. RequestAuditLogger accepts this type,
 * and AuditRequestImpl implements it.
 */
package gov.va.med.via.audit;

import gov.va.med.via.databeans.QueryBean;

import java.util.Date;

/**
 * This is the interface for the implementation class AuditRequestImpl.
 */
public interface AuditRequest
{
	String getSiteId();
	void setSiteId(String siteId);
	String getUserId();
	void setUserId(String userId);
	public String getUserNpi();
	public void setUserNpi(String userNpi);
	String getUserName();
	void setUserName(String userName);
	String getPatientId();
	void setPatientId(String patientId);
	String getCategory();
	void setCategory(String category);
	String getRequestingApp();
	void setRequestingApp(String requestingApp);
	/**
	 * Query dates are plain strings, so any format, including a count of milliseconds, can be
	 * stored in them.
	 */
	String getQueryStartDate();
	void setQueryStartDate(String queryStartDate);
	String getQueryEndDate();
	void setQueryEndDate(String queryEndDate);
	String getNoteIen();
	void setNoteIen(String noteIen);
	public String getTitleIen();
	public void setTitleIen(String ien);
	public String getEncounterString();
	public void setEncounterString(String encounterString);
	public String getNoteText();
	public void setNoteText(String noteText);
	Date getRequestReceivedTime();
	void setRequestReceivedTime(Date requestReceivedTime);
	void setResponseSentTime(Date responseSentTime);
	Date getResponseSentTime();
	/**
	 * Duration is held apart from the two times, and this type does not work it out from them.
	 */
	void setDuration(long duration);
	long getDuration();
	String getSuccess();
	void setSuccess(String success);
	public String getItemId();
	public void setItemId(String itemId);
	public void setRecordSiteCode(String recordSiteCode);
	public String getRecordSiteCode();
	public String getTarget();
	public void setTarget(String target);
	public String getDirection();
	public void setDirection(String direction);
	public void setCriteria(String criteria);
	public String getCriteria();
	public void setMaxRecords(String maxRecords);
	public String getMaxRecords();
	public void setType(String type);
	public String getType();
	public void setStatus(String status);
	public String getStatus();
	public String getRequestContent();
	public void setRequestContent(String requestContent);
	/**
	 * Implementations write a text summary of this record and the given QueryBean into
	 * requestContent.
	 */
	public void buildRequestContent(String webserviceAndWebserviceMethodName, QueryBean queryBean);
}
