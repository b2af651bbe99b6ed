/*
 * Declares no validate override, so only StringValidator's inherited validate runs, and
 * toJavadocString returns null.
 */
package gov.va.med.via.common.validator;

public class NullOrNegativeOneStringValidator extends StringValidator{

	public NullOrNegativeOneStringValidator(Rule rule, Object webMethodParameter) {
		super(rule, webMethodParameter);
	}
	
	@Override
	public String toJavadocString() {
		
		return null;
	}

}
