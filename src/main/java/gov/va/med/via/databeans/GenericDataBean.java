package gov.va.med.via.databeans;

/**
 * The raw reply of an RPC, unparsed.
 */
public class GenericDataBean extends BaseDataBean
{
	private String result;

	/**
	 * @param result the result to set
	 */
	public void setResult(String result)
	{
		this.result = result;
	}

	/**
	 * @return the raw reply
	 */
	@Override
	public String toString()
	{
		return result;
	}
}
