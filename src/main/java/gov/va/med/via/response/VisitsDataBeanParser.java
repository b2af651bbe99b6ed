/*
 * Turns CRLF-separated visit lines into Visit beans. In each non-blank line, the first caret field
 * holds "type;timestamp;locationId" and the third holds the location name. An optional fourth
 * caret field gives the status.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Visit;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VisitsDataBeanParser extends BaseDataBeanParser
{
  @Override
  public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
  {
    return Arrays.asList((DataBean[]) toVisits(response, dfn, siteId, vistaLinkCommand));
  }

  protected Visit[] toVisits(String response, String dfn, String siteId, VistaLinkCommand vistaLinkCommand)
  {
    // if there is no response return the same
    if (response.equals(""))
      return new Visit[]
        {};
    
	  // get rid of the endofline characters first
    response = RPCStringUtils.replaceEndofLineCharacters(response);
    // Line endings are passed through replaceEndofLineCharacters before this split on CRLF, so the
    // split depends on that step.
    String[] lines = RPCStringUtils.split(response, "\r\n"); 

    ArrayList<Visit> lst = new ArrayList<Visit>();

    for (int i = 0; i < lines.length; i++)
    {    	
    	// Blank lines are skipped, so they never reach the fixed-index reads below.
    	if (!lines[i].isEmpty()) {
	    	Visit visit = new Visit();
	    	
	    	String[] caretSplitFields = RPCStringUtils.split(lines[i], "^");
	    	// Three semicolon parts are needed; String.split without a limit drops trailing empty
	    	// parts, so "A;3120101;" yields only two.
	    	String[] subFields = caretSplitFields[0].split(";"); 
	    	
	    	visit.setType(subFields[0]);
	    	visit.setTimestamp(Timestamp.toUtcString(subFields[1]));
	    	// The location id comes from the first field's third part and the name from caret
	    	// field 2; caret field 1 is not read.
	    	HospitalLocation hospitalLocation = new HospitalLocation(subFields[2], caretSplitFields[2]);
	    	visit.setHospitalLocation(hospitalLocation);
	    	// The status is set only when a fourth caret field exists; otherwise it is left at the
	    	// bean's default.
	    	if (caretSplitFields.length>3) {
	    		visit.setStatus(caretSplitFields[3]);
	    	}
	    	
	      	lst.add(visit);
    	}
    }
    
    return lst.toArray(new Visit[lst.size()]);
  }

}
