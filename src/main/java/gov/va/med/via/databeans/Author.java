package gov.va.med.via.databeans;

/**
 * The author, signer or observer of a record: DUZ, name and signature block.
 */
public class Author extends BaseDataBean
{
	/**
	 * The DUZ.
	 */
	private String id;
	private String name;
	private String signature;

	/**
	 * Creates an empty Author.
	 */
	public Author()
	{
	}

	/**
	 * @param id the DUZ
	 * @param name the name
	 * @param signature the signature block
	 */
	public Author(String id, String name, String signature)
	{
		this.id = id;
		this.name = name;
		this.signature = signature;
	}

	/**
	 * @return the id
	 */
	public String getId()
	{
		return id;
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
	 * @return the signature
	 */
	public String getSignature()
	{
		return signature;
	}

	/**
	 * @param signature the signature to set
	 */
	public void setSignature(String signature)
	{
		this.signature = signature;
	}
}
