package gov.va.med.via.hl7.mpi;

import gov.va.med.via.util.StringUtil;

/**
 * Checks one MSA (message acknowledgment) segment read from a reply.
 */
public class MsaSegment {

	//*** Encoding Characters
	EncodingCharacters encChars = new EncodingCharacters();

	/**
	 * Throws RuntimeException if the text fails any check in parse.
	 */
	public MsaSegment(String rawSegmentString) {
		super();
		parse(rawSegmentString);
	}

	/**
	 * Throws RuntimeException when the header is not MSA, fewer than 3 fields are present, or
	 * MSA.1 is empty.
	 */
	public void parse(String rawSegmentString) {
		String[] flds = StringUtil.split(rawSegmentString, encChars.getFieldSeparator());
		if (flds.length < 3) {
			throw new RuntimeException("Invalid MSA segment: less than 3 fields");
		}
		if (!"MSA".equals(flds[0])) {
			throw new RuntimeException("Invalid MSA segment: incorrect header");
		}
		if (flds[1].length() == 0) {
			throw new RuntimeException("Invalid MSA segment: missing acknowledgment code");
		}
	}

}
