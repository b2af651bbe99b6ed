package gov.va.med.via.service;

import gov.va.med.via.audit.AuditRequest;
import gov.va.med.via.audit.AuditRequestImpl;
import gov.va.med.via.audit.persistence.AuditLogPersistenceManager;
import gov.va.med.via.business.VistaService;
import gov.va.med.via.common.validator.WMParamHelper;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.dto.common.FaultOwner;
import gov.va.med.via.dto.common.FaultTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.webservices.helper.ProductInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * A base service implementation class for utility methods that can be inherited by the other via service implementations.
 *
 */
public class BaseServiceImpl {

	/*
	 * We need to make sure to simply use the appContext variable instead of
	 * instantiating new ApplicationContextAware.
	 */
	protected static ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext(
			"ValidatorContext.xml"); //$NON-NLS-1$;
	
	/**
	 * wmParamHelper reads from appContext, which loads ValidatorContext.xml once for the class.
	 */
	protected WMParamHelper wmParamHelper = (WMParamHelper) appContext
			.getBean("wmParamHelper"); //$NON-NLS-1$

	/**
	 * Reassigned on every createAuditLog call, so it holds the manager from the most recent call.
	 */
	protected AuditLogPersistenceManager auditLogPersistenceManager;

	private static ClassPathXmlApplicationContext auditContext;

	private static synchronized BeanFactory getAuditBeanFactory() {
		if (auditContext == null) {
			auditContext = new ClassPathXmlApplicationContext("classpath:gov/va/med/via/audit/persistence/jms/jmsAuditRequestLogContext.xml");
		}
		return auditContext;
	}
	
	/**
	 * These keys are compared exactly, and case-sensitively, against argNames in
	 * findArgumentValue.
	 */
	private static final String REQUESTING_APP = "requestingApp"; //$NON-NLS-1$
	private static final String SITE_CODE = "siteCode"; //$NON-NLS-1$
	private static final String DUZ = "duz"; //$NON-NLS-1$
	private static final String DFN = "dfn"; //$NON-NLS-1$
	private static final String FROM_DATE = "fromDate"; //$NON-NLS-1$
	private static final String TO_DATE = "toDate"; //$NON-NLS-1$
	private static final String NOTE_IEN = "noteIEN"; //$NON-NLS-1$
	private static final String TITLE_IEN = "titleIEN"; //$NON-NLS-1$
	private static final String ENCOUNTER_STRING = "encounterString"; //$NON-NLS-1$
	private static final String NOTE_TEXT = "text"; //$NON-NLS-1$
	
	/**
	 * Looks up the VistaService EJB through the WebLogic JNDI factory on every call, and nothing
	 * is cached. Any naming or cast failure is rethrown unchecked with the original exception as
	 * its cause.
	 */
	protected VistaService getVistaService() {
		VistaService vistaService = null;
		Context context = null;
		try {
			Hashtable<String, String> env = new Hashtable<String, String>();
			env.put(Context.INITIAL_CONTEXT_FACTORY,
					"weblogic.jndi.WLInitialContextFactory"); //$NON-NLS-1$
			context = new InitialContext(env);

			vistaService = (VistaService)context.lookup("java:comp/env/ejb/VistaService");

		} catch (Exception e) {
				throw new RuntimeException(e);
		} finally {
			if (context != null) {
				try {
					context.close();
				} catch (Exception ignored) {
				}
			}
		}
		return vistaService;
	}
	
