package gov.va.med.via.databeans;

/**
 * A piece of text, or an array of lines, with an optional tag such as an id or a site code.
 */
public class Text extends BaseDataBean
{
	private String tag;
	private String text;
	private String[] textArray;

	/**
	 * Creates an empty Text.
	 */
	public Text()
	{
	}

	/**
	 * @param text the text
	 */
	public Text(String text)
	{
		this.text = text;
	}

	/**
	 * @param text the text
	 * @param tag the tag
	 */
	public Text(String text, String tag)
	{
		this.text = text;
		this.tag = tag;
	}

	/**
	 * @return the tag
	 */
	public String getTag()
	{
		return tag;
	}

	/**
	 * @param tag the tag to set
	 */
	public void setTag(String tag)
	{
		this.tag = tag;
	}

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

	/**
	 * @return the text array
	 */
	public String[] getTextArray()
	{
		return textArray;
	}

	/**
	 * @param textArray the text array to set
	 */
	public void setTextArray(String[] textArray)
	{
		this.textArray = textArray;
	}
}
