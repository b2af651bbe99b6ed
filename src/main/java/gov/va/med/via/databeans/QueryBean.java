/*
 * Carries the parameters of one data query as plain get/set properties: the provider and patient
 * it concerns, the date range, record limit and status, and free-form extra parameters. Its one
 * piece of logic picks the site codes a query goes to. An item lookup goes to one record or login
 * site, a multi-site patient query goes to the patient's known locations, and any other query goes
 * to the provider's login site or the record site. The stored multiSiteQuery flag, true unless
 * changed, feeds the no-argument getSiteCodes. So set the flag, the patient, the provider, the
 * item ID and the record site code before asking for site codes.
 */
package gov.va.med.via.databeans;

import gov.va.med.via.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class QueryBean
{
    private Provider provider;
    private Patient patient;
    private String sortBy;                  // e.g., Date Time
    private String recordSiteCode;
    private String requestingApp;
    /**
     * Defaults to true, so getSiteCodes() spreads a patient query over the patient's locations
     * unless a caller turns this off.
     */
    private boolean multiSiteQuery = true;
    /**
     * Created empty along with the bean, so addAdditionalQueryParam works without a prior call to
     * the setter.
     */
    private Map<String, String> additionalQueryParams = new HashMap<String, String>();
    private String[] supplementalParameters;
    private String active;                  // e.g., true (diag)
    private String endDate;                 // e.g., 201301012359 (diag)
    private String startDate;               // e.g., 201301010000 (diag)
    private String maxRecords;              // e.g., 3 (diag)
    private String status;                  // e.g., verified (diag)
    private String itemId;                  // used for report test lookup e.g., 334R
    private String target;                  // e.g., L65314  (diag)
    private String criteria;                // e.g., O (diag)
    private String type;                    // e.g., I (diag)
    private String direction;               // e.g., E (diag)
    private String name;                    // e.g., "" (diag)
    
    public Patient getPatient()
    {
        return this.patient;
    }
    public void setPatient(Patient patient)
    {
        this.patient = patient;
    }
    public Provider getProvider()
    {
        return this.provider;
    }
    public void setProvider(Provider provider)
    {
        this.provider = provider;
    }
    public String getSortBy()
    {
        return this.sortBy;
    }
    public void setSortBy(String sortBy)
    {
        this.sortBy = sortBy;
    }
    public String getActive()
    {
        return active;
    }
    public void setActive(String active)
    {
        this.active = active;
    }
    public String getEndDate()
    {
        return endDate;
    }
    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }
    public String getItemId()
    {
        return itemId;
    }
    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }
    public String getMaxRecords()
    {
        return maxRecords;
    }
    public void setMaxRecords(String max)
    {
        this.maxRecords = max;
    }
    public String getStartDate()
    {
        return startDate;
    }
    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }
    
    public String getRecordSiteCode() 
    {
        return recordSiteCode;
    }
    public void setRecordSiteCode(String recordSiteCode) 
    {
        this.recordSiteCode = recordSiteCode;
    }

    public String getRequestingApp()
    {
        return requestingApp;
    }
    public void setRequestingApp(String requestingApp)
    {
        this.requestingApp = requestingApp;
    }

    public String[] getSiteCodes()
    {
    	return getSiteCodes(multiSiteQuery);
    }

    /**
     * Delegates with the stored multiSiteQuery flag, exactly like the no-argument overload.
     */
    public String[] getSiteCodes(String webservice)
    {
        return getSiteCodes(multiSiteQuery);
    }

        
    
    /**
     * Resolves target sites in priority order: an item ID beats a patient, a patient (only when
     * multiSite is true) beats a provider, and the record site code is the last fallback in every
     * branch. For example, with no item ID, multiSite true and a patient whose locations are
     * {"500","501"}, siteCode stays null and both codes come back. With no locations and a local
     * site of "500", the result is {"500"}.
     */
    public String[] getSiteCodes(boolean multiSite)
    {
        // account for the following cases:
        //    use the provider's login site if there is no patient to query
        //    use a single site if the query is for an item ID
                            
    	Patient patient = getPatient();
    	Provider provider = getProvider();
        String[] patientLocations = new String[0];
        String siteCode = null;
        
        String itemId = getItemId(); 
        // An item lookup targets exactly one site: the record's own site code, or the provider's
        // login site if no record site was set.
        if (itemId != null) 
        {
            siteCode = getRecordSiteCode();
            if (siteCode == null && provider != null) 
            {
                siteCode = provider.getLoginSiteCode();
            }
        }
        else if (patient != null && multiSite)
        {            
        	patientLocations = patient.getVistaLocations();
            // A single fallback site is picked only when the patient lists no locations; otherwise
            // siteCode stays null and the location array is returned as it came from the patient.
            if (patientLocations == null || patientLocations.length < 1)
            {
                siteCode = (patient.getLocalSiteId() != null) ? patient.getLocalSiteId() : getRecordSiteCode();
            }
        }
        else if (provider != null)
        {
            siteCode = (provider.getLoginSiteCode() != null) ? provider.getLoginSiteCode() : getRecordSiteCode();
        }
        else // assume single site query below
        {               
            siteCode = getRecordSiteCode();
        }      
        
        // A single site that passes StringUtil.isEmpty replaces whatever array was built. When it
        // does not pass, the result is the empty array, or null when the patient reported null
        // locations and no fallback site was found.
        if (! StringUtil.isEmpty(siteCode))
        {
            patientLocations = new String[] { siteCode };
        }

        return patientLocations;
    }

    /**
     * Gives the provider's login site, falling back to the record site code when there is no
     * provider or the provider has no login site; unlike getSiteCodes it never looks at the
     * patient or the item ID.
     */
    public String getLoginSiteCode()
    {
        String siteCode = null;        
        Provider provider = getProvider();
        if (provider != null)
        {
            siteCode = (provider.getLoginSiteCode() != null) ? provider.getLoginSiteCode() : getRecordSiteCode();
        }
        else // assume single site query below
        {               
            siteCode = getRecordSiteCode();
        }      
        return siteCode;
    }
    public boolean isMultiSiteQuery()
    {
		return multiSiteQuery;
	}
    public void setMultiSiteQuery(boolean multiSiteQuery)
    {
		this.multiSiteQuery = multiSiteQuery;
	}
    /**
     * The first value stored for a key is kept and a later add with the same key is ignored, so
     * call clearAdditionalQueryParam before replacing values.
     */
    public void addAdditionalQueryParam(String key, String param)
    {
        if (!this.additionalQueryParams.containsKey(key))
        {
            this.additionalQueryParams.put(key, param);
        }
    }

    public String getAdditionalQueryParam(String key)
    {
        return additionalQueryParams.get(key);
    }

    public void clearAdditionalQueryParam()
    {
        additionalQueryParams.clear();
    }

    /**
     * Returns the bean's own map, so changes made through it show up in getAdditionalQueryParam.
     */
    public Map<String, String> getAdditionalQueryParams()
    {
        return additionalQueryParams;
    }
    /**
     * Replaces the whole map; later adds, lookups and clears work on the map passed here.
     */
    public void setAdditionalQueryParams(Map<String, String> additionalQueryParams)
    {
        this.additionalQueryParams = additionalQueryParams;
    }

	public String[] getSupplementalParameters()
	{
		return supplementalParameters;
	}
	
	public void setSupplementalParameters(String[] supplementalParameters)
	{
		this.supplementalParameters = supplementalParameters;
	}
	
    public String getTarget() 
    {
        return target;
    }
    public void setTarget(String target) 
    {
        this.target = target;
    }
    
    public String getCriteria() 
    {
        return criteria;
    }
    public void setCriteria(String criteria) 
    {
        this.criteria = criteria;
    }
    
    public String getType() 
    {
        return type;
    }
    public void setType(String type) 
    {
        this.type = type;
    }
    
    public String getDirection() 
    {
        return direction;
    }
    public void setDirection(String direction) 
    {
        this.direction = direction;
    }
    
    public String getName() 
    {
        return name;
    }
    public void setName(String name) 
    {
        this.name = name;
    }
}
