package gov.va.med.via.rpc.site;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The table of VistA sites, read once from the classpath file sites.properties: per site code
 * site.&lt;code&gt;.name and site.&lt;code&gt;.displayName, and per data source
 * site.&lt;code&gt;.&lt;modality&gt;.host and .port. A system property of the same key overrides
 * any value of the file.
 */
public class SiteTable {

	/** The classpath resource that holds the sites. */
	static final String SITES_FILE = "sites.properties";

	private static final Pattern DATA_SOURCE_KEY = Pattern.compile("site\\.([^.]+)\\.([^.]+)\\.port");
	private static SiteTable instance;

	private final Map<String, Site> sites = new HashMap<String, Site>();

	private SiteTable(Properties props) {
		for (String key : props.stringPropertyNames()) {
			Matcher m = DATA_SOURCE_KEY.matcher(key);
			if (m.matches()) {
				site(props, m.group(1)).addDataSource(new DataSource(m.group(2), "site." + m.group(1) + "." + m.group(2), props));
			} else if (key.startsWith("site.") && key.endsWith(".name")) {
				site(props, key.substring(5, key.length() - 5));
			}
		}
	}

	/**
	 * The site table, read from sites.properties on first use.
	 *
	 * @throws IllegalStateException when the file is missing or cannot be read
	 */
	public static synchronized SiteTable getInstance() {
		if (instance == null) {
			Properties props = new Properties();
			InputStream in = SiteTable.class.getClassLoader().getResourceAsStream(SITES_FILE);
			if (in == null) {
				throw new IllegalStateException("No " + SITES_FILE + " on the classpath");
			}
			try {
				props.load(in);
				in.close();
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + SITES_FILE, e);
			}
			instance = new SiteTable(props);
		}
		return instance;
	}

	/** @return the site of the given code, or null if the table has none */
	public Site getSite(String siteCode) {
		return sites.get(siteCode);
	}

	/**
	 * @return the name of the site of the given code
	 * @throws SiteException when the table has no such site
	 */
	public String getSiteName(String siteCode) throws SiteException {
		return knownSite(siteCode).getName();
	}

	/**
	 * @return the display name of the site of the given code
	 * @throws SiteException when the table has no such site
	 */
	public String getSiteDisplayName(String siteCode) throws SiteException {
		return knownSite(siteCode).getDisplayName();
	}

	/** The value of a key: the system property of that key if set, else the file's value. */
	static String setting(Properties props, String key) {
		return System.getProperty(key, props.getProperty(key));
	}

	private Site knownSite(String siteCode) throws SiteException {
		Site site = sites.get(siteCode);
		if (site == null) {
			throw new SiteException("No site " + siteCode + " in " + SITES_FILE);
		}
		return site;
	}

	private Site site(Properties props, String code) {
		Site site = sites.get(code);
		if (site == null) {
			String name = setting(props, "site." + code + ".name");
			String displayName = setting(props, "site." + code + ".displayName");
			site = new Site(name, displayName == null ? name : displayName);
			sites.put(code, site);
		}
		return site;
	}
}
