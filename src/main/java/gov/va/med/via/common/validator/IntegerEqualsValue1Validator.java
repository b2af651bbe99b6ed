/*
 * Requires the integer property to equal rule.value1, once the parent class has parsed value1 as
 * an int.
 */
package gov.va.med.via.common.validator;

public class IntegerEqualsValue1Validator extends IntegerValue1NotNullValidator {

	public IntegerEqualsValue1Validator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	public void validate() throws ValidationException {
		super.validate();

		// targetValue is unboxed here, so the comparison is numeric rather than by reference.
		if (!(targetValue == value1AsInt)) {
			throw new ValidationException(targetValue + " needs to be same as " + value1AsInt);
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target + " needs to be same as " + rule.value1;
	}
}
