/*
 * Reads the Date property through DateValidator and requires it to equal rule.value1, parsed as
 * yyyy-MM-dd. value1 must be present before it is parsed.
 */
package gov.va.med.via.common.validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateEqualsValidator extends DateValidator {

	public DateEqualsValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	public void validate() throws ValidationException {
		super.validate();

		if (rule.value1 == null) {
			throw new ValidationException("Value1 cannot be null");
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date rhs;
		try {
			rhs = simpleDateFormat.parse(rule.value1);
		} catch (ParseException e) {
			throw new ValidationException(targetValue + " should be of format yyyy-MM-dd");
		}

		// compareTo works on exact milliseconds. Only a target at local midnight of the value1 day
		// passes, so 2020-01-01 00:00:01 fails against "2020-01-01".
		if (targetValue.compareTo(rhs) != 0) {
			throw new ValidationException(targetValue + " should be same as " + rhs);
		}

	}

	@Override
	public String toJavadocString() {
		return rule.target + " should be equal to " + rule.value1;
	}

}
