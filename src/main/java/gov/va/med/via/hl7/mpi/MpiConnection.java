package gov.va.med.via.hl7.mpi;

import gov.va.med.via.rpc.site.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A TCP connection to the MPI. Each query and each reply travels in one MLLP block: a vertical
 * tab (0x0B) before the text, a file separator (0x1C) and a carriage return after it.
 */
public class MpiConnection {

	/** Starts a block */
	static final int START_BLOCK = 0x0B;

	/** Ends a block, followed by a carriage return */
	static final int END_BLOCK = 0x1C;

	private String host;

	private int port;

	private Socket socket;

	/**
	 * @param ds	the MPI data source of the site, naming host and port
	 */
	public MpiConnection(DataSource ds) {
		super();
		this.host = ds.getHost();
		this.port = ds.getPort();
	}

	/**
	 * Opens the socket to the MPI.
	 * @throws IOException when the MPI cannot be reached
	 */
	public void connect() throws IOException {
		socket = new Socket(host, port);
	}

	/**
	 * Sends one query and waits for its reply.
	 * @param request	the query text, e.g. from PatientMatchesRequest.buildMatchSsnRequest
	 * @return the reply text without its block characters
	 * @throws IOException when the connection fails or closes before the reply ends
	 */
	public String query(String request) throws IOException {
		if (socket == null) {
			throw new IOException("Not connected to the MPI");
		}
		writeBlock(socket.getOutputStream(), request);
		return readBlock(socket.getInputStream());
	}

	/**
	 * Closes the socket; a failure to close is ignored, as the connection is done with.
	 */
	public void disconnect() {
		if (socket == null) {
			return;
		}
		try {
			socket.close();
		}
		catch (IOException e) {
			// nothing more to do with this connection
		}
		socket = null;
	}

	/**
	 * Writes the text as one block.
	 * @param out	the stream to write
	 * @param text	the text of the block
	 * @throws IOException when the write fails
	 */
	public static void writeBlock(OutputStream out, String text) throws IOException {
		out.write(START_BLOCK);
		out.write(text.getBytes(StandardCharsets.ISO_8859_1));
		out.write(END_BLOCK);
		out.write('\r');
		out.flush();
	}

	/**
	 * Reads one block: skips to the start block, takes the text up to the end block, and consumes
	 * the carriage return after it.
	 * @param in	the stream to read
	 * @return the text of the block
	 * @throws IOException when the stream ends before the block does
	 */
	public static String readBlock(InputStream in) throws IOException {
		int c;
		do {
			c = in.read();
			if (c == -1) {
				throw new IOException("Connection closed before a block");
			}
		} while (c != START_BLOCK);
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		while ((c = in.read()) != END_BLOCK) {
			if (c == -1) {
				throw new IOException("Connection closed within a block");
			}
			text.write(c);
		}
		in.read();
		return new String(text.toByteArray(), StandardCharsets.ISO_8859_1);
	}

}
