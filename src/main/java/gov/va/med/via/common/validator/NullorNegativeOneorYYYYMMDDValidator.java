package gov.va.med.via.common.validator;

import java.text.SimpleDateFormat;

/**
 * The value of targetValue must be null,-1 or match the format YYYYMMDD
 * 
 *
 */
public class NullorNegativeOneorYYYYMMDDValidator extends StringValidator {
	
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
	

	public NullorNegativeOneorYYYYMMDDValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
		
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		if (this.targetValue == null) // allow null values  
			return;
		
		String sTargetValue = this.targetValue.toString();
		
		try {
			// Only length 2 (for "-1") or 8 (for a date) can pass. For example, "-2" gets past
			// this gate and fails at the integer check.
			if ((sTargetValue.length() != 2 )&& (sTargetValue.length() != 8 ) )// check for length  . Either 2 (-1) or 8 for date
				throw new ValidationException("The target '" + rule.target + "' value must be null,-1 or have the format 'YYYYMMDD'");
			
			//check for -1.
			if ( sTargetValue.length() == 2 ) {
				// A two-character value either parses to a number other than -1 or throws. Both
				// outcomes reach the catch below.
				Integer nTargetValue = Integer.parseInt(sTargetValue);
				if (!(nTargetValue.equals(new Integer(-1))) )
					throw new ValidationException("The target '" + rule.target + "' value must be null,-1 or have the format 'YYYYMMDD'");
			}
			else {
				// check for date format. 
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
				dateFormat.setLenient(false);
				dateFormat.parse(sTargetValue);
			}
		} catch (Exception e) { // date is invalid here.
			// Wraps parse failures and the ValidationExceptions thrown above, so every rejection
			// carries the same message.
			throw new ValidationException("The target '" + rule.target + "' value must be null,-1 or have the format 'YYYYMMDD'");	
		}
	}

	@Override
	public String toJavadocString() {
		return "The target '" + rule.target + "' value must be null,-1 or have the format 'YYYYMMDD'";
	}

}
