/*
 * Makes one of two parameters required, depending on a selector property. The property named by
 * rule.compareValue is read first. If it equals ifCompare, ignoring case, the property named by
 * value1 must be present and all digits. If it equals elseCompare, the value2 property must be
 * present and all digits instead. When the selector matches neither, nothing else is checked.
 */
package gov.va.med.via.common.validator;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

public class RequiredParameterComparisonValidator extends RuleValidator {

	public RequiredParameterComparisonValidator(Rule rule,
			Object webMethodParameter) {
		super(rule, webMethodParameter);
		
	}
	
	@Override
	public void validate() throws ValidationException {
		String compareValue;
		String ifCompare = "";
		String elseCompare = "";
		try {
			// A missing selector, a non-String value that fails the cast, or a null value all end
			// in the same "not in input" error.
			compareValue = (String) PropertyUtils.getProperty(webMethodParameter, rule.getCompareValue());
			ifCompare = rule.getIfCompare();
			elseCompare = rule.getElseCompare();
			
			if (compareValue == null) throw new Exception();
			
		} catch (Exception e) {
			throw new ValidationException(rule.getCompareValue() + " not in input or not a String");
		}
		
		//The comparison value determines which parameter is required
		if(compareValue.equalsIgnoreCase(ifCompare)){
			try{
				String value1 = (String) PropertyUtils.getProperty(webMethodParameter, rule.getValue1());
				if(value1 == null){
					throw new ValidationException(rule.getValue1() + " is required when queryBean.type is '"+ ifCompare +"'");
				}
				else{
					// Commons Lang isNumeric accepts digits only, so "42" passes while "-42" and
					// "4.2" fail.
					if(!StringUtils.isNumeric(value1)){
						throw new ValidationException(rule.getValue1() + " must be a numeric id value");
					}
				}
			}
			catch(ValidationException e){
				throw e;
			}
			catch(Exception e){
				// Catches read and cast failures. They are rethrown with the "is required"
				// message.
				throw new ValidationException(rule.getValue1() + " is required when queryBean.type is '"+ ifCompare +"'");
			}
		}
		else if(compareValue.equalsIgnoreCase(elseCompare)){
			try{
				String value2 = (String) PropertyUtils.getProperty(webMethodParameter, rule.getValue2());
				if(value2 == null){
					throw new ValidationException(rule.getValue2() + " is required when queryBean.type is '"+ elseCompare +"'");
				}
				else{
					if(!StringUtils.isNumeric(value2)){
						throw new ValidationException(rule.getValue2() + " must be a numeric id value");
					}
				}
			}
			catch(ValidationException e){
				throw e;
			}
			catch(Exception e){
				throw new ValidationException(rule.getValue2() + " is required when queryBean.type is '"+ elseCompare +"'");
			}
		}
	}

	@Override
	public String toJavadocString() {
		if ( rule.getErrMsg() != null && !rule.getErrMsg().trim().isEmpty() )
			return rule.getErrMsg();
		else
			return "The comparison value will determine which one of two different parameters is required.  " +
			"Check with the System Administrator how to construct your request appropriately for this validation rule.";
	}

}
