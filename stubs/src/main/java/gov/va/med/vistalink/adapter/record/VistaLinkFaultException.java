/*
 * Stand-in for VistaLink's fault exception (gov.va.med.vistalink.adapter.record.VistaLinkFaultException):
 * a fault that VistA returned for an RPC. It is not the VistaLink library.
 */
package gov.va.med.vistalink.adapter.record;

import gov.va.med.exception.FoundationsException;

/**
 * A fault that VistA returned for an RPC.
 */
public class VistaLinkFaultException extends FoundationsException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message VistA's fault text
	 */
	public VistaLinkFaultException(String message) {
		super(message);
	}
}
