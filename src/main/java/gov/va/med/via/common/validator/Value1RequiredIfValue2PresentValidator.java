/*
 * Requires the property named by rule.value1 to be present whenever the property named by
 * rule.value2 has a value.
 */
package gov.va.med.via.common.validator;

public class Value1RequiredIfValue2PresentValidator extends Value1Value2Validator {

	public Value1RequiredIfValue2PresentValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
			
		// isEmpty does not trim, so a value2 of " " counts as present; with value2 "x" and value1
		// "", the rule's errMsg is thrown.
		if (value2 != null && !value2.isEmpty() && (value1 == null || value1.isEmpty())) {
			throw new ValidationException(rule.getErrMsg());
		}	
	}

	@Override
	public String toJavadocString() {
		return rule.value1 + " must be present if " + rule.value2 + " has a value";
	}

}
