/*
 * Reads product metadata and the DUZ token timeout from via.app.properties once and serves them
 * through a lazily created single instance. DuzTimestampToken parses the timeout on every expiry
 * check, so setVistaTokenTimeoutMinutes changes the value seen by all later checks.
 */
package gov.va.med.via.webservices.helper;

import java.io.InputStream;
import java.util.Properties;

/**
 *  Encapsulates product info that should come from the POM of the project.
 *
 */
public class ProductInfo {
	
    /**
     * Used when the property is missing, so tokens expire after 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static final String DEFAULT_VISTA_TOKEN_TIMEOUT_IN_MINUTES = "60";
    
	private String version;	

	private String name;
	
	private String description;
	
	private String artifactId;
	
	private String groupId;
	
	private String duzTimestampTokenTimeoutMinutes;	
	
	private static ProductInfo instance;
	
	public static ProductInfo getInstance() {
		if (instance == null) {
			instance = new ProductInfo();
		}
		return instance;
	}
	
	private ProductInfo() {
		Properties props = new Properties();
		try {
			// The absolute resource path is tried first and the relative one second. A missing
			// resource makes load fail and the exception is caught; if both attempts fail, every
			// field stays null except the timeout, which gets its default.
			InputStream is = getClass().getResourceAsStream("/via.app.properties");
			props.load(is);
		} catch (Exception rnfe) {
			try {
				InputStream is = getClass().getResourceAsStream("via.app.properties");
				props.load(is);
			} catch (Exception ex) {
				
			}
		}
		
		version = props.getProperty("version");
		name = props.getProperty("name");
		artifactId = props.getProperty("artifactId");
		groupId = props.getProperty("groupId");
		description = props.getProperty("description");
		duzTimestampTokenTimeoutMinutes = props.getProperty("duzTimestampTokenTimeoutMinutes", DEFAULT_VISTA_TOKEN_TIMEOUT_IN_MINUTES);
	}
	
	/**
	 * Gets the version.
	 * 
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getArtifactId() {
		return artifactId;
	}
	
	public String getGroupId() {
		return groupId;
	}
	
	public String getDuzTimestampTokenTimeoutMinutes(){
		return duzTimestampTokenTimeoutMinutes;
	}
	
	public void setVistaTokenTimeoutMinutes(String duzTimestampTokenTimeoutMinutes){
		this.duzTimestampTokenTimeoutMinutes = duzTimestampTokenTimeoutMinutes;
	}
}
