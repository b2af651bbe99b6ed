/*
 * Fetches one radiology report's text for the accession number in the query criteria. The response
 * is first parsed as a patient match, and zero or several matches return a single report carrying
 * a Fault. Otherwise the patient's name drives an "SC LISTER" call on file 74, whose rows are
 * keyed by accession number. The matching row's id then feeds an "SC GETS ENTRY DATA" call for
 * field 200, whose word-processing text is cut out and set on the report.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.ImagingExam;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.RadiologyReport;
import gov.va.med.via.rpc.DateFormat;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagingReportParser extends BaseDataBeanParser {

	/**
	 * Each *_FIELD constant is a file 74 field requested from the lister. Each *_INDEX is where
	 * that value lands in a returned row, after the entry id at index 0. The order of the field
	 * list below must match these indexes.
	 */
	public static final int ID_INDEX			= 0;
	
	public static final String CASE_NUMBER_FIELD  		= "4";
	public static final int CASE_NUMBER_INDEX			= 1;
	
	public static final String REPORT_STATUS_FIELD  	= "5";
	public static final int REPORT_STATUS_INDEX			= 2;
	
	public static final String EXAM_STATUS_FIELD  		= "103";
	public static final int EXAM_STATUS_INDEX			= 3;
	
	public static final String TITLE_FIELD  			= "102";
	public static final int TITLE_INDEX					= 4;
	
	public static final String TIMESTAMP_FIELD  		= "3";
	public static final int TIMESTAMP_INDEX				= 5;
		
	/**
	 * SimpleDateFormat is not thread-safe, and this instance is static and shared, so every parse
	 * below holds its lock.
	 */
	public static final SimpleDateFormat sdf =
	         new SimpleDateFormat("MMM dd, yyyy@HH:mm");

	
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {
		
		List<DataBean> reports = new ArrayList<DataBean>();
		
		// Account for duplicate SSNs
		PatientMatchDataBeanParser parser = new PatientMatchDataBeanParser();
		// The incoming response is the patient lookup result, not report data; the report data
		// comes from the two RPCs below.
		Patient[] patients = parser.toPatients(response);
		
		if(patients.length > 1) {
			RadiologyReport rr = new RadiologyReport();
			Fault f = new Fault();
			f.setMessage("More than one patient has that SSN in this site (" + siteId + ")");
			rr.setFault(f);			
			reports.add(rr);
			
			return reports;
		}
    
		if(patients.length == 0) {
			RadiologyReport rr = new RadiologyReport();
			Fault f = new Fault();
			f.setMessage("No patient has that SSN in this site (" + siteId + ")");
			rr.setFault(f);			
			reports.add(rr);
			
			return reports;			
		}		
		
		// The criteria string is taken as the accession number and must match the map keys built
		// by toScListerImagingExameIds.
		String accessionNumber = queryBean.getCriteria();	
    	String patientName = patients[0].getName();
		Map<String, RadiologyReport> accessionNumberRadiologyReportMap = getScListerExamList(patientName, vistaLinkCommand);	          
		RadiologyReport radiologyReport = accessionNumberRadiologyReportMap.get(accessionNumber);
           
		if (accessionNumberRadiologyReportMap == null || radiologyReport == null) {
			radiologyReport = new RadiologyReport();
			Fault fault = new Fault();
			fault.setMessage("No radiology report could be found for accessionNumber '" + accessionNumber + "'.");
			radiologyReport.setFault(fault);
			reports.add(radiologyReport);
			return reports;		
		}
		// Only the matched row's id is passed on; its other parsed fields stay on the returned
		// report.
		List<Object> params = buildGetReportTextParams(radiologyReport.getId());
		response = vistaLinkCommand.executeRpc("SC GETS ENTRY DATA", params);
		String reportText = toReportText(response);
		radiologyReport.setText(reportText);    	
		List<DataBean> result = new ArrayList<DataBean>();
		result.add(radiologyReport);
		return result;
	}
	
	/**
	 * Keeps the text between "[WORD PROCESSING]" and "$$END$$", dropping either bound that is
	 * absent. It then keeps only the part after the last caret. For example, "x[WORD
	 * PROCESSING]a^b$$END$$" becomes "a^b" and then "b". Null or blank input gives null.
	 */
	private String toReportText(String response) {
		
		if (response == null || response.trim().isEmpty()) {
			return null;
		}
		
		final String wordProcessingMarker = "[WORD PROCESSING]";
		final String endMarker             = "$$END$$";
		
		String result = response;
		
		int wordProcessingIndex = result.indexOf(wordProcessingMarker);
		if (wordProcessingIndex != -1) {
			result = result.substring(wordProcessingIndex + wordProcessingMarker.length());
		}
		
		int endMarkerIndex = result.indexOf(endMarker);
		if (endMarkerIndex != -1) {
			result = result.substring(0,endMarkerIndex);
		}
		if(result.indexOf('^') != -1) {
			String delimiters = "\\^";
			String[] parts = result.split(delimiters);
			result = parts[parts.length-1];
		}		
		return result;
	}
	
	protected Map<String, RadiologyReport> getScListerExamList(String patientName, VistaLinkCommand vistaLinkCommand) {
	        // The joined list reads "4;5;103;102;3", which places case number, report status, exam
	        // status, title and timestamp at indexes 1 to 5.
	        String fields = CASE_NUMBER_FIELD  			+ ";" +
	        				REPORT_STATUS_FIELD  		+ ";" +
	        				EXAM_STATUS_FIELD  			+ ";" +
	        				TITLE_FIELD  				+ ";" +
	        				TIMESTAMP_FIELD  ;
	        
	        HashMap<Object, Object> hm = new HashMap<Object, Object>();
	        hm.put("FILE",         74);            // Imaging Report file
	        hm.put("FIELDS",       fields);        // get these fields
	        // Entries are selected by the patient's name through the "C" cross reference, so PART
	        // is matched against that index.
	        hm.put("XREF",         "C");           // use the C cross reference
	        hm.put("PART",         patientName);   // patient's name
	        
	        // call RPC
	        String response = vistaLinkCommand.executeRpc("SC LISTER", hm);           // Imaging report list
	        return toScListerImagingExameIds(response);
	}
	
	protected Map<String, RadiologyReport> toScListerImagingExameIds(String response) {
		
		if (StringUtil.isNullOrEmpty(response)) {
			return new HashMap<String, RadiologyReport>();
		}
		
		Map<String, RadiologyReport> result = new HashMap<String, RadiologyReport>();
		
		String[] lines = response.split("\\n");
		for(String line : lines) {
			line = line.trim();
			
			// "[Data]" header lines are skipped whatever their case. Every other line, blank ones
			// included, is read as a full six-field row.
			if(!line.toLowerCase().startsWith("[data]")) {
				
				RadiologyReport newReport = new RadiologyReport();
				String[] flds = line.split("\\^");
				
				newReport.setId(flds[ID_INDEX]);
				newReport.setCaseNumber(flds[CASE_NUMBER_INDEX]);
				newReport.setStatus(flds[REPORT_STATUS_INDEX]);
				newReport.setExam(new ImagingExam());
				newReport.getExam().setStatus(flds[EXAM_STATUS_INDEX]);
				newReport.setTitle(flds[TITLE_INDEX]);
				// convert user-friendly date string to VistA format
				try {
					final String dateString = flds[TIMESTAMP_INDEX];
					Date date;
					synchronized (sdf) {
						date = sdf.parse(dateString);
					}
					final String vistaTimestamp = VistaTimestamp.convertDateToVistAFormat(date);
					newReport.setTimestamp(vistaTimestamp);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				// The accession number is derived from the converted timestamp and the case
				// number. A later row with the same key replaces an earlier one.
				newReport.setAccessionNumber(newReport.getAccessionNumber(newReport.getTimestamp(), newReport.getCaseNumber(), DateFormat.VISTA));
				result.put(newReport.getAccessionNumber(), newReport);
			}
		}
		
		return result;
	}
	
    List<Object> buildGetReportTextParams(String reportIen) {
        List<Object> params = new ArrayList<Object>();
        HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        hashMap.put("FILE",      74);
        hashMap.put("FIELDS",    "200");
        // The IENS value is the report id followed by a comma, the FileMan form for a top-level
        // entry.
        hashMap.put("IENS",      reportIen + ",");
        hashMap.put("FLAGS",     "IP");
        params.add(hashMap);
        return params;
    }
    
@Deprecated	
    protected List<Object> buildGetReportRequestParams(String dfn, String radiologyReportId, String caseNumber) {
        List<Object> list = new ArrayList<Object> ();
        list.add(dfn);
        list.add("18:IMAGING (LOCAL ONLY)~");
        list.add("");
        list.add("");
        list.add(radiologyReportId + '#' + caseNumber);
        list.add("0");
        list.add("0");
        
        return list;      
    }

    
    @Deprecated
	protected Map<String, RadiologyReport> getExamList(String dfn, VistaLinkCommand vistaLinkCommand) {
    	// Calling this always throws.
    	throw new UnsupportedOperationException();
    }        
    
    @Deprecated
	protected Map<String, RadiologyReport> toImagingExameIds(String response) {
		
		if (StringUtil.isNullOrEmpty(response)) {
			return new HashMap<String, RadiologyReport>();
		}
		
		Map<String, RadiologyReport> result = new HashMap<String, RadiologyReport>();
	
		String[] lines = response.split("\\n");
		for(String line : lines) {
			line = line.trim();
			
			// This older row layout puts the id at index 1, timestamp at 2, title at 3, case
			// number at 4 and status at 5. Rows need at least nine fields.
			RadiologyReport newReport = new RadiologyReport();
			String[] flds = line.split("\\^");
			
			newReport.setAccessionNumber(newReport.getAccessionNumber(flds[2], flds[4], DateFormat.VISTA));
			newReport.setId(flds[1]);
			newReport.setTimestamp(flds[2]);
			newReport.setTitle(flds[3]);
			newReport.setCaseNumber(flds[4]);
			newReport.setStatus(flds[5]);
			newReport.setExam(new ImagingExam());
			// exam status is the second part of field 8
			String field8 = flds[8];
			String[] sa = field8.split("\\~");
			String imagingExamStatus = sa[1];
			newReport.getExam().setStatus(imagingExamStatus);
			result.put(newReport.getAccessionNumber(), newReport);
		}
		
		return result;
	}
	
    protected List<DataBean> toRadiologyReportTO(String response,
			QueryBean queryBean, String dfn, String siteId,
			String webMethodName, VistaLinkCommand vistaLinkCommand) {
    	List<DataBean> reports = new ArrayList<DataBean>();
		RadiologyReport radiologyReport = new RadiologyReport();

		// A non-empty response yields one blank RadiologyReport, and null or empty yields an empty
		// list; the response content itself is not read.
		if((response != null) && (!response.equals(""))){
			reports.add(radiologyReport);

			return reports;
		}
		
		return reports;
	}
}
