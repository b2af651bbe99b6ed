/*
 * Loads appointments by sending a read request that names one DAO, the caller's query bean and the
 * web method name to the inherited VistA service. The per-site results stored for that DAO are
 * wrapped in TaggedAppointmentArrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedAppointmentArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppointmentsDelegate extends BaseServiceImpl
{

	public TaggedAppointmentArrays getAppointments(QueryBean queryBean, String webServiceMethodName)
	{
		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("appointmentDao");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		// The lookup key must stay in step with the name added to the DAO list, since results are
		// stored per DAO name.
		return new TaggedAppointmentArrays(viaResponse.getSiteDataBeanMapForDao("appointmentDao"));
	}

}
