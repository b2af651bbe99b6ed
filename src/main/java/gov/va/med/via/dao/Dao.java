package gov.va.med.via.dao;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.response.DataBeanParser;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;

import java.util.List;
import java.util.Map;

/**
 * This is the interface that all VIA DAOs must implement.  It has two purposes: 
 * 1) Act as a DAO
 * 2) Invoke VistaLink
 *
 */
public interface Dao
{
    /**
     * Interface fields are implicitly static and final, so every DAO shares this value.
     */
    static final String APP_PROXY_NAME = "VIABAPPLICATIONPROXY,VIAB";
    
    /**
     * All DAOs must provide an implementation for this method.  It is here 
     * that the call to VistA will be made and the returned data will be 
     * parsed and formatted so that the appropriate data bean is returned.
     * 
     * @return
     *      A list of data beans created from the data contained in the 
     *      VistA response
     */
    public List<DataBean> callRpc(String currentSiteId, 
                                  Map<String,Object> requestParameterMap, 
                                  ConnectionFactoryLocator connectionFactoryLocator);
                                  
    /**
     * Each implementation returns a fixed name for itself.
     */
    public String getDaoName();
    
    /**
     * The parsers are keyed by string name and are held by the DAO for use on VistA replies.
     */
    public Map<String, DataBeanParser> getDataBeanParsers();
    
    public void setDataBeanParsers(Map<String, DataBeanParser> dataBeanParsers);
}
