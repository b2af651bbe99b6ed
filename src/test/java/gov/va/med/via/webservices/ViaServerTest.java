/*
 * Checks the published services: each of the ten clients must answer getVersion with "via-1.0.0".
 * EmrSvc and FixThePhonesSvc must turn a bad query bean, or a user id that is no token, into a
 * fault carried in the reply rather than an exception. A REST GET must echo the patient id in its
 * XML.
 */
package gov.va.med.via.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedMedicationArrays;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.service.CallServiceInterface;
import gov.va.med.via.service.ClaimSvcInterface;
import gov.va.med.via.service.EmrSvcInterface;
import gov.va.med.via.service.FindPatientServiceInterface;
import gov.va.med.via.service.FixThePhonesServiceInterface;
import gov.va.med.via.service.MhvServiceInterface;
import gov.va.med.via.service.NumiServiceInterface;
import gov.va.med.via.service.PhrServiceInterface;
import gov.va.med.via.service.TbiServiceInterface;
import gov.va.med.via.service.VistaDataServiceInterface;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

/**
 * The start: published services, validation, the DUZ token and the REST resource.
 */
public class ViaServerTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@Test
	public void everyServiceIsPublishedAndAnswersNameAndVersionOfTheSettings() throws Exception {
		// interfaces and names are parallel arrays, so entry i of each must name the same service;
		// adding a service means adding to both at the same index.
		Class<?>[] interfaces = { EmrSvcInterface.class, CallServiceInterface.class, ClaimSvcInterface.class,
				FindPatientServiceInterface.class, FixThePhonesServiceInterface.class, MhvServiceInterface.class,
				NumiServiceInterface.class, PhrServiceInterface.class, TbiServiceInterface.class,
				VistaDataServiceInterface.class };
		String[] names = { "EmrSvc", "CallService", "ClaimSvc", "FindPatientService", "FixThePhonesSvc", "MhvSvc",
				"NumiSvc", "PhrSvc", "TbiSvc", "VistaDataService" };
		for (int i = 0; i < names.length; i++) {
			Object service = TestServer.client(interfaces[i], names[i]);
			// The service name is the assertion message, so a failure says which service gave a
			// wrong version. Reflection lets one loop call getVersion on every interface.
			assertEquals(names[i], "via-1.0.0", interfaces[i].getMethod("getVersion").invoke(service));
		}
	}

	@Test
	public void missingQueryBeanFieldAnswersFaultNamingIt() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.getProvider().setLoginSiteCode(null);
		TaggedTextArray reply = emr.getNoteTitles(queryBean);
		assertTrue(reply.getFault().getMessage(), reply.getFault().getMessage().contains("queryBean.provider.loginSiteCode"));
	}

	@Test
	public void userIdThatIsNoTokenAnswersLoginAgain() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		// "10" is a plain number, not a token, so the service must refuse it and ask the user to
		// log in again.
		queryBean.getProvider().setUserId("10");
		TaggedTextArray reply = emr.getNoteTitles(queryBean);
		assertTrue(reply.getFault().getMessage(), reply.getFault().getMessage().contains("Please login again"));
	}

	@Test
	public void fixThePhonesUserIdThatIsNoTokenAnswersLoginAgain() throws Exception {
		// This service takes the databeans QueryBean, not the dto one, so this case checks the
		// token on that path as well.
		gov.va.med.via.databeans.QueryBean queryBean = TestServer.domainQueryBean("1503");
		queryBean.getProvider().setUserId("10");
		TaggedMedicationArrays reply = TestServer.client(FixThePhonesServiceInterface.class, "FixThePhonesSvc").getAllMeds(queryBean);
		assertTrue(reply.getFault().getMessage(), reply.getFault().getMessage().contains("Please login again"));
	}

	@Test
	public void restAnswersPatientXmlWithTheId() throws Exception {
		InputStream in = new URL(ViaServer.getBaseAddress() + "/rest/patients/patient/42").openStream();
		// The \A delimiter makes the whole stream one token, so next() returns the entire response
		// body.
		String xml = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		assertTrue(xml, xml.contains("<id>42</id>"));
	}
}
