/*
 * Lets callers get, set and test a fault on any implementing object.
 */
package gov.va.med.via.dto.common;

public interface FaultOwner {

	FaultTO getFault();
	void setFault(FaultTO fault);
	boolean hasFault();

}
