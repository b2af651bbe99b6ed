/*
 * Lists order statuses, each carrying a numeric value string, a display name, a short name and a
 * code; the two static lookups scan the constants in declaration order and map a code or a value
 * back to the display name, returning null when nothing matches.
 */
package gov.va.med.via.databeans;

public enum OrderStatus
{
	DISCONTINUED("1", "Discontinued", "dc", "dc"),
	COMPLETE("2", "Complete", "comp", "c"),
	HOLD("3", "Hold", "hold", "h"),
	FLAGGED("4", "Flagged", "flag", "?"),
	PENDING("5", "Pending", "pend", "p"),
	ACTIVE("6", "Active", "actv", "a"),
	EXPIRED("7", "Expired", "exp", "e"),
	SCHEDULED("8", "Scheduled", "schd", "s"),
	PARTIAL_RESULTS("9", "Partial Results", "part", "pr"),
	DELAYED("10", "Delayed", "dlay", "dly"),
	UNRELEASED("11", "Unreleased", "unr", "u"),
	DISCONTINUED_EDIT("12", "Discontinued/Edit", "dc/e", "dce"),
	CANCELLED("13", "Cancelled", "canc", "x"),
	LAPSED("14", "Lapsed", "laps", "l"),
	RENEWED("15", "Renewed", "rnew", "rn"),
	NO_STATUS("99", "No Status", "none", "'");

	private final String value;
	/**
	 * Display text returned by getName, not the constant identifier from Enum.name():
	 * PARTIAL_RESULTS has name "Partial Results".
	 */
	private final String name;
	private final String shortName;
	private final String code;
	
	private OrderStatus(String value, String name, String shortName, String code)
	{
		this.value = value;
		this.name = name;
		this.shortName = shortName;
		this.code = code;
	}
	
	public static String getNameByCode(String code)
	{
		for (OrderStatus cd: OrderStatus.values())
		{
			// equals is exact and case-sensitive: "c" yields "Complete", while "C" or null yields
			// null.
			if(cd.getCode().equals(code))
			{
				return cd.getName();
			}
		}
		return null;
	}
	
	public static String getNameByValue(String value)
	{
		for (OrderStatus cd: OrderStatus.values())
		{
			// Same rule for values: "10" yields "Delayed", while "010" yields null.
			if(cd.getValue().equals(value))
			{
				return cd.getName();
			}
		}
		return null;		
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	public String getShortName()
	{
		return shortName;
	}

	public String getCode()
	{
		return code;
	}

}
