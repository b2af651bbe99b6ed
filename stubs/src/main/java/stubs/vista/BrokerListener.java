/*
 * Stand-in for the RPC broker listener of a VistA host (the side that the project's
 * gov.va.med.via.rpc.client.RPCClient talks to). It is not VistA's broker: it speaks the client's
 * own framing and hands sign-ons and RPCs to the VistA stand-in, VistaHost.
 */
package stubs.vista;

import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens on 127.0.0.1 for one site's broker connections and answers them, one daemon thread
 * per connection: XUS AV CODE signs on against the site's VistaHost users, XWB CREATE CONTEXT
 * sets the context, ORWU USERINFO answers the user's DUZ and name (and the site's name at piece
 * 13), "#BYE#" ends the session, and every other RPC is answered by VistaHost.call; a VistaHost
 * fault goes back as an error reply. The framing is that of RpcConnection and VistaQuery.
 */
public class BrokerListener {

	/**
	 * Starts listening in a daemon thread.
	 *
	 * @param host the address to listen on (127.0.0.1)
	 * @param port the port, or 0 for any free port
	 * @param siteCode the site whose VistA stand-in answers
	 * @return the port listened on
	 * @throws IOException when the port cannot be bound
	 */
	public static int start(String host, int port, final String siteCode) throws IOException {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(host));
		daemon(new Runnable() {
			public void run() {
				while (true) {
					try {
						final Socket socket = server.accept();
						daemon(new Runnable() {
							public void run() {
								serve(socket, siteCode);
							}
						}, "broker-" + siteCode + "-session");
					} catch (IOException e) {
						return;
					}
				}
			}
		}, "broker-" + siteCode);
		return server.getLocalPort();
	}

	private static void daemon(Runnable runnable, String name) {
		Thread thread = new Thread(runnable, name);
		thread.setDaemon(true);
		thread.start();
	}

	/** Runs one session: reads messages and answers each until goodbye or end of stream. */
	private static void serve(Socket socket, String siteCode) {
		VistaHost host = VistaHost.forSite(siteCode);
		String duz = null;
		String context = null;
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			while (true) {
				byte[] frame = new byte[in.readInt()];
				in.readFully(frame);
				List<Object> message = parse(new String(frame, StandardCharsets.UTF_8));
				String rpcName = (String) message.remove(0);
				String status = "OK";
				String reply;
				try {
					if (rpcName.equals("#BYE#")) {
						write(out, "OK", "BYE");
						return;
					} else if (rpcName.equals("XUS AV CODE")) {
						String codes = decrypt((String) message.get(0));
						int semi = codes.indexOf(';');
						duz = semi == -1 ? null : host.signOn(codes.substring(0, semi), codes.substring(semi + 1));
						reply = duz == null ? "0\r\nNot a valid ACCESS CODE/VERIFY CODE pair."
								: duz + "\r\nGood day, " + host.getUserName(duz) + ".";
					} else if (duz == null) {
						throw new VistaFault("Not signed on.");
					} else if (rpcName.equals("XWB CREATE CONTEXT")) {
						context = (String) message.get(0);
						reply = "1";
					} else if (context == null) {
						throw new VistaFault("Application context has not been created!");
					} else if (rpcName.equals("ORWU USERINFO")) {
						reply = duz + "^" + host.getUserName(duz) + "^^^^^^^^^^^" + siteName(siteCode);
					} else {
						reply = host.call(duz, context, rpcName, message);
					}
				} catch (RuntimeException e) {
					status = "ERROR";
					reply = String.valueOf(e.getMessage());
				}
				write(out, status, reply);
			}
		} catch (EOFException e) {
			// the client went away
		} catch (IOException e) {
			// the session ends
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// nothing left to release
			}
		}
	}

	/** Reads a message: the RPC name, then each literal parameter (after its "L"). */
	private static List<Object> parse(String text) {
		int[] at = { 0 };
		List<Object> message = new ArrayList<Object>();
		message.add(field(text, at));
		int count = Integer.parseInt(field(text, at));
		for (int i = 0; i < count; i++) {
			field(text, at);
			message.add(field(text, at));
		}
		return message;
	}

	private static String field(String text, int[] at) {
		int colon = text.indexOf(':', at[0]);
		int start = colon + 1;
		at[0] = start + Integer.parseInt(text.substring(at[0], colon));
		return text.substring(start, at[0]);
	}

	private static void write(DataOutputStream out, String status, String reply) throws IOException {
		String text = status.length() + ":" + status + reply.length() + ":" + reply;
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		out.writeInt(bytes.length);
		out.write(bytes);
		out.flush();
	}

	/** Undoes VistaQuery.encrypt: moves each printable character back by its position's amount. */
	private static String decrypt(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c >= 32 && c <= 126) {
				c = (char) (32 + ((c - 32 - 7 * i - 13) % 95 + 95) % 95);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private static String siteName(String siteCode) {
		try {
			return SiteTable.getInstance().getSiteName(siteCode);
		} catch (SiteException e) {
			return "";
		}
	}
}
