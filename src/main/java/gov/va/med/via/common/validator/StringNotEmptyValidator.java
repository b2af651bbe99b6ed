/*
 * Rejects null or whitespace-only strings by reusing the parent's null check and adding a blank
 * check; the length, UTC date and visit validators extend it to get both checks first.
 */
package gov.va.med.via.common.validator;

/**
 * Checks that the string is not null and non-empty
 * 
 */
public class StringNotEmptyValidator extends StringNotNullValidator {

	public StringNotEmptyValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();

		// Trimming means "   " is rejected as empty; a rule errMsg with non-whitespace content
		// replaces the default message.
		if (targetValue.trim().isEmpty()) {
			if (rule.getErrMsg() != null && !rule.getErrMsg().trim().isEmpty()) {
				throw new ValidationException(rule.getErrMsg());
			}
			throw new ValidationException(rule.target + " cannot be empty");
		}
	}

	@Override
	public String toJavadocString() {
		if (rule.getErrMsg() != null && !rule.getErrMsg().trim().isEmpty()) {
			return rule.getErrMsg();
		}
		return rule.target + " cannot be a null value or an empty string";
	}

}
