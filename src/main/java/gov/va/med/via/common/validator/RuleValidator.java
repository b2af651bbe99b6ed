/*
 * Holds the rule and input object shared by subclasses, which implement validate, throwing
 * ValidationException on failure, and toJavadocString.
 */
package gov.va.med.via.common.validator;

/**
 * Validates values contained in an input property object.
 */
public abstract class RuleValidator {
	protected Rule rule;
	protected Object webMethodParameter;
	public RuleValidator(Rule rule, Object webMethodParameter) {
		this.rule = rule;
		this.webMethodParameter = webMethodParameter;
	}
	public abstract void validate() throws ValidationException;
	public abstract String toJavadocString();
}
