/*
 * Requires the target property, read by ObjectValidator into targetValue, to be present and
 * non-null; a failed read is reported by the superclass.
 */
package gov.va.med.via.common.validator;

public class ObjectNotNullValidator extends ObjectValidator {

	public ObjectNotNullValidator(Rule rule, Object webMethodParameter) {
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
