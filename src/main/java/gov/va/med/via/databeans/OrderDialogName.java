package gov.va.med.via.databeans;

/**
 * The names of an order dialog and of its base dialog.
 */
public class OrderDialogName extends BaseDataBean
{
	private String id;
	private String displayName;
	private String baseId;
	private String baseName;

	/**
	 * @param id the id to set
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @param displayName the display name to set
	 */
	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	/**
	 * @param baseId the base id to set
	 */
	public void setBaseId(String baseId)
	{
		this.baseId = baseId;
	}

	/**
	 * @return the base name
	 */
	public String getBaseName()
	{
		return baseName;
	}

	/**
	 * @param baseName the base name to set
	 */
	public void setBaseName(String baseName)
	{
		this.baseName = baseName;
	}
}
