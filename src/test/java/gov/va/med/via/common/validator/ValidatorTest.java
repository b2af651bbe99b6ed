/*
 * Tests Rule expressions of the form "x=rule;key=value...". Each expression is put into a
 * Validator holding only that rule and run over a map of inputs. check and checkPair assert zero
 * errors for a passing input and exactly one for a failing one. Further tests cover a rule driven
 * by compare settings, validators built by Spring whose errors are joined in a fixed order, and
 * expressions refused when set.
 */
package gov.va.med.via.common.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.va.med.via.dto.common.Provider;
import gov.va.med.via.dto.common.QueryBean;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The validation rules as the advice runs them: Validator beans of Rule expressions over the map of
 * a web method's inputs by parameter name. Each rule family gets a value that passes and one that
 * fails.
 */
public class ValidatorTest {

	@Test
	public void stringRules() {
		check("x=notnull", "a", null);
		// A single space counts as empty.
		check("x=notempty", "a", " ");
		check("x=minlength;value1=3", "abc", "ab");
		check("x=maxlength;value1=3", "abc", "abcd");
		check("x=between;value1=2;value2=4", "abcd", "abcde");
		check("x=equals;value1=E", "E", "e");
		check("x=pattern;value1=[A-Z]+", "ABC", "AB1");
		// A null fails the mandatory pattern, while a null passes the optional one at 557 and only
		// a non-matching value fails.
		check("x=mandatory_pattern;value1=\\d+", "12", null);
		check("x=optional_pattern;value1=\\d+", null, "1a");
		check("x=optional_string_not_emtpy", null, " ");
		check("x=state_abbr", "NY", "N");
		check("x=city", "Albany", "A");
	}

	@Test
	public void identifierRules() {
		// A decimal IEN passes while 0 fails; a DUZ, at 567, must be whole.
		check("x=valid_ien", "12.5", "0");
		// The optional form accepts an empty string.
		check("x=valid_optional_ien", "", "1a");
		check("x=valid_duz", "123", "12.5");
		check("x=valid_ssn", "123-45-6789", "12345678");
		check("x=valid_accessionnumber", "042070-123", "042070");
		check("x=valid_encounterstring", "12;3130715.163242;A", "12;3131315;A");
		check("x=valid_visitstring", "A;NOW;23", "X;NOW;23");
		check("x=maxRecords", "5", "0");
		// nullAllowed lets null through, but -3 is still rejected, as 0 is above.
		check("x=maxRecords;nullAllowed=true", null, "-3");
		check("x=null_or_valid_integer", "42", "4a");
	}

	@Test
	public void dateStringRules() {
		check("x=valid_utcDate", "20121225", "20121325");
		check("x=null_or_valid_utcDate", null, "0");
		check("x=null_or_negative_one_or_valid_govt_date", "-1", "2012122");
		// As a string rule it accepts an ordinary date and rejects -2, so -1 is the only negative
		// it allows.
		check("x=null_or_negative_one", "20121225", "-2");
		// From before to passes and the reversed pair fails.
		checkPair("x=get_notes_with_text_date_range;value1=from;value2=to", "20121201", "20121225", "20121225",
				"20121201");
		// A to of "-1" passes, while equal from and to fail.
		checkPair("x=dateRangeNoTarget;value1=from;value2=to", "20121201", "-1", "20121225", "20121225");
	}

	@Test
	public void typedRules() {
		check("x=notnull;targetType=Object", new Object(), null);
		// A non-null String fails because it is not a String array.
		check("x=notnull;targetType=StringArray", new String[0], "text");
		// GregorianCalendar months count from zero, so 11 is December 2012 and 0 is January 2013.
		final Date christmas = new GregorianCalendar(2012, 11, 25).getTime();
		final Date newYear = new GregorianCalendar(2013, 0, 1).getTime();
		check("x=before;targetType=Date;value1=2012-12-31", christmas, newYear);
		check("x=after;targetType=Date;value1=2012-12-31", newYear, christmas);
		check("x=between;targetType=Date;value1=2012-12-01;value2=2012-12-31", christmas, newYear);
		check("x=equals;targetType=Date;value1=2012-12-25", christmas, newYear);
		check("x=lessthan;targetType=int;value1=10", 9, 10);
		check("x=morethan;targetType=int;value1=10", 11, 10);
		// Here 5 fails with value2=5, so the upper bound is excluded. The string rule at 553
		// accepts length 4 with value2=4.
		check("x=between;targetType=int;value1=1;value2=5", 2, 5);
		check("x=equals;targetType=int;value1=3", 3, 4);
		// With nullAllowed, null passes but 0 fails.
		check("x=null_or_negative_one;targetType=int;nullAllowed=true", null, 0);
	}

