/*
 * Validates an optional date string. An absent value passes. A present value must not be "0", must
 * pass the inherited isNumeric check and must satisfy Timestamp.isWellFormedUtcDateTime. The
 * checks run in that order, so each failure gets its own message.
 */
package gov.va.med.via.common.validator;

import gov.va.med.via.rpc.Timestamp;

public class NullOrUtcDateStringValidator extends StringValidator {

	public NullOrUtcDateStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		
		// this rule only applies when target is present
		if (targetValue == null)
			return ;
		
		String date = this.targetValue;
		// Because of the trim, " 0 " is also caught here, before the numeric test, and gets the
		// zero-specific message.
		if (date.trim().equals("0")) {
			throw new ValidationException("invalid date: " + rule.target
					+ " cannot have a value of 0");
		}
		
		//first check if the date is numeric
		if(!isNumeric(date)){
			throw new ValidationException("invalid date: " + rule.target
					+ " cannot have a value of " + this.targetValue + ": The value should be numeric");
		}
		if (!Timestamp.isWellFormedUtcDateTime(this.targetValue)) {
			throw new ValidationException("invalid date: " + rule.target
					+ " needs to have a valid UTC format: yyyymmdd");
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target
				+ " needs to have a valid UTC format: yyyymmdd";
	}

}
