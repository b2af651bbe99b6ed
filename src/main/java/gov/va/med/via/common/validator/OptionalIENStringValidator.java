/*
 * Skips validation when the target string is null or blank; otherwise it delegates to a new
 * IENStringValidator built from the same rule and input, which reads the property again.
 */
package gov.va.med.via.common.validator;

public class OptionalIENStringValidator extends StringValidator {

	public OptionalIENStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		
		if (targetValue == null || targetValue.trim().equals(""))
			return;
		
		//use the IEN validator in this case
		IENStringValidator val = new IENStringValidator(rule, webMethodParameter);
		val.validate();
	}

	@Override
	public String toJavadocString() {
		return "When set, the "+ rule.target + " must be a valid IEN (a numeric or decimal value)";
	}

}
