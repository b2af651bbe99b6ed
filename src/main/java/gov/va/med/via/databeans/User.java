/*
 * Holds a user's sign-on, contact, provider and ordering attributes on top of the Person data, as
 * plain properties with no logic of their own. The fields have package access, so other classes in
 * this package can set them directly without the accessors. Flags such as defunct,
 * canWriteMedOrders, isInactive and requiresCosigner are boxed Booleans, so each can be null as
 * well as true or false. The usual cosigner is itself a User, so users can link to one another in
 * chains.
 */
package gov.va.med.via.databeans;

/**
 * User data bean
 * 
 */
public class User extends Person
{
	String userName;  // end user sign-on ID
	String nickName;
	String pwd;
	String permissionString;
	String uid;  // universal ID
	/**
	 * The site the user signed on at, kept as a SiteId object rather than as a code string.
	 */
	SiteId logonSiteId;
	Team team;
	String office;
	Service service;
	String voicePager;
	String digitalPager;
	String title;  // descriptive title of provider - e.g., surgeon
	String phone;
	String sigText;
	String esig;
	String userClass;  // PROVIDER, TEAM MEMBER or NON-PROV
	String orderRole;
	String greeting;
	String emailAddress;
	String currentContext;  // name of CPRS context
	/**
	 * Null means the flag was never set, and unboxing a null Boolean in a condition throws
	 * NullPointerException; the same holds for the other Boolean fields.
	 */
	Boolean defunct;
	Boolean canWriteMedOrders;
	/**
	 * Kept as a string alongside the separate isInactive flag; nothing in this class keeps the two
	 * consistent.
	 */
	String inactiveDate;
	Boolean isInactive;
	String providerClass;
	String providerType;
	Boolean requiresCosigner;
	/**
	 * Another User, which may itself have a usual cosigner of its own.
	 */
	User usualCosigner;
	/**
	 * Typed as the abstract permission class, so any subclass can be stored here; permissionString
	 * is a separate text field and is not derived from this object.
	 */
	AbstractPermission primaryPermission;
	
	
	public String getUserName()
	{
		return userName;
	}
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	public String getNickName()
	{
		return nickName;
	}
	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}
	public String getPwd()
	{
		return pwd;
	}
	public void setPwd(String pwd)
	{
		this.pwd = pwd;
	}
	public String getPermissionString()
	{
		return permissionString;
	}
	public void setPermissionString(String permissionString)
	{
		this.permissionString = permissionString;
	}
	public String getUid()
	{
		return uid;
	}
	public void setUid(String uid)
	{
		this.uid = uid;
	}
	public SiteId getLogonSiteId()
	{
		return logonSiteId;
	}
	public void setLogonSiteId(SiteId logonSiteId)
	{
		this.logonSiteId = logonSiteId;
	}
	public Team getTeam()
	{
		return team;
	}
	public void setTeam(Team team)
	{
		this.team = team;
	}
	public String getOffice()
	{
		return office;
	}
	public void setOffice(String office)
	{
		this.office = office;
	}
	public Service getService()
	{
		return service;
	}
	public void setService(Service service)
	{
		this.service = service;
	}
	public String getVoicePager()
	{
		return voicePager;
	}
	public void setVoicePager(String voicePager)
	{
		this.voicePager = voicePager;
	}
	public String getDigitalPager()
	{
		return digitalPager;
	}
	public void setDigitalPager(String digitalPager)
	{
		this.digitalPager = digitalPager;
	}
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public String getPhone()
	{
		return phone;
	}
	public void setPhone(String phone)
	{
		this.phone = phone;
	}
	public String getSigText()
	{
		return sigText;
	}
	public void setSigText(String sigText)
	{
		this.sigText = sigText;
	}
	public String getEsig()
	{
		return esig;
	}
	public void setEsig(String esig)
	{
		this.esig = esig;
	}
	public String getUserClass()
	{
		return userClass;
	}
	public void setUserClass(String userClass)
	{
		this.userClass = userClass;
	}
	public String getOrderRole()
	{
		return orderRole;
	}
	public void setOrderRole(String orderRole)
	{
		this.orderRole = orderRole;
	}
	public String getGreeting()
	{
		return greeting;
	}
	public void setGreeting(String greeting)
	{
		this.greeting = greeting;
	}
	public String getEmailAddress()
	{
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress)
	{
		this.emailAddress = emailAddress;
	}
	public String getCurrentContext()
	{
		return currentContext;
	}
	public void setCurrentContext(String currentContext)
	{
		this.currentContext = currentContext;
	}
	public Boolean getDefunct()
	{
		return defunct;
	}
	public void setDefunct(Boolean defunct)
	{
		this.defunct = defunct;
	}
	public Boolean getCanWriteMedOrders()
	{
		return canWriteMedOrders;
	}
	public void setCanWriteMedOrders(Boolean canWriteMedOrders)
	{
		this.canWriteMedOrders = canWriteMedOrders;
	}
	public String getInactiveDate()
	{
		return inactiveDate;
	}
	public void setInactiveDate(String inactiveDate)
	{
		this.inactiveDate = inactiveDate;
	}
	/**
	 * Named getIsInactive rather than isInactive, so JavaBeans introspection sees a property
	 * called isInactive; the is-prefix form is recognised only for primitive boolean.
	 */
	public Boolean getIsInactive()
	{
		return isInactive;
	}
	public void setIsInactive(Boolean isInactive)
	{
		this.isInactive = isInactive;
	}
	public String getProviderClass()
	{
		return providerClass;
	}
	public void setProviderClass(String providerClass)
	{
		this.providerClass = providerClass;
	}
	public String getProviderType()
	{
		return providerType;
	}
	public void setProviderType(String providerType)
	{
		this.providerType = providerType;
	}
	public Boolean getRequiresCosigner()
	{
		return requiresCosigner;
	}
	public void setRequiresCosigner(Boolean requiresCosigner)
	{
		this.requiresCosigner = requiresCosigner;
	}
	public User getUsualCosigner()
	{
		return usualCosigner;
	}
	public void setUsualCosigner(User usualCosigner)
	{
		this.usualCosigner = usualCosigner;
	}
	public AbstractPermission getPrimaryPermission()
	{
		return primaryPermission;
	}
	public void setPrimaryPermission(AbstractPermission primaryPermission)
	{
		this.primaryPermission = primaryPermission;
	}

}
