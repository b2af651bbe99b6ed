/*
 * Fetches medications through the VistA read service using the single DAO "medsDao". Besides the
 * query bean itself, the inherited parameter helper flattens the bean into an "input" map sent
 * with the request. The DAO's per-site results are wrapped in a TaggedMedicationArrays.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedMedicationArrays;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class MedsDelegate extends BaseServiceImpl
{
	/**
	 * Static, so this context is loaded from ValidatorContext.xml on the classpath once when the
	 * class initialises and is shared by every instance.
	 */
	static ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext("ValidatorContext.xml");
	
	public TaggedMedicationArrays getMedsDelegate(QueryBean queryBean, String viaWebMethodName)
	{
		HashMap<Object,Object> hashMap = wmParamHelper.getHashMap(queryBean);
	
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("medsDao");

		Map<String,Object> requestParameterMap = new HashMap<String,Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("input", hashMap);
		requestParameterMap.put("webMethodName", viaWebMethodName);

		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
		return new TaggedMedicationArrays(viaResponse.getSiteDataBeanMapForDao("medsDao"));
	}
}
