/*
 * Rejects a null target string after running the StringValidator checks, throwing either the
 * rule's own error message or a default one that names the target.
 */
package gov.va.med.via.common.validator;

/**
 * <b>Checks that the string is not null</b>
 * 
 */
public class StringNotNullValidator extends StringValidator {

	public StringNotNullValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {

		super.validate();

		if (targetValue == null) {
			// A custom message is used only when it has non-whitespace content; otherwise the
			// default names rule.target.
			if (rule.getErrMsg() != null && !rule.getErrMsg().trim().isEmpty()) {
				throw new ValidationException(rule.getErrMsg());
			}
			throw new ValidationException(rule.target + " cannot be null");
		}
	}

	@Override
	public String toJavadocString() {
		if (rule.getErrMsg() != null && !rule.getErrMsg().trim().isEmpty()) {
			return rule.getErrMsg();
		}
		return rule.target + " must not be null";
	}
}
