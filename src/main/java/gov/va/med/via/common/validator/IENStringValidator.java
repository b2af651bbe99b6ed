/*
 * Rejects an IEN string, already required non-empty by the parent, when it trims to "0" or is
 * neither numeric nor decimal by the inherited checks.
 */
package gov.va.med.via.common.validator;

public class IENStringValidator extends StringNotEmptyValidator {

	public IENStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		
		String ien = targetValue;
		
		if (ien.trim().equals("0")) {
			throw new ValidationException("invalid ien: " + rule.target + " cannot have a value of 0");
		}
		
		// The value passes if either isNumeric or isDecimal accepts it.
		if(isNumeric(ien) == false && isDecimal(ien) == false) {
			throw new ValidationException("invalid ien: " + rule.target + " cannot have a value of " + targetValue + ": The value should be a number or a decimal value");
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target + " must be a valid IEN (a numeric or decimal value)";
	}
}
