/*
 * Turns a reply of id^name lines into HospitalLocation beans, one per non-empty line, in reply
 * order.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses location records of the form id^name
 * and transforms the data into HospitalLocation objects.
 *
 */
public class LocationsDataBeanParser extends BaseDataBeanParser
{  
   @Override
   public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
                                 String webMethodName, VistaLinkCommand vistaLinkCommand)
   {
      return Arrays.asList(toHospitalLocations(response, dfn));
   }
   
   protected HospitalLocation[] toHospitalLocations(String response, String dfn)
   { 
	  // An empty reply returns no locations, so the caller gets an empty list.
	  if(response.equals(""))
      {
         return(new HospitalLocation[0]);
      }
      
      response = RPCStringUtils.replaceEndofLineCharacters(response);
      String [] lines = RPCStringUtils.split(response, "\r\n");
      
      ArrayList<HospitalLocation> lst = new ArrayList<HospitalLocation>();
      for (int i = 0; i < lines.length; i++)
      {
    	  // Only empty lines are skipped; whitespace-only lines still reach the split below.
    	  if (lines[i].isEmpty())
    	  {
    		  continue;
    	  }
    	  String [] fields = RPCStringUtils.split(lines[i],"^");
    	  // The first two fields are read without a count check, so each non-empty line is
    	  // expected to hold a caret. Extra fields are ignored: "5^WARD A^X" gives id "5" and name
    	  // "WARD A".
    	  HospitalLocation hospitalLocation = new HospitalLocation(fields[0],fields[1]);
    	  lst.add(hospitalLocation);
      }
      HospitalLocation []array = lst.toArray(new HospitalLocation[lst.size()]);
      return array;
   }
}