	/**
	 * Builds, populates, and creates an audit log message entry saved to JMS queue.
	 * 
	 * A minimum amount of data is required by caller:  method, starttime, endtime, returnValue and arguments
	 * 
	 * @param method (method within this class to audit)
	 * @param startTime
	 * @param endTime
	 * @param returnValue
	 * @param arguments
	 * @param argNames
	 */
	public void createAuditLog(Method method, Date startTime,	Date endTime, Object returnValue, Object[] arguments, String[] argNames) {

		// A shared application context is built once from the JMS audit configuration and
		// reused, before any argument is read.
		BeanFactory beanFactory = getAuditBeanFactory();
		auditLogPersistenceManager = (AuditLogPersistenceManager) beanFactory.getBean("auditLogPersistenceManager");
		AuditRequest auditRequest = new AuditRequestImpl();
		// The first QueryBean among the arguments is used. A null arguments array makes the loop
		// throw NullPointerException.
		QueryBean queryBean = null;
		
		// First, get QueryBean from arguments
		for (Object arg : arguments) {
			if (arg instanceof QueryBean) {
				queryBean = (QueryBean) arg;
				break;
			}
		}
		
		// From here on queryBean is never null. An empty bean makes each field fall through to the
		// named-argument or default lookups below.
		if (queryBean == null) {
			queryBean = new QueryBean(); 
		}
		
		auditRequest.setCategory(method.getDeclaringClass().getSimpleName() + "." + method.getName()); //$NON-NLS-1$

		// Use the QueryBean if present, if not, fallback to app list 
		String requestingApp = null;
		// Precedence is the QueryBean value, then an argument named requestingApp, then a name
		// derived from the declaring class.
		requestingApp = queryBean.getRequestingApp();
		if (requestingApp == null) {
			requestingApp = findArgumentValue(argNames, arguments, REQUESTING_APP);
		}
		if (requestingApp == null) {
			requestingApp = buildAppValueFromMethodName(method); 
		}
		auditRequest.setRequestingApp(requestingApp);		
		
		auditRequest.setItemId(queryBean.getItemId());
		auditRequest.setRecordSiteCode(queryBean.getRecordSiteCode());
		String target = queryBean.getTarget();
		auditRequest.setTarget(target);
		String direction = queryBean.getDirection();
		auditRequest.setDirection(direction);
		auditRequest.setCriteria(queryBean.getCriteria());
		auditRequest.setMaxRecords(queryBean.getMaxRecords());
		auditRequest.setType(queryBean.getType());
		auditRequest.setStatus(queryBean.getStatus());

		// A missing time is replaced by the current time, so a null start with a set end measures
		// up to now. For example, start 1000 ms and end 1250 ms give a duration of 250.
		if (startTime == null) {
			startTime = new Date();
		}
		if (endTime == null) {
			endTime = new Date();
		}
		long duration = endTime.getTime() - startTime.getTime();
		
		auditRequest.setRequestReceivedTime(startTime);
		auditRequest.setResponseSentTime(endTime);
		auditRequest.setDuration(duration);
		
		// Check to see if there exists any faults in the return value, to set the success
		String success = "YES"; //$NON-NLS-1$
		
		// A null return value, or one that is not a FaultOwner, fails at the cast or the hasFault
		// call and is logged as "NO". Only a FaultOwner without a fault counts as success.
		try {
			FaultOwner owner = (FaultOwner) returnValue;
			if (owner.hasFault()) {
				success = "NO"; //$NON-NLS-1$
			}
		}
		catch (Exception e) {
			success = "NO"; //$NON-NLS-1$
		}
		auditRequest.setSuccess(success);

		// Dates in the QueryBean win, and the fromDate and toDate arguments are used only when the
		// bean value is null.
		String startDate = queryBean.getStartDate();
		if (startDate == null) {
			startDate = findArgumentValue(argNames, arguments, FROM_DATE);
		}
		auditRequest.setQueryStartDate(startDate);
		String endDate = queryBean.getEndDate();
		if (endDate == null) {
			endDate = findArgumentValue(argNames, arguments, TO_DATE);
		}
		auditRequest.setQueryEndDate(endDate);
		String localPid = null;
		// The patient id comes from the patient's localPid, otherwise from the dfn argument.
		if (queryBean.getPatient() != null && queryBean.getPatient().getLocalPid() != null) {
			localPid = queryBean.getPatient().getLocalPid(); 
		}
		else {
			localPid = findArgumentValue(argNames, arguments, DFN);
		}
		auditRequest.setPatientId(localPid);
		String duz = null;
		if (queryBean.getProvider() != null && queryBean.getProvider().getUserId() != null) {
			duz = queryBean.getProvider().getUserId();
		}
		else {
			duz = findArgumentValue(argNames, arguments, DUZ);
		}
		auditRequest.setUserId(duz);
		if (queryBean.getProvider() != null && queryBean.getProvider().getName() != null) {
			auditRequest.setUserName(queryBean.getProvider().getName());
		}
		if (queryBean.getProvider() != null) {
		}
		// With a provider and an itemId, the record site code is used, falling back to the login
		// site code. With a provider only, the login site code is used. If that still leaves null,
		// the siteCode argument is used.
		String siteId = null;
		if (queryBean.getProvider() != null) {
			if (queryBean.getItemId() != null) {
				siteId = queryBean.getRecordSiteCode() != null ? queryBean.getRecordSiteCode() : queryBean.getProvider().getLoginSiteCode();
			}
			else {
				siteId = queryBean.getProvider().getLoginSiteCode();
			}
		}
		if (siteId == null) {
			siteId = findArgumentValue(argNames, arguments, SITE_CODE);
		}
		auditRequest.setSiteId(siteId);
		// These four fields come only from named arguments and stay null when no argument has that
		// name.
		auditRequest.setNoteIen(findArgumentValue(argNames, arguments, NOTE_IEN));
		auditRequest.setTitleIen(findArgumentValue(argNames, arguments, TITLE_IEN));
		auditRequest.setEncounterString(findArgumentValue(argNames, arguments, ENCOUNTER_STRING));
		auditRequest.setNoteText(findArgumentValue(argNames, arguments, NOTE_TEXT));
		
		String webserviceAndWebserviceMethodName = method.getDeclaringClass().getSimpleName() + "." + method.getName();
		// Request content is built from the domain copy of the query bean, which
		// transformQueryBean always returns non-null.
		auditRequest.buildRequestContent(webserviceAndWebserviceMethodName, transformQueryBean(queryBean));
		
		auditLogPersistenceManager.storeAuditLog(auditRequest);
	}

