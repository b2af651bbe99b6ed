/*
 * Saves one order for a patient through the ORWDX SAVE RPC. callRpc opens a VistaLink command for
 * the provider and resolves the patient's local DFN. It then builds the order dialog with ORWDXM1
 * BLDQRSP, loads that dialog's stored prompt responses with ORWDX LOADRSP, and looks up the dialog
 * name with ORWDXM DLGNAME, all over the same command object. When the dialog or its name cannot
 * be found, it returns a single faulted Order instead of saving. Otherwise it sends the assembled
 * parameters and hands the raw reply to parseResponseToDataBeans.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Order;
import gov.va.med.via.databeans.OrderDialog;
import gov.va.med.via.databeans.OrderDialogName;
import gov.va.med.via.databeans.OrderResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;
import gov.va.med.vistalink.rpc.RpcRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for calling the ORWDX SAVE RPC.
 *
 */
public class WriteSimpleOrderByPolicyDao extends BaseDao {
		
	@Override
	@SuppressWarnings("unchecked")
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		// The query bean must carry a provider, because the command is opened for that provider
		// and its user id is sent again in the save parameters.
		VistaLinkCommand vistaLinkCommand = this.createVistaLinkCommand(connectionFactoryLocator, currentSiteId, queryBean.getProvider(), "VIAB WEB SERVICES OPTION");
		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		// The dialog must be fetched before the responses, because its response id is the key that
		// ORWDX LOADRSP reads.
		OrderDialog dialog = this.getOrderDialog(queryBean, vistaLinkCommand);
		if (dialog == null) {
			return faultedOrder("No order dialog was found for item " + queryBean.getItemId());
		}
		// getOrderResponses returns null on an empty reply, which is why the loop below checks for
		// null before iterating.
		dialog.setResponses(this.getOrderResponses(dialog.getResponseId(), vistaLinkCommand));
		OrderDialogName dialogName = this.getOrderDialogName(queryBean.getItemId(), vistaLinkCommand);
		if (dialogName == null) {
			return faultedOrder("No order dialog name was found for item " + queryBean.getItemId());
		}
		
		// The RPC parameters are positional: seven leading values, then the response hash as the
		// eighth, then four trailing values, so their order must not change.
		List<Object> params = new ArrayList<Object>();
		params.add(dfn);
		params.add(queryBean.getProvider().getUserId());
		params.add(queryBean.getCriteria());
		params.add(dialogName.getBaseName());
		params.add(dialog.getDisplayGrp());
		params.add(queryBean.getItemId());
		params.add("");
		
		HashMap<String, String> hashMap = new HashMap<String, String>();
		OrderResponse[] orderResponses = dialog.getResponses();
		if (orderResponses != null) {
			for (int i = 0; i < orderResponses.length; i++) {
				// The key combines prompt id and instance, for example prompt "6" with instance 1
				// gives "6,1" before it is turned into a subscript key.
				String key = RpcRequest.buildMultipleMSubscriptKey(orderResponses[i].getPromptId() + "," + orderResponses[i].getInstance());
				// Prompt 6 is the start date: send the requested start date instead of the stored value
				if ("6".equals(orderResponses[i].getPromptId())) {
					hashMap.put(key, Timestamp.fromUtcFromDate(queryBean.getStartDate()));
				} else {
					hashMap.put(key, orderResponses[i].getIvalue());
				}
			}
		}
		// These entries are put after the responses, so they take precedence over any response
		// stored under the same keys.
		hashMap.put("\"ORCHECK\"", "0");
		hashMap.put("\"ORTS\"", "0");
		
