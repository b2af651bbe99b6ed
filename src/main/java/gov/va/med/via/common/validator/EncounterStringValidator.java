package gov.va.med.via.common.validator;

import gov.va.med.via.util.VistaTimestamp;

public class EncounterStringValidator extends StringNotEmptyValidator {

	public EncounterStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();

		//split encounterString by semicolons, which are delimiters
		String[] flds = targetValue.split(";");
		
		//There should be three sections or parts of data in the encounter string input.
		//Section 1: The location IEN
		//Section 2: The visit date/time, or NOW
		//Section 3: One of three valid characters: A, H or E
		if (flds.length != 3)
		{
			// split drops trailing empty fields. 12;NOW;A; still yields three parts, while 12;NOW;
			// yields two and fails.
			throw new ValidationException( "Invalid encounter string: The encounter string does not contain 3 parts separated by semicolons" );
		}
		
		//first section should be a valid location ien 
		String locationIEN = flds[0];
		// An empty first field, as in ;NOW;A, is rejected here before the numeric test.
		if (locationIEN == null || locationIEN.trim().equals("") )
		{
			throw new ValidationException( "Invalid encounter string: non-numeric location IEN.  The first part of the 3 part, semicolon-separated encounter string is a null or empty string" );
		}
		if(!isNumeric(locationIEN)) {
			throw new ValidationException( "Invalid encounter string: non-numeric location IEN.  The first part of the 3 part encounter string does not contain a numeric location ien" );
		}
		
		//second section of encounter string ensures that the the date/time value is as expected
		String vistaTimestamp = flds[1];
		// NOW is matched exactly and case-sensitively. Anything else must pass the VistA timestamp
		// check.
		boolean isNow = "NOW".equals( vistaTimestamp );
		boolean isVistaTimestamp = VistaTimestamp.isValidVistaTimestamp( vistaTimestamp );
		if (isNow == false && isVistaTimestamp == false)
		{
			throw new ValidationException( "Invalid vista timestamp: The 2nd part of the 3 part, semicolon-separated encounter string  must have a format of [yyyy -1700]MMdd.HHmmss.  For example, 3130715.163242 represents the date and time of JUL 15, 2013 at 16:32:42" );
		}		
		  
		String type = flds[2];
		// The type is matched exactly and case-sensitively without trimming, so a or "A " fails.
		if (!type.equals("A") && !type.equals("H") && !type.equals("E"))
		{
			throw new ValidationException( "Invalid encounter string: type must be A, H or E. The type (3rd part of the 3 part encounter string separated by semicolons) must be A, H, or E" );
		}
		
	}

	@Override
	public String toJavadocString() {
		return rule.target + " must be a valid encounter string";
	}
}
