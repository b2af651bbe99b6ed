package gov.va.med.via.common.validator;

import gov.va.med.via.util.StringUtil;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Base of the rules on a String target. validate() reads rule.target from the parameter into
 * targetValue, which may be null; a missing property or a value that is not a String fails.
 */
public abstract class StringValidator extends RuleValidator {

	protected String targetValue;

	public StringValidator(final Rule rule, final Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		try {
			targetValue = (String) PropertyUtils.getProperty(webMethodParameter, rule.target);
		} catch (final Exception e) {
			throw new ValidationException(rule.getTarget() + " not in input or not a String");
		}
	}

	/**
	 * True when the value has at least one character and only the digits 0-9.
	 */
	protected boolean isNumeric(final String value) {
		return StringUtil.isNumeric(value);
	}

	/**
	 * True for a decimal number of digits with one '.', such as "12.5" or ".5".
	 */
	protected boolean isDecimal(final String value) {
		return value != null && value.matches("[0-9]*\\.[0-9]+");
	}
}
