/*
 * Fetches a patient's progress notes from VistA by running the TIU DOCUMENTS BY CONTEXT RPC and
 * turning its text reply into data beans. callRpc takes the QueryBean from the request map and
 * opens a command under the VIAB WEB SERVICES OPTION context. It resolves the local DFN, then
 * passes dates, DFN, record limit and web method name to constructParams, which builds the
 * positional argument list. The reply and the same inputs go to the SignedNotesParser registered
 * for the web method name. The unsigned and uncosigned DAOs reuse this flow unchanged.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.SignedNotesParser;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignedNotesDao extends BaseDao {

	/**
	 * Sent as the first RPC argument on every call.
	 */
	public static final String PROGRESS_NOTES_DOCUMENT_CLASS_PARAMETER = "3";
	/**
	 * Context values are the second RPC argument; constructParams picks one from the web method
	 * name and from whether a start date is set.
	 */
	public static final String SIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER = "1";
	public static final String UNSIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER = "2";
	public static final String UNCOSIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER = "3";
	public static final String SIGNED_DOCUMENTS_AUTHOR_CONTEXT_PARAMETER = "4";
	public static final String SIGNED_DOCUMENTS_DATERANGE_CONTEXT_PARAMETER = "5";
	public static final String ASCENDING_OLDEST_FIRST_PARAMETER = "A";
	public static final String DESCENDING_NEWEST_FIRST_PARAMETER = "D";
	/**
	 * Sent as the last RPC argument on every call.
	 */
	public static final String SHOW_ADD_TRUE_PARAMETER = "1";
	public static final String SHOW_ADD_FALSE_PARAMETER = "0";
	
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, provider, "VIAB WEB SERVICES OPTION");
	
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String fromDate = queryBean.getStartDate();
		String toDate = queryBean.getEndDate();
		// A non-numeric max-records string throws NumberFormatException here; null stays null and
		// constructParams later sends 10000.
		Integer maxNumberOfDocuments = queryBean.getMaxRecords() != null ? new Integer(queryBean.getMaxRecords()) : null;

		String aDocumentClassParameter = PROGRESS_NOTES_DOCUMENT_CLASS_PARAMETER; // Progress Notes is all we support
		// The web method name decides both the context argument and the parser; a null name fails
		// at the first equals call in constructParams.
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		List<Object> params = constructParams(aDocumentClassParameter, fromDate, toDate, dfn, maxNumberOfDocuments, webMethodName);
		
		// The RPC operation TIU DOCUMENTS BY CONTEXT returns a list of notes
		String result = vistaLinkCommand.executeRpc("TIU DOCUMENTS BY CONTEXT", params);
		
		// The cast requires the parser registered for this web method name to be a
		// SignedNotesParser, otherwise ClassCastException.
		SignedNotesParser parser = (SignedNotesParser) getDataBeanParser(webMethodName);
		
		return parser.populateDataBeans(result, 
				queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}
	
	@Override
	public String getDaoName() {
		return "signedNotesDao";
	}

	/**
	 * Builds nine positional arguments in a fixed order: document class, context, DFN, from date,
	 * to date, person pointer, max count, sort order and show-add flag.
	 */
	private List<Object> constructParams(String documentClassParameter, String fromDate, String toDate, 
											String dfn, Integer maxNumberOfDocuments, String webMethod) {
		List<Object> params = new ArrayList<Object>();

		params.add(documentClassParameter);
		
		String contextParameterArgument = null;
		// Without a start date both dates become "-1", even if an end date was given: start null
		// and end "20240101" send "-1" and "-1".
		if (fromDate == null || fromDate.trim().equals("")) { // Not a Date Range query
			fromDate = "-1";
			toDate = "-1";
			
			// Any other web method without a start date is rejected with IllegalArgumentException.
			if (webMethod.equals("EmrSvc.getSignedNotes"))
				contextParameterArgument = SIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER;
			else if (webMethod.equals("EmrSvc.getUnsignedNotes"))
				contextParameterArgument = UNSIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER;
			else if (webMethod.equals("EmrSvc.getUncosignedNotes"))
				contextParameterArgument = UNCOSIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER;
			else
				throw new IllegalArgumentException("'webMethod' " + webMethod + " has an unexpected value. Value should be one of: " + "EmrSvc.getSignedNotes," +
						"EmrSvc.getUnsignedNotes,EmrSvc.getUncosignedNotes");
		} 
		else {
			// When a start date is given, unsigned and uncosigned requests keep their own context;
			// any other web method uses the date-range context. A blank end date becomes "-1".
			if (webMethod.equals("EmrSvc.getUnsignedNotes"))
				contextParameterArgument = UNSIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER;
			else if (webMethod.equals("EmrSvc.getUncosignedNotes"))
				contextParameterArgument = UNCOSIGNED_DOCUMENTS_ALL_CONTEXT_PARAMETER;
			else
				contextParameterArgument = SIGNED_DOCUMENTS_DATERANGE_CONTEXT_PARAMETER;
			
			// With a start date, a blank or null end date is sent as "-1".
			if (toDate == null || toDate.trim().equals(""))
				toDate = "-1";
		}
		
		params.add(contextParameterArgument);
		
		params.add(dfn);
		
		if (toDate == null || toDate.trim().equals(""))
			toDate = "-1";
		
		// "-1" passes through unchanged; only real dates are converted to VistA timestamps.
		if (fromDate.equals("-1")) {
			params.add(fromDate);
		}
		else {
			params.add(VistaTimestamp.fromUtcFromDate(fromDate));
		}

		if ("-1".equals(toDate)) {
			params.add(toDate);
		}
		else {
			params.add(VistaTimestamp.fromUtcToDate(toDate));
		}
		// The person pointer is always "0".
		String personPointer = "0";
		params.add(personPointer);
		// Null, zero or negative limits become 10000, so a max-records of "0" sends "10000".
		if (maxNumberOfDocuments == null || maxNumberOfDocuments.intValue() < 1)
			maxNumberOfDocuments = new Integer(10000);
		params.add(maxNumberOfDocuments.toString());
		// Notes are always requested newest first.
		params.add(DESCENDING_NEWEST_FIRST_PARAMETER);
		
		params.add(SHOW_ADD_TRUE_PARAMETER);

		return params;
	}
}
