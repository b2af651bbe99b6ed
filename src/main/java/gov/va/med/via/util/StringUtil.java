package gov.va.med.via.util;

import gov.va.med.via.rpc.RPCStringUtils;

/**
 * String helpers for VistA replies and web inputs: empty tests, splitting on a literal separator,
 * caret pieces and line handling. The tests and splits that RPCStringUtils holds too are its own.
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * True when the string is null or has no characters.
	 */
	public static boolean isNullOrEmpty(final String s) {
		return RPCStringUtils.isNullOrEmpty(s);
	}

	/**
	 * True when the string is null, empty or blank.
	 */
	public static boolean isEmpty(final String s) {
		return RPCStringUtils.isEmpty(s);
	}

	/**
	 * True when the string has at least one character and only the digits 0-9.
	 */
	public static boolean isNumeric(final String s) {
		return RPCStringUtils.isNumeric(s);
	}

	/**
	 * Splits at every occurrence of the literal separator (no regular expression). Empty pieces,
	 * trailing ones too, are kept: "a^^b^" gives "a", "", "b", "". A null string gives no pieces.
	 */
	public static String[] split(final String s, final String separator) {
		return RPCStringUtils.split(s, separator);
	}

	/**
	 * Splits at every occurrence of the separator character, as split(String, String).
	 */
	public static String[] split(final String s, final char separator) {
		return split(s, String.valueOf(separator));
	}

	/**
	 * The piece of s between delimiters, counted from 1 as M's $PIECE does: piece("a^b", "^", 2)
	 * is "b". A piece that does not exist gives "".
	 */
	public static String piece(final String s, final String delimiter, final int pieceNumber) {
		final String[] pieces = split(s, delimiter);
		return (pieceNumber >= 1 && pieceNumber <= pieces.length) ? pieces[pieceNumber - 1] : "";
	}

	/**
	 * The string without its trailing whitespace.
	 */
	public static String trimEnd(final String s) {
		int end = s.length();
		while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
			end--;
		}
		return s.substring(0, end);
	}

	/**
	 * The entries that are neither null nor blank, each trimmed, in their order; drops the empty
	 * lines that a reply's line breaks leave.
	 */
	public static String[] trimArray(final String[] lines) {
		return RPCStringUtils.trimArray(lines);
	}

	/**
	 * Index of the last whitespace character at or before index, or -1 when there is none; the
	 * place where a line longer than index can be broken.
	 */
	public static int getFirstWhiteSpacePreceding(final String s, final int index) {
		for (int i = Math.min(index, s.length() - 1); i >= 0; i--) {
			if (isWhiteSpace(s.charAt(i))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * True for a whitespace character.
	 */
	public static boolean isWhiteSpace(final char c) {
		return Character.isWhitespace(c);
	}

	/**
	 * Only the printable ASCII characters of s (space to '~'); control characters and others are
	 * dropped.
	 */
	public static String filteredString(final String s) {
		final StringBuilder result = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			final char c = s.charAt(i);
			if (c >= ' ' && c <= '~') {
				result.append(c);
			}
		}
		return result.toString();
	}

	/**
	 * Only the digits of s: "123-45-6789" gives "123456789".
	 */
	public static String removeNonNumericChars(final String s) {
		final StringBuilder result = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) >= '0' && s.charAt(i) <= '9') {
				result.append(s.charAt(i));
			}
		}
		return result.toString();
	}
}
