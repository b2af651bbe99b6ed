/*
 * Adds a second bound to the parent class. After the target and value1 are read, rule.value2 is
 * required and parsed into value2AsInt, so range subclasses can compare against both bounds.
 */
package gov.va.med.via.common.validator;

public class IntegerValue1and2NotNullValidator extends
                IntegerValue1NotNullValidator {

        /**
         * Set only by validate, after value1AsInt has been parsed; it stays 0 until then.
         */
        protected int value2AsInt;

        public IntegerValue1and2NotNullValidator(Rule rule, Object webMethodParameter) {
                super(rule, webMethodParameter);
        }

        @Override
        public void validate() throws ValidationException {
                // The parent runs first, so a bad target or value1 is reported before value2 is
                // looked at.
                super.validate();

                if (rule.value2 == null)
                        throw new ValidationException("Value2 cannot be null");

                try {
                        // Same strict parse as value1: surrounding spaces or decimals make it
                        // fail.
                        value2AsInt = Integer.parseInt(rule.value2);
                } catch (NumberFormatException e) {
                        throw new ValidationException("Value2 " + rule.value2 + " is not an integer");
                }
        }

        @Override
        public String toJavadocString() {
                return rule.value1 + " and " + rule.value2 + " cannot be null";
        }
}
