/*
 * Base for validators that read the rule's target as a plain Object. Its validate calls Commons
 * BeanUtils PropertyUtils.getProperty on the input and stores the result in targetValue, which
 * subclasses check after calling super.validate.
 */
package gov.va.med.via.common.validator;

import org.apache.commons.beanutils.PropertyUtils;

public abstract class ObjectValidator extends RuleValidator {
	
	protected Object targetValue;
	
	public ObjectValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
		this.rule = rule;
		this.webMethodParameter = webMethodParameter;
	}
	
	@Override
	public void validate() throws ValidationException {
		try {
			targetValue = PropertyUtils.getProperty(webMethodParameter, rule.target);			
		} catch (Exception e) {
			throw new ValidationException(rule.getTarget() + " not in input or not an Object");
		}
	}
}
