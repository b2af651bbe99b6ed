package gov.va.med.via.databeans;

/**
 * The order dialog that a quick order builds, with the responses loaded for it.
 */
public class OrderDialog extends BaseDataBean
{
	private Integer quickLevel;
	private String responseId;
	private String dialogId;
	private String type;
	private String formId;
	private String displayGrp;
	private OrderResponse[] responses;

	/**
	 * @param quickLevel the quick level to set
	 */
	public void setQuickLevel(Integer quickLevel)
	{
		this.quickLevel = quickLevel;
	}

	/**
	 * @return the response id
	 */
	public String getResponseId()
	{
		return responseId;
	}

	/**
	 * @param responseId the response id to set
	 */
	public void setResponseId(String responseId)
	{
		this.responseId = responseId;
	}

	/**
	 * @param dialogId the dialog id to set
	 */
	public void setDialogId(String dialogId)
	{
		this.dialogId = dialogId;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * @param formId the form id to set
	 */
	public void setFormId(String formId)
	{
		this.formId = formId;
	}

	/**
	 * @return the display grp
	 */
	public String getDisplayGrp()
	{
		return displayGrp;
	}

	/**
	 * @param displayGrp the display grp to set
	 */
	public void setDisplayGrp(String displayGrp)
	{
		this.displayGrp = displayGrp;
	}

	/**
	 * @return the responses
	 */
	public OrderResponse[] getResponses()
	{
		return responses;
	}

	/**
	 * @param responses the responses to set
	 */
	public void setResponses(OrderResponse[] responses)
	{
		this.responses = responses;
	}
}
