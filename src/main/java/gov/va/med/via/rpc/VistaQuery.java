package gov.va.med.via.rpc;

import java.util.ArrayList;
import java.util.List;

/**
 * One RPC for the broker client: its name and its literal parameters, written as one message by
 * {@link #buildMessage()}.
 * <p>
 * The message is a run of fields, each its length in characters, ":" and its text: the RPC
 * name, the number of parameters, then per parameter "L" and the literal. ORWU USERINFO with the
 * literal "1" is {@code 13:ORWU USERINFO1:11:L1:1}.
 */
public class VistaQuery {

	private final String rpcName;
	private final List<String> parameters = new ArrayList<String>();

	/** A query of the named RPC, without parameters yet. */
	public VistaQuery(String rpcName) {
		this.rpcName = rpcName;
	}

	/** Adds a literal parameter (null is sent as ""). */
	public void addParameter(String literal) {
		parameters.add(literal == null ? "" : literal);
	}

	/** The message text of this query, as the class comment describes. */
	public String buildMessage() {
		StringBuilder sb = new StringBuilder();
		field(sb, rpcName);
		field(sb, String.valueOf(parameters.size()));
		for (String p : parameters) {
			field(sb, "L");
			field(sb, p);
		}
		return sb.toString();
	}

	/**
	 * Obscures a value such as an electronic signature before it goes out as a parameter: each
	 * printable ASCII character moves forward in the printable range by an amount that depends on
	 * its position; other characters stay. The same value always gives the same text, so the
	 * receiver can compare it or move each character back. Null stays null.
	 */
	public static String encrypt(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c >= 32 && c <= 126) {
				c = (char) (32 + (c - 32 + 7 * i + 13) % 95);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private static void field(StringBuilder sb, String text) {
		sb.append(text.length()).append(':').append(text);
	}
}
