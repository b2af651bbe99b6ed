/*
 * Checks the target string as an SSN after the StringNotEmptyValidator checks. Every character
 * must be a digit or '-', and the result of StringUtil.removeNonNumericChars must be nine
 * characters long.
 */
package gov.va.med.via.common.validator;

import gov.va.med.via.util.StringUtil;

public class SocialSecurityNumberStringValidator extends StringNotEmptyValidator {

	public SocialSecurityNumberStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		
		String ssn = targetValue;
		for (int i=0; i<ssn.length(); i++) {
			char c = ssn.charAt(i);
			// Character.isDigit also accepts non-ASCII digits; spaces, dots or letters fail here.
			if( !Character.isDigit(c) && (c != '-') ) {
				throw new ValidationException("Invalid SSN");
			}
		}
		
		// check for exactly 9 numeric characters. 
		ssn = StringUtil.removeNonNumericChars(ssn);
		
		if (ssn.length() != 9)
			throw new ValidationException("Invalid SSN");
	}

	@Override
	public String toJavadocString() {
		return rule.target + " must be a valid Social Security Number";
	}

}
