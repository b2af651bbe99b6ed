/*
 * Stand-in for VistaLink's connection spec that runs as an application proxy user
 * (gov.va.med.vistalink.adapter.cci.VistaLinkAppProxyConnectionSpec). It is not the VistaLink library.
 */
package gov.va.med.vistalink.adapter.cci;

/**
 * A connection that runs its RPCs as an application proxy user.
 */
public class VistaLinkAppProxyConnectionSpec extends VistaLinkConnectionSpec {

	/**
	 * @param division the division (station number); not kept
	 * @param appProxyName the application proxy's name
	 */
	public VistaLinkAppProxyConnectionSpec(String division, String appProxyName) {
		super(appProxyName);
	}
}
