package gov.va.med.via.databeans;

/**
 * The encounter a note belongs to: location IEN, visit date and time (or NOW), and type (A, H
 * or E).
 */
public class Encounter extends BaseDataBean
{
	private String locationId;
	private String timestamp;
	private String type;

	/**
	 * @return the location id
	 */
	public String getLocationId()
	{
		return locationId;
	}

	/**
	 * @return the timestamp
	 */
	public String getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @return the type
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * Reads an encounter string of the form location;timestamp;type, such as 12;3130715.163242;A.
	 * Parts missing from the end stay null.
	 * 
	 * @param encounterString the encounter string
	 * @return the encounter
	 */
	public static Encounter parseFromEncounterString(String encounterString)
	{
		String[] flds = encounterString.split(";");
		Encounter encounter = new Encounter();
		encounter.locationId = flds[0];
		if (flds.length > 1)
			encounter.timestamp = flds[1];
		if (flds.length > 2)
			encounter.type = flds[2];
		return encounter;
	}
}
