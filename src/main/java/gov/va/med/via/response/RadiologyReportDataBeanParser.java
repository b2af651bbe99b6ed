package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.RadiologyReport;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.DateFormat;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteException;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rebuilds radiology reports from numbered field lines. A field-1 line starts a report and a "[+]"
 * line closes it.
 */
public class RadiologyReportDataBeanParser extends BaseDataBeanParser
{
    /**
     * Parse the response provided by the RPC/WSM/WSS and use it to create a collection of DataBeans
     * 
     * @param response
     * @param dfn
     * @param siteId
     * @param queryBean a container for any parameters, etc. needed by the web service
     * 
     * @return a List of DataBeans
     */
	@Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
    {
        return Arrays.asList((DataBean[]) toRadiologyReport(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
    }
    
    /**
     * Each line is "fieldNumber^value"; a line whose second field is "[+]" ends the current report.
     */
    protected RadiologyReport[] toRadiologyReport(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
    {
    	if (RPCStringUtils.isNullOrEmpty(response))
    		return new RadiologyReport[0];
    	
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		lines = RPCStringUtils.trimArray(lines);

		// Keep a collection of the RadiologyReport bean objects created 
		List<RadiologyReport> responseArray = new ArrayList<RadiologyReport>();
		
		RadiologyReport report = null;
		String text = "";
		for (int i = 0; i < lines.length; i++) 
		{			
			if("".equals(lines[i]))
				continue;
			
			String[] fields = RPCStringUtils.split(lines[i], "^");
			// A "[+]" line expects a report already started by a field-1 line, and every non-empty
			// line needs at least two caret fields.
			if("[+]".equals(fields[1])){
				//this is the last line
				report.setText(text);
				
				responseArray.add(report);
				// Cleared so the trailing check after the loop does not add the same report again.
				report = null;
			}
			else{
				int fieldNumber = 0;
				try{
					fieldNumber = new Integer(fields[0]).intValue();
				}
				catch(NumberFormatException e){
					// not a numbered field line - skip
					continue;
				}
				
				switch(fieldNumber)
				{
					case 1:// procedureId:FacilityName ;
						// A new field-1 line replaces any report not yet closed by "[+]" and
						// resets the accumulated text.
						report = new RadiologyReport();
						text = "";
	    				String[] parts = RPCStringUtils.split(fields[1], ";");
	    				// A value with two semicolon parts passes the second part as the first
	    				// SiteId argument. Otherwise the whole value is used with the caller's
	    				// siteId, and an empty value falls back to the site table name.
	    				if (parts.length == 2)
	    					report.setFacility(new SiteId(parts[1], parts[0], "", ""));
	    				else if (!fields[1].isEmpty())
	    					report.setFacility(new SiteId(siteId, fields[1], "", ""));
	    				else
	    					try
							{
								// If SiteException is thrown, the facility is left unset.
								report.setFacility(new SiteId(siteId, SiteTable.getInstance().getSiteName(siteId), "", ""));
							}
							catch (SiteException e)
							{
								// ignore exception as this is a "best effort" to determine the site name
							}
	    				break;
					case 2:// exam date 
						// A value containing '^' splits into more than two fields and is then
						// treated as missing.
						report.setTimestamp(fields.length == 2 ? Timestamp.toUtcFromRdv(fields[1]) : null);
						
						break;
					case 3:// procedure name
						report.setTitle(fields.length == 2 ? fields[1] : null);
						
						break;
					case 4: //Status
						report.setStatus(fields.length == 2 ? fields[1] : null);
						
						break;
					case 5: //Imaging Id
						if (fields.length == 2){
							report.setCaseNumber(fields[1]);
							// The accession number uses the timestamp, so the field-2 line must
							// come before the field-5 line for the exam date to be included.
							report.setAccessionNumber(report.getAccessionNumber(report.getTimestamp(), report.getCaseNumber(), DateFormat.ISO));
						}
						break;
					case 6: //  report text		
						// Each field-6 line adds one text line with a trailing newline, and a
						// missing value still adds an empty line.
						text += fields.length == 2 ? fields[1]+"\n": "\n";		
						break;
				    default : 
		                //do nothing for unknown field
				        break;
				}
			}
		}		
		
		// A report never closed by "[+]" is still returned, but the accumulated text is not set on
		// it.
		if (report != null)
			responseArray.add(report);
		
		return responseArray.toArray(new RadiologyReport[0]);		
    }	
}
