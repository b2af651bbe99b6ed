/*
 * Stand-in for a VistaLink connection (gov.va.med.vistalink.adapter.cci.VistaLinkConnection): runs
 * each RPC on the site's VistA stand-in (stubs.vista.VistaHost) as the connection's identity. It is
 * not the VistaLink library.
 */
package gov.va.med.vistalink.adapter.cci;

import gov.va.med.vistalink.adapter.record.VistaLinkFaultException;
import gov.va.med.vistalink.rpc.RpcReferenceType;
import gov.va.med.vistalink.rpc.RpcRequest;
import gov.va.med.vistalink.rpc.RpcResponse;

import java.util.ArrayList;
import java.util.List;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

import stubs.vista.VistaFault;
import stubs.vista.VistaHost;

/**
 * A connection to one site's VistA, running RPCs as one identity.
 */
public class VistaLinkConnection implements Connection {

	private final String siteCode;
	private final String identity;

	VistaLinkConnection(String siteCode, String identity) {
		this.siteCode = siteCode;
		this.identity = identity;
	}

	/**
	 * The in-process VistA stand-in answers at once; there is no wait to bound.
	 * @param timeOut the time-out in milliseconds, ignored
	 */
	public void setTimeOut(int timeOut) {
		// nothing to bound in process
	}

	/**
	 * Runs the RPC on the site's VistA. A reference parameter reaches VistA as its text after "@".
	 * @param request the RPC, its context and its parameters
	 * @return VistA's reply
	 * @throws VistaLinkFaultException when VistA faults
	 */
	public RpcResponse executeRPC(RpcRequest request) throws VistaLinkFaultException {
		List<Object> params = new ArrayList<Object>();
		for (Object param : request.getParams()) {
			params.add(param instanceof RpcReferenceType ? "@" + ((RpcReferenceType) param).getValue() : param);
		}
		try {
			return new RpcResponse(VistaHost.forSite(siteCode).call(identity, request.getRpcContext(), request.getRpcName(), params));
		} catch (VistaFault e) {
			throw new VistaLinkFaultException(e.getMessage());
		}
	}

	/**
	 * The connection holds nothing to release.
	 */
	@Override
	public void close() throws ResourceException {
		// nothing held
	}

	/**
	 * @throws NotSupportedException always: RPCs run through executeRPC
	 */
	@Override
	public Interaction createInteraction() throws ResourceException {
		throw new NotSupportedException("Use executeRPC");
	}

	/**
	 * @throws NotSupportedException always: VistaLink has no local transactions
	 */
	@Override
	public LocalTransaction getLocalTransaction() throws ResourceException {
		throw new NotSupportedException("No local transactions");
	}

	/**
	 * @throws NotSupportedException always
	 */
	@Override
	public ConnectionMetaData getMetaData() throws ResourceException {
		throw new NotSupportedException("No metadata");
	}

	/**
	 * @throws NotSupportedException always
	 */
	@Override
	public ResultSetInfo getResultSetInfo() throws ResourceException {
		throw new NotSupportedException("No result sets");
	}
}
