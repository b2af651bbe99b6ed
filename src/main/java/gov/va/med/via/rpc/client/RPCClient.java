package gov.va.med.via.rpc.client;

import gov.va.med.via.rpc.RPCException;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.VistaQuery;
import gov.va.med.via.rpc.site.DataSource;
import gov.va.med.via.rpc.site.Site;
import gov.va.med.via.rpc.site.SiteTable;

/**
 * A client of a site's VistA RPC broker: connects to the broker (the VISTA data source of the
 * site table), signs on with access and verify codes (XUS AV CODE), sets the RPC context (XWB
 * CREATE CONTEXT) and then runs RPCs on the open connection until {@link #disconnect()}.
 */
public class RPCClient {

	/** The modality of a site's RPC broker in the site table. */
	private static final String BROKER_MODALITY = "VISTA";

	private final RpcConnection rpcConnection;
	private final String greeting;

	/**
	 * Connects, signs on and sets the context.
	 *
	 * @param accessCode the user's access code
	 * @param verifyCode the user's verify code
	 * @param context the RPC context (option) to run in
	 * @param siteCode the site whose broker to use
	 * @param immediatelyDisconnect true to say goodbye as soon as the sign-on is done
	 * @throws RPCException when the site is unknown, the broker cannot be reached, the codes are
	 *             refused (the message then holds "Signin was not OK") or the context is refused
	 */
	public RPCClient(String accessCode, String verifyCode, String context, String siteCode,
			boolean immediatelyDisconnect) throws RPCException {
		Site site = SiteTable.getInstance().getSite(siteCode);
		DataSource broker = site == null ? null : site.getDataSourceByModality(BROKER_MODALITY);
		if (broker == null) {
			throw new RPCException("No RPC broker for site " + siteCode + " in the site table");
		}
		rpcConnection = new RpcConnection(broker.getHost(), broker.getPort());
		try {
			VistaQuery signOn = new VistaQuery("XUS AV CODE");
			signOn.addParameter(VistaQuery.encrypt(accessCode + ";" + verifyCode));
			String[] lines = RPCStringUtils.split(
					RPCStringUtils.replaceEndofLineCharacters((String) rpcConnection.query(signOn.buildMessage())), "\r\n");
			String message = join(lines);
			if (RPCStringUtils.isEmpty(lines[0]) || lines[0].trim().equals("0")) {
				throw new RPCException("Signin was not OK: " + message);
			}
			rpcConnection.setUid(lines[0].trim());
			greeting = message;

			VistaQuery createContext = new VistaQuery("XWB CREATE CONTEXT");
			createContext.addParameter(context);
			String reply = (String) rpcConnection.query(createContext.buildMessage());
			if (!"1".equals(reply.trim())) {
				throw new RPCException("Context " + context + " was not created: " + reply);
			}
		} catch (RPCException e) {
			rpcConnection.close();
			throw e;
		}
		if (immediatelyDisconnect) {
			disconnect();
		}
	}

	/** @return the DUZ (user id) that the sign-on gave */
	public String getDuz() {
		return rpcConnection.getUid();
	}

	/** @return the broker's greeting after the sign-on (the lines after the DUZ) */
	public String getGreeting() {
		return greeting;
	}

	/** @return the open connection, on which to run RPCs */
	public RpcConnection getRpcConnection() {
		return rpcConnection;
	}

	/** Says goodbye to the broker and closes the connection. */
	public void disconnect() {
		rpcConnection.close();
	}

	private static String join(String[] lines) {
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i < lines.length; i++) {
			if (sb.length() > 0) {
				sb.append("\r\n");
			}
			sb.append(lines[i]);
		}
		return sb.toString().trim();
	}
}
