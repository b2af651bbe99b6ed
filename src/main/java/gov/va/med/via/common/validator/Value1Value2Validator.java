/*
 * Base for rules that compare two properties of the web method parameter: rule.value1 and
 * rule.value2 hold property names, and validate reads each through PropertyUtils into value1 and
 * value2, so subclasses must call super.validate before using those fields.
 */
package gov.va.med.via.common.validator;

import org.apache.commons.beanutils.PropertyUtils;

public abstract class Value1Value2Validator extends RuleValidator {

	protected String value1;
	protected String value2;

	public Value1Value2Validator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		try {
			// Any failure, including a missing property or a ClassCastException from a non-String
			// value, becomes a ValidationException; a property that is null just leaves the field
			// null.
			value1 = (String) PropertyUtils.getProperty(webMethodParameter, rule.getValue1());
		} catch (final Exception e) {
			throw new ValidationException(rule.getValue1() + " not in input or not a String");
		}

		try {
			value2 = (String) PropertyUtils.getProperty(webMethodParameter, rule.getValue2());
		} catch (final Exception e) {
			throw new ValidationException(rule.getValue2() + " not in input or not a String");
		}
	}

}
