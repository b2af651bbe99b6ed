/*
 * Checks that the rule's target string, read by StringValidator, is missing only when
 * rule.nullAllowed permits it, and otherwise parses to an int greater than zero.
 */
package gov.va.med.via.common.validator;

public class MaxRecordsStringValidator extends StringValidator {

	public MaxRecordsStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}
	
	@Override
	public void validate() throws ValidationException {
		// get target value
		super.validate();

		// null is allowed for this rule 
		if (rule.nullAllowed && targetValue == null) {
			targetValue = null; // default value
		}
		
		else if (!rule.nullAllowed && targetValue == null) {
			throw new ValidationException(rule.target + " not in input or not an int");
		}
		
		if (targetValue == null)
			return;
		
		// target value present. 
		try {
			// Example: "25" passes, while "0", "-3", "abc" and "2147483648" (too large for int)
			// are all rejected.
			Integer nTargetValue = Integer.parseInt(this.targetValue);
			if ( nTargetValue <= 0 )
				throw new ValidationException(rule.target + " value " + this.targetValue + " should be an integer greater than zero");
			
		} catch (Exception e) {
			// This catch also receives the ValidationException thrown just above, so every failure
			// ends with this one message.
			throw new ValidationException(rule.target + " value " + this.targetValue + " should be an integer greater than zero");
		}

	}

	@Override
	public String toJavadocString() {
		return rule.target  + " value, if set, must be an integer greater than zero";
	}

}
