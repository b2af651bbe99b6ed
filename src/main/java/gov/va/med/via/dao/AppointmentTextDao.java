/*
 * Fetches the text of one appointment for a patient from VistA. The appointment id comes from the
 * query bean's item id and is sent with the patient's local DFN to the visit-detail RPC. The reply
 * goes to the appointment-text parser registered for the request's web method name.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.AppointmentTextDataBeanParser;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class AppointmentTextDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		// The item id is sent as is; nothing here checks it for null or format.
		String apptId = queryBean.getItemId();
		String result = vistaLinkCommand.executeRpc("ORWCV DTLVST", dfn, "0", apptId);

		String webMethodName = (String) requestParameterMap.get("webMethodName");
		// If the map has no entry for this web method, the parser is null and the next line throws
		// a NullPointerException.
		AppointmentTextDataBeanParser appointmentTextDataBeanParser = (AppointmentTextDataBeanParser) getDataBeanParser(webMethodName);
		return appointmentTextDataBeanParser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);

	}

	@Override
	public String getDaoName() {
		return "appointmentTextDao";
	}

}
