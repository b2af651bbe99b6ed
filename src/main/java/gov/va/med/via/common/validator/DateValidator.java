/*
 * Base class for date rules. validate reads the property named by rule.target from
 * webMethodParameter with PropertyUtils and stores it as a Date in targetValue. Subclasses call
 * super.validate() first and then compare against targetValue.
 */
package gov.va.med.via.common.validator;

import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;

public abstract class DateValidator extends RuleValidator {
	protected Date targetValue;

	public DateValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	public void validate() throws ValidationException {
		String target = rule.getTarget();
		try {
			targetValue = (Date) PropertyUtils.getProperty(webMethodParameter, target);
		} catch (Exception e) {
			throw new ValidationException(rule.getTarget() + " not in input or not a Date");

		}
	}

	@Override
	public String toJavadocString(){
		return rule.getTarget() + " is a required Date";
	}
	
}
