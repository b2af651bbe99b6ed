/*
 * Carries the fields of one problem entry on top of Observation, all as unconverted text except
 * one string-to-string map of extra properties. Dates such as onsetDate and lastModifiedDate stay
 * strings, so ordering or comparing them is left to callers. Setters store whatever they receive,
 * null included, with no checks.
 */
package gov.va.med.via.databeans;

import java.util.HashMap;

public class Problem extends Observation {
	/**
	 * The field name is capitalized, but its accessors are still getId and setId.
	 */
	private String Id;
	private String icdCode;
	private String description;
	private String acuity;
	/**
	 * Kept in whatever text form the source supplied; nothing here parses it.
	 */
	private String onsetDate;
	private String status;
	private String lastModifiedDate;
	private String serviceConnected;
	private String providerNarrative;
	/**
	 * The getter returns this same HashMap, not a copy, so a caller that puts or removes entries
	 * changes this problem's data; it stays null until setOrgProps runs.
	 */
	private HashMap<String, String> orgProps;
	private String exposures;
	private String noteNarratives;

	public Problem(){}

	public String getId() { return Id; }
	public void setId(String newId) { this.Id = newId; }

	public String getIcdCode() { return icdCode; }
	public void setIcdCode(String newIcdCode) { this.icdCode = newIcdCode; }

	public String getDescription() { return description; }
	public void setDescription(String newDescription) { this.description = newDescription; }
	
	public String getAcuity() { return acuity; }
	public void setAcuity(String newAcuity) { this.acuity = newAcuity; }

	public String getOnsetDate() { return onsetDate; }
	public void setOnsetDate(String newOnsetDate) { this.onsetDate = newOnsetDate; }
	
	public String getStatus() { return status; }
	public void setStatus(String newStatus) { this.status = newStatus; }

	public String getLastModifiedDate() { return lastModifiedDate; }
	public void setLastModifiedDate(String newLastModifiedDate) { this.lastModifiedDate = newLastModifiedDate; }
	
	public String getServiceConnected() { return serviceConnected; }
	public void setServiceConnected(String newServiceConnected) { this.serviceConnected = newServiceConnected; }
	
	public String getProviderNarrative() { return providerNarrative; }
	public void setProviderNarrative(String providerNarrative) { this.providerNarrative = providerNarrative; }

	public HashMap<String, String> getOrgProps() { return orgProps; }
	public void setOrgProps(HashMap<String, String> orgProps) { this.orgProps = orgProps; }
	
	public String getExposures() { return exposures; }
	public void setExposures(String exposures) { this.exposures = exposures; }
	
	public String getNoteNarratives() { return noteNarratives; }
	public void setNoteNarratives(String noteNarratives) { this.noteNarratives = noteNarratives; } 
}
