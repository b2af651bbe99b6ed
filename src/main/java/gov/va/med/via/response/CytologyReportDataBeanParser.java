/*
 * Parses a cytopathology response into CytologyReport beans. Lines are "code^value": code 1 starts
 * a new report and sets its facility, while codes 2 to 5 gather collection date, specimen text,
 * accession number and exam text into local buffers. Buffered values are attached to the open
 * report when the next code 1 line arrives or after the last line. Values read before the first
 * code 1 line are discarded by the reset that line performs.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.CytologyReport;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.LabSpecimen;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CytologyReportDataBeanParser extends BaseDataBeanParser {
	
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[]) toCytologyReport(response, queryBean, dfn, siteId, vistaLinkCommand));
	}

	protected CytologyReport[] toCytologyReport(String response, QueryBean queryBean, String dfn, String siteId, VistaLinkCommand vistaLinkCommand) {
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return new CytologyReport[0];
		} else {
			response = RPCStringUtils.replaceEndofLineCharacters(response);
			String[] lines = RPCStringUtils.split(response, "\r\n");
			lines = RPCStringUtils.trimArray(lines);
			List<CytologyReport> responseArray = new ArrayList<CytologyReport>();
			// Null until the first code 1 line; both flush steps check it, so no empty report is
			// emitted.
			CytologyReport report = null;
			String collectionDate = "";
			String specimenDesc = "";
			String exam = "";
			String accessionNumber = "";
			
			for (int i = 0; i < lines.length; ++i) {
				String[] fields = RPCStringUtils.split(lines[i], "^");
				int fieldNumber = 0;
				try {
					fieldNumber = (new Integer(fields[0])).intValue();
				} catch (NumberFormatException e) {
					continue;
				}
				switch (fieldNumber) {
				case 1:		// facility
					if (report != null) {
						if (!RPCStringUtils.isNullOrEmpty(specimenDesc)) {
							// Specimen text ends with the '\n' added by case 3, so keeping length
							// minus one characters drops it; e.g. "3^A" then "3^B" give "A\nB". No
							// specimen is set when no code 3 line was seen.
							LabSpecimen specimen = new LabSpecimen("", RPCStringUtils.CSubstring(specimenDesc, 0, specimenDesc.length() - 1), collectionDate, "");
							specimen.setAccessionNumber(accessionNumber);
							report.setSpecimen(specimen);
						}
						// Exam keeps its trailing newline; an empty exam is stored as null.
						report.setExam(!RPCStringUtils.isNullOrEmpty(exam) ? exam : null);
						responseArray.add(report);
					}
					// Specimen, exam text, collection date and accession number are reset here.
					report = new CytologyReport();
					report.setTitle("Cytopathology Report");
					specimenDesc = "";
					exam = "";
					collectionDate = "";
					accessionNumber = "";
					if (fields.length == 2) {
						// For "CLINIC A;123" the part after ';' is the site id and the part before
						// it is the name; a plain value uses the given siteId; an empty value
						// looks the name up in SiteTable, and a SiteException leaves the facility
						// unset.
						String []parts = RPCStringUtils.split(fields[1], ";");
						if (parts.length == 2) {
							report.setFacility(new SiteId(parts[1], parts[0], "", ""));
						} else if (!fields[1].isEmpty()) {	// field may not be in site;id format
							report.setFacility(new SiteId(siteId, fields[1], "", ""));
						} else {	// in case no facility is returned from RPC, get it from the siteTable using the siteId
							try {
								report.setFacility(new SiteId(siteId, SiteTable.getInstance().getSiteName(siteId), "", ""));
							} catch (SiteException e) { 
							}
						}
					}
					break;
				case 2:		// collection date
					// Each code 2 line overwrites the earlier collection date; one without a value
					// clears it.
					collectionDate = (fields.length == 2 ? Timestamp.toUtcFromRdv(fields[1]) : "");
					break;
				case 3:		// specimen
					if (fields.length == 2) {
						specimenDesc += fields[1] + '\n';
					}
					break;
				case 4:		// accesssion Number
					accessionNumber = (fields.length == 2 ? fields[1] : "");
					break;
				case 5:		// exam
					if (fields.length == 2) {
						exam += fields[1] + '\n'; 
					}
					break;
				} // end switch
			} // end for lines

			// The last report has no later code 1 line to flush it, so it is finished here the
			// same way.
			if (report != null) {
				if (!RPCStringUtils.isNullOrEmpty(specimenDesc)) {
					LabSpecimen specimen = new LabSpecimen("", RPCStringUtils.CSubstring(specimenDesc, 0, specimenDesc.length() - 1), collectionDate, "");
					specimen.setAccessionNumber(accessionNumber);
					report.setSpecimen(specimen);
				}
				report.setExam(!RPCStringUtils.isNullOrEmpty(exam) ? exam : null);
				responseArray.add(report);
			}
			return responseArray.toArray(new CytologyReport[0]);
		} // end else
	}
}
