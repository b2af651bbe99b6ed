/*
 * Checks that the target string's length lies in the inclusive range set by rule.value1 and
 * rule.value2, after the StringNotEmptyValidator checks. The bounds are parsed on each call, so a
 * bad configuration shows up as a ValidationException during validation.
 */
package gov.va.med.via.common.validator;

public class StringBetweenLengthValidator extends StringNotEmptyValidator {

	public StringBetweenLengthValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	
	@Override
	public void validate() throws ValidationException {
		super.validate();
		// The raw, untrimmed length is compared inclusively: with value1 "2" and value2 "5", "abc"
		// (3) and "abcde" (5) pass, while "a" and "abcdef" fail.
		int targetLength = targetValue.length(); 
		
		// check validator params
		if (rule.value1 == null)
			throw new ValidationException("Value1 cannot be null");
		if (rule.value2 == null)
			throw new ValidationException("Value2 cannot be null");
		
		int minLength = -1;
		try {
			minLength = Integer.parseInt(rule.value1);
		} catch (NumberFormatException e) { 
			throw new ValidationException("Value1 '" + rule.value1 + "' must be a positive integer"); 
		}
		// A minimum of zero is allowed, while the maximum must be at least one and no lower than
		// the minimum.
		if ( minLength < 0 ) 
			throw new ValidationException("Value1 '" + rule.value1 + "' must be greater than or equal to zero");
		
		int maxLength = -1;
		try {
			maxLength = Integer.parseInt(rule.value2);
		} catch (NumberFormatException e) { 
			throw new ValidationException("Value2 '" + rule.value2 + "' must be a positive integer"); 
		}
		if ( maxLength < 1 ) 
			throw new ValidationException("Value2 '" + rule.value2 + "' must be greater than zero");
		if ( minLength > maxLength )
			throw new ValidationException("Value1 '" + rule.value1 + "' cannot be greater than Value 2 '" + rule.value2 + "'");
		
		// ok validator parameters are good. 
		if (targetLength < minLength || targetLength > maxLength)
			throw new ValidationException(rule.target + " needs to have minlength of "+minLength+
					" and maxlength of " + maxLength);
	}


	@Override
	public String toJavadocString() {
		return rule.target + " must have a minimum length of " + rule.value1 + " and a maximum length of " + rule.value2;
	}

}
