/*
 * Closes a note at one site with a single VistA service read request. The request carries the note
 * IEN, the consult IEN, the requesting application, the DAO name, the query bean and the web
 * method name, and that DAO's per-site results are wrapped in a TextTO.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CloseNoteServiceDelegate extends BaseServiceImpl
{

	public TextTO closeNote(String noteIEN, String consultIEN, QueryBean queryBean, String serviceName, String webServiceMethodName, String requestingApp)
	{

		// Sets the caller's bean to single-site before it goes into the request; the change
		// remains after the call.
		queryBean.setMultiSiteQuery(false);
		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("CloseNoteDao");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);
		requestParameterMap.put("noteIen", noteIEN);
		requestParameterMap.put("noteConsultIen", consultIEN);
		// The requesting application sent here is read from the query bean.
		requestParameterMap.put("requestingApp", queryBean.getRequestingApp());

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		return new TextTO(viaResponse.getSiteDataBeanMapForDao("CloseNoteDao"));
	}
}
