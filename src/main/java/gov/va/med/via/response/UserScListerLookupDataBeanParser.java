package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses caret-delimited user lookup lines into providers. Lines containing
 * "[Data]" are skipped, as are lines whose first field is not numeric.
 */  
public class UserScListerLookupDataBeanParser extends BaseDataBeanParser
{
  @Override
  public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
  {
      return Arrays.asList((DataBean[]) toProviders(response, dfn, siteId, queryBean, vistaLinkCommand));
  }

  /**
   * The response must not be null, because the equals call below would throw.
   */
  protected Provider[] toProviders(String response, String dfn, String siteId, QueryBean queryBean, VistaLinkCommand vistaLinkCommand)
  {
    //if there is no response return the same
    if(response.equals("")) return new Provider[] {};

    //get rid of the endofline characters first
    response = RPCStringUtils.replaceEndofLineCharacters(response);
    String[] lines = RPCStringUtils.split(response, "\r\n");
    ArrayList<Provider> lst = new ArrayList<Provider>();
    for (int i = 0; i < lines.length; i++)
    {
      if(lines[i].contains("[Data]")) continue;//skip header lines

      String[] flds = RPCStringUtils.split(lines[i],"^");

      // After the numeric check, fields up to index 17 are read. A matching line with fewer than
      // 18 fields throws. Fields 3, 5, 8, 11, 14 and 16 are not used.
      if(RPCStringUtils.isNumeric(flds[0]))
      {
        Provider user = new Provider();
        user.setUserId(flds[0]); // File Entry Number
        user.setProviderName(flds[1]); // .01E - NAME (B)
        user.setName(flds[1]); // .01E - NAME (B)
        user.setPhone(flds[2]);
        user.setOffice(flds[4]);
        user.setGender(flds[6]);
        user.setDob(flds[7]);
        user.setTitle(flds[9]);
        user.setSsn(flds[10]);
        // The signature text is field 12 and field 13 joined by CRLF.
        StringBuffer sb = new StringBuffer();
        sb.append(flds[12]);
        sb.append("\r\n");
        sb.append(flds[13]);
        user.setSigText(sb.toString());
        user.setService(flds[15]);
        user.setUserClass(flds[17]);
        lst.add(user);
      }
    }
    
    return lst.toArray(new Provider[] {});
  }
}
