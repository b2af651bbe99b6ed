/*
 * Enforces a lower bound on string length, read as an integer from rule.value1, after the
 * inherited null and blank checks have passed.
 */
package gov.va.med.via.common.validator;

/**
 * <b>Validator for min string length constraints</b>
 * 
 */
public class StringMinLengthValidator extends StringNotEmptyValidator {

	public StringMinLengthValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {

		super.validate();

		final int targetLength = targetValue.length();

		// check value1 (minlength)
		if (rule.value1 == null) {
			throw new ValidationException("Value1 cannot be null");
		}

		int minLength = -1;
		try {
			// A non-integer such as "abc" surfaces as a ValidationException rather than a
			// NumberFormatException.
			minLength = Integer.parseInt(rule.value1);
		} catch (final NumberFormatException e) {
			throw new ValidationException("Value1 '" + rule.value1 + "' must be a positive integer");
		}

		// Zero is allowed here, unlike the max-length bound, though any value that got past the
		// blank check already has at least one character.
		if (minLength < 0) {
			throw new ValidationException("Value1 '" + rule.value1 + "' must be greater than or equal to 0");
		}

		// With value1 "3", "ab" (length 2) fails; the untrimmed length is used, so " ab" passes.
		if (targetLength < minLength) {
			throw new ValidationException(rule.target + " needs to have minimum length of " + minLength);
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target + " must have a minimum length of '" + rule.value1 + "'";
	}

}
