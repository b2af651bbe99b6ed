/*
 * Stand-in for the common part of VistaLink's connection specs (gov.va.med.vistalink.adapter.cci):
 * the identity a connection runs as. It is not the VistaLink library.
 */
package gov.va.med.vistalink.adapter.cci;

import javax.resource.cci.ConnectionSpec;

/**
 * Says as whom a VistaLink connection runs its RPCs. One VistA stand-in serves a whole site, so
 * the division that the specs are given is not kept.
 */
public abstract class VistaLinkConnectionSpec implements ConnectionSpec {

	private final String identity;

	/**
	 * @param identity the identity the connection runs as
	 */
	protected VistaLinkConnectionSpec(String identity) {
		this.identity = identity;
	}

	/**
	 * @return the identity the connection runs as (a DUZ, an application proxy name or a VPID)
	 */
	public String getIdentity() {
		return identity;
	}
}
