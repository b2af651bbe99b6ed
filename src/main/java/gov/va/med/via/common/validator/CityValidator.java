/*
 * Requires the string property named by rule.target to hold at least two characters once trimmed;
 * this check runs after StringValidator's own checks.
 */
package gov.va.med.via.common.validator;

public class CityValidator extends StringValidator {

    public CityValidator(Rule rule, Object webMethodParameter) {
        super(rule, webMethodParameter);
    }

    @Override
    public void validate() throws ValidationException {
        super.validate();
        String city = targetValue;
        // A null value is rejected. So is " a", which trims to "a" with length 1.
        if (city == null || city.trim().length() < 2) {
            throw new ValidationException(rule.target + " must be a valid city name");
        }
    }

	@Override
	public String toJavadocString() {
		return rule.target + " must be a valid city name";
	}
}
