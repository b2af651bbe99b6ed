/*
 * Base class for integer rules. validate reads the property named by rule.target with
 * PropertyUtils into targetValue, and subclasses call it first. A null value is kept only when the
 * rule allows nulls.
 */
package gov.va.med.via.common.validator;

import org.apache.commons.beanutils.PropertyUtils;

public abstract class IntegerValidator extends RuleValidator {
    protected Integer targetValue;

    public IntegerValidator(Rule rule, Object webMethodParameter) {
        super(rule, webMethodParameter);
    }

    public void validate() throws gov.va.med.via.common.validator.ValidationException {
        try {
            Object value = PropertyUtils.getProperty(webMethodParameter, rule.target);
            // When nulls are not allowed, a null value reaches intValue() and throws. The catch
            // below turns that into a ValidationException.
            if (rule.getNullAllowed() && value == null)
                targetValue = null;
            else
                // a null value that is not allowed fails here and is reported below
                targetValue = ((Integer) value).intValue();
        } catch (Exception e) {
            // A missing property, a non-Integer value or a disallowed null all end up here.
            throw new ValidationException(rule.getTarget() + " not in input or not an int");
        }
    }


}
