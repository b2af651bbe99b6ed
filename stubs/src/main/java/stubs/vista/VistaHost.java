/*
 * Stand-in for a VistA host (the M system behind VistaLink and the RPC broker). It is not VistA:
 * it runs no M code; it answers sign-ons from a users file and RPCs from answer files that tests
 * and the start write. See the class Javadoc for the data format.
 */
package stubs.vista;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain VistA stand-in, one per site code, reading its data at every call from
 * <code>&lt;vista.data.dir&gt;/&lt;site code&gt;/</code> (system property <code>vista.data.dir</code>):
 * <ul>
 * <li><code>users.txt</code>: one user a line, <code>accessCode^verifyCode^DUZ^name</code>;
 * blank lines and lines starting with <code>#</code> are skipped.</li>
 * <li><code>*.rpc</code> (read in name order): RPC answers. A line <code>=== RPC NAME|param1|param2</code>
 * starts an answer; the lines that follow, up to the next such line, are the reply, joined by
 * CR LF. The key is the RPC name and each parameter as text, joined by <code>|</code>: a String as it
 * is, a List as <code>[a,b]</code>, a Map as <code>{key=value,key=value}</code> sorted by key
 * (M subscript keys as the VistaLink stand-in built them, e.g. <code>("TEXT",1,0)</code>), null as empty,
 * a VistaLink reference parameter as <code>@</code> and its text.
 * A parameter written <code>*</code> matches any value; a key of the RPC name alone answers any call
 * of that RPC. The answer with the fewest <code>*</code> wins, then the first in the files.</li>
 * </ul>
 * A call that no answer matches is a {@link VistaFault}, as VistA faults on an RPC it cannot run.
 * Answers come from the files only; every call's key is kept, in order, for {@link #getCalls()}.
 */
public class VistaHost {

	/** The system property that names the data folder. */
	public static final String DATA_DIR_PROPERTY = "vista.data.dir";

	private static final String ANSWER_START = "=== ";
	private static final Map<String, VistaHost> HOSTS = new ConcurrentHashMap<String, VistaHost>();

	private final String siteCode;
	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

	private VistaHost(String siteCode) {
		this.siteCode = siteCode;
	}

	/**
	 * @param siteCode the site (station) code
	 * @return the site's VistA stand-in, the same one for every call
	 */
	public static VistaHost forSite(String siteCode) {
		VistaHost host = HOSTS.get(siteCode);
		if (host == null) {
			HOSTS.putIfAbsent(siteCode, new VistaHost(siteCode));
			host = HOSTS.get(siteCode);
		}
		return host;
	}

	/**
	 * Signs a user on.
	 * @param accessCode the access code
	 * @param verifyCode the verify code
	 * @return the user's DUZ, or null when no user has this pair of codes
	 */
	public String signOn(String accessCode, String verifyCode) {
		for (String[] user : readUsers()) {
			if (user[0].equals(accessCode) && user[1].equals(verifyCode) && !accessCode.isEmpty()) {
				return user[2];
			}
		}
		return null;
	}

	/**
	 * @param duz the user's DUZ
	 * @return the user's name, or null when no user has this DUZ
	 */
	public String getUserName(String duz) {
		for (String[] user : readUsers()) {
			if (user[2].equals(duz)) {
				return user[3];
			}
		}
		return null;
	}

	/**
	 * Runs an RPC: answers it from the site's answer files.
	 * @param duz the caller (a DUZ, or the name of an application proxy); not checked
	 * @param context the RPC context; not checked
	 * @param rpcName the RPC name
	 * @param params the parameters: String, List or Map (M subscripts), other values as text
	 * @return the reply text
	 * @throws VistaFault when no answer matches the call
	 */
	public String call(String duz, String context, String rpcName, List<Object> params) {
		String key = key(rpcName, params);
		calls.add(key);
		String[] parts = split(key);
		String answer = null;
		int bestWildcards = Integer.MAX_VALUE;
		for (Map.Entry<String[], String> entry : readAnswers()) {
			String[] pattern = entry.getKey();
			if (!pattern[0].equals(rpcName)) {
				continue;
			}
			int wildcards = pattern.length == 1 && parts.length > 1 ? parts.length : matches(pattern, parts);
			if (wildcards < bestWildcards) {
				bestWildcards = wildcards;
				answer = entry.getValue();
			}
		}
		if (answer == null) {
			throw new VistaFault("Site " + siteCode + " has no answer for RPC " + key);
		}
		return answer;
	}

