/*
 * Holds the fields of one web service request for the audit log and turns them into a readable
 * block of text. Callers fill the fields through setters and then call buildRequestContent. That
 * method reads the received time, the identifiers and the note fields from this object, adds the
 * properties of a QueryBean, and stores the result in requestContent. The class is Serializable
 * and keeps all its state in its fields. Nothing here computes the duration or the times, so they
 * stay exactly as callers set them.
 */
package gov.va.med.via.audit;

import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object to encapsulate information which will persisted to log a request
 */
public class AuditRequestImpl implements AuditRequest, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * id has a getter but no setter in this class.
	 */
	private Long id;

	/**
	 * These fields have package access, so classes in this package can read and write them
	 * directly as well as through the accessors. buildRequestContent prints siteId as SITE CODE,
	 * userId as DUZ and patientId as DFN.
	 */
	String siteId;
	String userId;
	String userNpi;
	String userName;
	String patientId;
	String category;

	String requestingApp;
	/**
	 * Query dates are kept as strings, and RequestAuditLoggerImpl fills them with the current time
	 * in milliseconds when they are missing.
	 */
	String queryStartDate;
	String queryEndDate;
	String itemId;
	String recordSiteCode;
	String target;
	String direction;
	String criteria;
	String maxRecords;
	String type;
	String status;
	/**
	 * titleIen also decides whether buildRequestContent writes the write-notes section.
	 */
	String noteIen;
	String titleIen;
	String encounterString;
	String noteText;

	Date requestReceivedTime; // date and time request was received
	Date responseSentTime; // date and time the request processing completed
	long duration; // total time to complete request
	/**
	 * success is a string rather than a flag, and buildRequestContent does not read it.
	 */
	String success;

	/**
	 * Set either by buildRequestContent or directly; each build replaces the previous value.
	 */
	String requestContent;

	public AuditRequestImpl()
	{
		super();
	}

	@Override
	public String getSiteId() {
		return this.siteId;
	}
	@Override
	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}
	@Override
	public String getUserId() {
		return userId;
	}
	@Override
	public void setUserId(String userId) {
		this.userId = userId;
	}
	@Override
	public String getUserNpi() {
		return userNpi;
	}

	@Override
	public void setUserNpi(String userNpi) {
		this.userNpi = userNpi;
	}

	@Override
	public String getUserName() {
		return userName;
	}
	@Override
	public void setUserName(String userName) {
		this.userName = userName;
	}
	@Override
	public String getPatientId() {
		return patientId;
	}
	@Override
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	@Override
	public String getCategory() {
		return category;
	}

	@Override
	public void setCategory(String category) {
		this.category = category;
	}

	@Override
	public String getRequestingApp() {
		return requestingApp;
	}

	@Override
	public void setRequestingApp(String requestingApp) {
		this.requestingApp = requestingApp;
	}

	@Override
	public String getQueryStartDate() {
		return queryStartDate;
	}

	@Override
	public void setQueryStartDate(String queryStartDate) {
		this.queryStartDate = queryStartDate;
	}

	@Override
	public String getQueryEndDate() {
		return queryEndDate;
	}

	@Override
	public void setQueryEndDate(String queryEndDate) {
		this.queryEndDate = queryEndDate;
	}

	@Override
	public Date getRequestReceivedTime() {
		return requestReceivedTime;
	}

	@Override
	public void setRequestReceivedTime(Date requestReceivedTime) {
		this.requestReceivedTime = requestReceivedTime;
	}

	@Override
	public void setResponseSentTime(Date responseSentTime) {
		this.responseSentTime = responseSentTime;
	}

	@Override
	public Date getResponseSentTime() {
		return responseSentTime;
	}

	@Override
	public void setDuration(long duration) {
		this.duration = duration;
	}

	@Override
	public long getDuration() {
		return duration;
	}

	@Override
	public String getSuccess() {
		return success;
	}

	@Override
	public void setSuccess(String success) {
		this.success = success;
	}

	@Override
	public String getRequestContent() {
		return requestContent;
	}

	@Override
	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}

	public Long getId() {
		return this.id;
	}

	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public String getNoteIen() {
		return noteIen;
	}
	public void setNoteIen(String noteIen) {
		this.noteIen = noteIen;
	}

	public String getTitleIen() {
		return titleIen;
	}

	public void setTitleIen(String titleIen) {
		this.titleIen = titleIen;
	}

	public String getEncounterString() {
		return encounterString;
	}

	public void setEncounterString(String encounter) {
		this.encounterString = encounter;
	}

	public String getNoteText() {
		return noteText;
	}

	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}

	public void setRecordSiteCode(String recordSiteCode) {
		this.recordSiteCode = recordSiteCode;
	}
	public String getRecordSiteCode() {
		return recordSiteCode;
	}
	public void setCriteria(String criteria) {
		this.criteria = criteria;
	}
	public String getCriteria() {
		return criteria;
	}
	public void setMaxRecords(String maxRecords) {
		this.maxRecords = maxRecords;
	}
	public String getMaxRecords() {
		return maxRecords;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	}

  /**
   * Writes a plain-text report into requestContent in this order: a header with the web service
   * name and received time, this record's own identifiers, the QueryBean's properties, and then
   * the note-writing fields. Each labelled line is written only when its value is non-null, so
   * absent fields leave no empty labels. Both requestReceivedTime and queryBean must be non-null,
   * because the method uses them without checking.
   */
  @Override
  public void buildRequestContent(String webserviceAndWebserviceMethodName, QueryBean queryBean)
  {
  	// Lines end with CR LF whatever platform the code runs on.
  	String newLine = "\r\n";

  	StringBuilder contentBuilder = new StringBuilder();
  	contentBuilder.append("Webservice and Webservice Method: " + webserviceAndWebserviceMethodName).append(newLine);
  	// Date.toString renders the time in the JVM's default time zone, with the zone name included.
  	contentBuilder.append("Request received and logged at: " + this.getRequestReceivedTime().toString()).append(newLine);

  	// A blank line separates the header from this record's own fields, and another blank line
  	// follows those fields.
  	contentBuilder.append(newLine);
		// Labels differ from field names: requestingApp prints as REQUESTING APP, patientId as
		// DFN, userId as DUZ and siteId as SITE CODE.
		if (this.getRequestingApp()!= null)
		{
  		contentBuilder.append("REQUESTING APP: ").append(this.getRequestingApp()).append(newLine);
		}
		if (this.getPatientId()!= null)
		{
  		contentBuilder.append("DFN: ").append(this.getPatientId()).append(newLine);
		}
		if (this.getUserId()!= null)
		{
  		contentBuilder.append("DUZ: ").append(this.getUserId()).append(newLine);
		}
		if (this.getSiteId()!= null)
		{
  		contentBuilder.append("SITE CODE: ").append(this.getSiteId()).append(newLine);
		}

		if (this.getNoteIen()!= null)
		{
  		contentBuilder.append("NOTE IEN: ").append(this.getNoteIen()).append(newLine);
		}

    contentBuilder.append(newLine);

    // The whole query-bean section is written only if at least one of these five properties is
    // non-null. That section includes target, direction, criteria, maxRecords, type, status,
    // provider and patient. So a bean whose only data is a provider or a patient produces no
    // query-bean lines at all.
    if (queryBean.getRequestingApp() != null || queryBean.getRecordSiteCode() != null ||
    		queryBean.getItemId() != null ||
    		queryBean.getStartDate() != null || queryBean.getEndDate() != null)
    {
	    // This banner marks the start of the query-bean section in the stored text.
	    contentBuilder.append("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Query Bean Properties >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>").append(newLine);
	    if (queryBean.getRecordSiteCode() != null)
	    {
  	    contentBuilder.append("QueryBean.recordSiteCode: ").append(queryBean.getRecordSiteCode()).append(newLine);
	    }
	    if (queryBean.getItemId() != null)
	    {
  	    contentBuilder.append("QueryBean.itemId: ").append(queryBean.getItemId()).append(newLine);
	    }
	    if (queryBean.getRequestingApp() != null)
	    {
  	    contentBuilder.append("QueryBean.requestingApp: ").append(queryBean.getRequestingApp()).append(newLine);
	    }
	    if (queryBean.getStartDate() != null)
	    {
  	    contentBuilder.append("QueryBean.startDate: ").append(queryBean.getStartDate()).append(newLine);
	    }
	    if (queryBean.getEndDate() != null)
	    {
  	    contentBuilder.append("QueryBean.endDate: ").append(queryBean.getEndDate()).append(newLine);
	    }
	    if (queryBean.getTarget() != null)
	    {
  	    contentBuilder.append("QueryBean.target: ").append(queryBean.getTarget()).append(newLine);
	    }
	    if (queryBean.getDirection() != null)
	    {
  	    contentBuilder.append("QueryBean.direction: ").append(queryBean.getDirection()).append(newLine);
	    }
	    if (queryBean.getCriteria() != null)
	    {
  	    contentBuilder.append("QueryBean.criteria: ").append(queryBean.getCriteria()).append(newLine);
	    }
	    if (queryBean.getMaxRecords() != null)
	    {
  	    contentBuilder.append("QueryBean.maxRecords: ").append(queryBean.getMaxRecords()).append(newLine);
	    }
	    if (queryBean.getType() != null)
	    {
  	    contentBuilder.append("QueryBean.type: ").append(queryBean.getType()).append(newLine);
	    }
	    if (queryBean.getStatus() != null)
	    {
  	    contentBuilder.append("QueryBean.status: ").append(queryBean.getStatus()).append(newLine);
	    }

	    // build provider portion of the query bean
	    Provider provider = queryBean.getProvider();
	    // Provider and patient are both optional: each is skipped when null, and inside each one
	    // every field is checked on its own.
	    if (provider != null)
	    {
		    if (provider.getProviderName() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.providerName: ").append(provider.getProviderName()).append(newLine);
		    }
		    if (provider.getUserId() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.userId: ").append(provider.getUserId()).append(newLine);
		    }
		    if (provider.getProviderType() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.providerType: ").append(provider.getProviderType()).append(newLine);
		    }
		    if (provider.getProviderFlag() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.providerFlag: ").append(provider.getProviderFlag()).append(newLine);
		    }
		    if (provider.getUserClass() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.userClass: ").append(provider.getUserClass()).append(newLine);
		    }
		    if (provider.getLoginSiteCode() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.loginSiteCode: ").append(provider.getLoginSiteCode()).append(newLine);
		    }
		    if (provider.getLoginSiteName() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.loginSiteName: ").append(provider.getLoginSiteName()).append(newLine);
		    }
		    if (provider.getTitle() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.title: ").append(provider.getTitle()).append(newLine);
		    }
		    if (provider.getPhone() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.phone: ").append(provider.getPhone()).append(newLine);
		    }
		    if (provider.getEmailAddress() != null)
		    {
	  	    contentBuilder.append("QueryBean.provider.emailAddress: ").append(provider.getEmailAddress()).append(newLine);
		    }
	    }

	    // build patient portion of the query bean
	    Patient patient = queryBean.getPatient();
	    if (patient != null)
	    {
		    if (patient.getLocalPid() != null)
		    {
	  	    contentBuilder.append("QueryBean.patient.localPid: ").append(patient.getLocalPid()).append(newLine);
		    }
		    if (patient.getLocalSiteId() != null)
		    {
	  	    contentBuilder.append("QueryBean.patient.localSiteId: ").append(patient.getLocalSiteId()).append(newLine);
		    }
		    if (patient.getMpiPid() != null)
		    {
	  	    contentBuilder.append("QueryBean.patient.mpiPid: ").append(patient.getMpiPid()).append(newLine);
		    }
		    if (patient.getPatientType() != null)
		    {
	  	    contentBuilder.append("QueryBean.patient.patientType: ").append(patient.getPatientType()).append(newLine);
		    }
		    // isVeteran returns a reference type here, so it gets the same null check as the other
		    // fields and is printed in its string form.
		    if (patient.isVeteran() != null)
		    {
	  	    contentBuilder.append("QueryBean.patient.isVeteran: ").append(patient.isVeteran()).append(newLine);
		    }

		    // null check here for vistaLocations
		    String[] locations = patient.getVistaLocations();
		    // Locations are joined inside parentheses, each followed by two spaces: {"A","B"}
		    // gives "( A  B  )" and an empty array gives "( )". A null element prints as null,
		    // because string concatenation turns it into that word.
		    if (locations != null)
		    {
		    	StringBuilder vistaLocations = new StringBuilder();
		    	vistaLocations.append("( ");
		    	for (String location : locations)
		    	{
		    		vistaLocations.append(location + "  ");
		    	}
		    	vistaLocations.append(")");
	  	    contentBuilder.append("QueryBean.patient.vistaLocations: ").append(vistaLocations.toString()).append(newLine);
		    }
	    }
    }

     // The write-notes section sits outside the query-bean check, so it appears whenever titleIen
     // is set, even when no query-bean lines were written. Encounter string and note text are
     // printed only inside this section.
     if (this.getTitleIen()!= null)
     {
    	 contentBuilder.append(newLine);
     	contentBuilder.append("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Write Audit (Write Notes) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>").append(newLine);
			if (this.getTitleIen()!= null)
			{
	  		contentBuilder.append("TITLE IEN: ").append(this.getTitleIen()).append(newLine);
			}
			if (this.getEncounterString()!= null)
			{
	  		contentBuilder.append("ENCOUNTER STRING: ").append(this.getEncounterString()).append(newLine);
			}
			if (this.getNoteText()!= null)
			{
	  		contentBuilder.append("NOTE TEXT: ").append(this.getNoteText()).append(newLine);
			}
     }

  	// The finished text replaces any earlier requestContent. Nothing is returned, so callers read
  	// the text back through getRequestContent.
  	this.setRequestContent(contentBuilder.toString());
  }

}
