/*
 * Checks four laboratory report parsers of EmrSvc against one scripted report text per report type
 * for patient 1560 at site 500. Each reply is a run of number^value lines, with each report
 * opening on its facility line. The tests pin down how each parser joins repeated fields, what it
 * gives for a missing field and which lines it drops.
 */
package gov.va.med.via.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.va.med.via.TestServer;
import gov.va.med.via.dto.common.ChemHemRpt;
import gov.va.med.via.dto.common.CytologyRpt;
import gov.va.med.via.dto.common.MicrobiologyRpt;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.SurgicalPathologyRpt;
import gov.va.med.via.dto.common.TaggedChemHemRptArray;
import gov.va.med.via.dto.common.TaggedCytologyRptArrays;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The laboratory reports of ReportRequestDelegate through EmrSvc: cytology, microbiology,
 * surgical pathology and the simple chemistry and hematology report, one parser each.
 */
public class LabReportsTest {

	private static final EmrSvcInterface EMR = TestServer.client(EmrSvcInterface.class, "EmrSvc");

	@BeforeClass
	public static void writeReports() throws Exception {
		// Cytology repeats fields 3 and 5, and microbiology opens with an unnumbered title line.
		// Surgical pathology writes its facility as site;name and adds a blank exam line. Each of
		// these cases feeds one test below.
		TestServer.vista("500", "LabReportsTest.rpc",
				"=== ORWRP REPORT TEXT|1560|OR_CY:CYTOLOGY~CY;ORDV02A;0;||||1900101|0",
				"1^CAMP MASTER;500", "2^12/25/2012 10:30", "3^SPUTUM", "3^WASHING", "4^CY 12 1", "5^No malignant cells.",
				"1^CAMP MASTER;500", "2^01/02/2013", "3^URINE", "5^Atypical cells.", "5^Repeat.",
				"=== ORWRP REPORT TEXT|1560|OR_MIC:MICROBIOLOGY~MI;ORDV05;38;||||1900101|0",
				"Microbiology of PATIENT,ONE",
				"1^CAMP MASTER;500", "2^12/25/2012 10:30", "3^URINE CULTURE", "4^CLEAN CATCH", "5^URINE", "6^MICRO 12 1",
				"7^No growth.", "1^CAMP MASTER;500", "2^01/02/2013", "3^BLOOD CULTURE", "5^BLOOD", "6^MICRO 13 2", "7^E. coli.",
				"=== ORWRP REPORT TEXT|1560|OR_SP:SURGICAL PATHOLOGY~SP;ORDV02A;0;||||1900101|0",
				"1^500;CAMP MASTER", "2^12/25/2012 10:30", "3^APPENDIX", "4^SP 12 1", "5^Acute appendicitis.", "5^ ",
				"1^500;CAMP MASTER", "2^01/02/2013", "3^SKIN", "5^Benign nevus.",
				"=== ORWRP REPORT TEXT|1560|OR_CH:CHEM & HEMATOLOGY~CH;ORDV02;3;||||1900101|0",
				"1^CAMP MASTER;500", "2^12/25/2012 10:30", "3^GLUCOSE", "4^SERUM", "5^110", "6^H", "7^mg/dL", "8^70", "9^100",
				"2^01/02/2013", "3^SODIUM", "4^SERUM", "5^140", "7^mmol/L", "8^135", "9^145", "10^hemolyzed",
				// back to the first time
				"2^12/25/2012 10:30", "3^POTASSIUM", "4^SERUM", "5^4.1", "7^mmol/L");
	}

	private static QueryBean query() throws Exception {
		return TestServer.patientQueryBean("1560");
	}

	@Test
	public void getCytologyReportsGivesEachReportItsSpecimenAndExam() throws Exception {
		TaggedCytologyRptArrays reply = EMR.getCytologyReports(query());
		assertEquals("500", reply.getArrays().get(0).getTag());
		List<CytologyRpt> reports = reply.getArrays().get(0).getRpts();
		assertEquals(2, reports.size());
		assertEquals("CAMP MASTER", reports.get(0).getFacility().getText());
		// Repeated specimen lines are joined by a newline with none after the last, while each
		// exam line keeps a trailing newline.
		assertEquals("SPUTUM\nWASHING", reports.get(0).getSpecimen().getName());
		assertEquals("20121225.103000", reports.get(0).getSpecimen().getCollectionDate());
		assertEquals("CY 12 1", reports.get(0).getSpecimen().getAccessionNum());
		assertEquals("No malignant cells.\n", reports.get(0).getExam());
		// A time without hours comes back as the date alone, with no fraction.
		assertEquals("20130102", reports.get(1).getSpecimen().getCollectionDate());
		assertEquals("Atypical cells.\nRepeat.\n", reports.get(1).getExam());
		// the second report has no accession number of its own
		assertEquals("", reports.get(1).getSpecimen().getAccessionNum());
	}

