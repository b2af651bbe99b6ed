/*
 * Matches an optional string against the regular expression in rule.value1. A null value passes,
 * and a mismatch throws rule.errMsg when set or otherwise a default message.
 */
package gov.va.med.via.common.validator;

public class OptionalPatternValidator extends StringValidator {

	public OptionalPatternValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		
		// do not do anything if the string is null
		if (targetValue == null) 
			return;
		
		// if not null, validate the pattern. 
		if (!targetValue.matches(rule.value1)) {
			// Reached only on mismatch; matches must cover the whole value, so with value1
			// "[0-9]+" the value "12a" lands here.
			String errorMessage = "";
			if (rule.errMsg != null)
				errorMessage = rule.errMsg;
			else
				errorMessage = rule.target + " needs to be of pattern " + rule.value1;
			throw new ValidationException(errorMessage);
		}
	}

	@Override
	public String toJavadocString() {
		// Unlike validate, this falls back to the pattern text when errMsg is blank.
		if ( rule.errMsg != null && !rule.errMsg.trim().isEmpty() )
			return rule.errMsg;
		else
			return rule.target + " needs to be of pattern '" + rule.value1 + "'";
	}

}
