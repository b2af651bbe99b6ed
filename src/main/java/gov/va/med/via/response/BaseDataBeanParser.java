package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.List;

/**
 * Root DataBeanParser.
 * Base Class for all DataBeanParser classes. This class has all common services
 * required for parsing data retrieved from VistA Packages into DataBeans.
 * Classes derived from this base class specifies the parsing rules used to transform the data into appropriate
 * DataBeans.  DataBean objects contain Get style public accessors, the attributes/properties of the DataBean object represent data
 * that was parsed from a Vista Package and transformed into the DataBean.
 */
public abstract class BaseDataBeanParser implements DataBeanParser {
 	
	/** Name used to vista rpc broker as the platform providing the data. */
	public static final String PLATFORM_VISTA_RPC = "VISTA_RPC";
	/** Name used to vista cache as the platform providing the data. */
	public static final String PLATFORM_VISTA_CACHE = "VISTA_CACHE";
	/** Name used as the agency providing the data. */
	public static final String AGENCY_VA = "VA";

	/**
	 * Populate Databeans.
	 * 
	 * @param response  response from vista package
	 * @param queryBean the query bean
	 * @param dfn the dfn patient identifer
	 * @param siteId the site id
	 * @param webMethodName the web method name
	 * @param vistaLinkCommand the command used to execute RPCs
	 * 
	 * @return the list< data bean>
	 */
	public abstract List<DataBean> populateDataBeans(String response,
											QueryBean queryBean,
											String dfn,
											String siteId,
											String webMethodName, 
											VistaLinkCommand vistaLinkCommand);

}
