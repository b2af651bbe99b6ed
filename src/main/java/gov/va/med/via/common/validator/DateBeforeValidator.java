/*
 * Reads the Date property through DateValidator, then parses rule.value1 as yyyy-MM-dd. It rejects
 * a target that falls strictly after that parsed date.
 */
package gov.va.med.via.common.validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateBeforeValidator extends DateValidator {

	public DateBeforeValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	public void validate() throws ValidationException {
		super.validate();

		// value1 is checked first because the parse is only guarded for ParseException.
		if (rule.value1 == null) {
			throw new ValidationException("Value1 cannot be null");
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date rhs;
		try {
			rhs = simpleDateFormat.parse(rule.value1);
		} catch (ParseException e) {
			throw new ValidationException("Value1 " + rule.value1 + " should be of format yyyy-MM-dd");
		}

		// The bound is local midnight of value1. With "2020-01-01", a target at midnight passes,
		// but one at 10:00 that same day is after it and fails.
		if (targetValue.after(rhs)) {
			throw new ValidationException(targetValue + " should be before " + rhs);
		}

	}

	@Override
	public String toJavadocString() {
		return rule.target + " must be before " + rule.value1;
	}
}
