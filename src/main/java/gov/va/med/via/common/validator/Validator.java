/*
 * Runs a configurable list of rules, and then any nested validators, against one web method
 * parameter object, and gathers every failure into a ValidationErrors result instead of stopping
 * at the first. validate turns each rule's name into a RuleNames constant and passes the rule to
 * validateRule. validateRule picks a validator class by rule name and, for a few names, by the
 * rule's targetType. Failures reach validate as exceptions, which it records. The rule and nested
 * validator lists are plain fields set from outside and read by every call to validate.
 */
package gov.va.med.via.common.validator;

import gov.va.med.via.exception.ErrorCodeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <b>Validator class that contains rules that run validation of webmethod
 * parameter objects</b>
 * 
 */
public class Validator {

	/**
	 * One logger shared by all instances; only logRules writes to it.
	 */
	private static Log log = LogFactory.getLog(Validator.class);

	/**
	 * Starts empty, so a new Validator with no rules set returns no errors.
	 */
	private List<Rule> rules = new ArrayList<Rule>();

	/**
	 * Each entry is validated recursively by validate, so the nesting depth sets the recursion
	 * depth.
	 */
	private List<Validator> validators = new ArrayList<Validator>();

	public List<Rule> getRules() {
		return rules;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list affect
	 * validation; null is accepted and validate then skips rules.
	 */
	public void setRules(final List<Rule> rules) {
		this.rules = rules;
	}

	public List<Validator> getValidators() {
		return validators;
	}

	/**
	 * Keeps the given list as is; null makes validate skip nested validation.
	 */
	public void setValidators(final List<Validator> validators) {
		this.validators = validators;
	}

	/**
	 * Validates the parameter object against all rules and nested validators
	 */
	public ValidationErrors validate(final Object webMethodParameter) {
		// A new result per call, so an empty error collection means the parameter passed every
		// rule.
		final ValidationErrors errors = new ValidationErrors();
		// Every rule runs in order and each failure is collected, so one bad parameter does not
		// hide the others. A null list is skipped.
		if (rules != null) {
			for (final Rule rule : rules) {
				final String targetType = rule.getTargetType();
				// An unknown rule name throws here, outside the try, so it ends the whole call
				// instead of being collected.
				final RuleNames ruleName = RuleNames.valueOf((rule.getName()));

				try {
					// validateRule returns nothing; a rule counts as passed only when this call
					// completes without throwing.
					validateRule(webMethodParameter, rule, targetType, ruleName);
				} catch (final Exception e) {
					// Catches any Exception, so a runtime error thrown inside a validator is
					// recorded the same way as a validation failure.
					errors.addException(e);
				}

			}

		}
		// Nested validators get the same parameter object. Their errors are added after this
		// validator's own, in list order.
		if (validators != null) {
			for (final Validator validator : validators) {
				final ValidationErrors currentErrors = validator.validate(webMethodParameter);
				final Collection<Exception> exceptions = currentErrors.getErrors();
				for (final Exception exception : exceptions) {
					errors.addException(exception);
				}
			}
		}
		return errors;
	}

	/**
	 * Each case builds a fresh validator from the rule and the parameter, calls validate on it and
	 * discards it, so no state carries from one rule to the next.
	 */
	private void validateRule(final Object webMethodParameter, final Rule rule, final String targetType,
			final RuleNames ruleName) {
		// ruleName is never null here, because Enum.valueOf either returns a constant or throws.
		switch (ruleName) {

			case notnull:
				// A null targetType is treated as String.
				if ((targetType == null) || targetType.equalsIgnoreCase("String")) {
					new StringNotNullValidator(rule, webMethodParameter).validate();
				} else if (targetType.equalsIgnoreCase("Object")) {
					new ObjectNotNullValidator(rule, webMethodParameter).validate();
				} else if (targetType.equalsIgnoreCase("StringArray")) {
					new StringArrayNotNullValidator(rule, webMethodParameter).validate();
				} else {
					// Thrown inside validate's try, so this is recorded as an error for this rule
					// and later rules still run. For example, a notnull rule with targetType
					// "Date" adds "targetType Date has no defined 'notnull' validator".
					throw new ValidationException("targetType " + targetType + " has no defined 'notnull' validator");
				}
				break;

			// The rules from here that do not test targetType ignore it, so they behave the same
			// whatever type is declared.
			case notempty:
				new StringNotEmptyValidator(rule, webMethodParameter).validate();
				break;

			case equals:
				// Type names are compared with equalsIgnoreCase, so "INT" or "string" select the
				// same branches as "int" and "String".
				if ((targetType == null) || targetType.equalsIgnoreCase("String")) {
					new StringEqualsValue1Validator(rule, webMethodParameter).validate();
				} else if (targetType.equalsIgnoreCase("Date")) {
					new DateEqualsValidator(rule, webMethodParameter).validate();
				} else if (targetType.equalsIgnoreCase("int")) {
					new IntegerEqualsValue1Validator(rule, webMethodParameter).validate();
				} else {
					throw new ValidationException("targetType " + targetType + " has no defined 'equals' validator");
				}
				break;

			case minlength:
				new StringMinLengthValidator(rule, webMethodParameter).validate();
				break;

			case maxlength:
				new StringMaxLengthValidator(rule, webMethodParameter).validate();
				break;

			// The same rule name selects a string-length, date or integer check depending on
			// targetType.
			case between:
				if ((targetType == null) || targetType.equalsIgnoreCase("String")) {
					new StringBetweenLengthValidator(rule, webMethodParameter).validate();
				} else if (targetType.equalsIgnoreCase("Date")) {
					new DateBetweenValidator(rule, webMethodParameter).validate();
				} else if (targetType.equalsIgnoreCase("int")) {
					new IntegerBetweenValue1AndValue2Validator(rule, webMethodParameter).validate();
				} else {
					throw new ValidationException("targetType " + targetType + " has no defined 'between' validator");
				}
				break;

			case valid_ien:
				new IENStringValidator(rule, webMethodParameter).validate();
				break;

			case valid_optional_ien:
				new OptionalIENStringValidator(rule, webMethodParameter).validate();
				break;

			case valid_encounterstring:
				new EncounterStringValidator(rule, webMethodParameter).validate();
				break;

			case lessthan:
				new IntegerLessThanValue1Validator(rule, webMethodParameter).validate();
				break;

			case pattern:
				new StringPatternValidator(rule, webMethodParameter).validate();
				break;

			case mandatory_pattern:
				new MandatoryPatternValidator(rule, webMethodParameter).validate();
				break;

			case optional_pattern:
				new OptionalPatternValidator(rule, webMethodParameter).validate();
				break;

			case morethan:
				new IntegerMoreThanValue1Validator(rule, webMethodParameter).validate();
				break;

			case before:
				new DateBeforeValidator(rule, webMethodParameter).validate();
				break;

			case after:
				new DateAfterValidator(rule, webMethodParameter).validate();
				break;

			case maxRecords:
				new MaxRecordsStringValidator(rule, webMethodParameter).validate();
				break;

			case valid_accessionnumber:
				new AccessionNumberStringValidator(rule, webMethodParameter).validate();
				break;

			case valid_ssn:
				new SocialSecurityNumberStringValidator(rule, webMethodParameter).validate();
				break;
			case valid_duz:
				new DuzStringValidator(rule, webMethodParameter).validate();
				break;

			case get_notes_with_text_date_range:
				new GetNotesWithTextDateRangeValidator(rule, webMethodParameter).validate();
				break;

			// This name and null_or_negative_one with a String or null targetType both run
			// NullorNegativeOneorYYYYMMDDValidator.
			case null_or_negative_one_or_valid_govt_date:
				new NullorNegativeOneorYYYYMMDDValidator(rule, webMethodParameter).validate();
				break;

			case compareValue1Value2:
				new Value1EqualsValue2Validator(rule, webMethodParameter).validate();
				break;

			case null_or_valid_utcDate:
				new NullOrUtcDateStringValidator(rule, webMethodParameter).validate();
				break;

			case dateRangeNoTarget:
				new DateRangeValidator(rule, webMethodParameter).validate();
				break;

			case null_or_negative_one:
				// A String target uses the same validator as
				// null_or_negative_one_or_valid_govt_date.
				if ((targetType == null) || targetType.equalsIgnoreCase("String")) {
					new NullorNegativeOneorYYYYMMDDValidator(rule, webMethodParameter).validate();
				} else if (targetType.equalsIgnoreCase("int")) {
					new NullOrNegativeOneIntegerValidator(rule, webMethodParameter).validate();
				} else {
					throw new ValidationException("targetType " + targetType +
							" has no defined 'null_or_negative_one' validator");
				}
				break;

			case value1BasedOnOptValue2:
				new Value1RequiredIfValue2PresentValidator(rule, webMethodParameter).validate();
				break;

			case valid_utcDate:
				new UtcDateStringValidator(rule, webMethodParameter).validate();
				break;

			case optional_string_not_emtpy:
				new OptionalStringNotEmptyValidator(rule, webMethodParameter).validate();
				break;

			case null_or_valid_integer:
				new NullOrIntegerStringValidator(rule, webMethodParameter).validate();
				break;

			case state_abbr:
				new StateAbbreviationValidator(rule, webMethodParameter).validate();
				break;

			case city:
				new CityValidator(rule, webMethodParameter).validate();
				break;

			case parameter_required_based_on_compare_value:
				new RequiredParameterComparisonValidator(rule, webMethodParameter).validate();
				break;

			case valid_visitstring:
				new VisitStringValidator(rule, webMethodParameter).validate();
				break;

			// This is reached only by a RuleNames constant with no case above.
			default:
				// Uses the constructor that takes an error code, unlike the targetType errors
				// above, and the message begins with a space after the code.
				throw new ValidationException(ErrorCodeEnum.VALIDATION_EXCEPTION, " Invalid rulename: " +
						rule.getName());
		}
	}

	/**
	 * Writes each rule's name and target at debug level and changes nothing, so it can be called
	 * at any time.
	 */
	public void logRules() {
		// Unlike validate, this loop does not test rules for null.
		for (final Rule rule : rules) {
			log.debug("rule Name: " + rule.getName());
			log.debug("rule target: " + rule.getTarget());
		}
	}

}
