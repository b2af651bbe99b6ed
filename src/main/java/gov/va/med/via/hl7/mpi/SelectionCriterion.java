package gov.va.med.via.hl7.mpi;

/**
 * One condition of a virtual table query (one repetition of VTQ.5, HL7 QSC): field name,
 * relational operator, value and the conjunction that joins it to the next condition, written as
 * @00122^EQ^123456789^OR.
 */
public class SelectionCriterion {

	//*** Segment Field Name
	// Examples: '@00122'
	private String fieldName;

	//*** Relational Operator
	// Examples: 'EQ'
	private String relationalOperator;

	//*** Value
	private String value;

	//*** Relational Conjunction
	// Examples: 'AND', 'OR', or '' after the last condition
	private String relationalConjunction;

	/**
	 * @param fieldName	the segment field name of the column compared
	 * @param relationalOperator	the comparison, e.g. EQ
	 * @param value	the value compared with
	 * @param relationalConjunction	AND or OR towards the next condition, "" for none
	 */
	public SelectionCriterion(String fieldName, String relationalOperator, String value, String relationalConjunction) {
		super();
		this.fieldName = fieldName;
		this.relationalOperator = relationalOperator;
		this.value = value;
		this.relationalConjunction = relationalConjunction;
	}

	/**
	 * @param componentSeparator	the separator of the four components
	 * @return the condition as VTQ.5 holds it, e.g. @00122^EQ^123456789^OR
	 */
	public String toComponents(char componentSeparator) {
		return fieldName + componentSeparator + relationalOperator + componentSeparator + value
			+ componentSeparator + relationalConjunction;
	}

}
