/*
 * Holds one tagged list of DemographicsRecord values; no constructor fills it, so it stays null
 * until setDemographics, and tag and count come from AbstractTaggedArrayTO.
 */
package gov.va.med.via.dto.common;

import java.util.List;

public class TaggedDemographicsRecordArray extends AbstractTaggedArrayTO
{
	protected List<DemographicsRecord> demographics;
	
	public TaggedDemographicsRecordArray()
	{
		
	}

	public List<DemographicsRecord> getDemographics()
	{
		return demographics;
	}

	public void setDemographics(final List<DemographicsRecord> demographics)
	{
		this.demographics = demographics;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "TaggedDemographicsRecordArray [demographics=" + demographics
				+ ", toString()=" + super.toString()
				+ "]";
	}
}
