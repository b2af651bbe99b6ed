/*
 * Fetches the latest vital signs through the shared VistA read service and regroups them per site.
 * One request names the single DAO "latestVitalSignsDao". The response's site-to-beans map for
 * that DAO becomes one tagged array per site. Those arrays are wrapped in an outer container whose
 * count equals the number of sites.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.VitalSign;
import gov.va.med.via.dto.common.TaggedVitalSignArray;
import gov.va.med.via.dto.common.TaggedVitalSignArrays;
import gov.va.med.via.dto.common.VitalSignTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LatestVitalSignsDelegate extends BaseServiceImpl
{

	public TaggedVitalSignArrays getLatestVitalSigns (QueryBean queryBean, String webServiceMethodName)
	{
		//call dao
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("latestVitalSignsDao");
		Map<String,Object> requestParameterMap = new HashMap<String,Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);
	
		// The read service looks up the keys daoNameList, queryBean and webMethodName in this map.
		// The DAO name placed in the list must match the one used below to pull results back out.
		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
		//process result
		Map<String,List<DataBean>> siteDataBeanMap = viaResponse.getSiteDataBeanMapForDao("latestVitalSignsDao");
		
		List<TaggedVitalSignArray> taggedVitalSignArrayList = new ArrayList<TaggedVitalSignArray>();
		
		// Each site key becomes the tag of its own array, so two sites give an outer count of 2
		// even when one of them returned no vital signs.
		for(String site : siteDataBeanMap.keySet())
		{
			TaggedVitalSignArray taggedVitalSignArray = new TaggedVitalSignArray();
			taggedVitalSignArray.setTag(site);
			//create VitalSignTo list
			List<VitalSignTO> vitalSignTOList = new ArrayList<VitalSignTO>();
			List<DataBean> dataBeanList = siteDataBeanMap.get(site);
			for (DataBean db: dataBeanList)
			{
				// Beans of any other type are skipped instead of failing the cast, so each site's
				// count reflects only VitalSign beans.
				if(!(db instanceof VitalSign))
					continue;
				VitalSign vitalSign = (VitalSign)db;
				vitalSignTOList.add(new VitalSignTO(vitalSign));
			}
			taggedVitalSignArray.setVitals(vitalSignTOList);
			taggedVitalSignArray.setCount(vitalSignTOList.size());
			taggedVitalSignArrayList.add(taggedVitalSignArray);
		}

		TaggedVitalSignArrays taggedVitalSignArrays = new TaggedVitalSignArrays();
		taggedVitalSignArrays.setArrays(taggedVitalSignArrayList);		
		taggedVitalSignArrays.setCount(taggedVitalSignArrayList.size());

		return taggedVitalSignArrays;
	}
	
}
