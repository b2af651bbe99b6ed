/*
 * Checks reading a patient's orders and writing a quick order through EmrSvc against a site-500
 * script. Reading uses patient 1504: its order ids, the details of each order and the
 * display-group map. Writing uses three patients whose script entries branch the same flow: 1506
 * runs through to release, 1508 stops at the lock and 1509 gets no quick-order reply. The order
 * helper must build queries whose RPC parameters equal the scripted ones.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.OrderTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedOrderArray;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Orders through EmrSvc: the patient's orders with their types, and a quick order written,
 * checked and released by policy.
 */
public class OrdersTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// This save tail is shared by both writing patients. The (6,1)=3121225 part is the
		// helper's start date 20121225, and 1521 is its criteria.
		String save = "|10|1521|LR OTHER LAB TESTS|LAB|1520||{\"ORCHECK\"=0,\"ORTS\"=0,(4,1)=1520,(6,1)=3121225}||||0";
		// The ORWORDG MAPSEQ keys match the second piece of each order line. So order 1530, with
		// key 1, maps to Laboratory, and order 1531, with key 2, maps to Pharmacy (RX).
		TestServer.vista("500", "OrdersTest.rpc",
				"=== ORWORR AGET|1504|2^0|1|-1|0|", "2^3121225", "1530;1^1^3121225.103", "1531;1^2^3121224.09",
				// the current time stands in the second parameter
				"=== ORWORR GET4LST|2|*|{1=1530;1,2=1531;1}",
				"~1530;1^1^3121225.103^3121225^3130125^6^1^^^10^DOCTOR,ONE^^1^^REVIEWER", "tCBC WITH DIFF", "tROUTINE",
				"~1531;1^2^3121224.09^3121224^^2^2^NURSE^^11^DOCTOR,TWO^^0^^", "tAMOXICILLIN",
				"=== ORWORDG MAPSEQ", "1=10^Laboratory^LAB", "2=20^Pharmacy^RX",
				"=== ORWDXM1 BLDQRSP|1520|1506^1521^10^0^M^60^0;C;0;0^30^^^|0|0", "1^1540^1541^Q^1542^LAB",
				"=== ORWDXM1 BLDQRSP|1520|1508^1521^10^0^M^60^0;C;0;0^30^^^|0|0", "1^1540^1541^Q^1542^LAB",
				"=== ORWDXM1 BLDQRSP|1520|1509^1521^10^0^M^60^0;C;0;0^30^^^|0|0",
				"=== ORWDX LOADRSP|1540", "~4^1^ORDERABLE", "i1520", "eCBC", "~6^1^START DATE", "iT", "eTODAY",
				"=== ORWDXM DLGNAME|1520", "1520^CBC QUICK^1543^LR OTHER LAB TESTS",
				"=== ORWDX SAVE|1506" + save, "~1545;1^1^3121225.103^3121225^^11^2^^^10^DOCTOR,ONE^^0^^", "tCBC",
				"=== ORWDX SAVE|1508" + save, "~1544;1^1^3121225.103^3121225^^11^2^^^10^DOCTOR,ONE^^0^^", "tCBC",
				"=== ORWDX LOCK|1506", "1", "=== ORWDX LOCK|1508", "0",
				"=== ORWDX LOCK ORDER|1545;1", "1", "=== ORWDXA OFCPLX|1545;1", "=== ORWDXC SESSION|1506|{1=1545;1^^1}",
				"=== ORWDX SEND|1506|0|1521||{1=1545;1^1^1^I}", "1545;1^RS",
				"=== ORWDX UNLOCK ORDER|1545;1", "1", "=== ORWDX UNLOCK|1506", "1");
	}

	/**
	 * Fills the patient fields that appear in the ORWDXM1 BLDQRSP parameters: inpatient 0, sex M,
	 * age 60 and SC 30. Item 1520 is the quick order.
	 */
	private static QueryBean order(String dfn) throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean(dfn);
		queryBean.getPatient().setInPatient("0");
		queryBean.getPatient().setGender("M");
		queryBean.getPatient().setAge("60");
		queryBean.getPatient().setScPercentage("30");
		queryBean.setItemId("1520");
		queryBean.setCriteria("1521");
		queryBean.setStartDate("20121225");
		return queryBean;
	}

	@Test
	public void getAllOrdersAnswersEachOrderWithItsType() throws Exception {
		TaggedOrderArray site = emr.getAllOrders(TestServer.patientQueryBean("1504")).getArrays().get(0);
		assertEquals(2, site.getCount());
		OrderTO first = site.getItems().get(0);
		assertEquals("1530;1", first.getId());
		assertEquals("20121225.103000", first.getTimestamp());
		// A stop date with no time, 3130125, comes back padded as 20130125.000000.
		assertEquals("20130125.000000", first.getStopDate());
		assertEquals("Active", first.getStatus());
		assertEquals("ELECTRONIC", first.getSigStatus());
		assertEquals("DOCTOR,ONE", first.getProvider().getName());
		assertEquals("Laboratory", first.getType().getName());
		// Each 't' reply line is one line of the order text, ending in CRLF.
		assertEquals("CBC WITH DIFF\r\nROUTINE\r\n", first.getText());
		OrderTO second = site.getItems().get(1);
		assertEquals("Complete", second.getStatus());
		assertEquals("NOT SIGNED", second.getSigStatus());
		assertEquals("RX", second.getType().getAbbreviation());
	}

	@Test
	public void writeSimpleOrderByPolicySavesAndReleasesTheOrder() throws Exception {
		OrderTO order = emr.writeSimpleOrderByPolicy(order("1506"));
		assertEquals("1545;1", order.getId());
		assertEquals("20121225.103000", order.getTimestamp());
		// Released follows the scripted path for 1506: ORWDX LOCK answers 1, the order is locked,
		// checked and sent, and ORWDX SEND answers RS for 1545;1.
		assertEquals("Released", order.getStatus());
		assertEquals("DOCTOR,ONE", order.getProvider().getName());
		assertNull(order.getErrMsg());
	}

	@Test
	public void patientOrdersLockedElsewhereLeaveTheOrderUnreleased() throws Exception {
		OrderTO order = emr.writeSimpleOrderByPolicy(order("1508"));
		assertEquals("1544;1", order.getId());
		// When ORWDX LOCK answers 0, the saved order is still returned but not sent. It carries
		// the raw status 11 from its save reply and an error message.
		assertEquals("11", order.getStatus());
		assertEquals("Unable to lock patient's orders", order.getErrMsg());
	}

	@Test
	public void itemWithoutOrderDialogAnswersFault() throws Exception {
		// ORWDXM1 BLDQRSP for patient 1509 has no reply lines, which the service reports as a
		// missing order dialog.
		assertEquals("No order dialog was found for item 1520", emr.writeSimpleOrderByPolicy(order("1509")).getFault().getMessage());
	}
}
