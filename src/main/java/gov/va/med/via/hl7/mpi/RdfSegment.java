package gov.va.med.via.hl7.mpi;

import gov.va.med.via.util.StringUtil;

/**
 * Holds one RDF (table row definition) segment: the number of columns (RDF.1) and their
 * descriptions (RDF.2, one repetition per column). A query names in it the columns it wants; a
 * reply names the columns of its RDT rows, in their order.
 */
public class RdfSegment {

	//*** Encoding Characters
	EncodingCharacters encChars = new EncodingCharacters();

	//*** Number of Columns per Row
	// RDF.1
	int ncols;

	//*** Column Description
	// RDF.2
	RdfColumn[] columns = new RdfColumn[0];

	/**
	 * An empty definition, filled by the setters.
	 */
	public RdfSegment() {
		super();
	}

	/**
	 * Throws RuntimeException if the text fails any check in parse.
	 */
	public RdfSegment(String rawSegmentString) {
		super();
		parse(rawSegmentString);
	}

	/**
	 * Reads RDF.1 and the column descriptions of RDF.2, e.g. RDF|2|@00105^ST^19~@00122^ST^9.
	 * Throws RuntimeException when the header is not RDF, a field is missing, or the number of
	 * descriptions differs from RDF.1.
	 */
	public void parse(String rawSegmentString) {
		String[] flds = StringUtil.split(rawSegmentString, encChars.getFieldSeparator());
		if (flds.length < 3) {
			throw new RuntimeException("Invalid RDF segment: less than 3 fields");
		}
		if (!"RDF".equals(flds[0])) {
			throw new RuntimeException("Invalid RDF segment: incorrect header");
		}
		try {
			ncols = Integer.parseInt(flds[1].trim());
		}
		catch (NumberFormatException e) {
			throw new RuntimeException("Invalid RDF segment: incorrect number of columns");
		}
		String[] descriptions = StringUtil.split(flds[2], encChars.getRepetitionSeparator());
		if (descriptions.length != ncols) {
			throw new RuntimeException("Invalid RDF segment: " + descriptions.length + " columns described, " + ncols + " expected");
		}
		columns = new RdfColumn[ncols];
		for (int i = 0; i < ncols; i++) {
			String[] parts = StringUtil.split(descriptions[i], encChars.getComponentSeparator());
			int width = 0;
			if (parts.length > 2 && parts[2].trim().length() > 0) {
				width = Integer.parseInt(parts[2].trim());
			}
			columns[i] = new RdfColumn(new ColumnDescription(parts[0], parts.length > 1 ? parts[1] : "", width));
		}
	}

	/**
	 * Writes RDF.1 and RDF.2 and a closing carriage return, e.g.
	 * RDF|2|@00105^ST^19~@00122^ST^9
	 */
	public String toSegment() {
		StringBuilder result = new StringBuilder("RDF");
		result.append(encChars.getFieldSeparator()).append(ncols).append(encChars.getFieldSeparator());
		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				result.append(encChars.getRepetitionSeparator());
			}
			result.append(columns[i].getDescription().toComponents(encChars.getComponentSeparator()));
		}
		result.append('\r');
		return result.toString();
	}

	/**
	 * @param ncols	the number of columns per row, RDF.1
	 */
	public void setNcols(int ncols) {
		this.ncols = ncols;
	}

	/**
	 * @return the columns in row order
	 */
	public RdfColumn[] getColumns() {
		return columns;
	}

	/**
	 * @param columns	the columns in row order
	 */
	public void setColumns(RdfColumn[] columns) {
		this.columns = columns;
	}

}
