package gov.va.med.via.hl7.mpi;

import gov.va.med.via.util.StringUtil;

/**
 * Holds one RDT (table row data) segment: one value per column of the RDF segment that precedes
 * it, in the same order. In a reply to a patient query each RDT is one patient.
 */
public class RdtSegment {

	//*** Encoding Characters
	EncodingCharacters encChars = new EncodingCharacters();

	RdtColumn[] columns;

	/**
	 * Throws RuntimeException if the text fails any check in parse.
	 * @param rdf	the RDF segment that describes the columns
	 * @param rawSegmentString	the segment text, e.g. RDT|1234567890V123456|123456789
	 */
	public RdtSegment(RdfSegment rdf, String rawSegmentString) {
		super();
		parse(rdf, rawSegmentString);
	}

	/**
	 * Field n after the header goes to RDF column n; repetitions are split at ~. A column whose
	 * field is empty holds one empty value, one whose field is absent holds null values. Throws
	 * RuntimeException when the header is not RDT or the row has more fields than the RDF has
	 * columns.
	 */
	public void parse(RdfSegment rdf, String rawSegmentString) {
		String[] flds = StringUtil.split(rawSegmentString, encChars.getFieldSeparator());
		if (!"RDT".equals(flds[0])) {
			throw new RuntimeException("Invalid RDT segment: incorrect header");
		}
		RdfColumn[] rdfColumns = rdf.getColumns();
		if (flds.length - 1 > rdfColumns.length) {
			throw new RuntimeException("Invalid RDT segment: " + (flds.length - 1) + " fields for " + rdfColumns.length + " columns");
		}
		columns = new RdtColumn[rdfColumns.length];
		for (int i = 0; i < rdfColumns.length; i++) {
			String[] values = null;
			if (i + 1 < flds.length) {
				values = StringUtil.split(flds[i + 1], encChars.getRepetitionSeparator());
			}
			columns[i] = new RdtColumn(rdfColumns[i].getDescription(), values);
		}
	}

	/**
	 * @param fieldName	the segment field name of the column, e.g. @00122
	 * @return the first column of that name, or null when the row has none
	 */
	public RdtColumn getColumn(String fieldName) {
		for (RdtColumn column : columns) {
			if (column.getDescription().getFieldName().equals(fieldName)) {
				return column;
			}
		}
		return null;
	}

}
