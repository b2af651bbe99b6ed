/*
 * Stand-in for the MPI (Master Patient Index) host that MpiLookupDelegate queries through
 * MpiConnection. It is not the MPI: it listens on 127.0.0.1, reads each MLLP block as an HL7
 * virtual table query (MSH, VTQ, RDF, sent as PatientMatchesRequest writes them), and answers the
 * patients of the SSN that the VTQ selects on, read from a data file, in the reply layout that
 * PatientMatchesRequest.extractHL7Message and PatientMatchesResponse read: a "DATA PARAM=MPI"
 * line, then one line of segments (MSH, MSA, QAK, RDF, one RDT per patient), each segment led by
 * its length in three digits and closed by a carriage return.
 *
 * Data: the folder named by the system property mpi.data.dir holds one file per SSN, <ssn>.txt.
 * Its first line names the columns by HL7 field name separated by |, e.g.
 *   @00105|@00122|@00108.1|@00108.2|@00108.3|@00108.4|@00110|@00111|@00740|@00756|@00169
 * and each further line is one patient, its values in that order, separated by |, with ~ between
 * repetitions and ^ between components as HL7 writes them (e.g. 506^A^B~523). A query answers,
 * for every column its RDF asks for, the patient's value under that field name ("" when the file
 * has none). An SSN without a file answers status NF and no rows. A segment must stay under 1000
 * characters.
 */
package stubs.mpi;

import gov.va.med.via.hl7.mpi.MpiConnection;
import gov.va.med.via.hl7.mpi.MpiConstants;
import gov.va.med.via.hl7.mpi.MshSegment;
import gov.va.med.via.hl7.mpi.RdfColumn;
import gov.va.med.via.hl7.mpi.RdfSegment;
import gov.va.med.via.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers HL7 patient queries on a loopback port from the data files of a folder.
 */
public class MpiServer {

	/** The system property that names the data folder */
	public static final String DATA_DIR_PROPERTY = "mpi.data.dir";

	private final ServerSocket serverSocket;

	private final File dataDir;

	private int messageCount;

	private MpiServer(String host, int port, File dataDir) throws IOException {
		this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
		this.dataDir = dataDir;
	}

	/**
	 * Listens at the host and port (the site table's MPI data source) and answers from the folder
	 * named by mpi.data.dir.
	 * @param host	the address to listen on (127.0.0.1)
	 * @param port	the port to listen on
	 * @return the running stand-in
	 * @throws IOException when the port cannot be bound
	 */
	public static MpiServer start(String host, int port) throws IOException {
		String dir = System.getProperty(DATA_DIR_PROPERTY);
		if (dir == null) {
			throw new IllegalStateException("System property " + DATA_DIR_PROPERTY + " is not set");
		}
		final MpiServer server = new MpiServer(host, port, new File(dir));
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				server.acceptConnections();
			}
		}, "mpi-stand-in");
		acceptor.setDaemon(true);
		acceptor.start();
		return server;
	}

	private void acceptConnections() {
		while (!serverSocket.isClosed()) {
			try {
				final Socket socket = serverSocket.accept();
				Thread handler = new Thread(new Runnable() {
					public void run() {
						serve(socket);
					}
				}, "mpi-stand-in-connection");
				handler.setDaemon(true);
				handler.start();
			}
			catch (IOException e) {
				// the server socket was closed
			}
		}
	}

	/**
	 * Answers each query of one connection until the client closes it.
	 */
	private void serve(Socket socket) {
		try {
			while (true) {
				String query = MpiConnection.readBlock(socket.getInputStream());
				MpiConnection.writeBlock(socket.getOutputStream(), answer(query));
			}
		}
		catch (Exception e) {
			// the client is gone, or the query was not one this stand-in reads
		}
		finally {
			try {
				socket.close();
			}
			catch (IOException e) {
				// already closed
			}
		}
	}

	/**
	 * Builds the reply to one query.
	 */
	String answer(String query) throws IOException {
		// The query joins its segments with the two characters \r and doubles the backslash of MSH.2.
		String[] segments = StringUtil.split(query, "\\r");
		MshSegment queryMsh = new MshSegment(segments[0].replaceFirst("\\\\\\\\", "\\\\"));
		String[] vtq = StringUtil.split(segments[1], "|");
		if (!"VTQ".equals(vtq[0])) {
			throw new IllegalArgumentException("No VTQ segment");
		}
		RdfSegment rdf = new RdfSegment(segments[2]);
		List<Map<String, String>> patients = readPatients(ssnOf(vtq[5]));

		MshSegment msh = new MshSegment();
		msh.setSendingApplication(queryMsh.getReceivingApplication());
		msh.setSendingFacility(queryMsh.getReceivingFacility());
		msh.setReceivingApplication(queryMsh.getSendingApplication());
		msh.setReceivingFacility(queryMsh.getSendingFacility());
		msh.setMessageCode("TBR");
		msh.setEventTrigger("R08");
		msh.setMessageControlId(String.valueOf(nextMessageNumber()));
		msh.setProcessingId(queryMsh.getProcessingId());
		msh.setVersionId(queryMsh.getVersionId());

		StringBuilder line = new StringBuilder();
		appendSegment(line, msh.toSegment());
		appendSegment(line, "MSA|AA|" + queryMsh.getMessageControlId() + '\r');
		appendSegment(line, "QAK|" + vtq[1] + '|' + (patients.isEmpty() ? "NF" : "OK") + '\r');
		appendSegment(line, rdf.toSegment());
		for (Map<String, String> patient : patients) {
			StringBuilder rdt = new StringBuilder("RDT");
			for (RdfColumn column : rdf.getColumns()) {
				String value = patient.get(column.getDescription().getFieldName());
				rdt.append('|').append(value == null ? "" : value);
			}
			appendSegment(line, rdt.append('\r').toString());
		}
		return "DATA PARAM=MPI\r\n" + line + "\r\n";
	}

	private synchronized int nextMessageNumber() {
		return ++messageCount;
	}

	private static void appendSegment(StringBuilder line, String segment) {
		line.append(String.format("%03d", segment.length())).append(segment);
	}

	/**
	 * The value of the SSN criterion (@00122 EQ value) in VTQ.5, or null.
	 */
	private static String ssnOf(String criteria) {
		for (String criterion : StringUtil.split(criteria, "~")) {
			String[] parts = StringUtil.split(criterion, "^");
			if (parts.length > 2 && MpiConstants.FLD_SSN.getFieldName().equals(parts[0]) && "EQ".equals(parts[1])) {
				return parts[2];
			}
		}
		return null;
	}

	/**
	 * The patients of the SSN's data file, each a map from field name to value; none when the SSN
	 * has no file.
	 */
	private List<Map<String, String>> readPatients(String ssn) throws IOException {
		List<Map<String, String>> patients = new ArrayList<Map<String, String>>();
		if (ssn == null || !ssn.matches("[0-9]+")) {
			return patients;
		}
		File file = new File(dataDir, ssn + ".txt");
		if (!file.isFile()) {
			return patients;
		}
		String[] fieldNames = null;
		for (String row : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			if (row.trim().isEmpty()) {
				continue;
			}
			String[] values = StringUtil.split(row, "|");
			if (fieldNames == null) {
				fieldNames = values;
				continue;
			}
			Map<String, String> patient = new HashMap<String, String>();
			for (int i = 0; i < fieldNames.length && i < values.length; i++) {
				patient.put(fieldNames[i].trim(), values[i]);
			}
			patients.add(patient);
		}
		return patients;
	}

}
