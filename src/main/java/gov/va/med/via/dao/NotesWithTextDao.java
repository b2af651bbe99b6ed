package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.NotesWithTextParser;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * NotesWithTextDao contacts Vista and retrieves the information from a vista procedure 'notes with text'.
 *
 */

public class NotesWithTextDao extends BaseDao {

	@SuppressWarnings("unchecked")
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap, ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		HashMap<Object, Object> hashMap = (HashMap<Object, Object>) requestParameterMap.get("input");
		
		VistaLinkCommand vistaLinkCommand =  createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				provider, "VIAB WEB SERVICES OPTION");
		String dfn = this.getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		
		List<Object> params = setupParams(queryBean, dfn);
		
		String result = vistaLinkCommand.executeRpc("ORWRP REPORT TEXT", params);
		
		String webMethodName = (String)requestParameterMap.get("webMethodName");
		// getDataBeanParser must return a NotesWithTextParser for this webMethodName, otherwise
		// the cast throws ClassCastException.
		NotesWithTextParser parser = (NotesWithTextParser) getDataBeanParser(webMethodName);
		return parser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	/**
	 * Sets up the parameters for vista as required by ORWRP REPORT TEXT
	 * 
	 * If maxRecords was not passed or was not greater than 0 then it is not added. If maxRecords was passed as a
	 * value greater then 0 then it is appended to the second param.
	 * 
	 * If startDate wasn't passed or was passed as 'empty' or '0' it is set to 1900101. If endDate wasn't passed or was
	 * passed as 'empty' it is set to 0
	 * 
	 * 3rd 4th and 5th params are empty, 6th and 7th are the start and end dates
	 * 
	 * @param queryBean the query holding max records and the date range
	 * @param dfn the local patient id
	 * @return the RPC parameters
	 */
	private List<Object> setupParams(QueryBean queryBean, String dfn) {

		// The FIRST parameter is the DFN value
		List<Object> params = new ArrayList<Object>();
		params.add(dfn);

		// The SECOND parameter is the report ID followed by the 'MAX Count'
		String reportId = "OR_PN:PROGRESS NOTES~TIUPRG;ORDV04;15;";
		// A non-numeric maxRecords throws NumberFormatException here. With maxRecords "50" the id
		// becomes "OR_PN:PROGRESS NOTES~TIUPRG;ORDV04;15;50". Otherwise it ends at the trailing
		// semicolon.
		if (queryBean.getMaxRecords() != null && new Integer(queryBean.getMaxRecords()).intValue() > 0)
			reportId += queryBean.getMaxRecords();

		params.add(reportId);
		// The THIRD parameter is empty
		params.add("");
		// The FOURTH parameter is empty
		params.add("");
		// The FIFTH parameter is empty
		params.add("");
		// The SIXTH parameter is beginning date or 1900101
		String startDate = queryBean.getStartDate();
		// Only null, empty or a trimmed "0" count as no start date. Any other value must be a UTC
		// string that VistaTimestamp can convert.
		if (startDate == null || startDate.isEmpty() || startDate.trim().equals("0"))
			startDate = "1900101";
		else
			startDate = VistaTimestamp.fromUtcString(startDate);

		// The SEVENTH parameter is ending date or 0
		String endDate = queryBean.getEndDate();
		// An end date of "0" is kept as is and not converted. A null or blank end date also
		// becomes "0".
		if (endDate == null || endDate.trim().equals(""))
			endDate = "0";
		else if (!endDate.trim().equals("0"))
			endDate = VistaTimestamp.fromUtcString(endDate);

		// The start date must be added before the end date, since they are the sixth and seventh
		// parameters.
		params.add(startDate);
		params.add(endDate);

		return params;
	}

	@Override
	public String getDaoName() {
		return "notesWithTextDao";
	}

}
