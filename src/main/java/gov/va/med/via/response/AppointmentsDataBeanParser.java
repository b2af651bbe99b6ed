/*
 * Parses an appointment response into Appointment beans. Lines are read after the "[Data]" marker
 * until "[Errors]". Each record has up to three "~"-separated parts: caret pieces for time, clinic
 * id, status, lab, x-ray and EKG times, purpose, type and current status, then the clinic name and
 * site, then the clinic phone. Site names come from SiteTable and from a ReferenceDataDelegate on
 * the same VistaLinkCommand, which also resolves type codes. The decode methods turn status and
 * purpose codes into text.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.Appointment;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.SiteId;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.rpc.site.SiteTable;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**Takes the appointments string returned from Vista, parses it and
 * fills an array of Appointment databeans.
 * 
 */
public class AppointmentsDataBeanParser extends BaseDataBeanParser
{	
	public List<DataBean> populateDataBeans(final String response,
											final QueryBean queryBean,
											final String dfn,
											final String siteId,
											final String webMethodName,
										   	final VistaLinkCommand vistaLinkCommand)
	{
		return java.util.Arrays.asList(toAppointments(response, queryBean, dfn, siteId, vistaLinkCommand));
	}
	
	/*
	[Data]
	2951116.103000^G0367^I^^^^1^1
	[Errors]
	0^0^^^^^^R
	*/
	protected Appointment[] toAppointments(String response, 
										   final QueryBean queryBean,
							   			   final String dfn,
							   			   final String siteId,
										   final VistaLinkCommand vistaLinkCommand)
	{
		if (RPCStringUtils.isNullOrEmpty(response))
			return new Appointment[0];
 		 		
 		// handle carriage-return/line-feed combinations
 		response = RPCStringUtils.replaceEndofLineCharacters(response);

 		String[] lines = RPCStringUtils.split(response, "\r\n");
 		
		lines =  RPCStringUtils.trimArray(lines);
 		List<Appointment> result = new ArrayList<Appointment>();

		// One delegate serves every record, both for type descriptions and for clinic site names.
		ReferenceDataDelegate referenceDataDelegate = new ReferenceDataDelegate(vistaLinkCommand);


		for (int i = 0; i < lines.length; i++) {
 			// In the sample above, "2951116.103000^G0367^I^^^^1^1" is parsed as a record, while
 			// "0^0^^^^^^R" after [Errors] is never read.
 			if (lines[i].contains("[Errors]"))
 				break;
 			// The [Data] marker line is skipped, and parsing stops at the [Errors] section.
 			if (!lines[i].contains("[Data]")) {
 				String[] recordParts = RPCStringUtils.split(lines[i], "~");

				String[] flds = RPCStringUtils.split(recordParts[0], "^");

		 		Appointment appt = new Appointment();

				// For the sample record, the id is "A;2951116.103000;G0367".
				appt.setId("A" + ";" + flds[0] + ";" + flds[1]);
					
				// The site name is looked up again for every record, although siteId does not
				// change.
				String siteName = SiteTable.getInstance().getSite(siteId).getName();
				appt.setFacility(new SiteId(siteId, siteName));
		  		appt.setTimestamp(Timestamp.toUtcString(flds[0]));
				// The clinic starts with only its id; its name, facility and phone are filled in
				// only when the later "~" parts exist.
				HospitalLocation hospitalLocation = new HospitalLocation(flds[1], "");
						  		
				// The sample status "I" becomes "INPATIENT APPOINTMENT".
				appt.setStatus(decodeApptStatus(flds[2]));

				// Empty lab, x-ray or EKG pieces leave those times unset.
				if (!flds[3].equals(""))
					appt.setLabDateTime(Timestamp.toUtcString(flds[3]));

				if (!flds[4].equals(""))
					appt.setXrayDateTime(Timestamp.toUtcString(flds[4]));

				if (!flds[5].equals(""))
					appt.setEkgDateTime(Timestamp.toUtcString(flds[5]));

				// The sample purpose "1" becomes "C&P".
				appt.setPurpose(decodeApptPurpose(flds[6]));

		  		// The type description is looked up only when piece 7 is non-empty; in the sample,
		  		// "1" is passed with "409.1".
		  		if (!flds[7].equals("")) {
					String apptType = 
							referenceDataDelegate.getCodeDescription("409.1", flds[7]);
				  		appt.setType(apptType);					  		
		  		}
			
				// The sample record has eight pieces, so it gets no current status; only a ninth
				// piece sets it.
				if (flds.length == 9)
					appt.setCurrentStatus(flds[8]);

				if (recordParts.length > 1) {
					// carets in the clinic part arrive escaped as &#94;
					String parts2 = recordParts[1].replace("&#94;", "^");
					// After unescaping, piece 0 is the clinic name and piece 1 the clinic site id.
					flds = RPCStringUtils.split(parts2, "^");
					hospitalLocation.setName(flds[0]);
					if (flds.length > 1 && StringUtils.isNotEmpty(flds[1])) {
						SiteId clinicSite = new SiteId(flds[1], null);
						siteName = referenceDataDelegate.getCodeDescription("40.8", flds[1]);
						// The clinic site gets a name only when the lookup returns one; otherwise
						// it is attached with its id only.
						if (siteName != null) {
							clinicSite.setName(siteName);
						}
						hospitalLocation.setFacility(clinicSite);
					}
				}
		
				if (recordParts.length > 2) {
					// the third part holds the clinic phone
					String parts3 = recordParts[2].replace("&#94;", "^");
					flds = RPCStringUtils.split(parts3,"^");
					// Only the first caret piece of the third part is used, as the phone.
					hospitalLocation.setPhone(flds[0]);
				}
		
				appt.setClinic(hospitalLocation);
		
				result.add(appt);		
 			}
		}
 		
 		// Appointments are returned in the order their lines appear.
 		return result.toArray(new Appointment[0]);
	}


	// Decode the status codes to statuses
    private String decodeApptStatus(String status)
    {
		// Null passes through, and codes not listed are returned unchanged, so "X" stays "X".
		if (status == null) 
			return status;

		if (status.equals("N"))
	        return "NO-SHOW";
				  			
		if (status.equals("C"))
				  	return "CANCELLED BY CLINIC";
				  	
		if (status.equals("NA"))
				  	return "NO-SHOW & AUTO RE-BOOK";
		
		if (status.equals("CA"))
				  	return "CANCELLED BY CLINIC & AUTO RE-BOOK" ;
				  	
		if (status.equals("I"))
				  	return "INPATIENT APPOINTMENT";
				  	
		if (status.equals("PC"))
				  	return "CANCELLED BY PATIENT";
				  	
		if (status.equals("PCA"))
				  	return "CANCELLED BY PATIENT & AUTO-REBOOK";
				  	
		if (status.equals("NT"))
				  	return "NO ACTION TAKEN";

		return status;
	}

    private String decodeApptPurpose(String code)
    {
		if (code == null) 
			return code;

		// Only codes "1" to "4" are translated; any other code, such as "7", is returned as given.
		if (code.equals("1"))
	        code = "C&P";
		else if (code.equals("2"))
	        code = "10-10";
		else if (code.equals("3"))
	        code = "SCHEDULED VISIT";
		else if (code.equals("4"))
	        code = "UNSCHED. VISIT";
		
		return code;
	}
    
}
