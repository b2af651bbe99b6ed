package gov.va.med.via.business;

import gov.va.med.via.databeans.DataBean;

import java.util.List;
import java.util.Map;

/**
 * The Interface ViaResponse.
 */
public interface ViaResponse
{
	/**
	 * Gets the response map.
	 * 
	 * @return the response map
	 */
	Map<String, Map<String, List<DataBean>>> getResponseMap();
	
	/**
	 * Gets the site data bean map for dao.
	 * 
	 * @param daoName the dao name
	 * 
	 * @return the site data bean map for dao
	 */
	Map<String, List<DataBean>> getSiteDataBeanMapForDao(String daoName);
	
	/**
	 * Gets the domain data beans for site.
	 * 
	 * @param daoName the dao name
	 * @param siteId the site id
	 * 
	 * @return the domain data beans for site
	 */
	List<DataBean> getDomainDataBeansForSite(String daoName, String siteId);
	
    /**
	 * Gets the single response data bean from single dao and site.
	 * 
	 * @return the single response data bean from single dao and site
	 */
    DataBean getSingleResponseDataBeanFromSingleDaoAndSite();
    
    /**
	 * Gets the response list from single dao and site.
	 * 
	 * @return the response list from single dao and site
	 */
    List<DataBean> getResponseListFromSingleDaoAndSite();
}
