/*
 * Adds a prosthetic id and name to the claim transfer object, and only these two annotated fields
 * are bound to XML at this level. The ProstheticClaim constructor passes the whole claim to
 * ClaimTO first. It then either records the claim's fault as a FaultTO or copies the two
 * prosthetic values.
 */
package gov.va.med.via.dto.common;

import gov.va.med.via.databeans.ProstheticClaim;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Display DTO for a prosthetic claim.
 */
@XmlRootElement(name = "ProstheticClaimTO")
@XmlAccessorType(XmlAccessType.NONE)
public class ProstheticClaimTO extends ClaimTO {
	
	@XmlElement(name = "prostheticId")
	protected String prostheticId;
	
	@XmlElement(name = "prostheticName")
	protected String prostheticName;

	/**
	 * No-argument constructor, which JAXB needs when reading XML; both prosthetic fields start
	 * null.
	 */
	public ProstheticClaimTO () {
		super();
	}   
	
	/**
	 * The claim must be non-null, because getFault is called on it right after the superclass
	 * constructor.
	 */
	public ProstheticClaimTO(ProstheticClaim prostheticClaim) {
		super(prostheticClaim);
		// When the claim carries a fault, only the FaultTO is recorded here and the two prosthetic
		// fields stay null.
		if (prostheticClaim.getFault() != null) {
			this.setFault(new FaultTO(prostheticClaim.getFault())); 
		} else {
			this.prostheticId = prostheticClaim.getProstheticId();
			this.prostheticName = prostheticClaim.getProstheticName();
		}
	}
	
	/**
	 * @return the prostheticId
	 */
	public String getProstheticId() {
		return this.prostheticId;
	}

	/**
	 * @param prostheticId the prostheticId to set
	 */
	public void setProstheticId(String prostheticId) {
		this.prostheticId = prostheticId;
	}

	/**
	 * @return the prostheticName
	 */
	public String getProstheticName() {
		return this.prostheticName;
	}

	/**
	 * @param prostheticName the prostheticName to set
	 */
	public void setProstheticName(String prostheticName) {
		this.prostheticName = prostheticName;
	}

	/**
	 * @see gov.va.med.via.dto.common.ClaimTO#toString()
	 */
	@Override
	public String toString() {
		// Prints the two prosthetic fields first, then ClaimTO's text at the end.
		return "ProstheticClaimTO [prostheticId=" + this.prostheticId + ", prostheticName=" + this.prostheticName
			+ ", toString()=" + super.toString() + "]";
	}
}
