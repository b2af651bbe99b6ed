package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.IcdReport;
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

public class IcdReportDataBeanParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, 
                                            QueryBean queryBean, 
                                            String dfn, 
			                                String siteId, 
			                                String webMethodName, 
			                                VistaLinkCommand vistaLinkCommand) {
		
		return Arrays.asList(toIcdReport(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}

	protected IcdReport[] toIcdReport(
                                     String response, 
                                     QueryBean queryBean, 
                                     String dfn, 
                                     String siteId, 
                                     String webMethodName,
			                         VistaLinkCommand vistaLinkCommand) {
		
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return new IcdReport[]{};
		}
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		lines = RPCStringUtils.trimArray(lines);                        // remove leading and trailing spaces
		List<IcdReport> responseArray = new ArrayList<IcdReport>();

		IcdReport report = null;
		
		for (int i = 0; i < lines.length; i++) {
			// Blank lines left after trimming are ignored.
			if (!"".equals(lines[i])) {
				String[] fields = RPCStringUtils.split(lines[i], "^");
				
				int fieldNumber = 0;
				try { 
					fieldNumber = new Integer(fields[0]);
				} 
				catch (NumberFormatException e){ 
					// Lines whose first field is not an integer are skipped.
					continue;
				}
				
				switch (fieldNumber) {
                
					case 1: // Facility
						// Null only for the first record, so nothing is added before any report
						// exists.
						if (report != null) {
							responseArray.add(report);
						}
						
						report = new IcdReport();
						
						// The facility is set only when the line has exactly two fields. "name;id"
						// gives the site id and name. Other non-empty text becomes the name under
						// the caller's siteId. An empty value falls back to the SiteTable name,
						// and the facility stays unset if that lookup throws.
						if (fields.length == 2) {
							String[] parts = RPCStringUtils.split(fields[1], ";");
							if (parts.length == 2) {
								report.setFacility(new SiteId(parts[1], parts[0], "", ""));
							} else if (!fields[1].isEmpty()) {
								report.setFacility(new SiteId(siteId, fields[1], "", ""));
							} else {
								try {
									report.setFacility(new SiteId(siteId, SiteTable.getInstance().getSiteName(siteId), "", ""));
								} catch (SiteException e) {
									// do nothing
								}
							}
						}
						break;
	
					case 2: // Timestamp
						// A line with a missing or extra field clears the value to null instead of
						// keeping the earlier one.
						report.setTimestamp(fields.length == 2 ? Timestamp.toUtcFromRdv(fields[1]) : null);
						break;
						
					case 3: // title
						report.setTitle(fields.length == 2 ? fields[1] : null);
						break;
	
                    case 4: // ICD code
                        report.setIcdCode(fields.length == 2 ? fields[1] : null);
                        break;

					default:
						break;
				}
			}
		}
		
		// Flushes the final report, which no following 1 line would otherwise add.
		if (report != null) {
			responseArray.add(report);
		}
		
		return responseArray.toArray(new IcdReport[]{});
	}

}
