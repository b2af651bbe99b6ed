package gov.va.med.via.rpc.site;

import java.util.Map;
import java.util.TreeMap;

/**
 * A VistA site of the site table: its names and data sources by modality.
 */
public class Site {

	private final String name;
	private final String displayName;
	private final Map<String, DataSource> dataSources = new TreeMap<String, DataSource>();

	Site(String name, String displayName) {
		this.name = name;
		this.displayName = displayName;
	}

	void addDataSource(DataSource dataSource) {
		dataSources.put(dataSource.getModality(), dataSource);
	}

	/** @return the site's name */
	public String getName() {
		return name;
	}

	/** @return the site's name for display */
	public String getDisplayName() {
		return displayName;
	}

	/** @return the site's data source of the given modality (VISTA, MPI), or null if it has none */
	public DataSource getDataSourceByModality(String modality) {
		return dataSources.get(modality);
	}
}
