/*
 * Requires the target string, after the StringNotEmptyValidator checks, to equal rule.value1
 * exactly; compareTo is case-sensitive and does not trim, so "Abc" and "abc " both fail against
 * "abc".
 */
package gov.va.med.via.common.validator;

public class StringEqualsValue1Validator extends StringNotEmptyValidator {

	public StringEqualsValue1Validator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		if (rule.value1 == null)
			throw new ValidationException("Value1 cannot be null");
		
		if (targetValue.compareTo(rule.value1) != 0)
			throw new ValidationException(rule.target + " needs to be same as "+rule.value1);
	}

	@Override
	public String toJavadocString() {
		return rule.target + " must be equal to value '" + rule.value1 + "'";
	}

}
