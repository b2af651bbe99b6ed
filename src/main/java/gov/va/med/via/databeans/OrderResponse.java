/*
 * Carries one prompt response as eight plain mutable fields with a getter and setter each; nothing
 * is validated, derived or cross-checked between fields.
 */
package gov.va.med.via.databeans;

public class OrderResponse
{
	String name;
	String promptIen;
	/**
	 * As a primitive int, instance reads 0 when never set, whereas every String field here reads
	 * null, so a zero cannot be told apart from an unset instance.
	 */
	int instance;
	String promptId;
	String ivalue;
	String evalue;
	String tvalue;
	String index;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPromptIen()
	{
		return promptIen;
	}

	public void setPromptIen(String promptIen)
	{
		this.promptIen = promptIen;
	}

	public int getInstance()
	{
		return instance;
	}

	public void setInstance(int instance)
	{
		this.instance = instance;
	}

	public String getPromptId()
	{
		return promptId;
	}

	public void setPromptId(String promptId)
	{
		this.promptId = promptId;
	}

	public String getIvalue()
	{
		return ivalue;
	}

	public void setIvalue(String ivalue)
	{
		this.ivalue = ivalue;
	}

	public String getEvalue()
	{
		return evalue;
	}

	public void setEvalue(String evalue)
	{
		this.evalue = evalue;
	}

	public String getTvalue()
	{
		return tvalue;
	}

	public void setTvalue(String tvalue)
	{
		this.tvalue = tvalue;
	}

	public String getIndex()
	{
		return index;
	}

	public void setIndex(String index)
	{
		this.index = index;
	}

}
