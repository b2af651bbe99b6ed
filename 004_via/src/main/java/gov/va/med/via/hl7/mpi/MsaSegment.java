package gov.va.med.via.hl7.mpi;

/**
 * Holds one MSA (message acknowledgment) segment read from a reply.
 */
public class MsaSegment {

	//*** Encoding Characters
	EncodingCharacters encChars = new EncodingCharacters();

	//*** Acknowledgment Code
	// MSA.1
	// Examples: 'AA'
	String ackCode = "";

	//*** Message Control ID of the message acknowledged
	// MSA.2
	String msgCtlId = "";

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
		String[] flds = RdfSegment.split(rawSegmentString, encChars.getFieldSeparator());
		if (flds.length < 3) {
			throw new RuntimeException("Invalid MSA segment: less than 3 fields");
		}
		if (!"MSA".equals(flds[0])) {
			throw new RuntimeException("Invalid MSA segment: incorrect header");
		}
		if (flds[1].length() == 0) {
			throw new RuntimeException("Invalid MSA segment: missing acknowledgment code");
		}
		ackCode = flds[1];
		msgCtlId = flds[2];
	}

	/**
	 * @return MSA.1, e.g. AA
	 */
	public String getAcknowledgmentCode() {
		return ackCode;
	}

	/**
	 * @return MSA.2, the control ID of the message acknowledged
	 */
	public String getMessageControlId() {
		return msgCtlId;
	}

}
