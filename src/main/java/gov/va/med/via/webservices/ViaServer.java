package gov.va.med.via.webservices;

import gov.va.med.via.business.VistaService;
import gov.va.med.via.rpc.site.DataSource;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.service.CallServiceImpl;
import gov.va.med.via.service.ClaimServiceImpl;
import gov.va.med.via.service.EmrServiceImpl;
import gov.va.med.via.service.FindPatientServiceImpl;
import gov.va.med.via.service.FixThePhonesServiceImpl;
import gov.va.med.via.service.MhvServiceImpl;
import gov.va.med.via.service.NumiServiceImpl;
import gov.va.med.via.service.PatientService;
import gov.va.med.via.service.PhrServiceImpl;
import gov.va.med.via.service.TbiServiceImpl;
import gov.va.med.via.service.TestServiceImpl;
import gov.va.med.via.service.VistaDataServiceImpl;
import gov.va.med.via.vistalink.ConnectionFactoryLocatorImpl;
import gov.va.med.via.webservices.helper.PerformanceLoggingAdvice;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import gov.va.med.vistalink.adapter.cci.VistaLinkConnectionFactory;

import org.apache.activemq.broker.BrokerService;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.jaxrs.lifecycle.SingletonResourceProvider;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import stubs.mpi.MpiServer;
import stubs.vista.BrokerListener;

/**
 * The server's start: reads the settings, embeds the audit broker, binds the JNDI names, starts
 * the stand-ins of VistA and the MPI (one VistA per site of the setting vista.sites), and
 * publishes every web service and the REST resource at http://&lt;http.host&gt;:&lt;http.port&gt;/via/.
 */
public class ViaServer {

	/**
	 * The published SOAP services by the last part of their address.
	 */
	private static final Map<String, Class<?>> SERVICES = new LinkedHashMap<String, Class<?>>();
	static {
		SERVICES.put("EmrSvc", EmrServiceImpl.class);
		SERVICES.put("CallService", CallServiceImpl.class);
		SERVICES.put("ClaimSvc", ClaimServiceImpl.class);
		SERVICES.put("FindPatientService", FindPatientServiceImpl.class);
		SERVICES.put("FixThePhonesSvc", FixThePhonesServiceImpl.class);
		SERVICES.put("MhvSvc", MhvServiceImpl.class);
		SERVICES.put("NumiSvc", NumiServiceImpl.class);
		SERVICES.put("PhrSvc", PhrServiceImpl.class);
		SERVICES.put("TbiSvc", TbiServiceImpl.class);
		SERVICES.put("VistaDataService", VistaDataServiceImpl.class);
		SERVICES.put("TestService", TestServiceImpl.class);
	}

	private BrokerService broker;

	private ClassPathXmlApplicationContext dataLayer;

	/**
	 * Starts the server and keeps it running.
	 * @param args not used
	 * @throws Exception when a part cannot start
	 */
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("VIA started at " + getBaseAddress());
		Thread.currentThread().join();
	}

	/**
	 * The address under which the services are published.
	 * @return http://host:port/via
	 */
	public static String getBaseAddress() {
		return "http://" + System.getProperty("http.host") + ":" + System.getProperty("http.port") + "/via";
	}

	/**
	 * Starts every part of the server.
	 * @return the running server
	 * @throws Exception when a part cannot start
	 */
	public static ViaServer start() throws Exception {
		loadSettings();
		ViaServer server = new ViaServer();
		server.startBroker();
		server.bindDatabase();
		server.startVista();
		server.publish();
		return server;
	}

	/**
	 * Every key of via.app.properties becomes a system property, unless one is set already.
	 */
	private static void loadSettings() throws Exception {
		Properties props = new Properties();
		props.load(ViaServer.class.getResourceAsStream("/via.app.properties"));
		for (String key : props.stringPropertyNames()) {
			if (System.getProperty(key) == null) {
				System.setProperty(key, props.getProperty(key));
			}
		}
	}

	private void startBroker() throws Exception {
		broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(System.getProperty("broker.url"));
		broker.start();
	}

	private void bindDatabase() throws Exception {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(System.getProperty("jdbc.url"));
		Connection connection = dataSource.getConnection();
		try {
			RunScript.execute(connection, new InputStreamReader(getClass().getResourceAsStream("/via-schema.sql"), "UTF-8"));
		} finally {
			connection.close();
		}
		bind("jdbc.gov.va.med.via", dataSource);
	}

	private void startVista() throws Exception {
		for (String siteCode : System.getProperty("vista.sites").split(",")) {
			bind(ConnectionFactoryLocatorImpl.JNDI_NAME_PREFIX + siteCode, new VistaLinkConnectionFactory(siteCode));
			DataSource broker = SiteTable.getInstance().getSite(siteCode).getDataSourceByModality("VISTA");
			BrokerListener.start(broker.getHost(), broker.getPort(), siteCode);
		}
		DataSource mpi = SiteTable.getInstance().getSite("500").getDataSourceByModality("MPI");
		MpiServer.start(mpi.getHost(), mpi.getPort());
		dataLayer = new ClassPathXmlApplicationContext("viaDataLayerContext.xml");
		bind("java:comp/env/ejb/VistaService", dataLayer.getBean(VistaService.class));
	}

	private void publish() {
		PerformanceLoggingAdvice advice = new PerformanceLoggingAdvice();
		for (Map.Entry<String, Class<?>> service : SERVICES.entrySet()) {
			ProxyFactory proxyFactory = new ProxyFactory(newInstance(service.getValue()));
			proxyFactory.addAdvice(advice);
			JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
			factory.setServiceClass(service.getValue());
			factory.setServiceBean(proxyFactory.getProxy());
			factory.setAddress(getBaseAddress() + "/" + service.getKey());
			factory.create();
		}
		JAXRSServerFactoryBean rest = new JAXRSServerFactoryBean();
		rest.setResourceClasses(PatientService.class);
		rest.setResourceProvider(PatientService.class, new SingletonResourceProvider(new PatientService()));
		rest.setAddress(getBaseAddress() + "/rest");
		rest.create();
	}

	private static Object newInstance(Class<?> type) {
		try {
			return type.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(type.getName(), e);
		}
	}

	/**
	 * Binds the object in the JVM's naming context, making the parent contexts first.
	 */
	private static void bind(String name, Object object) throws Exception {
		Context context = new InitialContext();
		String[] parts = name.split("/");
		String path = "";
		for (int i = 0; i < parts.length - 1; i++) {
			path += (i == 0 ? "" : "/") + parts[i];
			try {
				context.createSubcontext(path);
			} catch (NameAlreadyBoundException e) {
				// made by an earlier binding
			}
		}
		context.rebind(name, object);
	}
}