		params.add(hashMap);
		params.add("");
		params.add("");
		params.add("");
		params.add("0");
		
		
		String response = vistaLinkCommand.executeRpc("ORWDX SAVE", params); 
		return parseResponseToDataBeans(response, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
	/**
	 * Answers one order that carries the fault, so the reply reports it.
	 */
	private List<DataBean> faultedOrder(String message) {
		Order order = new Order();
		order.setFault(new Fault(message));
		List<DataBean> dataBeans = new ArrayList<DataBean>();
		dataBeans.add(order);
		return dataBeans;
	}

	private OrderDialog getOrderDialog(QueryBean queryBean, VistaLinkCommand vistaLinkCommand) {
		StringBuilder information = new StringBuilder();
		// The fields are caret-delimited in a fixed order, and the trailing carets keep the empty
		// positions at the end.
		information.append(queryBean.getPatient().getLocalPid()).append("^")
					.append(queryBean.getCriteria()).append("^")
					.append(queryBean.getProvider().getUserId()).append("^") //use passed in provider
					.append((queryBean.getPatient().isInpatient() ? "1" : "0")).append("^")
					.append(queryBean.getPatient().getGender()).append("^")
					.append(queryBean.getPatient().getAge()).append("^")
					.append("0;C;0;0").append("^")
					.append(queryBean.getPatient().getScPercent()).append("^");
		information.append("^").append("^");
		information.append("");
		
		String response = vistaLinkCommand.executeRpc("ORWDXM1 BLDQRSP", queryBean.getItemId(), information.toString(), "0", "0");
		// A null or empty reply means no dialog exists for the item, and callRpc turns that into a
		// fault.
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return null;
		}
		
		// Six positions are read from the reply; a non-numeric first field leaves the quick level
		// null rather than failing.
		String[] fields = RPCStringUtils.split(response, "^");
		OrderDialog orderDialog = new OrderDialog();
		orderDialog.setQuickLevel(RPCStringUtils.isNumeric(fields[0]) ? new Integer(fields[0]) : null);
		orderDialog.setResponseId(fields[1]);
		orderDialog.setDialogId(fields[2]);
		orderDialog.setType(fields[3]);
		orderDialog.setFormId(fields[4]);
		orderDialog.setDisplayGrp(fields[5]);
		return orderDialog;
	}

	/**
	 * Retrieves Array<OrderResponse> filled with appropriate information
	 * @param responseId
	 * @param vistaLinkCommand
	 * @return Array<OrderResponse>
	 */
	@SuppressWarnings("unchecked")
	private OrderResponse[] getOrderResponses(String responseId, VistaLinkCommand vistaLinkCommand) {
		List<OrderResponse> responseArray = new ArrayList<OrderResponse>();
		String response = vistaLinkCommand.executeRpc("ORWDX LOADRSP", responseId);
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return null;
		}
		
		// A '~' line starts a new response, and the following 'i', 'e' and 't' lines append text
		// to it. For example, "~6^1^START", "iT" and "i+1" yield prompt 6, instance 1, with the
		// internal value "T+1".
		OrderResponse orderResponse = null;
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		for (int i = 0; i < lines.length; i++) {
			if(RPCStringUtils.isNullOrEmpty(lines[i])) {
				continue;
			}
			switch (lines[i].charAt(0)) {
				case 'i':
					orderResponse.setIvalue(orderResponse.getIvalue() + lines[i].substring(1));
					break;
				case 'e':
					orderResponse.setEvalue(orderResponse.getEvalue() + lines[i].substring(1));
					break;
				case 't':
					orderResponse.setTvalue(orderResponse.getTvalue() + lines[i].substring(1));
					break;
				case '~':
					// The previous response is added only when the next '~' line begins, so the
					// check after the loop adds the final one.
					if (orderResponse != null) {
						responseArray.add(orderResponse);
					}
					orderResponse = new OrderResponse();
					String[] flds = RPCStringUtils.split(lines[i].substring(1), "^");
					orderResponse.setPromptId(flds[0]);
					// The instance must be an integer, or parsing throws.
					orderResponse.setInstance(new Integer(flds[1]));
					orderResponse.setName(flds[2]);
					orderResponse.setIvalue("");
					orderResponse.setEvalue("");
					orderResponse.setTvalue("");
					break;
			}
		}
		if (orderResponse != null) {
			responseArray.add(orderResponse);
		}
		return responseArray.toArray(new OrderResponse[0]);
	}

	private OrderDialogName getOrderDialogName(String orderIen, VistaLinkCommand vistaLinkCommand) {
		// Of the four reply fields, callRpc uses only the base name.
		String response = vistaLinkCommand.executeRpc("ORWDXM DLGNAME", orderIen);
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return null;
		}
		
		OrderDialogName orderDialogName = new OrderDialogName();
		String[] fields = RPCStringUtils.split(response, "^");
		orderDialogName.setId(fields[0]);
		orderDialogName.setDisplayName(fields[1]);
		orderDialogName.setBaseId(fields[2]);
		orderDialogName.setBaseName(fields[3]);
		return orderDialogName;
	}

	@Override
	public String getDaoName() {
		// Returns the fixed name that identifies this DAO.
		return "writeSimpleOrderByPolicyDao";
	}

}