	@Test
	public void rulesOnTwoInputs() {
		checkPair("x=compareValue1Value2;value1=from;value2=to", "1", "1", "1", "2");
		// Both inputs null passes, but a to without a from fails.
		checkPair("x=value1BasedOnOptValue2;value1=from;value2=to", null, null, null, "2");

		final Rule rule = rule("x=parameter_required_based_on_compare_value;value1=clinicId;value2=wardId");
		// The input named here decides which of value1 or value2 is required: "clinic" needs
		// clinicId and "ward" needs wardId.
		rule.setCompareValue("type");
		rule.setIfCompare("clinic");
		rule.setElseCompare("ward");
		assertEquals(0, validate(rule, "type", "clinic", "clinicId", "12").getNumberOfErrors());
		// Having clinicId does not satisfy the ward case.
		assertEquals("wardId is required when queryBean.type is 'ward'",
				validate(rule, "type", "ward", "clinicId", "12").getConcatenatedErrors());
	}

	@Test
	public void nestedValidatorsFromSpringNameTheMissingInputs() {
		final ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(
				"gov/va/med/via/common/validator/ValidatorTestContext.xml");
		try {
			final Validator validator = (Validator) context.getBean("common.getVisits.validator");
			final QueryBean queryBean = new QueryBean();
			queryBean.setProvider(new Provider());
			queryBean.getProvider().setUserId("10000000219");
			queryBean.setStartDate("20121225");
			queryBean.setType("A;E");
			final Map<String, Object> inputs = new HashMap<String, Object>();
			inputs.put("queryBean", queryBean);
			// No errors gives an empty joined string.
			assertEquals("", validator.validate(inputs).getConcatenatedErrors());

			queryBean.setProvider(null);
			queryBean.setStartDate("2012122");
			queryBean.setType("A;X");
			// Three errors, joined with ", " in the order the nested validators ran: start date,
			// type, then provider DUZ.
			assertEquals("invalid date: queryBean.startDate needs to have a valid UTC format: yyyymmdd, " +
					"queryBean.type needs to be of pattern [AHE](;[AHE])*, " +
					"queryBean.provider.userId not in input or not a String",
					validator.validate(inputs).getConcatenatedErrors());

			inputs.clear();
			// With queryBean absent, the nested DUZ check still runs and adds its own error.
			assertEquals("queryBean cannot be null, queryBean.provider.userId not in input or not a String",
					((Validator) context.getBean("common.queryBean.validator")).validate(inputs).getConcatenatedErrors());
		} finally {
			context.close();
		}
	}

	@Test
	public void expressionsThatCannotBeParsedAreRejected() {
		// An unknown rule, an unsupported targetType and a key without a value.
		for (final String expression : new String[] { "x=nosuchrule", "x=notnull;targetType=Long", "x=notnull;value1" }) {
			try {
				rule(expression);
				fail(expression);
			} catch (final IllegalArgumentException expected) {
				// the expression is refused when the context is built
			}
		}
	}

	/** The rule passes with x set to the first value and fails with the second. */
	private static void check(final String expression, final Object passing, final Object failing) {
		// A fresh rule for each run, with the value put in the failure message.
		assertEquals(expression + " with " + passing, 0, validate(rule(expression), "x", passing).getNumberOfErrors());
		assertEquals(expression + " with " + failing, 1, validate(rule(expression), "x", failing).getNumberOfErrors());
	}

	/** The rule on the inputs "from" and "to" passes with the first pair and fails with the second. */
	private static void checkPair(final String expression, final String passingFrom, final String passingTo,
			final String failingFrom, final String failingTo) {
		assertEquals(expression, 0, validate(rule(expression), "from", passingFrom, "to", passingTo).getNumberOfErrors());
		assertEquals(expression, 1, validate(rule(expression), "from", failingFrom, "to", failingTo).getNumberOfErrors());
	}

	private static Rule rule(final String expression) {
		final Rule rule = new Rule();
		rule.setExpression(expression);
		return rule;
	}

	/** Runs a validator holding the one rule over the inputs, given as name, value, name, value... */
	private static ValidationErrors validate(final Rule rule, final Object... inputs) {
		final Validator validator = new Validator();
		validator.setRules(Collections.singletonList(rule));
		final Map<String, Object> inputMap = new HashMap<String, Object>();
		// Inputs alternate name and value; an odd count throws ArrayIndexOutOfBoundsException, and
		// a repeated name keeps its last value.
		for (int i = 0; i < inputs.length; i += 2) {
			inputMap.put((String) inputs[i], inputs[i + 1]);
		}
		return validator.validate(inputMap);
	}
}
