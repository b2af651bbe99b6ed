/*
 * Requires the string property to be non-blank and to match the regular expression in rule.value1.
 * The check runs after StringValidator's own checks.
 */
package gov.va.med.via.common.validator;

public class MandatoryPatternValidator extends StringValidator {
        
	public MandatoryPatternValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}
	
	public void validate() throws ValidationException
	{
		super.validate();
		// String.matches tests the whole string. With pattern "\d+", "12a" fails even though it
		// starts with digits.
		if ((targetValue == null) || (targetValue.trim().equals("")) || !targetValue.matches(rule.value1))
		{
			String errorMessage = "";
			// validate uses rule.errMsg whenever it is non-null, even if blank. toJavadocString
			// uses it only when it is non-blank.
			if (rule.errMsg != null){
				errorMessage = rule.errMsg;
			}
			else{
				errorMessage = rule.target + " needs to be of pattern " + rule.value1;
			}
			throw new ValidationException( errorMessage );
		}
		
	}

        @Override
        public String toJavadocString() {
                if( rule.errMsg != null && !rule.errMsg.trim().isEmpty() ) {
                        return rule.errMsg;
                } else {
                        return rule.target + " needs to be of pattern '" + rule.value1 + "'"; 
                }
        }
}