	/**
	 * Returns the string form of the argument with the matching name, or null. argNames and
	 * arguments are parallel arrays. If a name repeats, the last non-null match wins. An arguments
	 * array shorter than argNames throws ArrayIndexOutOfBoundsException.
	 */
	private String findArgumentValue(String[] argNames, Object[] arguments, String argName) {
		String value = null;
		for (int i = 0; i < argNames.length; i++) {
			if (argNames[i].equals(argName)) {
				Object argument = arguments[i];
				if (argument != null) {
					value = argument.toString();
				}
			}			
		}
		return value;
	}
	
	/**
	 * @param Map<String, List<DataBean>> of cached results
	 * @param List<String> of daos to iterate over in the Map
	 * @return boolean indicating if a databean returned from one of the daos is a Fault
	 */
	protected boolean resultsContainFaults(Map<String, List<DataBean>> results, ArrayList<String> daoNames) {
		// Returns at the first Fault. DAO names with no entry in results are skipped.
		for (String daoName : daoNames) {
			List<DataBean> resultBeans = results.get(daoName);
			if (resultBeans != null) {
				for (DataBean databean : resultBeans) {
					if (databean instanceof Fault) {
						return true;
					}
				}
			}
		}
		return false;
	
	}

	/**
	 * @param Map<String, List<DataBean>> of cached results
	 * @param List<String> of daos to iterate over in the Map
	 * @param FaultOwner
	 * @return FaultOwner indicating if there is a fault
	 */
	protected FaultOwner checkForProcessingExceptions(Map<String, List<DataBean>> results, ArrayList<String> daoNames, FaultOwner owner) {
		// Unlike resultsContainFaults, this visits every bean and calls setFault once for each
		// Fault, in DAO order and then list order. Which fault the owner ends up keeping depends
		// on setFault.
		for (String daoName : daoNames) {
			List<DataBean> resultBeans = results.get(daoName);
			if (resultBeans != null) {
				for (DataBean databean : resultBeans) {
					if (databean instanceof Fault) {					
						owner.setFault(new FaultTO((Fault) databean));	
					}
				}
			}
		}
		return owner;
	
	}
	
	/**
	 * @param Map<String, Map<String, List<DataBean>>> of cached results per dao and site
	 * @param List<String> of daos to iterate over in the Map
	 * @param siteCodes sites to check for each dao
	 * @param FaultOwner
	 * @return FaultOwner indicating if there is a fault
	 */
	protected FaultOwner checkForProcessingExceptions(Map<String, Map<String, List<DataBean>>> results, ArrayList<String> daoNames, String[] siteCodes, FaultOwner owner) {
		// DAOs with no entry are skipped. Only the sites named in siteCodes are checked, so faults
		// stored under other site keys are not reported.
		for (String daoName : daoNames) {

			Map<String, List<DataBean>> resultBeanMap = results.get(daoName);
			if (resultBeanMap == null) {
				continue;
			}
			
			for (String siteKey : siteCodes) {
				List<DataBean> resultBeans = resultBeanMap.get(siteKey);
				if (resultBeans != null) {
					for (DataBean databean : resultBeans) {

						if (databean instanceof Fault) {
							owner.setFault(new FaultTO((Fault) databean));
						}
					}
				}
			}
		}
		return owner;
	}

