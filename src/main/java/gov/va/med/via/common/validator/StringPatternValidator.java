/*
 * Checks that a string parameter matches the regular expression in rule.value1. It rejects null
 * and blank values itself, because it extends StringValidator directly rather than the not-null
 * and not-empty validators.
 */
package gov.va.med.via.common.validator;

public class StringPatternValidator extends StringValidator {

	public StringPatternValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();

		if (targetValue == null) {
			throw new ValidationException(rule.target + " cannot be null");
		}

		if (targetValue.trim().isEmpty()) {
			throw new ValidationException(rule.target + " cannot be empty");
		}

		// String.matches needs the whole value to match, so with value1 "\d+" the value "12a"
		// fails.
		if (!targetValue.matches(rule.value1)) {
			String errorMessage = "";
			// Any non-null errMsg, blank included, is appended after the target name; the Javadoc
			// text below skips blank messages.
			if (rule.errMsg != null) {
				errorMessage = rule.target + " " + rule.errMsg;
			} else {
				errorMessage = rule.target + " needs to be of pattern " + rule.value1;
			}

			throw new ValidationException(errorMessage);
		}
	}

	@Override
	public String toJavadocString() {
		if (rule.errMsg != null && !rule.errMsg.trim().isEmpty()) {
			return rule.getTarget() + " " + rule.errMsg;
		}
		return rule.target + " needs to be of pattern '" + rule.value1 + "'";
	}

}
