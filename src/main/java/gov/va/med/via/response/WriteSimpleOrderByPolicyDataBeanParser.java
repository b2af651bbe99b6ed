/*
 * Parses the reply of an order-writing call into one Order, then tries to release that order by
 * running a chain of further RPCs through the same VistaLinkCommand. releaseOrderByPolicy locks
 * the patient's orders and then the order, checks that the order is not part of a complex order,
 * runs the release check, sends the order, and unlocks in reverse order. Failures are recorded in
 * the order's error message rather than thrown, and each early exit releases the locks taken so
 * far. The QueryBean's criteria and target are passed through to the send call.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Order;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Creates Order objects from the VistaLink response and releases the order by policy.
 */
public class WriteSimpleOrderByPolicyDataBeanParser extends BaseDataBeanParser{

   /**
    * The returned list holds at most one order, which carries either its new status or any release
    * error.
    */
   @Override
   public List<DataBean> populateDataBeans (String response,
         QueryBean queryBean,
         String dfn,
         String siteId,
         String webMethodName,
         VistaLinkCommand vistaLinkCommand){
      return Arrays.asList((DataBean[]) toOrder(queryBean, response,dfn,vistaLinkCommand));
   }

   /**
    * Converts a vista line response to a Order.
    * @param response the response we are converting
    * @param dfn the id for a patient
    * @return a Order
    */
   protected Order[] toOrder (QueryBean queryBean,
         String response,
         String dfn,
         VistaLinkCommand vistaLinkCommand) {
      // A null or empty reply returns no order and makes no RPC calls.
      if (RPCStringUtils.isNullOrEmpty(response)) {return new Order[0];}
      // The reply is one '^'-delimited record that needs at least eleven fields, or the indexing
      // below throws ArrayIndexOutOfBoundsException; the second field is not read.
      String[] fields = RPCStringUtils.split(response, "^"); 
      List<Order> result = new ArrayList<Order>();

      Order order = new Order();
      // The stored id drops the first character of the first field, and every later RPC uses this
      // trimmed id.
      order.setId(fields[0].substring(1));
      order.setTimestamp(fields[2] != null ? Timestamp.toDateTime(fields[2]) : null); 
      order.setStartDate(fields[3] != null ? Timestamp.toDateTime(fields[3]) : null);   
      order.setStopDate(fields[4] != null ? Timestamp.toDateTime(fields[4]) : null);    
      order.setStatus(fields[5]);       
      order.setSigStatus(fields[6]);    
      order.setVerifyingNurse(fields[7]); 
      order.setVerifyingClerk(fields[8]);
      Provider provider = new Provider();
      provider.setUserId(fields[9]);
      provider.setName(fields[10]);
      order.setProvider(provider);

      result.add(order);
      // Release runs only after the order is built, because every step reads its id; the result
      // still holds the order whatever the release outcome.
      releaseOrderByPolicy(queryBean, dfn, order, vistaLinkCommand);
      return result.toArray(new Order[0]);     
   }

   /**
    * Locks are taken patient first, then order, and released order first, then patient; each
    * failure exit unlocks only what has been locked so far.
    */
   private void releaseOrderByPolicy(QueryBean queryBean, String dfn, Order order, VistaLinkCommand vistaLinkCommand){
      
      // Lock all orders for patient
      if (!lockOrdersForPatient(dfn, vistaLinkCommand)) {
         order.setErrMsg("Unable to lock patient's orders");
         return;
      }
      
      // Lock order
      String rtn = lockOrder(order.getId(), vistaLinkCommand);
      // lockOrder returns "OK" only on success; any other text is the reason for the failure.
      if (!rtn.equals("OK")) {
         order.setErrMsg("Unable to lock order: " + rtn);
         unlockOrdersForPatient(dfn, vistaLinkCommand);
         return;
      }
      
      // Check whether the order is part of a complex order
      rtn = getComplexOrderMessage(order.getId(), vistaLinkCommand);
      // An empty reply means the order is not part of a complex order; any text is the reason it
      // is not released here.
      if (!rtn.equals("")) {
         order.setErrMsg("Complex order: " + rtn);
         unlockOrdersForPatient(dfn, vistaLinkCommand);
         unlockOrder(order.getId(), vistaLinkCommand);
         return;
      }
      
      // Check release order
      rtn = checkReleaseOrder(order, dfn, vistaLinkCommand);
      // An empty reply from the release check means no problems were found; any text stops the
      // release.
      if (!rtn.equals("")) {
         order.setErrMsg("Release order error: " + rtn);
         unlockOrdersForPatient(dfn, vistaLinkCommand);
         unlockOrder(order.getId(), vistaLinkCommand);
         return;
      }
      
      // Send order
      sendOrderByPolicy(dfn, queryBean, order, vistaLinkCommand);
      
      // Unlock order
      if (!unlockOrder(order.getId(), vistaLinkCommand)) {
         order.setErrMsg("Unable to unlock order: " + rtn);
      }
      
      // Unlock all orders for patient
      if (!unlockOrdersForPatient(dfn, vistaLinkCommand)) {
         order.setErrMsg("Unable to unlock patient's orders: " + rtn);
      }
   }
   
