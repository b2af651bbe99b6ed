package gov.va.med.via.rpc.site;

import java.util.Properties;

/**
 * Where a site serves one modality: VISTA (the VistA RPC broker) or MPI (the MPI's HL7
 * listener), at a host and port of the sites file. Host and port are read on each call, a system
 * property of the same key first, so a start or a test can point a port elsewhere.
 */
public class DataSource {

	private final String modality;
	private final String keyPrefix;
	private final Properties sites;

	DataSource(String modality, String keyPrefix, Properties sites) {
		this.modality = modality;
		this.keyPrefix = keyPrefix;
		this.sites = sites;
	}

	/** @return the modality, such as VISTA or MPI */
	public String getModality() {
		return modality;
	}

	/** @return the host name or address (site.&lt;code&gt;.&lt;modality&gt;.host) */
	public String getHost() {
		return SiteTable.setting(sites, keyPrefix + ".host");
	}

	/** @return the port (site.&lt;code&gt;.&lt;modality&gt;.port) */
	public int getPort() {
		return Integer.parseInt(SiteTable.setting(sites, keyPrefix + ".port").trim());
	}
}
