package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.InpatientStay;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**Takes the Admission data string, parses it and fills an array of databeans.
 * 
 */
public class AdmissionsDataBeanParser extends BaseDataBeanParser {
	
	
	/**
	 * The list wraps the returned array directly, so it has a fixed size. An empty response gives
	 * an empty list.
	 */
	public List<DataBean> populateDataBeans(final String response, 
											final QueryBean queryBean,
											final String dfn,
											final String siteId,
											final String webMethodName,
											final VistaLinkCommand vistaLinkCommand)
	{
		
		return Arrays.asList(toAdmissions(response, dfn));
	}
	
    // Each non-empty line is caret-delimited; the first four pieces give the
    // admit timestamp, the location and the stay type.
    protected InpatientStay[] toAdmissions(String response, String dfn) 
    {
    	// An empty response gives no stays; only the exact empty string is checked here.
    	if (response.equals(""))
    		return new InpatientStay[0];
    	
     	response = RPCStringUtils.replaceEndofLineCharacters(response);

    	// Add support for either "\n" or "\r\n" line delimiters.
    	String[] lines = RPCStringUtils.split(response, "\r\n");
    	
    	ArrayList<InpatientStay> lst = new ArrayList<InpatientStay>();
       
		for (int i = 0; i < lines.length; i++)
		{
			// Blank lines, such as one left by a trailing delimiter, produce no stay.
			if (lines[i].isEmpty())
				continue;

			InpatientStay inpatientStay = new InpatientStay();

			// Each stay gets its own Patient, carrying only the dfn as its local pid.
			Patient patient = new Patient();

			patient.setLocalPid(dfn);
			
			String[] fields = RPCStringUtils.split(lines[i], "^");

			// Piece 0 is the admit time, pieces 1 and 2 build the location, and piece 3 is the
			// stay type.
			inpatientStay.setAdmitTimestamp(Timestamp.toUtcString(fields[0]));
			inpatientStay.setLocation(new HospitalLocation(fields[1], fields[2]));
			inpatientStay.setType(fields[3]);
			inpatientStay.setPatient(patient);
			lst.add(inpatientStay);
		}

		return lst.toArray(new InpatientStay[lst.size()]);
    }

}//end class
