/*
 * Accepts an optional string target: a missing value passes, and a present value must pass the
 * isNumeric check inherited from StringValidator.
 */
package gov.va.med.via.common.validator;

public class NullOrIntegerStringValidator extends StringValidator {

	public NullOrIntegerStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		if (this.targetValue == null) { // allow null values because this is an optional parameter
			return;
		}
			
		
		String integerValue = this.targetValue;
		// the value must be numeric
		if(!isNumeric(integerValue)){
			throw new ValidationException("invalid date: " + rule.target
					+ " cannot have a value of " + this.targetValue + ": The value should be numeric");
		}
	}

	@Override
	public String toJavadocString() {
		// The returned description leaves out that a missing value is also accepted.
		return rule.target
				+ " needs to be a valid integer value.";
	}

}
