/*
 * Rejects a DUZ string when it trims to "0" or when isNumeric fails. The parent validator has
 * already required the string to be non-empty. Both failures use rule.errMsg when it is non-blank,
 * otherwise a built-in message. toJavadocString makes the same choice.
 */
package gov.va.med.via.common.validator;

/*
 * Assume DUZ is an string numeric value. DUZ is not null and 
 * is not empty (trimmed) and is not zero.
 */
public class DuzStringValidator extends StringNotEmptyValidator {

	public DuzStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		
		String duz = targetValue;
		// The zero test runs first, so " 0 " gets the zero message. "00" does not trim to "0" and
		// goes on to the numeric check.
		if (duz.trim().equals("0")) {
			if( rule.errMsg != null && !rule.errMsg.trim().isEmpty() ) {
				throw new ValidationException(rule.errMsg);
			} else {
				throw new ValidationException("invalid DUZ: " + rule.target + " cannot have a value of 0");
			}
		}
		
		// The numeric check runs on the untrimmed value.
		if(isNumeric(duz) == false) {
			if( rule.errMsg != null && !rule.errMsg.trim().isEmpty() ) {
				throw new ValidationException(rule.errMsg);
			} else {
				throw new ValidationException("invalid DUZ: " + rule.target + " cannot have a value of " + targetValue + ": The value should be numeric");
			}
		}
	}

	@Override
	public String toJavadocString() {
		if( rule.errMsg != null && !rule.errMsg.trim().isEmpty() ) {
			return rule.errMsg;
		} else {
			return rule.target + " must be a valid DUZ. It must be an integer or decimal value greater than 0";
		}
	}
}
