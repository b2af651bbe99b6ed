/*
 * Enforces an upper bound on the length of a string parameter, with the bound read as an integer
 * from rule.value1. The inherited null and blank checks run first, so only non-blank strings reach
 * the length test, and the bound itself is validated before the comparison.
 */
package gov.va.med.via.common.validator;

/**
 * <b>Validator for max string length constraints</b>
 * 
 */
public class StringMaxLengthValidator extends StringNotEmptyValidator {

	public StringMaxLengthValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {

		super.validate();

		// The inherited not-null check has already thrown on null, so targetValue is set here;
		// length counts surrounding spaces too, so "  ab " measures 5.
		final int targetLength = targetValue.length();

		// check value1 (maxlength)
		if (rule.value1 == null) {
			throw new ValidationException("Value1 cannot be null");
		}

		int maxLength = -1;
		try {
			maxLength = Integer.parseInt(rule.value1);
		} catch (final NumberFormatException e) {
			throw new ValidationException("Value1 '" + rule.value1 + "' must be a positive integer");
		}

		// A bound of 0 or less is rejected as a rule error; with value1 "10", an 11-character
		// value fails at the next check.
		if (maxLength <= 0) {
			throw new ValidationException("Value1 '" + rule.value1 + "' must be greater than or equal to 1");
		}
		if (targetLength > maxLength) {
			throw new ValidationException(rule.target + " needs to have maximum length of " + maxLength);
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target + " must have a maximum length of '" + rule.value1 + "'";
	}
}
