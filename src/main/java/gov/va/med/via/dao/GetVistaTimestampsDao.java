/*
 * Asks the site for its current time with ORWU DT and the argument NOW, then converts the reply
 * with VistaTimestamp.toUtcString. The result is returned as a one-element list holding a single
 * Text bean. No data bean parser is involved, so the reply's format is handled only by
 * VistaTimestamp.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.Text;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Obtains the current timestamp of the VistA site.
 * 
 */

public class GetVistaTimestampsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String,Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) { 
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");

		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				queryBean.getProvider(), "VIAB WEB SERVICES OPTION");

		List<Object> params = new ArrayList<Object>();
		
		params.add("NOW");
		String response = vistaLinkCommand.executeRpc("ORWU DT",  params);
		
		String utcString = VistaTimestamp.toUtcString(response);
		Text text = new Text();
		text.setText(utcString);
		// The tag comes from the query's login site code, not from currentSiteId.
		text.setTag(queryBean.getLoginSiteCode());
		List<DataBean> resultList = new ArrayList<DataBean>();;
		resultList.add(text);
		return resultList;
		
	}


	@Override
	public String getDaoName() {
		return this.getClass().getSimpleName();
	}

}
