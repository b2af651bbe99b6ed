package gov.va.med.via.databeans;

/**
 * A microbiology report: the sample and the report text.
 */
public class MicrobiologyReport extends LabReport
{
	private String sample;
	private String text;

	/**
	 * @return the sample
	 */
	public String getSample()
	{
		return sample;
	}

	/**
	 * @param sample the sample to set
	 */
	public void setSample(String sample)
	{
		this.sample = sample;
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
}
