/*
 * Contract for turning a raw RPC response string, with its query bean, dfn, site id, web method
 * name and VistaLink command, into data beans.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;

public abstract interface DataBeanParser
{
  public abstract List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand);
}
