/*
 * Wraps the raw response, unparsed, in one GenericDataBean and returns it as a one-element mutable
 * list. The query, patient, site and command arguments are not used.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.GenericDataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;

public class GenericDataBeanParser implements DataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		GenericDataBean genericDataBean = new GenericDataBean();
		genericDataBean.setResult(response);
		List<DataBean> results = new ArrayList<DataBean>();
		results.add(genericDataBean);
		return results;
	}

}
