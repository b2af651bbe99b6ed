package gov.va.med.via.databeans.snomed;

/**
 * A SNOMED description of a concept.
 */
public class SnoMedDescription
{
	private String term;

	/**
	 * @return the term
	 */
	public String getTerm()
	{
		return term;
	}
}
