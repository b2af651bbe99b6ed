package gov.va.med.via.common.validator;

/**
 * Optional parameter: passes only when the integer property is absent (null) or exactly -1. Any
 * other value, including 0, fails.
 */
public class NullOrNegativeOneIntegerValidator extends IntegerValidator {

	public NullOrNegativeOneIntegerValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		if (this.targetValue == null) { // allow null values because this is an optional parameter
			return;
		}
			
		
		//the target value is present. must be -1
		if(!targetValue.equals(new Integer(-1))){
			throw new ValidationException("The target '" + rule.target + "' value must be null (not present) or -1.");
		}
	}

	@Override
	public String toJavadocString() {
		return rule.target
				+ " must be null (not present) or have a value of -1";
	}

}
