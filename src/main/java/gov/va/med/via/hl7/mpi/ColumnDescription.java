package gov.va.med.via.hl7.mpi;

/**
 * Describes one column of a virtual table: the HL7 RCD component of RDF.2, written as
 * field name^data type^maximum width, e.g. @00122^ST^9.
 */
public class ColumnDescription {

	//*** Segment Field Name
	// Examples: '@00122' (SSN)
	private String fieldName;

	//*** HL7 Data Type
	// Examples: 'ST'
	private String dataType;

	//*** Maximum Column Width
	private int maxWidth;

	/**
	 * @param fieldName	the segment field name, e.g. @00122
	 * @param dataType	the HL7 data type, e.g. ST
	 * @param maxWidth	the maximum width of a value
	 */
	public ColumnDescription(String fieldName, String dataType, int maxWidth) {
		super();
		this.fieldName = fieldName;
		this.dataType = dataType;
		this.maxWidth = maxWidth;
	}

	/**
	 * @return the segment field name that identifies the column
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @param componentSeparator	the separator of the three components
	 * @return the description as RDF.2 holds it, e.g. @00122^ST^9
	 */
	public String toComponents(char componentSeparator) {
		return fieldName + componentSeparator + dataType + componentSeparator + maxWidth;
	}

}
