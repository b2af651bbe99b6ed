/*
 * Extends LabReport with a list of lab results and a list of lab site ids.
 */
package gov.va.med.via.databeans;

import java.util.ArrayList;
import java.util.List;

public class ChemHemReport extends LabReport {
	private List<LabResult> results;
	private List<SiteId> labSites;

	public List<LabResult> getResults() {
		return results;
	}
	public void setResults(List<LabResult> results) {
		this.results = results;
	}
	/**
	 * Creates the list on the first add, so getResults returns null until a result is added or a
	 * list is set; after setResults, results are added to the caller's list.
	 */
	public void addLabResult(LabResult labResult) {
		if (this.results == null)
			this.results = new ArrayList<LabResult>();
		
		this.results.add(labResult);
	}
	public List<SiteId> getLabSites() {
		return labSites;
	}
	public void setLabSites(List<SiteId> labSites) {
		this.labSites = labSites;
	}
	public void addLabSite(SiteId site) {
		if (this.labSites == null)
			this.labSites = new ArrayList<SiteId>();
		
		this.labSites.add(site);
	}
}