   private boolean lockOrdersForPatient(String dfn, VistaLinkCommand vistaLinkCommand){
      String response = vistaLinkCommand.executeRpc("ORWDX LOCK", dfn);
      return "1".equals(response); 
   }
   
   private String lockOrder(String orderIEN, VistaLinkCommand vistaLinkCommand){
      String response = vistaLinkCommand.executeRpc("ORWDX LOCK ORDER", orderIEN);
      String[] fields = response.split("\\^");
      // A reply of "1" or "1^..." means locked, "0^reason" returns "reason", and a reply with no
      // '^' is returned whole.
      if ("1".equals(fields[0])) {
         return "OK";
      }
      return fields.length > 1 ? fields[1] : response;
   }
   
   private boolean unlockOrdersForPatient(String dfn, VistaLinkCommand vistaLinkCommand){
      String response = vistaLinkCommand.executeRpc("ORWDX UNLOCK", dfn);
      return "1".equals(response);
   }
   
   private String getComplexOrderMessage(String orderId, VistaLinkCommand vistaLinkCommand){
      return vistaLinkCommand.executeRpc("ORWDXA OFCPLX", orderId);
   }
   
   private boolean unlockOrder (String ien, VistaLinkCommand vistaLinkCommand) {
      List<Object> params = new ArrayList<Object>();
      params.add(ien);
      String response = vistaLinkCommand.executeRpc("ORWDX UNLOCK ORDER", params);
      return "1".equals(response);
   }
   
   private String checkReleaseOrder (Order order, String dfn, VistaLinkCommand vistaLinkCommand) {
      List<Object> params = new ArrayList<Object>();
      params.add(dfn);
      HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
      // The map entry keyed "1" passes the single order to the check as the id, an empty piece and
      // "1".
      hashMap.put("1", order.getId() + "^^1");
      params.add(hashMap);
      return vistaLinkCommand.executeRpc("ORWDXC SESSION", params);
   }
   
   private void sendOrderByPolicy (String dfn, QueryBean queryBean, Order order, VistaLinkCommand vistaLinkCommand) {
      List<Object> params = new ArrayList<Object>();
      params.add(dfn);
      params.add("0");
      params.add(queryBean.getCriteria());
      params.add(queryBean.getTarget());
      HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
      String value = order.getId() + '^' + "1" + '^' + "1" + '^'+"I";
      hashMap.put("1", value);
      params.add(hashMap);
      String response = vistaLinkCommand.executeRpc("ORWDX SEND", params);
      String[] fields = RPCStringUtils.split(response, "^");
      // The reply's first field must echo the order id, and a mismatch leaves the status
      // untouched. Otherwise a second field containing "RS" marks the order Released, while a
      // reply with at least four fields but no "RS" sets the status to "Error" followed by the
      // fourth field; any other reply leaves the status as parsed.
      if (!order.getId().equals(fields[0])) {
         order.setErrMsg("ID mismatch returning from send: expected " + order.getId() + ", found " + fields[0]);
         return;
      } else if ( fields.length > 1 && fields[1].contains("RS")) {
         order.setStatus("Released");
      } else if ( fields.length > 3) {
         order.setStatus("Error"+fields[3]);
      }
   }
}
