/*
 * Runs a one-off connectivity check against a VistA station and prints each step to stdout. It
 * lists the JNDI environment and the institution station mappings, then resolves the connector's
 * JNDI name for a fixed division. It opens a connection bound to that division and a fixed vpid,
 * and executes a ping RPC whose result it prints. Lookup, connection and RPC failures are printed
 * rather than rethrown, and the finally block closes any connection that was opened.
 */
package gov.va.med.via.vistalink;

import gov.va.med.exception.FoundationsException;
import gov.va.med.vistalink.adapter.cci.VistaLinkConnection;
import gov.va.med.vistalink.adapter.cci.VistaLinkConnectionFactory;
import gov.va.med.vistalink.adapter.cci.VistaLinkVpidConnectionSpec;
import gov.va.med.vistalink.adapter.record.VistaLinkFaultException;
import gov.va.med.vistalink.institution.InstitutionMappingDelegate;
import gov.va.med.vistalink.rpc.RpcRequest;
import gov.va.med.vistalink.rpc.RpcRequestFactory;
import gov.va.med.vistalink.rpc.RpcResponse;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;

public class VistaLinkFindConnection {

	public void findVistaConnection ()
	{
		VistaLinkConnection myConnection = null;
		
		try {
	        
			String results = null;
			
			String division = "500";
			String vpid = "0000002987654321V654321000000";
			Context ic = new InitialContext();

			// Lists every entry of the initial context's environment so the settings behind the
			// later lookup can be checked.
			for (Object key : ic.getEnvironment().keySet()) {
				// never print the JNDI security credentials
				Object value = Context.SECURITY_CREDENTIALS.equals(key) ? "****" : ic.getEnvironment().get(key);
				System.out.println("obj: " + key + "=" + value);
			}
			
			String jndiName = "vistalink/500";

			for (Object o : InstitutionMappingDelegate
					.getVistaLinkMappedStationNumberSet()) {
				System.out.println("vistalink object=" + o);
			}
			// Replaces the default name with the connector name that the institution mapping holds
			// for this division; the lookup below uses whichever name this returns.
			jndiName = InstitutionMappingDelegate
					.getJndiConnectorNameForInstitution(division);
			for (Object o : InstitutionMappingDelegate
					.getVistaLinkMappedStationNumberSet()) {
				System.out.println("object=" + o);
			}

			VistaLinkConnectionFactory cf = (VistaLinkConnectionFactory) ic
					.lookup(jndiName);

			// The spec binds the connection to both the division and the vpid, so the RPC runs in
			// that context.
			VistaLinkVpidConnectionSpec connSpec = new VistaLinkVpidConnectionSpec(
					division, vpid);

			myConnection = (VistaLinkConnection) cf.getConnection(connSpec);

			myConnection.setTimeOut(10000); // 10 seconds

			RpcRequest vReq = RpcRequestFactory.getRpcRequest();

			// Both the RPC name and its context must be set before executeRPC.
			vReq.setUseProprietaryMessageFormat(true);
			vReq.setRpcName("XOBV TEST PING");
			vReq.setRpcContext("XOBV VISTALINK TESTER");

			RpcResponse vResp = myConnection.executeRPC(vReq);

			results = vResp.getResults();

			System.out.println("** VISTALINK RESULTS:"+ results);

		} catch (VistaLinkFaultException ve) {

			System.out.println("FAILURE: " + ve);

		} catch (NamingException ne) {

			System.out.println("FAILURE: " + ne);

		} catch (ResourceException ne) {

			System.out.println("FAILURE: " + ne);

		} catch (FoundationsException ne) {

			System.out.println("FAILURE: " + ne);

		} finally {
			// myConnection is still null if the lookup or getConnection failed, so only a
			// connection that was actually opened is closed. Unchecked exceptions also pass
			// through here before propagating.
			if (myConnection != null) {
				try {
					myConnection.close();
				} catch (ResourceException e) {
					// Can't recover from closing connection
				}
			}
		}

		
	}
	
}
