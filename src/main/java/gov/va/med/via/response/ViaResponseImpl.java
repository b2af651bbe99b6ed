/*
 * Holds parsed results as a two-level map from DAO name to site code to bean list, supplied at
 * construction. The lookup methods return empty defaults when a level is missing. The single-DAO
 * convenience methods instead throw UnsupportedOperationException when the counts are not exactly
 * one. getResponseMap is the only method that tolerates a null map; the others read the field
 * directly.
 */
package gov.va.med.via.response;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements ViaResponse interface.
 * 
 * This is an in-memory representation of our filled-in data beans.
 */

public class ViaResponseImpl implements ViaResponse {

    /**
     * Outer key is the DAO name and inner key the site code; the map passed in is stored as is,
     * not copied.
     */
    protected Map<String, Map<String, List<DataBean>>> responseMap;

    public ViaResponseImpl(Map<String, Map<String, List<DataBean>>> responseMap) {
        this.responseMap = responseMap;
    }

    /**
     * The empty map returned for a null field is new on each call and not stored, so anything put
     * into it is lost.
     */
    public Map<String, Map<String, List<DataBean>>> getResponseMap() {
        if (responseMap != null) {
            return responseMap;
        } else {
            return new HashMap<String, Map<String, List<DataBean>>>();
        }
    }

    /**
     * A missing DAO or site yields a fresh empty list, while a found list is returned itself, so
     * changes to it show in this response.
     */
    public List<DataBean> getDomainDataBeansForSite(String daoName, String siteCode) {
        List<DataBean> emptyDefaultDataBeanList = new ArrayList<DataBean>();
        Map<String, List<DataBean>> siteDataBeanMap = this.responseMap.get(daoName);
        if (siteDataBeanMap != null) {
            List<DataBean> dataBeans = siteDataBeanMap.get(siteCode);
            if (dataBeans != null) {
                return dataBeans;
            } else {
                return emptyDefaultDataBeanList;
            }
        } else {
            return emptyDefaultDataBeanList;
        }
    }

    /**
     * A missing DAO yields a new empty map that is not stored back into responseMap.
     */
    public Map<String, List<DataBean>> getSiteDataBeanMapForDao(String daoName) {
        Map<String, List<DataBean>> siteDataBeanMap = this.responseMap.get(daoName);
        if (siteDataBeanMap != null) {
            return siteDataBeanMap;
        } else {
            return new HashMap<String, List<DataBean>>();
        }
    }

    /**
     * This convenience method allows retrieval of a data bean when the response has just ONE DAO and ONE Site.
     */
    @SuppressWarnings("unchecked")
    public DataBean getSingleResponseDataBeanFromSingleDaoAndSite() {
        // The checks run in order DAO count, site count, item count; the first mismatch throws, so
        // a response with two DAOs reports "2 DAOs" whatever its sites hold.
        int daoCount = this.responseMap.keySet().size();
        if (daoCount != 1) {
            throw new UnsupportedOperationException("This method only works when a ViaResponse contains just one Dao.  Your ViaReponse contains " + daoCount + " DAOs - so you cannot use this method.");
        }

        // With exactly one entry, iterator().next() returns that entry regardless of map ordering.
        Map<String, List<DataBean>> siteDataBeanMap = this.responseMap.values().iterator().next();
        int siteCount = siteDataBeanMap.keySet().size();
        if (siteCount != 1) {
            throw new UnsupportedOperationException("This method only works when a ViaResponse contains just one Dao and one Site.  Your ViaReponse contains " + siteCount
                    + " Sites - so you cannot use this method.");
        }

        // An empty list counts as 0 and also throws, so a successful call always has one bean to
        // return.
        int itemCount = siteDataBeanMap.values().iterator().next().size();
        if (itemCount != 1) {
            throw new UnsupportedOperationException("This method only works when a ViaResponse contains just one Dao, one Site, and one object in the list.  "
                    + "Your ViaReponse contains " + itemCount + " items in the list - so you cannot use this method.");
        }

        List<DataBean> databeans = siteDataBeanMap.values().iterator().next();
        // Returns the only bean of the list.
        return databeans.get(0);
    }

    /**
     * This convenience method allows retrieval of a list of data beans when the response has just ONE DAO and ONE Site.
     */
    @SuppressWarnings("unchecked")
    public List<DataBean> getResponseListFromSingleDaoAndSite() {
        // Same DAO and site checks as above, but the list size is not checked, so an empty list
        // can be returned.
        int daoCount = this.responseMap.keySet().size();
        if (daoCount != 1) {
            throw new UnsupportedOperationException("This method only works when a ViaResponse contains just one Dao.  Your ViaReponse contains " + daoCount + " DAOs - so you cannot use this method.");
        }

        Map<String, List<DataBean>> siteDataBeanMap = this.responseMap.values().iterator().next();
        int siteCount = siteDataBeanMap.keySet().size();
        if (siteCount != 1) {
            throw new UnsupportedOperationException("This method only works when a ViaResponse contains just one Dao and one Site.  Your ViaReponse contains " + siteCount
                    + " Sites - so you cannot use this method.");
        }
        return siteDataBeanMap.values().iterator().next();
    }
}
