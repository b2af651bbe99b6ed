package gov.va.med.via.hl7.mpi;

/**
 * One value of an RDT row, with the description of its RDF column. A field that repeats (such as
 * the site table) holds one value per repetition.
 */
public class RdtColumn {

	ColumnDescription desc;

	//*** Column values, one per repetition; null when the row has no such field
	String[] values;

	/**
	 * @param desc	the description of the column
	 * @param values	the repetitions of the field, or null when the row has no such field
	 */
	public RdtColumn(ColumnDescription desc, String[] values) {
		super();
		this.desc = desc;
		this.values = values;
	}

	/**
	 * @return the description of the column
	 */
	public ColumnDescription getDescription() {
		return desc;
	}

	/**
	 * @return the repetitions of the field, or null when the row has no such field
	 */
	public String[] getValues() {
		return values;
	}

}
