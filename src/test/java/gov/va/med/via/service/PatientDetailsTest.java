/*
 * Checks EmrSvc's calls on one selected patient, 1204, against a site-500 script. Each test makes
 * one call and asserts how the reply lines become text, associates, a provider, ids or a
 * confidentiality result. Several calls go through SC LISTER, whose scripted parameters show the
 * start key the service derives from the value it searches for. Patient 1205 and the SSN id type
 * supply the fault cases.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.PatientAssociateTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedPatientAssociateArray;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TaggedTextArray;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A selected patient's details through EmrSvc: inquiry, associates, primary care provider, ids at
 * other sites, confidentiality and its bulletin.
 */
public class PatientDetailsTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// the first associate has no phone: the next keeps its place
		String associate = "DETAILS,WIFE^WIFE^1 ELM ST^^^SPRINGFIELD^ILLINOIS^62701^";
		String contact = "DETAILS,SON^SON^2 OAK ST^^^CHICAGO^ILLINOIS^60601^312-555-0102";
		// Nine empty pieces, the width of one associate, so the slots after it keep their
		// positions. Of the five slots in the reply, only two are filled.
		String emptySlot = "^^^^^^^^";
		// FROM sits just below the searched key. The number 1204 starts at 1203, and the name
		// DETAILS,PCP starts at DETAILS,PCO~, with its last letter stepped back and '~' appended.
		TestServer.vista("500", "PatientDetailsTest.rpc",
				"=== ORWPT PTINQ|1204",
				"NAME: DETAILS,ONE",
				"SSN: 666-12-0004",
				"=== SC LISTER|{FIELDS=.211;.212;.213;.214;.215;.216;.217;.218;.219;.2191;.2192;.2193;.2194;.2195;.2196;"
						+ ".2197;.2198;.2199;.331;.332;.333;.334;.335;.336;.337;.338;.339;.3311;.3312;.3313;.3314;.3315;"
						+ ".3316;.3317;.3318;.3319;.341;.342;.343;.344;.345;.346;.347;.348;.349;.2912;.2913;.2914;.2915;"
						+ ".2916;.2917;.2918;.2919;.2922;.2923;.2924;.2925;.2926;.2927;.2928;.2929,FILE=2,FLAGS=IP,"
						+ "FROM=1203,MAX=1,PART=1204,XREF=#}",
				"[Misc]",
				"MORE^0",
				"[Data]",
				"1204^" + associate + "^" + emptySlot + "^" + contact + "^" + emptySlot + "^" + emptySlot + "^^^^^^^^^^^^^^^^",
				"=== ORWPT1 PRCARE|1204",
				"TEAM DETAILS^DETAILS,PCP^DETAILS,ATTENDING",
				"=== SC LISTER|{FIELDS=.01;53.5;53.6,FILE=200,FLAGS=IP,FROM=DETAILS,PCO~,PART=DETAILS,PCP,XREF=B}",
				"[Data]",
				"1204^DETAILS,PCP^PHYSICIAN^",
				"=== SC LISTER|{FIELDS=.01;.02;.03;.07;.08;.09;10;11;12,FILE=391.91,FLAGS=IP,FROM=1203,"
						+ "ID=S ID=$G(^(1,1,0)) D EN^DDIOL(ID),PART=1204,XREF=B}",
				"[Data]",
				"1^1204^500^^^^^^1204^A",
				"2^1204^501^^^^^^7204^A",
				"3^1204^502^^^^^^8204^I",
				"4^12045^503^^^^^^9204^A",
				"=== DG SENSITIVE RECORD ACCESS|1204",
				"2",
				"SENSITIVE RECORD",
				"Access is logged",
				"=== DG SENSITIVE RECORD ACCESS|1205",
				"-1",
				"=== DG SENSITIVE RECORD BULLETIN|1204",
				"1");
	}

	private static QueryBean patientQuery() throws Exception {
		return TestServer.patientQueryBean("1204");
	}

	@Test
	public void patientInquiryAnswersTheReportAsOneText() throws Exception {
		// The inquiry's reply lines are joined with single spaces.
		assertEquals("NAME: DETAILS,ONE SSN: 666-12-0004", emr.patientInquiry(patientQuery()).getText());
	}

	@Test
	public void getPatientAssociatesAnswersEachFilledSlot() throws Exception {
		TaggedPatientAssociateArray site = emr.getPatientAssociates(patientQuery()).getArrays().get(0);
		assertEquals("500", site.getTag());
		List<PatientAssociateTO> associates = site.getPas();
		assertEquals(2, associates.size());
		PatientAssociateTO contact = associates.get(1);
		// The contact fills the third slot, and its label comes from that position. The empty
		// second slot is skipped and is not counted as an associate.
		assertEquals("Primary Emergency Contact", contact.getAssociation());
		assertEquals("DETAILS,SON", contact.getName());
		assertEquals("SON", contact.getRelationshipToPatient());
		assertEquals("CHICAGO", contact.getHomeAddress().getCity());
		// '312-555-0102' splits into area code 312 and number 0102.
		assertEquals("312", contact.getHomePhone().getAreaCode());
		assertEquals("0102", contact.getHomePhone().getNumber());
	}

	@Test
	public void getPcpForPatientAnswersTheProviderFoundByName() throws Exception {
		TaggedText pcp = emr.getPcpForPatient(patientQuery());
		// The tag is the first piece of the file 200 row found by the name that ORWPT1 PRCARE
		// answered.
		assertEquals("1204", pcp.getTag());
		assertEquals("DETAILS,PCP", pcp.getText());
	}

	@Test
	public void getCorrespondingIdsAnswersTheActiveIdOfEachStation() throws Exception {
		QueryBean queryBean = patientQuery();
		queryBean.setType("DFN");
		TaggedTextArray ids = emr.getCorrespondingIds(queryBean);
		assertEquals(2, ids.getCount());
		assertEquals("501", ids.getResults().get(1).getTag());
		assertEquals("7204", ids.getResults().get(1).getText());
	}

	@Test
	public void getConfidentialityAnswersLevelAndMessage() throws Exception {
		TaggedText confidentiality = emr.getConfidentiality(patientQuery()).getResults().get(0);
		assertEquals("2", confidentiality.getTag());
		// The first reply line is the level, which goes in the tag, and the remaining lines are
		// joined with CRLF.
		assertEquals("SENSITIVE RECORD\r\nAccess is logged", confidentiality.getText());
	}

	@Test
	public void issueConfidentialityBulletinAnswersSentForTheSite() throws Exception {
		TaggedText bulletin = emr.issueConfidentialityBulletin(patientQuery()).getResults().get(0);
		assertEquals("500", bulletin.getTag());
		// A bulletin reply of 1 is answered as Sent, tagged with the site.
		assertEquals("Sent", bulletin.getText());
	}

	@Test
	public void idTypeThatIsNeitherDfnNorIcnAndRecordRefusedToTheUserAnswerFaults() throws Exception {
		QueryBean queryBean = patientQuery();
		queryBean.setType("SSN");
		assertTrue(emr.getCorrespondingIds(queryBean).getFault().getMessage().contains("queryBean.type"));
		TaggedText refused = emr.getConfidentiality(TestServer.patientQueryBean("1205")).getResults().get(0);
		// A reply of -1 puts the fault on this result, not on the whole call.
		assertEquals("DG_SENSITIVE_RECORD_ACCESS RPC returned error", refused.getFault().getMessage());
	}
}
