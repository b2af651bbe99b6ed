package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads one report of the patient with ORWRP REPORT TEXT. The report is named by the argument
 * that the caller puts under "reportRequestArgKey"; the parser for the web method reads the report
 * kind it asked for.
 */
public class ReportRequestDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {

		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		String argument = (String) requestParameterMap.get("reportRequestArgKey");

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId,
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String result = vistaLinkCommand.executeRpc("ORWRP REPORT TEXT", setupParams(queryBean, dfn, argument));

		return parseResponseToDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	/**
	 * The parameters of ORWRP REPORT TEXT: the DFN; the report argument as given, with the query's
	 * max records (when above 0) appended to an argument that ends in ';'; two empty values; the
	 * query's item id (one report's id, or empty); the start date or 1900101; the end date or 0.
	 */
	private List<Object> setupParams(QueryBean queryBean, String dfn, String argument) {
		List<Object> params = new ArrayList<Object>();
		params.add(dfn);

		String maxRecords = queryBean.getMaxRecords();
		if (argument.endsWith(";") && maxRecords != null && !maxRecords.trim().equals("")
				&& Integer.parseInt(maxRecords.trim()) > 0) {
			argument += maxRecords.trim();
		}
		params.add(argument);
		params.add("");
		params.add("");
		params.add(queryBean.getItemId() == null ? "" : queryBean.getItemId());

		String startDate = queryBean.getStartDate();
		if (startDate == null || startDate.trim().equals("") || startDate.trim().equals("0")) {
			startDate = "1900101";
		} else {
			startDate = VistaTimestamp.fromUtcString(startDate);
		}
		String endDate = queryBean.getEndDate();
		if (endDate == null || endDate.trim().equals("")) {
			endDate = "0";
		} else if (!endDate.trim().equals("0")) {
			endDate = VistaTimestamp.fromUtcString(endDate);
		}
		params.add(startDate);
		params.add(endDate);
		return params;
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.REPORT_REQUEST_DAO;
	}
}
