package gov.va.med.via.rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers for reading VistA RPC replies: caret-delimited pieces, CRLF lines and FileMan
 * lookup values.
 */
public class RPCStringUtils {

	/**
	 * Splits on a literal delimiter (not a pattern), keeping every empty piece, trailing ones
	 * included: "a^^b^" gives "a", "", "b", "". A null string gives an empty array.
	 */
	public static String[] split(String s, String delimiter) {
		if (s == null) {
			return new String[0];
		}
		List<String> pieces = new ArrayList<String>();
		int start = 0;
		int at;
		while ((at = s.indexOf(delimiter, start)) != -1) {
			pieces.add(s.substring(start, at));
			start = at + delimiter.length();
		}
		pieces.add(s.substring(start));
		return pieces.toArray(new String[pieces.size()]);
	}

	/**
	 * Trims each element and drops those left empty (or null), so that blank lines give no record.
	 */
	public static String[] trimArray(String[] array) {
		if (array == null) {
			return new String[0];
		}
		List<String> result = new ArrayList<String>();
		for (String s : array) {
			if (s != null && s.trim().length() > 0) {
				result.add(s.trim());
			}
		}
		return result.toArray(new String[result.size()]);
	}

	/**
	 * True for null, the empty string and a string of blanks only.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * True for null and the empty string (a string of blanks is not empty here).
	 */
	public static boolean isNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * True when the string is one or more digits 0-9 and nothing else.
	 */
	public static boolean isNumeric(String s) {
		if (s == null || s.length() == 0) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) < '0' || s.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Makes every line end "\r\n", whether the reply used "\r\n", "\n" or "\r". Null stays null.
	 */
	public static String replaceEndofLineCharacters(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("\r\n", "\n").replace('\r', '\n').replace("\n", "\r\n");
	}

	/**
	 * Substring by start index and length, as in C#: CSubstring("3121225", 1, 2) is "12". The
	 * length is cut short at the end of the string. Null stays null.
	 */
	public static String CSubstring(String s, int start, int length) {
		if (s == null) {
			return null;
		}
		int end = Math.min(s.length(), start + length);
		return start >= end ? "" : s.substring(start, end);
	}

	/**
	 * Turns a name into the FileMan lister's FROM value, which starts after it: the last character
	 * goes one back and "~" follows, so "SMITH" gives "SMITG~" and the listing starts at SMITH.
	 * Null or empty gives "".
	 */
	public static String adjustForNameSearch(String name) {
		if (name == null || name.length() == 0) {
			return "";
		}
		int last = name.length() - 1;
		return name.substring(0, last) + (char) (name.charAt(last) - 1) + "~";
	}

	/**
	 * Removes the characters that XML 1.0 does not allow (control characters other than tab,
	 * line feed and carriage return, surrogates without a pair, U+FFFE and U+FFFF). Null stays
	 * null.
	 */
	public static String stripInvalidXmlCharacters(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1))) {
				sb.append(c).append(s.charAt(++i));
			} else if (c == '\t' || c == '\n' || c == '\r'
					|| (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
