/*
 * Turns the reply from sending a confidentiality bulletin into a single Text bean. The bean is
 * tagged with the site id and carries either "Sent" or a failure message that repeats the reply.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses the result of issuing a confidentiality bulletin and transforms the
 * data into a Text DataBean.
 *
 */
public class IssueConfidentialityBulletinDataBeanParser extends BaseDataBeanParser
{  
   @Override
   public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId,
                                 String webMethodName, VistaLinkCommand vistaLinkCommand)
   {
      return Arrays.asList(toText(response, dfn, siteId));
   }
   protected Text[] toText(String response, String dfn, String siteId)
   { 
      // An empty reply returns no beans, so the caller receives an empty list instead of a
      // message.
      if(response.equals(""))
      {
         return(new Text[0]);
      }
      
      response = RPCStringUtils.replaceEndofLineCharacters(response);
      
      String message = "";
      // Only a reply equal to "1" after line-end handling counts as sent; for example, "0^ERR"
      // gives "Unable to send sensitivity bulletin: 0^ERR".
      if(response.compareTo("1") == 0)
      {
         message = "Sent";
      }
      else
      {
         message = "Unable to send sensitivity bulletin: " + response;
      }
      
      ArrayList<Text> lst = new ArrayList<Text>();
      Text text = new Text();
      text.setTag(siteId);
      text.setText(message);
      lst.add(text);
      // The array holds exactly one Text whenever this point is reached.
      Text []array = lst.toArray(new Text[lst.size()]);
      return array;
   }
}
