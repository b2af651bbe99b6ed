package gov.va.med.via.databeans;

import gov.va.med.via.rpc.KeyValuePair;
import gov.va.med.via.rpc.UserSecurityKey;

/**
 * User and provider details: identity, contact, signing, permissions, security keys and login
 * site. Every field is null until set.
 */
public class Provider extends Person {
    private String nickName;
    private String pwd;
    private String office;
    private String voicePager;
    private String digitalPager;
    private String title;
    private String phone;
    private String esig;
    private String userClass;
    private String orderRole;
    private String greeting;
    private String emailAddress;
    private String currentContext;
    /**
     * These flags are Boolean objects, so an unset flag is null and unboxing it throws
     * NullPointerException. Bean introspection also does not treat is-prefixed getters returning
     * Boolean as properties.
     */
    private Boolean defunct;
    private Boolean canWriteMedOrders;
    private String inactiveDate;
    private Boolean isInactive;
    private String providerType;
    private Boolean requiresCosigner;
    /**
     * Another Provider held by reference, or null when none was set.
     */
    private Provider usualCosigner;

    private String service;
    private String userId;
    private String permissionString;
    private String loginSiteCode;
    private String providerName;
    private String loginSiteName;
    private String NPI;
    private String securityPhrase;

    private String providerClass;
    private String dutyPhone;
    private String pager;
    private String providerFlag;
    private String sigText;
    private KeyValuePair[] sitePermissions;
    private UserSecurityKey[] securityKeys;
    private KeyValuePair primaryPermission;
    private String sigClass;
    private KeyValuePair[] locationIdMappings;
    private String cfg;
    private Boolean dodProvider;
	
	public Provider(){};

    public String getProviderName() {
        return providerName;
    }
    /**
     * setName below writes the same two fields, so either setter leaves providerName and the
     * inherited name equal.
     */
    public void setProviderName(String newName) {
        this.providerName = newName;
        this.name = newName;  // keeps the inherited name in step with the provider name
    }
    public String getProviderClass() {
        return providerClass;
    }
    public void setProviderClass(String newProviderClass) {
        this.providerClass = newProviderClass;
    }
    public String getDutyPhone() {
        return dutyPhone;
    }
    public void setDutyPhone(String newDutyPhone) {
        this.dutyPhone = newDutyPhone;
    }
    public String getPager() {
        return pager;
    }
    public void setPager(String newPager) {
        this.pager = newPager;
    }
    public String getProviderFlag() {
        return providerFlag;
    }
    public void setProviderFlag(String newProviderFlag) {
        this.providerFlag= newProviderFlag;
    }
    public String getSigText() {
        return sigText;
    }
    /**
     * Writes sigText only. sigClass is a separate field, set by setSigClass.
     */
    public void setSigText(String newSigText) {
        this.sigText = newSigText;
    }

	/**
	 * The arrays are stored and returned by reference, not copied, and are null until set.
	 */
	public UserSecurityKey[] getSecurityKeys() {
		return securityKeys;
	}
	public void setSecurityKeys(UserSecurityKey[] securityKeys) {
		this.securityKeys = securityKeys;
	}
	public KeyValuePair[] getSitePermissions() {
		return sitePermissions;
	}
	public void setSitePermissions(KeyValuePair[] sitePermissions) {
		this.sitePermissions = sitePermissions;
	}

	public String getPermissionString() {
		return permissionString;
	}
	public void setPermissionString(String permissionString) {
		this.permissionString = permissionString;
	}

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public KeyValuePair getPrimaryPermission() {
		return primaryPermission;
	}
	public void setPrimaryPermission(KeyValuePair primaryPermission) {
		this.primaryPermission = primaryPermission;
	}
	public String getSigClass() {
		return sigClass;
	}
	public void setSigClass(String sigClass) {
		this.sigClass = sigClass;
	}
	public KeyValuePair[] getLocationIdMappings() {
		return locationIdMappings;
	}
	public void setLocationIdMappings(KeyValuePair[] locationIdMappings) {
		this.locationIdMappings = locationIdMappings;
	}
	public String getLoginSiteCode() {
		return loginSiteCode;
	}
	public void setLoginSiteCode(String loginSiteCode) {
		this.loginSiteCode = loginSiteCode;
	}
	public String getLoginSiteName() {
		return loginSiteName;
	}
	public void setLoginSiteName(String loginSiteName) {
		this.loginSiteName = loginSiteName;
	}

	public String getCfg() {
		return cfg;
	}

	public void setCfg(String cfg) {
		this.cfg = cfg;
	}
	/**
	 * Returns the same field as getDodProvider, which is null if never set.
	 */
	public Boolean isDodProvider() {
		return dodProvider;
	}
	/**
	 * The boolean value is autoboxed into the same field as setDodProvider(Boolean). This overload
	 * can therefore never store null.
	 */
	public void setDodProvider(boolean dodProvider) {
		this.dodProvider = dodProvider;
	}

	public String getNPI() {
		return NPI;
	}
	public void setNPI(String nPI) {
		NPI = nPI;
	}

	/**
	 * @return the securityPhrase
	 */
	public String getSecurityPhrase() {
		return securityPhrase;
	}