	@Test
	public void getMicrobiologyReportsSkipsUnnumberedLines() throws Exception {
		// The title line without a field number is not counted as a report, so only two remain.
		List<MicrobiologyRpt> reports = EMR.getMicrobiologyReports(query()).getMicrobiologyRptArrays().get(0).getRpts();
		assertEquals(2, reports.size());
		assertEquals("URINE CULTURE", reports.get(0).getTitle());
		assertEquals("20121225.103000", reports.get(0).getTimestamp());
		assertEquals("CLEAN CATCH\n", reports.get(0).getSample());
		assertEquals("URINE", reports.get(0).getSpecimen().getName());
		assertEquals("MICRO 12 1", reports.get(0).getSpecimen().getAccessionNum());
		assertEquals("No growth.\n", reports.get(0).getText());
		assertEquals("BLOOD CULTURE", reports.get(1).getTitle());
		// The second report has no field 4, and its sample is null, whereas the cytology parser
		// gives an empty string for a missing accession number.
		assertNull(reports.get(1).getSample());
		assertEquals("E. coli.\n", reports.get(1).getText());
	}

	@Test
	public void getSurgicalPathologyReportsDropsBlankExamLines() throws Exception {
		List<SurgicalPathologyRpt> reports = EMR.getSurgicalPathologyReports(query()).getArrays().get(0).getRpts();
		assertEquals(2, reports.size());
		// With the facility written as 500;CAMP MASTER, the tag is expected to be 500.
		assertEquals("500", reports.get(0).getFacility().getTag());
		assertEquals("20121225.103000", reports.get(0).getTimestamp());
		assertEquals("APPENDIX", reports.get(0).getSpecimen().getName());
		assertEquals("SP 12 1", reports.get(0).getSpecimen().getAccessionNum());
		// The blank '5^ ' line is dropped, and the exam has no trailing newline, unlike the
		// cytology exam.
		assertEquals("Acute appendicitis.", reports.get(0).getExam());
		assertEquals("SKIN", reports.get(1).getSpecimen().getName());
		assertEquals("Benign nevus.", reports.get(1).getExam());
		assertEquals("", reports.get(1).getSpecimen().getAccessionNum());
	}

	@Test
	public void getChemHemReportsSimpleGroupsResultsByTime() throws Exception {
		// Three groups of lines give two reports, because the third group repeats the first time
		// and its potassium result joins that report.
		TaggedChemHemRptArray array = EMR.getChemHemReportsSimple(query()).getChemHemRptArrays().get(0);
		assertEquals(2, array.getCount());
		ChemHemRpt december = array.getRpts().get(0);
		ChemHemRpt january = array.getRpts().get(1);
		// The two reports may come in either order, so the test swaps them when the first does not
		// have the timestamp of the merged report.
		if (!"20121225.103000".equals(december.getTimestamp())) {
			december = january;
			january = array.getRpts().get(0);
		}
		assertEquals("20121225.103000", december.getTimestamp());
		assertEquals("CAMP MASTER", december.getFacility().getText());
		assertEquals(2, december.getResults().size());
		// The test name is expected with a CRLF appended.
		assertEquals("GLUCOSE\r\n", december.getResults().get(0).getTest().getName());
		assertEquals("110", december.getResults().get(0).getValue());
		assertEquals("H", december.getResults().get(0).getBoundaryStatus());
		// The reference range joins fields 8 and 9 with a hyphen: 70 and 100 give 70-100.
		assertEquals("70-100", december.getResults().get(0).getTest().getRefRange());
		assertEquals("4.1", december.getResults().get(1).getValue());
		assertEquals("20130102", january.getTimestamp());
		assertEquals("140", january.getResults().get(0).getValue());
		assertEquals("135-145", january.getResults().get(0).getTest().getRefRange());
		// Field 10 of the second group becomes that result's comment.
		assertEquals("hemolyzed", january.getResults().get(0).getComment());
	}
}