	/**
	 * @return the keys of the calls made so far (as in the answer files), oldest first
	 */
	public List<String> getCalls() {
		synchronized (calls) {
			return new ArrayList<String>(calls);
		}
	}

	/**
	 * @return the number of wildcards used, or MAX_VALUE when the pattern does not match
	 */
	private static int matches(String[] pattern, String[] parts) {
		if (pattern.length != parts.length) {
			return Integer.MAX_VALUE;
		}
		int wildcards = 0;
		for (int i = 1; i < parts.length; i++) {
			if ("*".equals(pattern[i])) {
				wildcards++;
			} else if (!pattern[i].equals(parts[i])) {
				return Integer.MAX_VALUE;
			}
		}
		return wildcards;
	}

	private static String key(String rpcName, List<Object> params) {
		StringBuilder key = new StringBuilder(rpcName);
		if (params != null) {
			for (Object param : params) {
				key.append('|').append(text(param));
			}
		}
		return key.toString();
	}

	private static String text(Object value) {
		if (value == null) {
			return "";
		}
		StringBuilder text = new StringBuilder();
		if (value instanceof List) {
			text.append('[');
			for (Object item : (List<?>) value) {
				text.append(text.length() > 1 ? "," : "").append(text(item));
			}
			return text.append(']').toString();
		}
		if (value instanceof Map) {
			Map<String, String> sorted = new TreeMap<String, String>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				sorted.put(text(entry.getKey()), text(entry.getValue()));
			}
			text.append('{');
			for (Map.Entry<String, String> entry : sorted.entrySet()) {
				text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append('=').append(entry.getValue());
			}
			return text.append('}').toString();
		}
		return String.valueOf(value);
	}

	private static String[] split(String key) {
		return key.split("\\|", -1);
	}

	private File siteDir() {
		String dataDir = System.getProperty(DATA_DIR_PROPERTY);
		if (dataDir == null) {
			throw new IllegalStateException("System property " + DATA_DIR_PROPERTY + " is not set");
		}
		return new File(dataDir, siteCode);
	}

	private List<String[]> readUsers() {
		List<String[]> users = new ArrayList<String[]>();
		File file = new File(siteDir(), "users.txt");
		if (!file.isFile()) {
			return users;
		}
		for (String line : readLines(file)) {
			String[] fields = line.split("\\^", -1);
			if (!line.trim().isEmpty() && !line.startsWith("#") && fields.length >= 4) {
				users.add(fields);
			}
		}
		return users;
	}

	private List<Map.Entry<String[], String>> readAnswers() {
		List<Map.Entry<String[], String>> answers = new ArrayList<Map.Entry<String[], String>>();
		File[] files = siteDir().listFiles();
		if (files == null) {
			return answers;
		}
		Arrays.sort(files);
		for (File file : files) {
			if (!file.getName().endsWith(".rpc")) {
				continue;
			}
			String[] pattern = null;
			StringBuilder reply = null;
			for (String line : readLines(file)) {
				if (line.startsWith(ANSWER_START)) {
					addAnswer(answers, pattern, reply);
					pattern = split(line.substring(ANSWER_START.length()));
					reply = null;
				} else if (pattern != null) {
					reply = reply == null ? new StringBuilder(line) : reply.append("\r\n").append(line);
				}
			}
			addAnswer(answers, pattern, reply);
		}
		return answers;
	}

	private static void addAnswer(List<Map.Entry<String[], String>> answers, String[] pattern, StringBuilder reply) {
		if (pattern != null) {
			answers.add(new AbstractMap.SimpleEntry<String[], String>(pattern, reply == null ? "" : reply.toString()));
		}
	}

	private static List<String> readLines(File file) {
		try {
			return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}
}