	/**
	 * @param securityPhrase the securityPhrase to set
	 */
	public void setSecurityPhrase(String securityPhrase) {
		this.securityPhrase = securityPhrase;
	}

	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return nickName;
	}

	/**
	 * @param nickName the nickName to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @return the pwd
	 */
	public String getPwd() {
		return pwd;
	}

	/**
	 * @param pwd the pwd to set
	 */
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	/**
	 * @return the office
	 */
	public String getOffice() {
		return office;
	}

	/**
	 * @param office the office to set
	 */
	public void setOffice(String office) {
		this.office = office;
	}

	/**
	 * @return the voicePager
	 */
	public String getVoicePager() {
		return voicePager;
	}

	/**
	 * @param voicePager the voicePager to set
	 */
	public void setVoicePager(String voicePager) {
		this.voicePager = voicePager;
	}

	/**
	 * @return the digitalPager
	 */
	public String getDigitalPager() {
		return digitalPager;
	}

	/**
	 * @param digitalPager the digitalPager to set
	 */
	public void setDigitalPager(String digitalPager) {
		this.digitalPager = digitalPager;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the esig
	 */
	public String getEsig() {
		return esig;
	}

	/**
	 * @param esig the esig to set
	 */
	public void setEsig(String esig) {
		this.esig = esig;
	}

	/**
	 * @return the userClass
	 */
	public String getUserClass() {
		return userClass;
	}

	/**
	 * @param userClass the userClass to set
	 */
	public void setUserClass(String userClass) {
		this.userClass = userClass;
	}

	/**
	 * @return the orderRole
	 */
	public String getOrderRole() {
		return orderRole;
	}

	/**
	 * @param orderRole the orderRole to set
	 */
	public void setOrderRole(String orderRole) {
		this.orderRole = orderRole;
	}

	/**
	 * @return the greeting
	 */
	public String getGreeting() {
		return greeting;
	}

	/**
	 * @param greeting the greeting to set
	 */
	public void setGreeting(String greeting) {
		this.greeting = greeting;
	}

	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * @return the currentContext
	 */
	public String getCurrentContext() {
		return currentContext;
	}

	/**
	 * @param currentContext the currentContext to set
	 */
	public void setCurrentContext(String currentContext) {
		this.currentContext = currentContext;
	}

	/**
	 * @return the inactiveDate
	 */
	public String getInactiveDate() {
		return inactiveDate;
	}

	/**
	 * @param inactiveDate the inactiveDate to set
	 */
	public void setInactiveDate(String inactiveDate) {
		this.inactiveDate = inactiveDate;
	}

	/**
	 * @return the providerType
	 */
	public String getProviderType() {
		return providerType;
	}

	/**
	 * @param providerType the providerType to set
	 */
	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}

	/**
	 * @return the usualCosigner
	 */
	public Provider getUsualCosigner() {
		return usualCosigner;
	}

	/**
	 * @param usualCosigner the usualCosigner to set
	 */
	public void setUsualCosigner(Provider usualCosigner) {
		this.usualCosigner = usualCosigner;
	}

	/**
	 * @return the dodProvider
	 */
	public Boolean getDodProvider() {
		return dodProvider;
	}

	/**
	 * @param dodProvider the dodProvider to set
	 */
	public void setDodProvider(Boolean dodProvider) {
		this.dodProvider = dodProvider;
	}

	/**
	 * @return the defunct
	 */
	public Boolean isDefunct() {
		return defunct;
	}

	/**
	 * @param defunct the defunct to set
	 */
	public void setDefunct(Boolean defunct) {
		this.defunct = defunct;
	}

	/**
	 * @return the canWriteMedOrders
	 */
	public Boolean canWriteMedOrders() {
		// Has neither a get nor an is prefix, as with requiresCosigner, so bean introspection will
		// not find it as a property.
		return canWriteMedOrders;
	}

	/**
	 * @param canWriteMedOrders the canWriteMedOrders to set
	 */
	public void setCanWriteMedOrders(Boolean canWriteMedOrders) {
		this.canWriteMedOrders = canWriteMedOrders;
	}

	/**
	 * @return the isInactive
	 */
	public Boolean isInactive() {
		// A stored flag set by setIsInactive. It is not derived from inactiveDate.
		return isInactive;
	}

	/**
	 * @param isInactive the isInactive to set
	 */
	public void setIsInactive(Boolean isInactive) {
		this.isInactive = isInactive;
	}

	/**
	 * @return the requiresCosigner
	 */
	public Boolean requiresCosigner() {
		return requiresCosigner;
	}

	/**
	 * @param requiresCosigner the requiresCosigner to set
	 */
	public void setRequiresCosigner(Boolean requiresCosigner) {
		this.requiresCosigner = requiresCosigner;
	}
	   /**
	    * @param name set the provider name.
	    */
	   @Override
	   public void setName(String name) {
	      // Overrides the inherited setter so that name and providerName always change together.
	      this.name = name;
	      this.providerName = name;
	   }

	   /**
	    * Returns providerName rather than the inherited name field. Both setters write both
	    * fields, so the two differ only if name is assigned directly.
	    */
	   @Override
	   public String getName() {
	      return this.providerName;
	   }

    public void setService(String serviceName)
    {
        this.service = serviceName;
    }
    public String getService()
    {
        return this.service;
    }
}
