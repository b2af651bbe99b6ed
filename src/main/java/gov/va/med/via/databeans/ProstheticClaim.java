/*
 * Extends Claim with an id and a name for the prosthetic item, both text that starts null and is
 * stored as given.
 */
package gov.va.med.via.databeans;

public class ProstheticClaim extends gov.va.med.via.databeans.Claim {
	private String prostheticId;
	private String prostheticName;
	
	public ProstheticClaim() {}
	
	public String getProstheticId() { return prostheticId; }
	public void setProstheticId(String prostheticId) { this.prostheticId = prostheticId; }
	
	public String getProstheticName() { return prostheticName; }
	public void setProstheticName(String prostheticName) { this.prostheticName = prostheticName; }

}
