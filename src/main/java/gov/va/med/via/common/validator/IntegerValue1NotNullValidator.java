/*
 * Reads the integer target through IntegerValidator, then requires rule.value1 and parses it into
 * value1AsInt. Comparison subclasses rely on value1AsInt and call validate first.
 */
package gov.va.med.via.common.validator;

public class IntegerValue1NotNullValidator extends IntegerValidator {

    /**
     * Set only by validate; it stays 0 until validate has run.
     */
    protected int value1AsInt;

    public IntegerValue1NotNullValidator(Rule rule, Object webMethodParameter) {
        super(rule, webMethodParameter);
    }

    public void validate() throws ValidationException {
        super.validate();

        if (rule.value1 == null)
            throw new ValidationException("Value1 cannot be null");

        try {
            // parseInt does not trim, so " 5" or "5.0" fails with the "not an integer" message.
            value1AsInt = Integer.parseInt(rule.value1);
        } catch (NumberFormatException e) {
            throw new ValidationException("Value1 " + rule.value1 + " is not an integer");
        }
    }

    @Override
    public String toJavadocString() {
        return rule.value1 + " cannot be null";
    }


}
