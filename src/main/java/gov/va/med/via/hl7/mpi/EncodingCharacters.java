package gov.va.med.via.hl7.mpi;

/**
 * The HL7 delimiters of a message: the field separator (MSH.1) and the four encoding characters
 * of MSH.2, component, repetition, escape and subcomponent. The defaults are | and ^~\&.
 */
public class EncodingCharacters {

	//*** Field Separator
	// MSH.1
	private char fieldSeparator = '|';

	//*** Encoding Characters
	// MSH.2, in this order
	private char componentSeparator = '^';
	private char repetitionSeparator = '~';
	private char escapeCharacter = '\\';
	private char subcomponentSeparator = '&';

	/**
	 * The standard delimiters | and ^~\&.
	 */
	public EncodingCharacters() {
		super();
	}

	/**
	 * Takes the delimiters found in an MSH segment.
	 * @param fieldSeparator	MSH.1
	 * @param encodingChars	the text after MSH.1; the characters before the next field separator
	 * 		are component, repetition, escape and subcomponent, and any that are absent keep their
	 * 		default
	 */
	public EncodingCharacters(char fieldSeparator, String encodingChars) {
		super();
		this.fieldSeparator = fieldSeparator;
		int end = encodingChars.indexOf(fieldSeparator);
		String chars = (end == -1) ? encodingChars : encodingChars.substring(0, end);
		if (chars.length() > 0) {
			componentSeparator = chars.charAt(0);
		}
		if (chars.length() > 1) {
			repetitionSeparator = chars.charAt(1);
		}
		if (chars.length() > 2) {
			escapeCharacter = chars.charAt(2);
		}
		if (chars.length() > 3) {
			subcomponentSeparator = chars.charAt(3);
		}
	}

	/**
	 * @return the field separator, MSH.1
	 */
	public char getFieldSeparator() {
		return fieldSeparator;
	}

	/**
	 * @return the separator of the components within a field
	 */
	public char getComponentSeparator() {
		return componentSeparator;
	}

	/**
	 * @return the separator of the repetitions of a field
	 */
	public char getRepetitionSeparator() {
		return repetitionSeparator;
	}

	/**
	 * @return the four encoding characters as they stand in MSH.2, e.g. ^~\&
	 */
	@Override
	public String toString() {
		return "" + componentSeparator + repetitionSeparator + escapeCharacter + subcomponentSeparator;
	}

}
