package gov.va.med.via.common.validator;

import gov.va.med.via.util.StringUtil;

/**
 * Given an expression element, convert that to a Rule object. 
 * 
 */
public class RuleExpressionParser {
	
	// these markers must be separated by the separator (';' by default), i.e. they cannot be adjacent. They are case-insensitive.
	public static final String SEPARATOR_MARKER = "separator=".toLowerCase();  
	public static final String NAME_MARKER = "name=".toLowerCase();  
	public static final String TARGET_MARKER = "target=".toLowerCase(); 
	/**
	 * Markers are lower-cased so they can be compared with part.toLowerCase(). The value after a
	 * marker keeps its original case.
	 */
	public static final String TARGET_TYPE_MARKER = "targetType=".toLowerCase();
	public static final String VALUE1_MARKER = "value1=".toLowerCase();
	public static final String VALUE2_MARKER = "value2=".toLowerCase();
	public static final String NULL_ALLOWED_MARKER = "nullAllowed".toLowerCase();
	public static final String JAVADOC_MARKER = "javadoc".toLowerCase();
	
	public RuleExpressionParser() {
	}
	
	public void parseRuleExpression(Rule rule) {
		// A null or blank expression leaves the rule untouched.
		if (rule.expression == null || rule.expression.trim().equals(""))
			return ;
		
		// is there a defined separator in the expression?
		checkForDefinedSeparator(rule);
		
		String[] parts = StringUtil.split(rule.expression,rule.getSeparator());
		// from attributes, get target, and Rule_name
		for(int i=0;i<parts.length;i++) {
			String part = parts[i] ; 					
			if (part != null && !part.trim().equals("") ) { 
				
				// expression part must have an '=' sign
				validatePart(part);
				
				// targetType is tested before the generic "<target>=<rulename>" branch. Otherwise
				// "targetType=String" would be read as a target named targetType.
				if (part.toLowerCase().startsWith(TARGET_TYPE_MARKER)) {
					rule.targetType = part.substring(TARGET_TYPE_MARKER.length());
					validateTargetType(rule.targetType); //validate targetType
				}
				else if (part.toLowerCase().startsWith(VALUE1_MARKER)) {
					rule.value1 = part.substring(VALUE1_MARKER.length());
				}
				else if (part.toLowerCase().startsWith(VALUE2_MARKER)) {
					rule.value2 = part.substring(VALUE2_MARKER.length());
				}
				else if (part.toLowerCase().startsWith(NULL_ALLOWED_MARKER)) {
					//this one can be true or false
					try {
						// parseBoolean yields true only for "true" in any case. Any other text
						// sets nullAllowed to false.
						String sbool = part.substring(part.indexOf('=') + 1);
						rule.nullAllowed = Boolean.parseBoolean(sbool);
					} catch (Exception ignore) {}
				}
				else if (part.toLowerCase().startsWith(JAVADOC_MARKER)) {
					rule.setJavadoc(part.substring(JAVADOC_MARKER.length()));
				}
				else if (!partContainsRule(part) ) {
					String message = "The expression part '" + part + "' could not be parsed."; 
					message += " The expression 'parts' supported are: separator=<chars>,<target>=<rulename>,targetType=,value1=,value2=,javadoc=,nullAllowed=";
					throw new IllegalArgumentException(message);
				}
				else {
					// Splits at the first '='. If several rule parts appear, the last one sets
					// target and name.
					rule.target = part.substring(0, part.indexOf('='));
					rule.name = part.substring(part.indexOf('=') + 1);
				}
			}
		}	
	}
	
	// check the part for validity
	private static void validatePart(String part) {
		// it must contain '='
		int equalsIndex = part.indexOf("=");
		// Examples: "a=" and "=b" are rejected, while "a=b=c" passes because only the first '=' is
		// checked.
		if (equalsIndex == -1) 
			throw new IllegalArgumentException("The expression part '" + part + "' contains no '=' character");
		if (equalsIndex == 0)
			throw new IllegalArgumentException("The expression part '" + part + "' cannot start with '=' character");
		if (equalsIndex == part.length() - 1)
			throw new IllegalArgumentException("The expression part '" + part + "' cannot end with '=' character");
	}
	
	private static void validateTargetType(String targetType) {
		if ( targetType == null )
			return;
		// Comparison ignores case, so "STRING" and "Int" are accepted.
		if ( targetType.compareToIgnoreCase("String") == 0 )
			return;
		if ( targetType.compareToIgnoreCase("Date") == 0 )
			return;
		if ( targetType.compareToIgnoreCase("int") == 0 )
			return;
		if ( targetType.compareToIgnoreCase("Object") == 0 )
			return;
		if ( targetType.compareToIgnoreCase("StringArray") == 0 )
			return;
	
		throw new IllegalArgumentException("The targetType '" + targetType + " is not a valid targetType. Supported targetType values are: String,Date,int,Object,StringArray");
		
	}

	// expression parts missing a Rule name are unsupported 
	private static boolean partContainsRule(String part) {
		String value = part.substring(part.indexOf("=") + 1);
		for (RuleNames ruleName : RuleNames.values()) {
			if (value.equals(ruleName.name()))
				return true;
		}
		return false;
	}
	
	private void checkForDefinedSeparator(Rule rule) {
		
		String separator = ";";
		// case; default separator is kept. Separator marker NOT required
		if ( !rule.expression.toLowerCase().startsWith(SEPARATOR_MARKER) ) {
			return ;
		}
			
		int separatorIndex = SEPARATOR_MARKER.length();
		
		// separator in expression
		char charSeparator = rule.expression.charAt(separatorIndex); 
		// Example: "separator=||x=notnull||value1=5" gives separator "||" and leaves expression
		// "x=notnull||value1=5".
		separator = "" + charSeparator; 
		
		// Get a string of separator chars. i.e. there can be multiple 
		// repeated separator characters, e.g. "::"
		for(int i=1; i<rule.expression.length();i++) {
			char nextChar = rule.expression.charAt(separatorIndex + i);
			if (nextChar == charSeparator) {
				separator += nextChar;
			}
			else {
				break;
			}
		}

		// remove the separator chars and the "separator=" string
		rule.expression = rule.expression.substring(separatorIndex+separator.length());

		rule.setSeparator(separator);
		
	}

}
