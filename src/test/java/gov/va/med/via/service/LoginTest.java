/*
 * Checks provider sign-on through the EmrSvc login call at site 500, using one user written to
 * users.txt and one SC LISTER reply that supplies the SSN. The successful test carries the DUZ
 * field of the returned user into a CallService query, so the token login produces must be
 * accepted by a later call. The other two tests cover a wrong verify code and an empty access
 * code.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.webservices.helper.DuzTimestampToken;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Provider login: sign-on over the RPC broker client, the SSN by SC LISTER, the DUZ token.
 */
public class LoginTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeUsers() throws Exception {
		// One user line of caret fields: access code, verify code, DUZ 801 and name.
		TestServer.vista("500", "users.txt", "SIDES801^SIDESVER801^801^SIDES,LOGIN");
		// In the key, FROM is the name with its last letter lowered and ~ appended (SIDES,LOGIM~),
		// while PART is the full name; the SSN is the reply's third field.
		TestServer.vista("500", "LoginTest.rpc",
				"=== SC LISTER|{FIELDS=.01;9,FILE=200,FLAGS=IP,FROM=SIDES,LOGIM~,MAX=1,PART=SIDES,LOGIN,XREF=B}",
				"[Data]",
				"801^SIDES,LOGIN^666800001");
	}

	@Test
	public void loginAnswersUserAndTokenThatTheNextCallAccepts() throws Exception {
		UserTO user = emr.login("500", "SIDES801", "SIDESVER801", "TESTAPP");
		// No fault means the access/verify pair matched the users.txt line.
		assertNull(user.getFault());
		assertEquals("SIDES,LOGIN", user.getName());
		assertEquals("666800001", user.getSSN());
		assertEquals("500", user.getSiteId());
		assertEquals("ALPHA VAMC", user.getSiteName());
		// getDUZ carries a token rather than the plain DUZ; decrypting it is expected to yield
		// 801.
		DuzTimestampToken token = new DuzTimestampToken();
		token.decrypt(user.getDUZ());
		assertEquals("801", token.getDecryptedDuz());

		QueryBean queryBean = TestServer.queryBean(null);
		// The token from login becomes the provider's user id, so CallService must take it as its
		// credential.
		queryBean.getProvider().setUserId(user.getDUZ());
		queryBean.setCriteria("WY");
		// no city in WY: no array; a refused token would answer an array of one fault
		assertNull(TestServer.client(CallServiceInterface.class, "CallService").getCitiesInState(queryBean));
	}

	@Test
	public void wrongCodesAnswerNotValidPairFault() throws Exception {
		UserTO user = emr.login("500", "SIDES801", "WRONG", "TESTAPP");
		assertEquals("Not a valid ACCESS CODE/VERIFY CODE pair.", user.getFault().getMessage());
	}

	@Test
	public void emptyAccessCodeAnswersValidationFault() throws Exception {
		// An empty access code is expected to fail validation, with a message that names the
		// accessCode parameter.
		UserTO user = emr.login("500", "", "SIDESVER801", "TESTAPP");
		assertTrue(user.getFault().getMessage(), user.getFault().getMessage().contains("accessCode"));
	}
}
