/*
 * Turns an orders RPC response into Order beans. Each line starting with "~" opens a new order
 * whose caret pieces fill its dates, status, signature status, provider, flag and type, and each
 * later line starting with "t" appends text to the current order. Before the loop, a second RPC,
 * ORWORDG MAPSEQ, runs through the same VistaLinkCommand to build a map from type key to
 * OrderType, and piece 1 of each order is looked up in it. A null or empty response yields a
 * single order carrying only a Fault.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Order;
import gov.va.med.via.databeans.OrderStatus;
import gov.va.med.via.databeans.OrderType;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Takes the AllOrders string, parses it and fills an array of AllOrders databeans.
 * 
 */
public class AllOrdersParser extends BaseDataBeanParser 
{ 
	 
   	public List<DataBean> populateDataBeans(final String response,
											final QueryBean queryBean,
											final String dfn,
											final String siteId,
											final String webMethodName,
   	   	  									final VistaLinkCommand vistaLinkCommand)
	{
		// Wraps the parsed array in a fixed-size list, so callers cannot add or remove elements.
		return java.util.Arrays.asList(toOrders(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
	}


	protected Order[] toOrders(String response,
							   final QueryBean queryBean,
							   final String dfn, 
							   final String siteId,
							   final String webMethodName,
   	  						   final VistaLinkCommand vistaLinkCommand)
	{
		List<Order> responseArray = new ArrayList<Order>();
		// This order is kept only on the empty-response path, where it carries the fault; on the
		// parsing path it is replaced by null before the loop.
		Order order = new Order();

		if (response == null || response.equals(""))
		{
			order.setFault(new Fault("Cannot retrieve orders using the information provided."));
		}
		else {
 			response = RPCStringUtils.replaceEndofLineCharacters(response);

			String[] lines = RPCStringUtils.split(response, "\r\n");

			HashMap<String, OrderType> orderTypes = this.getOrderTypes(vistaLinkCommand);

			// Null means no header has been seen yet, so the first "~" line has nothing to flush
			// and the final add is skipped when no header appeared.
			order = null;

			for (int i = 0; i < lines.length; i++) {
				if (lines[i] == null || lines[i].equals("")) {
					continue;
				}
				else if (lines[i].startsWith("~")) {
					// A new header closes the previous order, so orders are added in the order
					// they appear in the response.
					if (order != null) {
						// Add these orders to our collection.
						responseArray.add(order);
                   	}

					String [ ] fields = RPCStringUtils.split(lines[i], "^");
					
					// A header with fewer than 15 pieces still produces an order, but every field
					// stays unset.
					order = new Order();
					
					// Remove the leading tilde in the id.
					if (fields != null && fields.length >= 15) {
						// Drops the first character, so "~123" gives the id "123".
						order.setId(fields[0]==null ? null : fields[0].substring(1));
						// An empty date piece gives null instead of being passed to the parser;
						// the start and stop dates follow the same rule.
						order.setTimestamp(!fields[2].equals("") ? 
										   Timestamp.toDateTime(fields[2]) : 
										   null);
						order.setStartDate(!fields[3].equals("") ? 
										   Timestamp.toDateTime(fields[3]) : 
										   null);
						order.setStopDate(!fields[4].equals("") ? 
										  Timestamp.toDateTime(fields[4]) : 
										  null);

						order.setStatus(OrderStatus.getNameByValue(fields[5]));
						order.setSigStatus(decodeSignatureStatus(fields[6]));
						order.setVerifyingNurse(fields[7]);
						order.setVerifyingClerk(fields[8]);

						Provider p = new Provider();
						p.setUserId(fields[9]);
						p.setName(fields[10]);
						order.setProvider(p);

						// Only a piece 12 of exactly "1" sets the flag; pieces 11 and 13 are not
						// read.
						order.setFlag("1".equals(fields[12]));
						order.setChartReviewer(fields[14]);
						// The type is null when the map could not be built or piece 1 has no entry
						// in it.
						order.setType(orderTypes != null ? orderTypes.get(fields[1]) : null);
					}
				}
				else if (lines[i].startsWith("t")) {
					// Add the text to the order.
					if (order.getText() == null)
						order.setText(lines[i].substring(1) + "\r\n");
					else
						order.setText(order.getText().concat(lines[i].substring(1) + "\r\n"));
				}
			}
		}

       	// Add the last order
		if (order != null)
			responseArray.add(order);

		return responseArray.toArray(new Order[0]);
	}


	// Order types come from a call to ORWORDG MAPSEQ.
    private HashMap<String, OrderType> getOrderTypes(final VistaLinkCommand vistaLinkCommand)
    {
		HashMap<String, OrderType> orderTypes = new HashMap<String, OrderType>();
	
		// Runs a separate RPC once per parse, before any order line is read.
		String response = vistaLinkCommand.executeRpc("ORWORDG MAPSEQ");

		// Returning null here leaves every order's type null.
		if (response == null || response.length() == 0)
			return null;

		response = RPCStringUtils.replaceEndofLineCharacters(response);

		String[] lines = RPCStringUtils.split(response, "\r\n");

		for (int i = 0; i < lines.length; i++) {
           	if (lines[i] == null || lines[i].equals(""))
           		continue;

           	// Each line must split into key and value around "=", and the value into three caret
           	// pieces; other lines are skipped. For "X=a^b^c" the entry is OrderType("X", "b",
           	// "c"), and "a" is dropped.
           	String[] firstSplit = RPCStringUtils.split(lines[i], "=");
			if (firstSplit == null || firstSplit.length != 2)
				continue;

           	String[] secondSplit = RPCStringUtils.split(firstSplit[1], "^");
			if (secondSplit == null || secondSplit.length != 3)
				continue;

       		// A repeated key overwrites the earlier entry.
       		orderTypes.put(firstSplit[0], new OrderType(firstSplit[0], secondSplit[1], secondSplit[2]));
		}
   
		return orderTypes;
	}


    private String decodeSignatureStatus(String statusCode)
    {
		// Only interpret the integer, if we got a valid response back.
		Integer status = null;
		try {
        	// A non-numeric or empty code returns null.
        	status = Integer.parseInt(statusCode);
		}
		catch (NumberFormatException nfEx) {
			return null;
		}

		switch (status)
		{
			case 0: return "ON CHART w/written orders";
			case 1: return "ELECTRONIC";
			case 2: return "NOT SIGNED";
			case 3: return "NOT REQUIRED";
			case 4: return "ON CHART w/printed orders";
			case 5: return "NOT REQUIRED due to cancel/lapse";
			case 6: return "SERVICE CORRECTION to signed order";
			case 7: return "DIGITALLY SIGNED";
			case 8: return "ON PARENT order";
		}
        
		// Numbers outside 0 to 8 return a message that keeps the raw code, so "12" gives "Invalid
		// Signature Status: 12".
		return "Invalid Signature Status: " + statusCode;
	}

}
