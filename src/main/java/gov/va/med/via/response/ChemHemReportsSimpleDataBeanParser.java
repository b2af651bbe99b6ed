/*
 * Turns a line-oriented chemistry/hematology lab response into ChemHemReport beans, one per
 * distinct timestamp. Each line is "code^value": code 1 sets the current facility, code 2 starts a
 * new LabResult and picks or creates the report for that timestamp, and codes 3 to 10 fill in the
 * current result. A finished result is attached to its report only when the next code 2 line
 * arrives or, for the last result, after the loop. A null or empty response yields a single report
 * that carries a Fault.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.ChemHemReport;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.LabResult;
import gov.va.med.via.databeans.LabTest;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ChemHemReportsSimpleDataBeanParser extends BaseDataBeanParser {
	/**
	 * Returns the array from toChemHemReports as a fixed-size list view; no parsing happens here.
	 */
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[]) toChemHemReports(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}
	
	protected ChemHemReport[] toChemHemReports(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		List<ChemHemReport> responseArray = new ArrayList<ChemHemReport>();
		// Groups results by converted timestamp, so repeated timestamps add to one report instead
		// of creating another.
		HashMap<String, ChemHemReport> reportsByTime = new HashMap<String, ChemHemReport>();
		// Stays null until the first code 2 line, so code 3 to 10 lines before any timestamp are
		// ignored.
		LabResult result = null;
		// Placeholder report that is returned only in the empty-response branch; with data it is
		// replaced at the first code 2 line, and only map values are returned.
		ChemHemReport report = new ChemHemReport();

		if (response != null && !response.equals("")) {
			
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			String[] lines = RPCStringUtils.split(response, "\r\n");
			String timestamp = "";
			String facilityTag = "";
			String facilityName = "";
			
			for (int i = 0; i < lines.length; ++i) {
				String[] fields = RPCStringUtils.split(lines[i], "^");
				int fieldNumber = 0;
				try {
					fieldNumber = (new Integer(fields[0])).intValue();
				} catch (NumberFormatException e) {
					// Lines whose first field does not parse as an integer are skipped.
					continue;
				}
				switch (fieldNumber) {
				case 1:		// facility - break into siteId and facility name
					if (fields.length == 2) {
						// Example: "1^CLINIC A;123" gives facilityName "CLINIC A" and facilityTag
						// "123". A SiteException in the lookup fallback leaves the earlier
						// facility values in place.
						String []parts = RPCStringUtils.split(fields[1], ";");
						if (parts.length == 2) {
							facilityTag = parts[1];
							facilityName = parts[0];
						} else if (!fields[1].isEmpty()) {	// field may not be in site;id format
							facilityTag = siteId;
							facilityName = fields[1];
						} else {	// in case no facility is returned from RPC, get it from the siteTable using the siteId
							try {
								facilityTag = siteId;
								facilityName = SiteTable.getInstance().getSiteName(siteId);
							} catch (SiteException e) { 
							}
						}
					}
					break;
				case 2:		// timestamp
					// Before a new result starts, the previous one gets a refRange built from its
					// low and high references when both are present, e.g. low "3.5" and high "5.0"
					// become "3.5-5.0"; it is added to the current report only when its refRange
					// was empty.
					if (report != null && result != null) {
						if(result.getLabTest() != null) {
							if(RPCStringUtils.isEmpty(result.getLabTest().getRefRange())){
								if (!RPCStringUtils.isEmpty(result.getLabTest().getLowRef()) && !RPCStringUtils.isEmpty(result.getLabTest().getHiRef())) {
									result.getLabTest().setRefRange(result.getLabTest().getLowRef() + "-" + result.getLabTest().getHiRef());
								}
								report.addLabResult(result);
							}
						}
					}
					result = new LabResult();
					result.setLabTest(new LabTest());
					timestamp = Timestamp.toUtcFromRdv(fields[1]);
					boolean found = false;
					Set<String>keys = reportsByTime.keySet();
					for(String key : keys) {
						if(key.equals(timestamp)){
							found = true;
							break;
						}
					}
					// The facility read so far is applied only when a timestamp first creates a
					// report; a later code 2 line with the same timestamp reuses that report and
					// keeps its original facility.
					if(!found){
						report = new ChemHemReport();
						report.setFacility(new SiteId(facilityTag, facilityName));
						report.setTimestamp(timestamp);
						reportsByTime.put(timestamp, report);
					} else {
						report = reportsByTime.get(timestamp);
					}
					break;
				case 3:		// test
					if (result != null && result.getLabTest() != null) {
						// The test name gets a trailing CRLF; a line with no value sets the name
						// to null.
						result.getLabTest().setName(fields.length == 2 ? fields[1] + "\r\n" : null);
					}
					break;
				case 4:		// specimen
					if (fields.length == 2 && result != null) {
						result.setSpecimenType(fields.length == 2 ? fields[1] : null);
					}
					break;
				case 5:		// result
					if (result != null) {
						result.setValue(fields.length == 2 ?	fields[1] : null);
					}
					break;
				case 6:		// high low flag
					if (result != null) {
						result.setBoundaryStatus(fields.length == 2 ? fields[1] : null);
					}
					break;
				case 7:		// units
					if (result != null && result.getLabTest() != null) {
						result.getLabTest().setUnits(fields.length == 2 ? fields[1] : null);
					}
					break;
				case 8:		// low reference
					if (result != null && result.getLabTest() != null) {
						result.getLabTest().setLowRef(fields.length == 2 ? fields[1] : null);
					}
					break;
				case 9: 	// high reference
					if (result != null && result.getLabTest() != null) {
						result.getLabTest().setHiRef(fields.length == 2 ? fields[1] : null);
					}
					break;
				case 10:	// comment
					if (result != null) {
						result.setComment(fields.length == 2 ? fields[1] : null);
					}
					break;
				} //end switch
			} //end for lines
			
		} else { //if response is null or empty
			report.setFault(new Fault("Cannot retrieve orders using the information provided."));
			responseArray.add(report);
		}
		//some labs only send a high or low reference range and not a reference range nodes
		if (report != null && result != null && result.getLabTest() != null) {
			// The last result has no later code 2 line to flush it, so it gets the same refRange
			// completion and add here.
			if (report != null && RPCStringUtils.isEmpty(result.getLabTest().getRefRange())) {
				if (result != null & result.getLabTest() != null) {
					if (!RPCStringUtils.isEmpty(result.getLabTest().getLowRef()) && !RPCStringUtils.isEmpty(result.getLabTest().getHiRef())) {
						result.getLabTest().setRefRange(result.getLabTest().getLowRef() + "-" + result.getLabTest().getHiRef());
					}
					report.addLabResult(result);
				}
			}
		} 
		// Reports come out in HashMap iteration order, which is not tied to timestamp or input
		// order.
		Set<String>keys = reportsByTime.keySet();
		for(String key : keys) {
			responseArray.add(reportsByTime.get(key));
		}
		return responseArray.toArray(new ChemHemReport[0]);
	}
	
	
}
