/*
 * Converts a caret-delimited latest-vitals reply into VitalSign beans. For each non-blank line,
 * toVitalSigns asks getObservationType to map the code in field 1 to a named type under the
 * category "Vital Signs". Lines with an unrecognized code produce nothing. Recognized lines take
 * their value from field 4, an optional second value from field 6, and a UTC timestamp from field
 * 3.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.ObservationType;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.VitalSign;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses the latest vital sign records and transforms the data into
 * VitalSign DataBeans.
 *
 */
public class LatestVitalSignsParser extends BaseDataBeanParser
{
	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
		String webMethodName, VistaLinkCommand vistaLinkCommand)
	{
		return Arrays.asList(toVitalSigns(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}

	protected VitalSign[] toVitalSigns(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName,
			VistaLinkCommand vistaLinkCommand)
	{
		// Missing data is reported as one fault bean and never as an empty array.
		if(response == null || response.equals(""))
		{
			VitalSign vs = new VitalSign();
			vs.setFault(new Fault("Cannot retrieve text using the information provided."));
			return new VitalSign[] {vs};
		}
		else
		{
			response = RPCStringUtils.replaceEndofLineCharacters(response);
        	String [] lines = RPCStringUtils.split(response, "\r\n");
        	
        	String category = "Vital Signs";
        	ArrayList<VitalSign> vitalSignList = new ArrayList<VitalSign>();
        	for (int i=0; i < lines.length; i++)
        	{
        		if(!lines[i].trim().equals(""))
        		{
	    			VitalSign observation = null;
	    			String [] fields = RPCStringUtils.split(lines[i], "^");
	    			// getObservationType reads fields 0 and 1, so every non-blank line is expected
	    			// to have at least two fields.
	    			ObservationType observationType = getObservationType(category, fields);
	    			if (observationType != null)
	    			{
		    			observation = new VitalSign();
		    			observation.setType(observationType);
		    			// A recognized line is then expected to have at least five fields, because
		    			// fields 3 and 4 are read without a length check.
		    			observation.setValue1(fields[4]);
		    			// Field 6 is read only when there are seven or more fields; otherwise
		    			// value2 stays unset.
		    			if (fields.length > 6)
		    			{
		    				observation.setValue2(fields[6]);
		    			}
		    			observation.setTimestamp(VistaTimestamp.toUtcString(fields[3]));
	    			}
	    			// Observation is null exactly when the code was not recognized, so such lines
	    			// are skipped.
	    			if (observation != null)
	    			{
	    				vitalSignList.add(observation);
	    			}
        		}
        	}
        	return(vitalSignList.toArray(new VitalSign[vitalSignList.size()]));
		}
	}

	private ObservationType getObservationType(String category, String[] fields)
	{
		ObservationType observationType = null;
		String id = fields[0];
		// Codes match exact and case-sensitive, so "12^BP^..." gives id "12" with "Blood
		// Pressure", while "bp" is ignored.
		if ("T".equals(fields[1]))
		{
			observationType = new ObservationType(id, category, "Temperature");
		}
		else if ("P".equals(fields[1]))
		{
			observationType = new ObservationType(id, category, "Pulse");
		}
		else if ("R".equals(fields[1]))
		{
			observationType = new ObservationType(id, category, "Respiration");
		}
		else if ("BP".equals(fields[1]))
		{
			observationType = new ObservationType(id, category, "Blood Pressure");
		}
		else if ("HT".equals(fields[1]))
		{
			observationType = new ObservationType(id, category, "Height");
		}
		else if ("WT".equals(fields[1]))
		{
			observationType = new ObservationType(id, category, "Weight");
		}
		else if ("PN".equals(fields[1]))
		{
			observationType = new ObservationType(id, category, "Pain");
		}
		// Null comes back for any other code, including an empty one.
		return observationType;
	}
}
