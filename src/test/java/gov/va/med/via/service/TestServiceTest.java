/*
 * Checks TestService against canned replies of two sites. Site 500 answers raw RPCs and an SC
 * LISTER call. Site 442 answers the user and patient lookups that testCoreEJB makes. The setup
 * also binds a VistaLink connection factory for 442 in JNDI, which testCoreEJB reaches through the
 * VistaService. Raw replies come back as plain text, so the tests compare them with each line
 * break turned into "|".
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.util.TestRpcParam;
import gov.va.med.vistalink.adapter.cci.VistaLinkConnectionFactory;

import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;
import javax.xml.ws.WebServiceException;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.vista.VistaHost;

/**
 * TestService: any RPC as a user or as the application proxy, SC LISTER as a user, the query bean
 * transformation and the read path through the VistaService of JNDI.
 */
public class TestServiceTest {

	private final TestService test = TestServer.client(TestService.class, "TestService");

	@BeforeClass
	public static void writeVista() throws Exception {
		TestServer.vista("500", "TestServiceTest.rpc",
				"=== ORWPT ID INFO|1601|@DUZ", "666001601^2500101^M^^^NUMI,PATIENT ONE",
				"=== ORQQPL LIST|{1=1601,2=A}", "2", "1601^HYPERTENSION", "1602^ASTHMA",
				"=== SC LISTER|{FIELDS=.01;.09,FILE=2,FLAGS=IP,FROM=NUMH~,MAX=2,PART=NUMI,XREF=B}", "[Data]",
				"1601^NUMI,PATIENT ONE^666001601", "1602^NUMI,PATIENT TWO^666001602");
		// the site, user and patient that testCoreEJB names
		TestServer.vista("442", "TestServiceTest.rpc",
				"=== ORWU USERINFO", "520736418^PROVIDER,TEST^^^^^^^^^^^CHARLIE VAMC^^^^^^^^^^^442",
				"=== SC LISTER|{FIELDS=.01;9,FILE=200,FLAGS=IP,FROM=PROVIDER,TESS~,MAX=1,PART=PROVIDER,TEST,XREF=B}",
				"[Data]", "520736418^PROVIDER,TEST^666004420",
				"=== ORWPT SELECT|7177262", "PATIENT,SAMPLE A^F^2550101^666007177^^^^^0^^^0^^1009609054^^");
		// rebind replaces a binding already present under this name, where bind would throw
		// NameAlreadyBoundException.
		new InitialContext().rebind("vistalink/442", new VistaLinkConnectionFactory("442"));
	}

	/**
	 * Builds one RPC parameter. As the reply keys show, a null type is sent as a literal, "ref" as
	 * a reference and "list" as a list.
	 */
	private static TestRpcParam param(String type, String value) {
		TestRpcParam param = new TestRpcParam();
		param.setParamType(type);
		param.setParamValue(value);
		return param;
	}

	@Test
	public void executeRpcAsUserAnswersTheReplyToLiteralAndReferenceParameters() {
		List<TestRpcParam> params = Arrays.asList(param(null, "1601"), param("ref", "DUZ"));
		// The literal 1601 and then the reference DUZ appear in the key as "1601|@DUZ".
		assertEquals("666001601^2500101^M^^^NUMI,PATIENT ONE", test.executeRpcAsUser("10", "500", "OR CPRS GUI CHART", "ORWPT ID INFO", params));
	}

	@Test
	public void executeRpcAsProxyAnswersTheReplyToAListParameter() {
		// The list "1=1601;2=A" is sent as subscripts and matches the key {1=1601,2=A}.
		String reply = test.executeRpcAsProxy("500", "NUMI,USER", "OR CPRS GUI CHART", "ORQQPL LIST", Arrays.asList(param("list", "1=1601;2=A")));
		assertEquals("2|1601^HYPERTENSION|1602^ASTHMA", reply.replaceAll("\r?\n", "|"));
	}

	@Test
	public void executeScListerAsUserAnswersTheListing() {
		// The arguments reach the key as FILE=2, FIELDS=.01;.09, FLAGS=IP, PART=NUMI, XREF=B,
		// FROM=NUMH~ and MAX=2, listed by name in alphabetical order, and the null arguments add
		// nothing. FROM steps the last letter of NUMI back to H and appends "~", so the listing
		// starts just before names that begin with NUMI.
		String reply = test.executeScListerAsUser("10", "500", "OR CPRS GUI CHART", "2", ".01;.09", "IP", "NUMI", "B", null, "NUMH~", null, "2", null);
		assertEquals("[Data]|1601^NUMI,PATIENT ONE^666001601|1602^NUMI,PATIENT TWO^666001602", reply.replaceAll("\r?\n", "|"));
	}

	/** VistA's fault on an RPC it cannot run comes back as the reply text. */
	@Test
	public void rpcThatVistaCannotRunAnswersTheErrorText() {
		// No reply is written for patient 1699. The call fails inside the service, and the reply
		// carries the exception name and the key that had no answer.
		String reply = test.executeRpcAsUser("10", "500", "OR CPRS GUI CHART", "ORWPT ID INFO", Arrays.asList(param(null, "1699")));
		assertTrue(reply, reply.contains("VistaLinkDataAccessException") && reply.contains("ORWPT ID INFO|1699"));
	}

	@Test
	public void testQueryBeanTakesAValidBeanAndFaultsOnANonNumericAge() throws Exception {
		QueryBean queryBean = TestServer.queryBean("1601");
		queryBean.getPatient().setAge("66");
		test.testQueryBean(queryBean);
		queryBean.getPatient().setAge("sixty");
		try {
			test.testQueryBean(queryBean);
			fail("non-numeric age taken");
		} catch (WebServiceException e) {
			// the advice answers no fault object for a void method: the call fails as a whole
		}
	}

	@Test
	public void testCoreEjbReadsUserAndPatientThroughTheVistaServiceOfJndi() {
		// The site's call log keeps growing across tests, so only the calls made after this count
		// are checked.
		int before = VistaHost.forSite("442").getCalls().size();
		test.testCoreEJB();
		List<String> calls = VistaHost.forSite("442").getCalls();
		assertTrue(calls.toString(), calls.subList(before, calls.size()).containsAll(Arrays.asList("ORWU USERINFO", "ORWPT SELECT|7177262")));
	}
}
