package gov.va.med.via;

import gov.va.med.via.dto.common.Provider;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.vistalink.ConnectionFactoryLocatorImpl;
import gov.va.med.via.vistalink.VistaLinkTemplate;
import gov.va.med.via.vistalink.command.VistaLinkAppProxyCommandImpl;
import gov.va.med.via.vistalink.command.VistaLinkCommand;
import gov.va.med.via.webservices.ViaServer;
import gov.va.med.via.webservices.helper.DuzTimestampToken;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

/**
 * The server of the tests: started once for the JVM on free loopback ports, with the VistA and
 * MPI stand-ins reading the data files that the tests write into a temporary folder.
 */
public final class TestServer {

	/** The folder of the VistA stand-in's data, one subfolder a site. */
	public static final File VISTA_DATA;

	/** The folder of the MPI stand-in's data. */
	public static final File MPI_DATA;

	static {
		try {
			File root = Files.createTempDirectory("via-test").toFile();
			VISTA_DATA = new File(root, "vista");
			MPI_DATA = new File(root, "mpi");
			MPI_DATA.mkdirs();
			System.setProperty("vista.data.dir", VISTA_DATA.getPath());
			System.setProperty("mpi.data.dir", MPI_DATA.getPath());
			System.setProperty("jdbc.url", "jdbc:h2:mem:via;DB_CLOSE_DELAY=-1");
			System.setProperty("http.port", "" + freePort());
			System.setProperty("broker.url", "tcp://127.0.0.1:" + freePort());
			System.setProperty("site.500.VISTA.port", "" + freePort());
			System.setProperty("site.501.VISTA.port", "" + freePort());
			System.setProperty("site.500.MPI.port", "" + freePort());
			ViaServer.start();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private TestServer() {
	}

	private static int freePort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}

	/**
	 * A CXF client of a published service.
	 * @param serviceInterface the service's interface
	 * @param serviceName the last part of its address, e.g. EmrSvc
	 * @return the client
	 */
	public static <T> T client(Class<T> serviceInterface, String serviceName) {
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
		factory.setServiceClass(serviceInterface);
		factory.setAddress(ViaServer.getBaseAddress() + "/" + serviceName);
		return serviceInterface.cast(factory.create());
	}

	/**
	 * Writes a data file of a site's VistA stand-in.
	 * @param siteCode the site
	 * @param fileName the file, e.g. users.txt or notes.rpc
	 * @param lines its lines
	 */
	public static void vista(String siteCode, String fileName, String... lines) throws IOException {
		File dir = new File(VISTA_DATA, siteCode);
		dir.mkdirs();
		Files.write(new File(dir, fileName).toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * A query bean of a logged in provider (DUZ 10 at site 500) on the given patient.
	 * @param patientDfn the patient's local id, or null
	 * @return the query bean
	 */
	public static QueryBean queryBean(String patientDfn) throws Exception {
		QueryBean queryBean = new QueryBean();
		Provider provider = new Provider();
		provider.setUserId(token("10"));
		provider.setLoginSiteCode("500");
		queryBean.setProvider(provider);
		queryBean.setRequestingApp("TESTAPP");
		if (patientDfn != null) {
			gov.va.med.via.dto.common.Patient patient = new gov.va.med.via.dto.common.Patient();
			patient.setLocalPid(patientDfn);
			queryBean.setPatient(patient);
		}
		return queryBean;
	}

	/**
	 * A query bean of a logged in provider (DUZ 10 at site 500) on a patient of site 500.
	 * @param patientDfn the patient's local id
	 * @return the query bean
	 */
	public static QueryBean patientQueryBean(String patientDfn) throws Exception {
		QueryBean queryBean = queryBean(patientDfn);
		queryBean.getPatient().setLocalSiteId("500");
		return queryBean;
	}

	/**
	 * A domain query bean, as FixThePhones takes it: provider DUZ 10 (its login token) at
	 * site 500 on a patient of site 500.
	 * @param patientDfn the patient's local id, or null
	 * @return the query bean
	 */
	public static gov.va.med.via.databeans.QueryBean domainQueryBean(String patientDfn) throws Exception {
		gov.va.med.via.databeans.QueryBean queryBean = new gov.va.med.via.databeans.QueryBean();
		gov.va.med.via.databeans.Provider provider = new gov.va.med.via.databeans.Provider();
		provider.setUserId(token("10"));
		provider.setLoginSiteCode("500");
		queryBean.setProvider(provider);
		if (patientDfn != null) {
			gov.va.med.via.databeans.Patient patient = new gov.va.med.via.databeans.Patient();
			patient.setLocalPid(patientDfn);
			patient.setLocalSiteId("500");
			queryBean.setPatient(patient);
		}
		return queryBean;
	}

	/**
	 * The VIAB application proxy command that the data layer gives a parser.
	 * @param siteCode the site
	 * @return the command
	 */
	public static VistaLinkCommand vistaCommand(String siteCode) {
		return new VistaLinkAppProxyCommandImpl(siteCode, "VIAB WEB SERVICES OPTION", "VIABAPPLICATIONPROXY,VIAB",
				new VistaLinkTemplate(new ConnectionFactoryLocatorImpl()));
	}

	/**
	 * The DUZ token that a login answers.
	 * @param duz the DUZ
	 * @return the token
	 */
	public static String token(String duz) throws Exception {
		DuzTimestampToken token = new DuzTimestampToken();
		token.encrypt(duz);
		return token.getEncryptedToken();
	}
}
