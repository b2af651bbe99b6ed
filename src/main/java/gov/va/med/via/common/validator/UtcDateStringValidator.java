/*
 * Accepts a string only if it is non-blank, not "0", numeric per the inherited isNumeric, and
 * accepted by Timestamp.isWellFormedUtcDateTime. The checks run in that order, each with its own
 * message.
 */
package gov.va.med.via.common.validator;

import gov.va.med.via.rpc.Timestamp;

public class UtcDateStringValidator extends StringNotEmptyValidator {

	public UtcDateStringValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {

		super.validate();

		final String date = targetValue;

		// The comparison is trimmed, so " 0 " is caught here with a specific message before the
		// numeric test.
		if (date.trim().equals("0")) {
			throw new ValidationException("invalid date: " + rule.target + " cannot have a value of 0");
		}

		if (!isNumeric(date)) {
			throw new ValidationException("invalid date: " + rule.target + " cannot have a value of " + targetValue +
					": The value should be numeric");
		}

		// The format test runs only on values that passed the numeric check.
		final boolean isWellFormed = Timestamp.isWellFormedUtcDateTime(targetValue);
		if (!isWellFormed) {
			throw new ValidationException("invalid date: " + rule.target + " needs to have a valid UTC format: yyyymmdd");
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target + " needs to have a valid UTC format: yyyymmdd";
	}

}
