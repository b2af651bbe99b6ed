/*
 * Runs a patient match against the login site through the VistA read service. The query bean's
 * target selects which RPC name is sent. The bean's parameters are also flattened into an input
 * map for the DAO "patientMatch". Only the beans returned for the login site are wrapped into a
 * tagged patient array, tagged with that site code.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.rpc.RpcNameConstants;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class MatchDelegate extends BaseServiceImpl
{
	static ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext("ValidatorContext.xml");
	
	public TaggedPatientArray match(QueryBean queryBean, String viaWebMethodName)
	{
		String target = queryBean.getTarget();

		HashMap<Object,Object> hashMap = wmParamHelper.getHashMap(queryBean);
	
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("patientMatch");
		// The target value determines the RPC via RpcNameConstants, so any change to the accepted
		// target values has to be reflected there.
		String targetRpcName = RpcNameConstants.getRpcNameForMatchInput(target);
		Map<String,Object> requestParameterMap = new HashMap<String,Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("targetRpcName", targetRpcName);
		requestParameterMap.put("input", hashMap);
		requestParameterMap.put("webMethodName", viaWebMethodName);

		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		// Beans that the response holds for any site other than the login site are not read.
		List<DataBean> beans = viaResponse.getDomainDataBeansForSite("patientMatch",queryBean.getLoginSiteCode());
		return new TaggedPatientArray(beans, queryBean.getLoginSiteCode());
	}
}
