/*
 * Reads the rule's target from the input through PropertyUtils.getProperty, casts it to String[]
 * and stores it in targetValue for subclasses.
 */
package gov.va.med.via.common.validator;

import org.apache.commons.beanutils.PropertyUtils;

public abstract class StringArrayValidator extends RuleValidator {
	
	protected String[] targetValue;
	public StringArrayValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}
	
	@Override
	public void validate() throws ValidationException {
		try {
			// A value that is not a String[] fails the cast and is reported the same way as a
			// missing property.
			targetValue = (String[]) PropertyUtils.getProperty(webMethodParameter, rule.target);			
		} catch (Exception e) {
			throw new ValidationException(rule.getTarget() + " not in input or not a String");
		}
	}
}
