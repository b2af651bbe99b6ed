package gov.va.med.via.common.validator;

/**
 * One validation rule of a Validator: the rule name (a RuleNames constant), the target property
 * path in the web method's parameter map (e.g. queryBean.provider.userId), the target's type and
 * the rule's values. It is written in Spring as an expression, which RuleExpressionParser reads
 * ("queryBean.startDate=valid_utcDate;targetType=String").
 */
public class Rule {

	String name;
	String target;
	String targetType;
	String value1;
	String value2;
	boolean nullAllowed;
	String expression;
	String errMsg;
	String compareValue;
	String ifCompare;
	String elseCompare;
	private String separator = ";";
	private String javadoc;

	public Rule() {
	}

	/**
	 * The rule name, one of the RuleNames constants.
	 */
	public String getName() {
		return name;
	}

	/**
	 * The property path of the value that the rule checks.
	 */
	public String getTarget() {
		return target;
	}

	/**
	 * String (the default when null), Date, int, Object or StringArray.
	 */
	public String getTargetType() {
		return targetType;
	}

	/**
	 * The rule's first value: a bound, a pattern or, for the rules on two inputs, a property path.
	 */
	public String getValue1() {
		return value1;
	}

	/**
	 * The rule's second value, as value1.
	 */
	public String getValue2() {
		return value2;
	}

	/**
	 * Whether a null target passes the rules that look at it (int and maxRecords rules).
	 */
	public boolean getNullAllowed() {
		return nullAllowed;
	}

	/**
	 * Sets the expression and parses it into name, target, targetType, value1, value2 and
	 * nullAllowed; a part that cannot be parsed throws IllegalArgumentException.
	 */
	public void setExpression(final String expression) {
		this.expression = expression;
		new RuleExpressionParser().parseRuleExpression(this);
	}

	/**
	 * A message that replaces the rule's own when it fails.
	 */
	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * For parameter_required_based_on_compare_value: the property path whose value selects the
	 * required input.
	 */
	public String getCompareValue() {
		return compareValue;
	}

	public void setCompareValue(final String compareValue) {
		this.compareValue = compareValue;
	}

	/**
	 * The compareValue value that makes value1's property required.
	 */
	public String getIfCompare() {
		return ifCompare;
	}

	public void setIfCompare(final String ifCompare) {
		this.ifCompare = ifCompare;
	}

	/**
	 * The compareValue value that makes value2's property required.
	 */
	public String getElseCompare() {
		return elseCompare;
	}

	public void setElseCompare(final String elseCompare) {
		this.elseCompare = elseCompare;
	}

	/**
	 * The separator of the expression's parts, ";" unless the expression starts with
	 * "separator=".
	 */
	public String getSeparator() {
		return separator;
	}

	public void setSeparator(final String separator) {
		this.separator = separator;
	}

	/**
	 * Sets the description of the rule given in the expression.
	 */
	public void setJavadoc(final String javadoc) {
		this.javadoc = javadoc;
	}
}
