/*
 * Checks that each web call leaves exactly one audit message for its requesting app on the
 * broker's audit queue. The broker address and queue name come from the system properties
 * broker.url and audit.queue. Each test follows the same order. It first drains the queue by
 * calling auditsOf with an empty app. It then makes one call under a requesting app used by no
 * other test, drains the queue again and keeps only that app's audits. Audits left by earlier
 * tests or other callers therefore never reach the count.
 */
package gov.va.med.via.audit;

import static org.junit.Assert.assertEquals;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.service.FindPatientServiceInterface;
import gov.va.med.via.service.TestService;

import java.util.ArrayList;
import java.util.List;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

/**
 * The audit log: every web call leaves one AuditRequest on the audit queue of the broker.
 */
public class AuditLogTest {

	/**
	 * Touching TestServer runs its static setup first, which starts the server before this client
	 * is built.
	 */
	private final FindPatientServiceInterface find = TestServer.client(FindPatientServiceInterface.class, "FindPatientService");

	/** Takes every message off the audit queue and answers the audit requests of the app. */
	private static List<AuditRequest> auditsOf(String requestingApp) throws Exception {
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(System.getProperty("broker.url"));
		// Without this, ActiveMQ refuses to deserialize the AuditRequest held in an ObjectMessage,
		// and getObject fails.
		factory.setTrustAllPackages(true);
		Connection connection = factory.createConnection();
		List<AuditRequest> audits = new ArrayList<AuditRequest>();
		try {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue(System.getProperty("audit.queue")));
			// The first receive waits up to 1000 ms and each later one up to 500 ms. The loop ends
			// at the first empty wait, so it takes whatever has arrived by then.
			for (Message message = consumer.receive(1000); message != null; message = consumer.receive(500)) {
				// Assumes every message on the queue is an ObjectMessage holding an AuditRequest;
				// any other message throws ClassCastException.
				AuditRequest audit = (AuditRequest) ((ObjectMessage) message).getObject();
				// Called on the argument, so an audit with a null app is skipped rather than
				// throwing; with "" the call only empties the queue.
				if (requestingApp.equals(audit.getRequestingApp())) {
					audits.add(audit);
				}
			}
		} finally {
			connection.close();
		}
		return audits;
	}

	private QueryBean query(String requestingApp, String stateAbbr) throws Exception {
		QueryBean queryBean = TestServer.queryBean("801");
		queryBean.setRequestingApp(requestingApp);
		queryBean.setCriteria(stateAbbr);
		return queryBean;
	}

	@Test
	public void callThatSucceedsLeavesOneAuditWithSuccessYes() throws Exception {
		// Empties the queue so only this test's call is counted.
		auditsOf("");
		find.getVisnsForState(query("SIDESAUDIT", "ZZ"));
		List<AuditRequest> audits = auditsOf("SIDESAUDIT");
		assertEquals(1, audits.size());
		AuditRequest audit = audits.get(0);
		assertEquals("FindPatientServiceInterface.getVisnsForState", audit.getCategory());
		assertEquals("801", audit.getPatientId());
		// The call sent an encrypted DUZ token, but the audit holds the plain DUZ 10.
		assertEquals("10", audit.getUserId());
		assertEquals("500", audit.getSiteId());
		assertEquals("ZZ", audit.getCriteria());
		assertEquals("YES", audit.getSuccess());
	}

	@Test
	public void callThatAnswersFaultLeavesOneAuditWithSuccessNo() throws Exception {
		auditsOf("");
		// The one-letter abbreviation still returns normally, since nothing catches here; the
		// fault travels in the reply and the audit records NO.
		find.getVisnsForState(query("SIDESFAULT", "Z"));
		List<AuditRequest> audits = auditsOf("SIDESFAULT");
		assertEquals(1, audits.size());
		assertEquals("NO", audits.get(0).getSuccess());
	}

	@Test
	public void testAuditAndLoggingLeavesItsTestAudit() throws Exception {
		auditsOf("");
		// This call writes its own audit with fixed values, read back below under that fixed
		// requesting app.
		TestServer.client(TestService.class, "TestService").testAuditAndLogging();
		List<AuditRequest> audits = auditsOf("MyHealtheVet");
		assertEquals(1, audits.size());
		assertEquals("TESTING SERVICE", audits.get(0).getCategory());
		assertEquals("testAuditPatient", audits.get(0).getPatientId());
		assertEquals("442", audits.get(0).getSiteId());
	}
}
