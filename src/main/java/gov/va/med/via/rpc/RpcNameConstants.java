package gov.va.med.via.rpc;

/**
 * Names of the RPCs chosen by the form of the input.
 */
public class RpcNameConstants {

	private static final String MATCH_BY_FULL_SSN = "ORWPT FULLSSN";
	private static final String MATCH_BY_LAST5 = "ORWPT LAST5";
	private static final String MATCH_BY_NAME = "ORWPT LIST ALL";

	/**
	 * The patient match RPC for a search target: a full SSN (nine digits, dashes allowed, "P" at
	 * the end for a pseudo SSN) gives ORWPT FULLSSN; a letter and four digits (last-name initial
	 * and last four of the SSN, "S1234") gives ORWPT LAST5; anything else is a name, ORWPT LIST
	 * ALL.
	 */
	public static String getRpcNameForMatchInput(String target) {
		String t = target == null ? "" : target.trim().toUpperCase();
		if (t.replace("-", "").matches("\\d{9}P?")) {
			return MATCH_BY_FULL_SSN;
		}
		if (t.matches("[A-Z]\\d{4}")) {
			return MATCH_BY_LAST5;
		}
		return MATCH_BY_NAME;
	}
}
