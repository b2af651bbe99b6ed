/*
 * Calls ClaimSvc through a TestServer client against SC LISTER answers scripted for patient 1601
 * at site 500. Rated disabilities come from one FILE=2.04 list. Prosthetic claims take a FILE=660
 * list, then a detail lookup per claim and a FILE=661.1 lookup for the name. Only claims whose
 * episode date is among the supplemental parameters are answered. Missing parameters and the
 * claimant search come back as faults in the answer rather than as exceptions.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.ProstheticClaimTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RatedDisabilityTO;
import gov.va.med.via.dto.common.TaggedProstheticClaimArray;
import gov.va.med.via.dto.common.TaggedRatedDisabilityArray;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ClaimSvc: rated disabilities (file 2.04), prosthetic claims (file 660 with its HCPCS names, kept
 * by episode date) and the claimant search that is not implemented.
 */
public class ClaimServiceTest {

	/**
	 * A client for the ClaimSvc interface, created for each test instance.
	 */
	private final ClaimSvcInterface claims = TestServer.client(ClaimSvcInterface.class, "ClaimSvc");

	@BeforeClass
	public static void writeVista() throws Exception {
		// In a disability row, piece 2 is the IEN, 3 the name, 4 the percent, 5 a flag that
		// answers Y for 1 and N for 0, 6 the extremity, and 7 and 8 the FileMan dates. The detail
		// row for claim 1661 gives HCPCS IEN 1671, cost 125.50 and consult 1681. Claim 1662's row
		// has an empty HCPCS piece, so no name lookup follows.
		TestServer.vista("500", "ClaimServiceTest.rpc",
				"=== SC LISTER|{FIELDS=.01;.01E;.02;.03;.04;.05;.06,FILE=2.04,FLAGS=IP,IENS=,1601,,XREF=#}", "[Data]",
				"1^1651^TINNITUS^10^1^^3100115^3120301",
				"2^1652^KNEE CONDITION^30^0^RIGHT LEG^3110620^",
				"=== SC LISTER|{FIELDS=.02;.02E;.01;.001,FILE=660,FLAGS=IP,FROM=1600,PART=1601,XREF=C}", "[Data]",
				"1661^1601^NUMI,PATIENT ONE^3160110.093^1661",
				"1662^1601^NUMI,PATIENT ONE^3160215.14^1662",
				"1663^1601^NUMI,PATIENT ONE^3160301.08^1663",
				"=== SC LISTER|{FIELDS=@;4.5;14;8.9,FILE=660,FLAGS=IP,FROM=1660,MAX=1,PART=1661,XREF=#}", "[Data]",
				"1661^1671^125.50^1681",
				"=== SC LISTER|{FIELDS=@;4.5;14;8.9,FILE=660,FLAGS=IP,FROM=1661,MAX=1,PART=1662,XREF=#}", "[Data]",
				"1662^^40.00^1682",
				"=== SC LISTER|{FIELDS=.02,FILE=661.1,FLAGS=IP,FROM=1670,MAX=1,PART=1671,XREF=#}", "[Data]",
				"1671^WHEELCHAIR");
	}

	private static QueryBean patientQuery() throws Exception {
		return TestServer.patientQueryBean("1601");
	}

	@Test
	public void getRatedDisabilitiesForPatientAnswersEachDisability() throws Exception {
		TaggedRatedDisabilityArray disabilities = claims.getRatedDisabilitiesForPatient(patientQuery());
		assertNull(disabilities.getFault());
		assertEquals(2, disabilities.getCount());
		RatedDisabilityTO tinnitus = disabilities.getDisabilities().get(0);
		assertEquals("1651 TINNITUS 10 Y 20100115 20120301",
				tinnitus.getId() + " " + tinnitus.getName() + " " + tinnitus.getPercent() + " " + tinnitus.getServiceConnected()
						+ " " + tinnitus.getOriginalEffectiveDate() + " " + tinnitus.getCurrentEffectiveDate());
		RatedDisabilityTO knee = disabilities.getDisabilities().get(1);
		assertEquals("KNEE CONDITION N RIGHT LEG", knee.getName() + " " + knee.getServiceConnected() + " " + knee.getExtremityAffected());
	}

	/** Episode dates are asked as MDDYY; the claim of 1 March is not asked for and is left out. */
	@Test
	public void getProstheticClaimsAnswersTheClaimsOfTheEpisodeDatesWithCostConsultAndName() throws Exception {
		QueryBean queryBean = patientQuery();
		// "11016" is 1/10/16 and "21516" is 2/15/16, matching episode times 3160110.093 and
		// 3160215.14.
		queryBean.setSupplementalParameters(new String[] {"11016", "21516"});
		TaggedProstheticClaimArray answer = claims.getProstheticClaims(queryBean);
		assertNull(answer.getFault());
		assertEquals(2, answer.getCount());
		ProstheticClaimTO wheelchair = answer.getClaims().get(0);
		// The episode time 3160110.093 becomes 20160110.093000.
		assertEquals("1661 NUMI,PATIENT ONE 20160110.093000 125.50 1681 WHEELCHAIR", wheelchair.getProstheticId() + " "
				+ wheelchair.getPatientName() + " " + wheelchair.getEpisodeDate() + " " + wheelchair.getCost() + " "
				+ wheelchair.getConsultId() + " " + wheelchair.getProstheticName());
		ProstheticClaimTO noHcpcs = answer.getClaims().get(1);
		assertEquals("1662 40.00 null", noHcpcs.getId() + " " + noHcpcs.getCost() + " " + noHcpcs.getProstheticName());
	}

	@Test
	public void getProstheticClaimsWithoutEpisodeDatesAnswersValidationFault() throws Exception {
		// Without supplemental parameters, the fault message names the field that failed
		// validation.
		TaggedProstheticClaimArray answer = claims.getProstheticClaims(patientQuery());
		assertTrue(answer.getFault().getMessage(), answer.getFault().getMessage().contains("queryBean.supplementalParameters"));
	}

	@Test
	public void getClaimantsAnswersNotImplementedFault() throws Exception {
		// The fault is returned whatever search arguments are given.
		assertEquals("Service is not implemented",
				claims.getClaimants("NUMI", "ONE", "", "19500101", "", "", "", 5, patientQuery()).getFault().getMessage());
	}
}
