/*
 * Fetches a consult note from one site. The query bean is set to single-site, and the consult ID
 * goes into the request under "consultIen" together with the bean's requesting app. The VistA
 * service read results for the single DAO are wrapped in a TextTO.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConsultNoteDelegate extends BaseServiceImpl
{
	public TextTO getConsultNote(String consultId, QueryBean queryBean, String webMethodName)
	{
		// Mutates the caller's bean, which remains single-site afterwards.
		queryBean.setMultiSiteQuery(false);
		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("consultNoteDao");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webMethodName);
		requestParameterMap.put("consultIen", consultId);
		requestParameterMap.put("requestingApp", queryBean.getRequestingApp());

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		return new TextTO(viaResponse.getSiteDataBeanMapForDao("consultNoteDao"));

	}
}
