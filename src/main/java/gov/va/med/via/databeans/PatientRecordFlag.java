package gov.va.med.via.databeans;

/**
 * A patient record flag with its latest action and the note it is linked to.
 */
public class PatientRecordFlag extends BaseDataBean
{
	private String id;
	private String name;
	private String actionId;
	private String actionName;
	private String actionTimestamp;
	private String noteId;

	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * @return the action id
	 */
	public String getActionId()
	{
		return actionId;
	}

	/**
	 * @param actionId the action id to set
	 */
	public void setActionId(String actionId)
	{
		this.actionId = actionId;
	}

	/**
	 * @return the action name
	 */
	public String getActionName()
	{
		return actionName;
	}

	/**
	 * @param actionName the action name to set
	 */
	public void setActionName(String actionName)
	{
		this.actionName = actionName;
	}

	/**
	 * @return the action timestamp
	 */
	public String getActionTimestamp()
	{
		return actionTimestamp;
	}

	/**
	 * @param actionTimestamp the action timestamp to set
	 */
	public void setActionTimestamp(String actionTimestamp)
	{
		this.actionTimestamp = actionTimestamp;
	}

	/**
	 * @return the note id
	 */
	public String getNoteId()
	{
		return noteId;
	}

	/**
	 * @param noteId the note id to set
	 */
	public void setNoteId(String noteId)
	{
		this.noteId = noteId;
	}
}
