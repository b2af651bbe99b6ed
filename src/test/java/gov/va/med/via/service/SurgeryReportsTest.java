/*
 * Checks EmrSvc's surgery reports against canned replies for site 500. These are the ORWSR RPTLIST
 * listing for each patient, the same list with each report's text fetched separately by report id,
 * and the ICD procedure and ICD surgery reports read from ORWRP REPORT TEXT. The class setup
 * writes every reply once. Each "===" line names an RPC and its parameters, and the lines after it
 * are the reply. Patient 1575 has two complete reports, and patient 1576 has a single listing row
 * with no report id.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.IcdRpt;
import gov.va.med.via.dto.common.SurgeryReportTO;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The surgery reports through EmrSvc: the list of ORWSR RPTLIST (SurgeryReportDataBeanParser),
 * with or without each report's text, and the ICD procedure and surgery reports of
 * ReportRequestDelegate (IcdReportDataBeanParser).
 */
public class SurgeryReportsTest {

	private static final EmrSvcInterface EMR = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeReports() throws Exception {
		// A listing row is "site;facility", report id, FileMan time, title and surgeon. The report
		// text key holds the report id in its fifth place, followed by two zeros.
		TestServer.vista("500", "SurgeryReportsTest.rpc", "=== ORWSR RPTLIST|1575",
				"500;CAMP MASTER^1575^3121225.1030^APPENDECTOMY^SURGEON,ONE",
				"500;CAMP MASTER^1576^3130102^HERNIA REPAIR^SURGEON,TWO",
				"=== ORWRP REPORT TEXT|1575|28:SURGERY (LOCAL ONLY)~|||1575|0|0", "Appendix removed.", "Closed.",
				"=== ORWRP REPORT TEXT|1575|28:SURGERY (LOCAL ONLY)~|||1576|0|0", "Hernia repaired.",
				"=== ORWSR RPTLIST|1576", "CAMP MASTER^^3130102^CANCELLED CASE^SURGEON,TWO",
				"=== ORWRP REPORT TEXT|1575|OR_PRC:ICD PROCEDURES~PRC;ORDV07;50;||||1900101|0",
				"1^CAMP MASTER;500", "2^12/25/2012 10:30", "3^CHEST X-RAY", "4^87.44",
				"1^CAMP MASTER;500", "2^01/02/2013", "3^ELECTROCARDIOGRAM", "4^89.52",
				"=== ORWRP REPORT TEXT|1575|OR_OPC:ICD SURGERIES~ICDSUR;ORDV07;12;||||1900101|0",
				"1^CAMP MASTER;500", "2^12/25/2012 10:30", "3^APPENDECTOMY", "4^47.09",
				"1^CAMP MASTER;500", "2^01/02/2013", "3^HERNIA REPAIR", "4^53.00");
	}

	@Test
	public void getSurgeryReportsListsTheReportsWithoutText() throws Exception {
		List<SurgeryReportTO> reports = EMR.getSurgeryReports(TestServer.patientQueryBean("1575")).getSurgeryReportArrays().get(0)
				.getRpts();
		assertEquals(2, reports.size());
		assertEquals("1575", reports.get(0).getId());
		// The timestamp keeps the FileMan form given in the listing rather than being rewritten.
		assertEquals("3121225.1030", reports.get(0).getTimestamp());
		assertEquals("APPENDECTOMY", reports.get(0).getTitle());
		assertEquals("SURGEON,ONE", reports.get(0).getAuthor().getName());
		assertEquals("CAMP MASTER", reports.get(0).getFacility().getText());
		// The plain listing makes no text request, so each text stays null.
		assertNull(reports.get(0).getText());
		assertEquals("HERNIA REPAIR", reports.get(1).getTitle());
	}

	@Test
	public void getSurgeryReportsWithTextReadsEachReportText() throws Exception {
		List<SurgeryReportTO> reports = EMR.getSurgeryReportsWithText(TestServer.patientQueryBean("1575"))
				.getSurgeryReportArrays().get(0).getRpts();
		assertEquals(2, reports.size());
		// A text of several lines is joined by a carriage return and line feed, with none at the
		// end.
		assertEquals("Appendix removed.\r\nClosed.", reports.get(0).getText());
		assertEquals("Hernia repaired.", reports.get(1).getText());
	}

	@Test
	public void reportListedWithoutIdGetsEmptyTextAndNoFacilityOfOnePart() throws Exception {
		SurgeryReportTO report = EMR.getSurgeryReportsWithText(TestServer.patientQueryBean("1576")).getSurgeryReportArrays().get(0)
				.getRpts().get(0);
		assertEquals("CANCELLED CASE", report.getTitle());
		// The row has no report id, and its first piece "CAMP MASTER" has no ";" part. The report
		// therefore gets an empty text and no facility, and the fixtures hold no text reply for
		// it.
		assertEquals("", report.getText());
		assertNull(report.getFacility());
	}

	@Test
	public void getIcdProceduresReports() throws Exception {
		List<IcdRpt> reports = EMR.getIcdProceduresReports(TestServer.patientQueryBean("1575")).getArrays().get(0).getRpts();
		assertEquals(2, reports.size());
		assertEquals("CHEST X-RAY", reports.get(0).getTitle());
		// "12/25/2012 10:30" is rewritten to "20121225.103000".
		assertEquals("20121225.103000", reports.get(0).getTimestamp());
		assertEquals("87.44", reports.get(0).getIcdCode());
		assertEquals("CAMP MASTER", reports.get(0).getFacility().getText());
		assertEquals("89.52", reports.get(1).getIcdCode());
	}

	@Test
	public void getIcdSurgeryReports() throws Exception {
		List<IcdRpt> reports = EMR.getIcdSurgeryReports(TestServer.patientQueryBean("1575")).getArrays().get(0).getRpts();
		assertEquals(2, reports.size());
		assertEquals("47.09", reports.get(0).getIcdCode());
		assertEquals("HERNIA REPAIR", reports.get(1).getTitle());
		// A date with no time, "01/02/2013", becomes just "20130102".
		assertEquals("20130102", reports.get(1).getTimestamp());
	}
}
