package gov.va.med.via.rpc;

import java.math.BigDecimal;

/**
 * Helpers that build RPC parameters (FileMan lister FROM values and screens, list directions) and
 * read short RPC replies.
 */
public class RPCUtils {

	/**
	 * The FileMan lister's FROM value for a name, see {@link RPCStringUtils#adjustForNameSearch}.
	 */
	public static String adjustForNameSearch(String name) {
		return RPCStringUtils.adjustForNameSearch(name);
	}

	/**
	 * The FileMan lister's FROM value for a number, which starts after it: the number less one,
	 * so "100" gives "99" and the listing starts at 100. Null, empty or a value that is no number
	 * gives "".
	 */
	public static String adjustForNumericSearch(String number) {
		if (number == null || number.trim().length() == 0) {
			return "";
		}
		try {
			return new BigDecimal(number.trim()).subtract(BigDecimal.ONE).toPlainString();
		} catch (NumberFormatException e) {
			return "";
		}
	}

	/**
	 * The direction parameter of the list RPCs: "-1" (backward) when the direction is "-1",
	 * otherwise "1" (forward).
	 */
	public static String setDirectionParam(String direction) {
		return direction != null && direction.trim().equals("-1") ? "-1" : "1";
	}

	/**
	 * Reads a reply that is "0" on success or an error: gives "OK" for "0", otherwise the error
	 * message, which is the text after the first "^" when there is one ("1^Record locked" gives
	 * "Record locked"). A null reply gives "no reply".
	 */
	public static String errMsgOrZero(String response) {
		if (response == null) {
			return "no reply";
		}
		String reply = response.trim();
		if (reply.equals("0")) {
			return "OK";
		}
		int caret = reply.indexOf('^');
		return caret == -1 ? reply : reply.substring(caret + 1);
	}

	/**
	 * Removes control characters other than tab, line feed and carriage return. Null stays null.
	 */
	public static String removeCtlChars(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= 0x20 && c != 0x7F || c == '\t' || c == '\n' || c == '\r') {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * A FileMan screen (M code) that keeps the entries whose date, at the given piece of node 0,
	 * lies between the two UTC dates ("yyyyMMdd[.HHmmss]", both ends inclusive; an end date
	 * without time covers its whole day). An empty date leaves that end open.
	 */
	public static String buildFromToDateScreenParam(String fromDate, String toDate, int piece) {
		return buildFromToDateScreenParam(fromDate, toDate, 0, piece);
	}

	/**
	 * As {@link #buildFromToDateScreenParam(String, String, int)}, with the date at the given
	 * piece of the given node: from 20121201 to 20121225 on node 0 piece 1 gives
	 * {@code S X=$P($G(^(0)),U,1) I X'="",X'<3121201,X'>3121225.235959}. An entry with no date
	 * there is left out.
	 */
	public static String buildFromToDateScreenParam(String fromDate, String toDate, int node, int piece) {
		StringBuilder screen = new StringBuilder("S X=$P($G(^(" + node + ")),U," + piece + ") I X'=\"\"");
		if (fromDate != null && fromDate.trim().length() > 0) {
			screen.append(",X'<").append(Timestamp.fromUtcFromDate(fromDate.trim()));
		}
		if (toDate != null && toDate.trim().length() > 0) {
			screen.append(",X'>").append(Timestamp.fromUtcToDate(toDate.trim()));
		}
		return screen.toString();
	}
}
