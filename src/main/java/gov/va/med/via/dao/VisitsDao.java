/*
 * Retrieves a patient's visits in a date range by running ORWCV VST and parsing the reply with the
 * VisitsDataBeanParser registered for the web method name. The start date always goes through
 * Timestamp.fromUtcFromDate. The end date is converted only when it is non-empty, and a blank
 * string is sent otherwise.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.VisitsDataBeanParser;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

public class VisitsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");
	
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		
		String argFromDate = Timestamp.fromUtcFromDate(queryBean.getStartDate());
		String argToDate = queryBean.getEndDate();

		// adjust timestamp as long as the argToDate is non-null and non-empty
		if (argToDate != null && !argToDate.isEmpty()) {
			argToDate = Timestamp.fromUtcToDate(argToDate);
		} 
		else {
			// A null or empty end date is sent as an empty string, not as "-1".
			argToDate = ""; 
		}
		
		// The arguments are the DFN, the converted from and to dates, and a fixed "1".
		String result = vistaLinkCommand.executeRpc("ORWCV VST", dfn, argFromDate, argToDate, "1");
		
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		// The cast requires the registered parser to be a VisitsDataBeanParser, otherwise
		// ClassCastException.
		VisitsDataBeanParser dataBeanParser = (VisitsDataBeanParser) getDataBeanParser(webMethodName);
		
		return dataBeanParser.populateDataBeans(result, 
				queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return "visitsDao";
	}

}