	/**
	 * If the requesting app isn't provided, we determine it by the Service (impl class) name.
	 */
	private String buildAppValueFromMethodName(Method method) {
		// Uses the declaring class, so a method declared in BaseServiceImpl itself yields
		// "UNKNOWN". These are substring tests checked in order, and the first match wins;
		// FindPatientService maps to "EmrSvc".
		String serviceName = method.getDeclaringClass().getSimpleName();
		if (serviceName.contains("CallService")) {
			return "CallSvc";
		}
		else if (serviceName.contains("ClaimService")) {
			return "ClaimSvc";
		}
		else if (serviceName.contains("EmrService")) {
			return "EmrSvc";
		}
		else if (serviceName.contains("FindPatientService")) {
			return "EmrSvc";
		}
		else if (serviceName.contains("FixThePhonesService")) {
			return "FixThePhonesSvc";
		}
		else if (serviceName.contains("MhvService")) {
			return "MyHealtheVetSvc";
		}
		else if (serviceName.contains("NumiService")) {
			return "NumiSvc";
		}
		else if (serviceName.contains("PhrService")) {
			return "PhrSvc";
		}
		else if (serviceName.contains("TbiService")) {
			return "TbiSvc";
		}
		else if (serviceName.contains("VistaDataService")) {
			return "VistaDataService";
		}
		else {
			return "UNKNOWN";
    }
	}

	/**
	 * @return The name and version of the service from ProductInfo.
	 */
	public String getVersion() {
		ProductInfo info = ProductInfo.getInstance();
		// The name and version are joined by a hyphen, so name "via" with version "2.0" gives
		// "via-2.0".
		return info.getName() + "-" + info.getVersion(); //$NON-NLS-1$
	}
	
	/**
	 * Transforms the WebMethod bean type into the Domain bean type.
	 * 
	 * @param queryBean - the dto query bean passed to a web method
	 * @return the domain query bean to use in the Dao delegates
	 */
	protected gov.va.med.via.databeans.QueryBean transformQueryBean(QueryBean queryBean) {
		// Always returns a new bean. A null input leaves every field at its default.
		gov.va.med.via.databeans.QueryBean domainQueryBean = new gov.va.med.via.databeans.QueryBean();
		
		if (queryBean != null) {

			domainQueryBean.setRequestingApp(queryBean.getRequestingApp());
			domainQueryBean.setItemId(queryBean.getItemId());
			domainQueryBean.setRecordSiteCode(queryBean.getRecordSiteCode());
			domainQueryBean.setMaxRecords(queryBean.getMaxRecords());
			domainQueryBean.setStartDate(queryBean.getStartDate());
			domainQueryBean.setEndDate(queryBean.getEndDate());
			domainQueryBean.setActive(queryBean.getActive());
			domainQueryBean.setStatus(queryBean.getStatus());
			domainQueryBean.setMultiSiteQuery(queryBean.getMultiSiteQuery());
			domainQueryBean.setTarget(queryBean.getTarget());
			domainQueryBean.setCriteria(queryBean.getCriteria());
			domainQueryBean.setType(queryBean.getType());
			domainQueryBean.setDirection(queryBean.getDirection());
			domainQueryBean.setName(queryBean.getName());
			domainQueryBean.setSupplementalParameters(queryBean.getSupplementalParameters());

			if (queryBean.getPatient() != null) {
				Patient patient = new Patient();
									
					patient.setLocalPid(queryBean.getPatient().getLocalPid());
					patient.setName(queryBean.getPatient().getName());
					patient.setVistaLocations(queryBean.getPatient().getVistaLocations());
					patient.setMpiPid(queryBean.getPatient().getMpiPid());
					patient.setLocalSiteId(queryBean.getPatient().getLocalSiteId());
					patient.setSsn(queryBean.getPatient().getSsn());
					// Age and service-connected percentage are parsed as integers, so a
					// non-numeric string throws NumberFormatException. A null value stays null.
					patient.setAge(queryBean.getPatient().getAge() != null ? new Integer(queryBean.getPatient().getAge()) : null);
					patient.setGender(queryBean.getPatient().getGender());
					patient.setScPercent(queryBean.getPatient().getScPercentage() != null ? new Integer(queryBean.getPatient().getScPercentage()) : null);
					if (queryBean.getPatient().getInPatient() != null) {
						// Only "1" maps to true. Any other non-null value maps to false, and null
						// leaves inpatient unset.
						patient.setInpatient("1".equals(queryBean.getPatient().getInPatient()) ? new Boolean(true) : new Boolean(false)); //$NON-NLS-1$
					}
					domainQueryBean.setPatient(patient);
			}
			
			// Only name, login site code and user id are carried over to the domain provider.
			if (queryBean.getProvider() != null) {
				Provider provider = new Provider();
					provider.setName(queryBean.getProvider().getName());
					provider.setLoginSiteCode(queryBean.getProvider().getLoginSiteCode());
					provider.setUserId(queryBean.getProvider().getUserId());
					domainQueryBean.setProvider(provider);
			}
		}

		return domainQueryBean;
	}
}
