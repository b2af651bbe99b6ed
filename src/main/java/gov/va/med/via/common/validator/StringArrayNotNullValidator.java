/*
 * Requires the String[] target, read by StringArrayValidator, to be non-null; an empty array
 * passes because only null is checked.
 */
package gov.va.med.via.common.validator;

public class StringArrayNotNullValidator extends StringArrayValidator {

	public StringArrayNotNullValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		if (this.targetValue == null)
			throw new ValidationException(rule.target + " cannot be null");
	}

	@Override
	public String toJavadocString() {
		return rule.target + " cannot be a null value";
	}

}
