/*
 * Reads the Date property through DateValidator and requires it to lie within an inclusive range.
 * rule.value1 and rule.value2 give the range, each parsed as yyyy-MM-dd. Both bounds must be
 * present and parseable before the comparison runs.
 */
package gov.va.med.via.common.validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateBetweenValidator extends DateValidator {

	public DateBetweenValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	public void validate() throws ValidationException {
		super.validate();

		// Both bounds are checked for null before parsing, since the parse is only guarded for
		// ParseException.
		if (rule.value1 == null) {
			throw new ValidationException("Value1 cannot be null");
		}

		if (rule.value2 == null) {
			throw new ValidationException("Value2 cannot be null");
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date rhs1, rhs2;
		try {
			rhs1 = simpleDateFormat.parse(rule.value1);
		} catch (ParseException e) {
			throw new ValidationException("rule.value1 '" + rule.value1 + "' should be of format yyyy-MM-dd");
		}

		try {
			rhs2 = simpleDateFormat.parse(rule.value2);
		} catch (ParseException e) {
			throw new ValidationException("rule.value2 '" + rule.value2 + "' should be of format yyyy-MM-dd");
		}

		// Each bound is local midnight. With value2 "2020-12-31", a target at 2020-12-31 00:00
		// passes, but 2020-12-31 09:00 is after the bound and fails. The range is not checked for
		// value1 being after value2.
		if (targetValue.before(rhs1) || targetValue.after(rhs2)) {
			throw new ValidationException(targetValue + " should be between " + rhs1 + " and " + rhs2);
		}

	}

	@Override
	public String toJavadocString() {
		return rule.target + " must have a value between dates " + rule.value1 + " and " + rule.value2;
	}

}
