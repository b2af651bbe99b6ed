/*
 * Checks the two ways users are found by name, EmrSvc.cprsUserLookup and NumiSvc.userLookup,
 * against VistA replies that writeVistaData records for site "500" before any test runs. Both
 * lookup tests expect the same two users, so the ORWU NEWPERS rows and the SC LISTER data rows
 * must stay in step.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedUserArray;
import gov.va.med.via.dto.common.UserArray;
import gov.va.med.via.dto.common.UserTO;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Users found by name: cprsUserLookup (EmrSvc, ORWU NEWPERS) and NumiSvc.userLookup (SC LISTER).
 */
public class UserLookupTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");
	private final NumiServiceInterface numi = TestServer.client(NumiServiceInterface.class, "NumiSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// Each "===" line names an RPC and its parameters, and the lines after it are the reply.
		// The SC LISTER request carries MAX=2, which is why the Numi test sets maxRecords to "2",
		// and FROM=LOOKUPR~ with PART=LOOKUPS, which the target "lookups" has to become.
		TestServer.vista("500", "UserLookupTest.rpc",
				"=== ORWU NEWPERS|LOOKUPR~|1",
				"1201^LOOKUPS,ONE^PHYSICIAN",
				"1202^LOOKUPS,TWO",
				"=== SC LISTER|{FIELDS=@;.01;.132;.137;.141;3;4;5;7;8E;9;13;20.2;20.3;29;29E;53.5;53.5E;53.6;201;201E,"
						+ "FILE=200,FLAGS=IP,FROM=LOOKUPR~,MAX=2,PART=LOOKUPS,XREF=B}",
				"[Data]",
				"1201^LOOKUPS,ONE^555-0101^^ROOM 1^^F^2450101^^PHYSICIAN^666120011^^LOOKUPS,ONE^MD^^MEDICINE^^PROVIDER^^^",
				"1202^LOOKUPS,TWO^555-0102^^ROOM 2^^M^2510615^^NURSE^666120012^^LOOKUPS,TWO^RN^^NURSING^^NURSE^^^");
	}

	@Test
	public void cprsUserLookupAnswersEachUserWithItsTitle() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget("lookups");
		UserArray users = emr.cprsUserLookup(queryBean);
		assertEquals(2, users.getCount());
		assertEquals("1201", users.getUsers().get(0).getDUZ());
		assertEquals("LOOKUPS,ONE", users.getUsers().get(0).getName());
		assertEquals("PHYSICIAN", users.getUsers().get(0).getTitle());
		assertEquals("LOOKUPS,TWO", users.getUsers().get(1).getName());
	}

	@Test
	public void numiUserLookupAnswersTheListersUsersOfTheLoginSite() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget("lookups");
		queryBean.setMaxRecords("2");
		TaggedUserArray users = numi.userLookup(queryBean).getArrays().get(0);
		assertEquals("500", users.getTag());
		assertEquals(2, users.getUsers().size());
		// The asserted values come from the second [Data] row: the SSN is piece 11, the service
		// piece 16 and the office piece 5.
		UserTO second = users.getUsers().get(1);
		assertEquals("1202", second.getDUZ());
		assertEquals("LOOKUPS,TWO", second.getName());
		assertEquals("666120012", second.getSSN());
		assertEquals("NURSE", second.getTitle());
		assertEquals("NURSING", second.getService());
		assertEquals("ROOM 2", second.getOffice());
	}

	@Test
	public void maxRecordsThatIsNoNumberAnswersFault() throws Exception {
		QueryBean queryBean = TestServer.queryBean(null);
		queryBean.setTarget("lookups");
		// "all" is no number, so the lookup answers with a fault in the reply whose message names
		// maxRecords, not with an exception.
		queryBean.setMaxRecords("all");
		assertTrue(numi.userLookup(queryBean).getFault().getMessage().contains("maxRecords"));
	}
}
