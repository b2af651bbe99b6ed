/*
 * Checks that EmrSvc's problem list turns canned ORWRP REPORT TEXT replies for patient 1505 of
 * site 500 into problem records, with the query's type choosing the report. The class setup writes
 * the replies once. Each "===" line names an RPC and its parameters, and the lines up to the next
 * "===" line are its reply. Each test builds its query through problems and reads the first array
 * of the answer.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.ProblemTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedProblemArray;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The problem list through EmrSvc: the report of the problems of the type asked for.
 */
public class ProblemListTest {

	private final EmrSvcInterface emr = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeVistaData() throws Exception {
		// Reply lines have the form "field^value". A field 1 line starts a new problem, so the
		// first report holds two problems, and repeated field 7 lines build one note.
		TestServer.vista("500", "ProblemListTest.rpc",
				"=== ORWRP REPORT TEXT|1505|OR_PLA:ACTIVE PROBLEMS~PLAILA;ORDV04;59;||||1900101|0",
				"1^NORTH CLINIC;500", "2^ACTIVE", "3^Hypertension", "4^01/15/2010", "5^12/01/2012 10:30",
				"6^DOCTOR,ONE", "7^Controlled", "7^On meds",
				"1^", "2^ACTIVE", "3^Diabetes mellitus", "4^03/02/2011",
				"=== ORWRP REPORT TEXT|1505|OR_DODPLL:ALL PROBLEM LIST~PLAILALL;ORDV04;61;||||1900101|0",
				"1^NORTH CLINIC;500", "2^INACTIVE", "3^Fracture of arm");
	}

	private static QueryBean problems(String type) throws Exception {
		QueryBean queryBean = TestServer.patientQueryBean("1505");
		queryBean.setType(type);
		return queryBean;
	}

	@Test
	public void getProblemListAnswersTheProblemsOfTheType() throws Exception {
		// Type A picks the key with OR_PLA:ACTIVE PROBLEMS.
		TaggedProblemArray site = emr.getProblemList(problems("A")).getArrays().get(0);
		assertEquals(2, site.getCount());
		ProblemTO first = site.getProblems().get(0);
		assertEquals("Hypertension", first.getProviderNarrative());
		// Dates are rewritten: "01/15/2010" becomes "20100115", and "12/01/2012 10:30" becomes
		// "20121201.103000".
		assertEquals("20100115", first.getOnsetDate());
		assertEquals("20121201.103000", first.getModifiedDate());
		// The two field 7 lines are joined by a bare line feed.
		assertEquals("Controlled\nOn meds", first.getNoteNarrative());
		assertEquals("DOCTOR,ONE", first.getObserver().getName());
		assertEquals("NORTH CLINIC", first.getFacility().getText());
		ProblemTO second = site.getProblems().get(1);
		assertEquals("Diabetes mellitus", second.getProviderNarrative());
		// The second problem's field 1 line is empty, yet its facility tag is still 500.
		assertEquals("500", second.getFacility().getTag());
	}

	@Test
	public void unknownTypeAnswersAllProblems() throws Exception {
		// A type with no report of its own falls to the key with OR_DODPLL:ALL PROBLEM LIST.
		ProblemTO problem = emr.getProblemList(problems("X")).getArrays().get(0).getProblems().get(0);
		assertEquals("Fracture of arm", problem.getProviderNarrative());
		assertEquals("INACTIVE", problem.getStatus());
	}
}
