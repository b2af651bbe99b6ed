/*
 * Requires the integer property to be strictly less than rule.value1, once the parent class has
 * parsed value1 as an int.
 */
package gov.va.med.via.common.validator;

public class IntegerLessThanValue1Validator extends IntegerValue1NotNullValidator {

	public IntegerLessThanValue1Validator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	public void validate() throws ValidationException {
		super.validate();

		// The bound is strict. With value1 5, the value 4 passes and 5 fails.
		if (!(targetValue < value1AsInt)) {
			throw new ValidationException(targetValue + " should be less than  " + value1AsInt);
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target + " should be less than " + rule.value1;
	}
}
