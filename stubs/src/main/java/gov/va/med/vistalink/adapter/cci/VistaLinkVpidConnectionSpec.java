/*
 * Stand-in for VistaLink's connection spec that runs as the user with a VPID
 * (gov.va.med.vistalink.adapter.cci.VistaLinkVpidConnectionSpec). It is not the VistaLink library.
 */
package gov.va.med.vistalink.adapter.cci;

/**
 * A connection that runs its RPCs as the user with a VPID.
 */
public class VistaLinkVpidConnectionSpec extends VistaLinkConnectionSpec {

	/**
	 * @param division the division (station number); not kept
	 * @param vpid the user's VPID
	 */
	public VistaLinkVpidConnectionSpec(String division, String vpid) {
		super(vpid);
	}
}
