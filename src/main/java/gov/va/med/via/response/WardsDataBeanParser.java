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
 * Creates a list of HospitalLocation objects. 
 */
public class WardsDataBeanParser extends BaseDataBeanParser{
   
   /** Populate a collection of HospitalLocation.
    *  @param response the delimited response from VistaLink
    *  @param queryBean the queryBean, do nothing in this method
    *  @param dfn the id for a patient
    *  @param siteId the id for the site, do nothing in this method
    *  @param webMethodName the name of the method on the remote data server
    *  @param vistaLinkCommand the VistaLinkCommand
    *  @return the populated list of data beans
    */
   @Override
   public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
      // A fixed-size list backed by the array, as Arrays.asList returns.
      return Arrays.asList((DataBean[]) toHospitalLocations(response,dfn));
   }

   /**
    * Converts to a list of HospitalLocations
    *
    * @param response the response we are converting
    * @param dfn the id for a patient
    * @return HospitalLocation[]
    */
   protected  HospitalLocation[] toHospitalLocations (String response,
         String dfn) {
      if(response.equals("")){
         return new HospitalLocation[0];
      }
      response = RPCStringUtils.replaceEndofLineCharacters(response);
      String[] lines = RPCStringUtils.split(response, "\r\n");
      ArrayList<HospitalLocation> lst = new ArrayList<HospitalLocation>();
      for (int i = 0; i < lines.length; i++) {
         // Blank lines are skipped. Each remaining line must have at least two caret fields, and
         // the first two are passed to HospitalLocation in order.
         if (!lines[i].isEmpty()) {
            String [] fields = RPCStringUtils.split(lines[i], "^");
            HospitalLocation hospitalLocation = new HospitalLocation(fields[0], fields[1]);
            lst.add(hospitalLocation);
         }
      }
      // An empty response or one with only blank lines yields an empty array.
      return lst.toArray(new HospitalLocation[lst.size()]);
   }

}
