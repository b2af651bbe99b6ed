/*
 * Lists the rule names allowed in rule expressions. RuleExpressionParser.partContainsRule treats
 * the text after '=' as a rule only when it exactly equals one constant's name(), case included.
 */
package gov.va.med.via.common.validator;

/**
 * Enumeration of all the supported rule names
 * 
 *
 */
public enum RuleNames {
	/**
	 * Matching is case-sensitive, so "notNull" or "MAXRECORDS" in an expression fails
	 * partContainsRule.
	 */
	notnull("notnull"),	
	notempty("notempty"),	
	minlength("minlength"),
	maxlength("maxlength"),
	between("between"),
	pattern("pattern"),
	optional_pattern("optional_pattern"),
	before("before"),
	after("after"),
	equals("equals"),
	lessthan("lessthan"),
	mandatory_pattern("mandatory_pattern"),
	morethan("morethan"),
	maxRecords("maxRecords"),
	valid_accessionnumber("valid_accessionnumber"),
	valid_encounterstring("valid_encounterstring"),
	valid_visitstring("valid_visitstring"),
	valid_ien("valid_ien"),
	valid_optional_ien("valid_optional_ien"),
	valid_duz("valid_duz"),
	valid_ssn("valid_ssn"),
	valid_utcDate("valid_utcDate"),
	state_abbr("state_abbr"),
	city("city"),
	null_or_valid_utcDate("null_or_valid_utcDate"),
	dateRangeNoTarget("dateRangeNoTarget"),
	value1BasedOnOptValue2("value1BasedOnOptValue2"),
	compareValue1Value2("compareValue1Value2"),
	null_or_negative_one("null_or_negative_one"),
	null_or_negative_one_or_valid_govt_date("null_or_negative_one_or_valid_govt_date"),
	get_notes_with_text_date_range("get_notes_with_text_date_range"),
	optional_string_not_emtpy("optional_string_not_emtpy"),
	null_or_valid_integer("null_or_valid_integer"),
	parameter_required_based_on_compare_value("parameter_required_based_on_compare_value");

	
	/**
	 * Each constant passes a string identical to its own identifier, so toString and name() give
	 * the same text, e.g. "maxRecords".
	 */
	private final String name;	   

	RuleNames(String name){
		this.name=name;
	}
	
	@Override
	public String toString(){
		return name;
	}

}
