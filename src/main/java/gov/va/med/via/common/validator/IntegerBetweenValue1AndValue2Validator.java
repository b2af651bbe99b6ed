/*
 * Requires the integer property to lie strictly between value1 and value2. Both are parsed by the
 * parent classes, which have already read the target and both bounds.
 */
package gov.va.med.via.common.validator;

public class IntegerBetweenValue1AndValue2Validator extends
                IntegerValue1and2NotNullValidator {

        public IntegerBetweenValue1AndValue2Validator(Rule rule,
                        Object webMethodParameter) {
                super(rule, webMethodParameter);
        }

        @Override
        public void validate() throws ValidationException {
                super.validate();

                // Both bounds are exclusive. With value1 1 and value2 10, the values 2 through 9
                // pass, while 1 and 10 fail.
                if (targetValue < this.value2AsInt && targetValue > this.value1AsInt) {
                        return;
                } else {
                        throw new ValidationException(rule.target + " value "
                                        + targetValue + " should be between  "
                                        + this.value1AsInt + " and " + this.value2AsInt);
                }

        }

        @Override
        public String toJavadocString() {
                return rule.target + " should be between " + rule.value1 + " and " + rule.value2;
        }

}
