/*
 * Only the trimmed length is checked, not a list of states: " ny" and "ZZ" pass, while null, ""
 * and "NYC" throw, because null is not exempted.
 */
package gov.va.med.via.common.validator;

public class StateAbbreviationValidator extends StringValidator {

	public StateAbbreviationValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}

	@Override
	public void validate() throws ValidationException {
		super.validate();
		String abbr = this.targetValue;
		if (abbr != null && abbr.trim().length() == 2)
			return;
		throw new ValidationException(rule.target + " must be a valid, 2-character US State abbreviation or valid US territory abbreviation");
	}

	@Override
	public String toJavadocString() {
		return rule.target + " must be a valid, 2-character US State abbreviation or valid US territory abbreviation";
	}

}
