/*
 * Stand-in for VistaLink's connection spec that runs as a user's DUZ
 * (gov.va.med.vistalink.adapter.cci.VistaLinkDuzConnectionSpec). It is not the VistaLink library.
 */
package gov.va.med.vistalink.adapter.cci;

/**
 * A connection that runs its RPCs as a user's DUZ.
 */
public class VistaLinkDuzConnectionSpec extends VistaLinkConnectionSpec {

	/**
	 * @param division the division (station number); not kept
	 * @param duz the user's DUZ
	 */
	public VistaLinkDuzConnectionSpec(String division, String duz) {
		super(duz);
	}
}
