/*
 * Requires the two bean properties named by rule.value1 and rule.value2 to hold equal strings,
 * after the parent has read them from the web method parameter.
 */
package gov.va.med.via.common.validator;

public class Value1EqualsValue2Validator extends Value1Value2Validator {

	public Value1EqualsValue2Validator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);

	}

	@Override
	public void validate() throws ValidationException {

		super.validate();

		if (value1.compareTo(value2) != 0) {
			// The message names the properties, not their values.
			throw new ValidationException(rule.getValue1() + " and " + rule.getValue2() + " should be equal");
		}
	}

	@Override
	public String toJavadocString() {
		return rule.value1 + " and " + rule.value2 + " must have equal values";
	}

}
