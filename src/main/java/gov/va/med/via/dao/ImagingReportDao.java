/*
 * Resolves the query patient's local DFN, then calls ORWPT FULLSSN with the patient's SSN reduced
 * to digits. The ImagingReportParser from getDataBeanParser turns the reply into beans, using the
 * DFN and the command.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.ImagingReportParser;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Obtains imaging report data from the VistA site 
 * by making an RPC call. 
 * 
 *
 */

public class ImagingReportDao extends BaseDao {

	
	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String,Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				provider, "VIAB WEB SERVICES OPTION");
        
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String ssn = queryBean.getPatient().getSsn();
		// Example: 123-45-6789 becomes 123456789, since StringUtil.removeNonNumericChars strips
		// the non-digits before the RPC call.
		ssn = StringUtil.removeNonNumericChars(ssn);
        String result = vistaLinkCommand.executeRpc("ORWPT FULLSSN",ssn);

		String webMethodName = (String) requestParameterMap.get("webMethodName");
		// The cast throws ClassCastException unless the parser for this web method name is an
		// ImagingReportParser.
		ImagingReportParser parser = (ImagingReportParser) getDataBeanParser(webMethodName);
		return  parser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);
	}

	@Override
	public String getDaoName() {
		return DaoNameConstants.IMAGING_REPORT_DAO;
	}

}
