package gov.va.med.via.hl7.mpi;

import java.util.List;

/**
 * Holds one VTQ (virtual table query) segment, filled by the setters and written out with
 * toSegment.
 */
public class VtqSegment {

	//*** Encoding Characters
	EncodingCharacters encChars = new EncodingCharacters();

	//*** Query Tag
	// VTQ.1
	// Examples: 'MDWS'
	String queryTag = "";

	//*** Query/Response Format Code
	// VTQ.2
	// Examples: 'T' (tabular)
	String formatCode = "";

	//*** VT Query Name
	// VTQ.3
	// Examples: 'VTQ_DISPLAY_ONLY_QUERY'
	String queryName = "";

	//*** Virtual Table Name
	// VTQ.4
	// Examples: 'ICN'
	String virtualTableName = "";

	//*** Selection Criteria
	// VTQ.5, one repetition per criterion
	List<SelectionCriterion> selectionCriteria;

	/**
	 * An empty query, filled by the setters.
	 */
	public VtqSegment() {
		super();
	}

	/**
	 * Writes VTQ.1 to VTQ.5 and a closing carriage return, e.g.
	 * VTQ|MDWS|T|VTQ_DISPLAY_ONLY_QUERY|ICN|@00122^EQ^123456789^OR~@00108.1^EQ^^
	 */
	public String toSegment() {
		char fs = encChars.getFieldSeparator();
		StringBuilder criteria = new StringBuilder();
		if (selectionCriteria != null) {
			for (SelectionCriterion criterion : selectionCriteria) {
				if (criteria.length() > 0) {
					criteria.append(encChars.getRepetitionSeparator());
				}
				criteria.append(criterion.toComponents(encChars.getComponentSeparator()));
			}
		}
		return "VTQ" + fs + queryTag + fs + formatCode + fs + queryName + fs + virtualTableName + fs + criteria + '\r';
	}

	/** @param queryTag	VTQ.1, echoed in the reply's QAK */
	public void setQueryTag(String queryTag) {
		this.queryTag = queryTag;
	}

	/** @param formatCode	VTQ.2, e.g. T for tabular */
	public void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	/** @param queryName	VTQ.3 */
	public void setQueryName(String queryName) {
		this.queryName = queryName;
	}

	/** @param virtualTableName	VTQ.4, e.g. ICN */
	public void setVirtualTableName(String virtualTableName) {
		this.virtualTableName = virtualTableName;
	}

	/** @return the criteria of VTQ.5, in order */
	public List<SelectionCriterion> getSelectionCriteria() {
		return selectionCriteria;
	}

	/** @param selectionCriteria	the criteria of VTQ.5, in order */
	public void setSelectionCriteria(List<SelectionCriterion> selectionCriteria) {
		this.selectionCriteria = selectionCriteria;
	}

}
