/*
 * Stand-in for VistaLink's connection factory (gov.va.med.vistalink.adapter.cci.VistaLinkConnectionFactory),
 * one per site, bound in JNDI by the start. Its connections hand RPCs to the site's VistA stand-in
 * (stubs.vista.VistaHost). It is not the VistaLink library.
 */
package gov.va.med.vistalink.adapter.cci;

import gov.va.med.vistalink.institution.InstitutionMappingDelegate;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

/**
 * Opens VistaLink connections to one site's VistA.
 */
public class VistaLinkConnectionFactory implements ConnectionFactory {

	private static final long serialVersionUID = 1L;

	private final String siteCode;
	private Reference reference;

	/**
	 * Makes the site's connector and maps its station (see InstitutionMappingDelegate).
	 * @param siteCode the site (station) code of the VistA this factory connects to
	 */
	public VistaLinkConnectionFactory(String siteCode) {
		this.siteCode = siteCode;
		InstitutionMappingDelegate.addMappedStation(siteCode);
	}

	/**
	 * VistaLink needs to know as whom a connection runs.
	 * @throws ResourceException always: use getConnection(ConnectionSpec)
	 */
	@Override
	public Connection getConnection() throws ResourceException {
		throw new ResourceException("A VistaLink connection needs a connection spec");
	}

	/**
	 * @param spec a DUZ, application proxy or VPID connection spec
	 * @return a connection to the site's VistA that runs as the spec says
	 * @throws ResourceException when the spec is not a VistaLink spec
	 */
	@Override
	public Connection getConnection(ConnectionSpec spec) throws ResourceException {
		if (!(spec instanceof VistaLinkConnectionSpec)) {
			throw new ResourceException("Not a VistaLink connection spec: " + spec);
		}
		return new VistaLinkConnection(siteCode, ((VistaLinkConnectionSpec) spec).getIdentity());
	}

	/**
	 * @throws NotSupportedException always: VistaLink has no CCI records
	 */
	@Override
	public RecordFactory getRecordFactory() throws ResourceException {
		throw new NotSupportedException("No record factory");
	}

	/**
	 * @throws NotSupportedException always
	 */
	@Override
	public ResourceAdapterMetaData getMetaData() throws ResourceException {
		throw new NotSupportedException("No metadata");
	}

	@Override
	public void setReference(Reference reference) {
		this.reference = reference;
	}

	@Override
	public Reference getReference() {
		return reference;
	}
}
