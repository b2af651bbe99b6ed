package gov.va.med.via.common.validator;

/**
 * Optional: null passes. A present value that is empty or only whitespace, such as "  ", fails.
 */
public class OptionalStringNotEmptyValidator extends StringValidator {

	public OptionalStringNotEmptyValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		
		// if not null, validate the must not be empty condition. 
		if ((targetValue != null) && (targetValue.trim().isEmpty())) // if defined but is empty.
			throw new ValidationException("" + rule.target + " has been defined but cannot be empty");
	}

	@Override
	public String toJavadocString() {
		return rule.target + " has been defined but cannot be empty";
	}

}
