/*
 * Looks up hospital locations with the ORWU1 NEWLOC RPC, starting from the query's target name and
 * moving in the query's direction. The HospitalLocationsParser returned by getDataBeanParser for
 * the web method then builds the beans. The patient's local DFN is resolved first and handed to
 * the parser, although the RPC itself does not receive it.
 */
package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.response.HospitalLocationsParser;
import gov.va.med.via.rpc.RPCUtils;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;
import java.util.Map;

/**
 * Obtains Hospital Location data from the VistA site 
 * by making an RPC call. 
 * 
 *
 */

public class HospitalLocationsDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId, Map<String,Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) { 
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		Provider provider = queryBean.getProvider();
		VistaLinkCommand vistaLinkCommand = createVistaLinkCommand(connectionFactoryLocator, currentSiteId, 
				provider, "VIAB WEB SERVICES OPTION");
		String dfn = getLocalDfn(queryBean.getPatient(), currentSiteId, vistaLinkCommand);
		String target = queryBean.getTarget();
		String direction = queryBean.getDirection();
		
		// Adjust a non-empty target for a name search
		if (target != null && !target.equals("")) {
			target = RPCUtils.adjustForNameSearch(target);
		}
		else {
			// A null or empty target is sent as an empty string rather than null.
			target = "";
		}
		// The direction is converted by RPCUtils.setDirectionParam before it is sent.
		String result = vistaLinkCommand.executeRpc("ORWU1 NEWLOC", target, RPCUtils.setDirectionParam(direction));
		String webMethodName = (String) requestParameterMap.get("webMethodName");
		// The cast requires getDataBeanParser to return a HospitalLocationsParser for this web
		// method name; any other parser type throws ClassCastException.
		HospitalLocationsParser parser = (HospitalLocationsParser) getDataBeanParser(webMethodName);
		return  parser.populateDataBeans(result, queryBean, dfn, currentSiteId, webMethodName, vistaLinkCommand);

	}


	@Override
	public String getDaoName() {
		return DaoNameConstants.HOSPITAL_LOCATIONS_DAO;
	}

}
