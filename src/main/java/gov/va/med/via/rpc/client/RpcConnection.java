package gov.va.med.via.rpc.client;

import gov.va.med.via.rpc.RPCException;
import gov.va.med.via.rpc.VistaQuery;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * An open TCP connection to a VistA RPC broker, on which RPCs run one after the other.
 * <p>
 * Each message (a {@link VistaQuery#buildMessage()} text) and each reply goes on the wire as
 * the 4-byte big-endian length of its UTF-8 bytes, then the bytes. A reply is two fields in the
 * form of the query's fields (length, ":", text): "OK" or "ERROR", then the reply text or the
 * error message. The message "#BYE#" ends the session.
 */
public class RpcConnection {

	private static final int CONNECT_TIMEOUT_MILLIS = 10000;
	private static final int READ_TIMEOUT_MILLIS = 60000;
	private static final int MAX_FRAME_BYTES = 64 * 1024 * 1024;

	private final Socket socket;
	private final DataInputStream in;
	private final DataOutputStream out;
	private String uid;

	RpcConnection(String host, int port) throws RPCException {
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MILLIS);
			socket.setSoTimeout(READ_TIMEOUT_MILLIS);
			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());
		} catch (IOException e) {
			throw new RPCException("Unable to connect to the RPC broker at " + host + ":" + port + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Sends one message and waits for its reply.
	 *
	 * @param message the message text of a VistaQuery
	 * @return the reply text
	 * @throws RPCException when the broker answers with an error or the connection fails
	 */
	public synchronized Object query(String message) throws RPCException {
		try {
			byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
			out.writeInt(bytes.length);
			out.write(bytes);
			out.flush();
			int length = in.readInt();
			if (length < 0 || length > MAX_FRAME_BYTES) {
				throw new RPCException("Bad reply length from the RPC broker: " + length);
			}
			byte[] reply = new byte[length];
			in.readFully(reply);
			String text = new String(reply, StandardCharsets.UTF_8);
			int colon = text.indexOf(':');
			int statusEnd = colon + 1 + Integer.parseInt(text.substring(0, colon));
			String status = text.substring(colon + 1, statusEnd);
			String body = text.substring(text.indexOf(':', statusEnd) + 1);
			if (!"OK".equals(status)) {
				throw new RPCException(body);
			}
			return body;
		} catch (IOException e) {
			throw new RPCException("RPC broker connection failed: " + e.getMessage(), e);
		} catch (RuntimeException e) {
			throw new RPCException("Unreadable reply from the RPC broker", e);
		}
	}

	/** Sets the DUZ of the user that the RPCs on this connection run as. */
	public void setUid(String uid) {
		this.uid = uid;
	}

	String getUid() {
		return uid;
	}

	/** Says goodbye to the broker and closes the socket; errors on the way are ignored. */
	void close() {
		try {
			if (!socket.isClosed()) {
				query(new VistaQuery("#BYE#").buildMessage());
			}
		} catch (RPCException e) {
			// the socket is closed below in any case
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// nothing left to release
			}
		}
	}
}
