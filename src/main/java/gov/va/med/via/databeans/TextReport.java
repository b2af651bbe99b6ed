package gov.va.med.via.databeans;

/**
 * A report whose body is text.
 */
public class TextReport extends Report
{
	private String text;

	/**
	 * @return the text
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text)
	{
		this.text = text;
	}
}
