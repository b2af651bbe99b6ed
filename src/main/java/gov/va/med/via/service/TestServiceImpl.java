/*
 * Exposes test operations that exercise parts of the service layer from a web service endpoint.
 * The audit test loads a Spring context from a classpath XML file and gets the persistence manager
 * from it. It stores one audit record, then throws on purpose so the error-logging path runs, and
 * it closes the context in every case. The core EJB test looks up a remote service through JNDI
 * and, if that service reports alive, sends a fixed read request through the inherited
 * VistaService. Each RPC operation creates a delegate labelled with an operation name and forwards
 * its parameters unchanged.
 */
package gov.va.med.via.service;

import gov.va.med.via.audit.AuditRequest;
import gov.va.med.via.audit.AuditRequestImpl;
import gov.va.med.via.audit.persistence.AuditLogPersistenceManager;
import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.business.VistaService;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.dto.common.Patient;
import gov.va.med.via.dto.common.Provider;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.exceptionframework.LogMessageUtil;
import gov.va.med.via.util.TestRpcParam;
import gov.va.med.via.webservices.delegate.GenericRpcDelegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This web service end point allows testing the functionality of a variety of classes.
 */
@WebService(endpointInterface = "gov.va.med.via.service.TestService")
public class TestServiceImpl extends BaseServiceImpl implements TestService {

	/**
	 * Used only by the audit test's catch block to record the failure.
	 */
	private static final Log logger = LogFactory.getLog(TestServiceImpl.class);

	/** Audit Log Persistence Manager used to store audit records */
	
	private AuditLogPersistenceManager auditLogPersistenceManager;
	
	public TestServiceImpl() {

	}

	/**
	 * Always returns true without contacting any backend, so it only shows that the endpoint
	 * answers.
	 */
	@Override
	@Autowired
	public boolean isAlive() {
		return true;
	}

	/**
	 * @see gov.va.med.via.service.TestService#testQueryBean(QueryBean)
	 */
	@Override
	public void testQueryBean(QueryBean queryBean) {

		// call method to transform query bean
		transformQueryBean(queryBean);
		
	}

	@Override
	public void testAuditAndLogging() {
		AuditRequest auditRequest = new AuditRequestImpl();
		ClassPathXmlApplicationContext factory = null;

		try {
			// A new context is built on every call and closed in the finally block, so beans from
			// it do not outlive this method.
			factory = new ClassPathXmlApplicationContext(
					"classpath:gov/va/med/via/audit/persistence/jms/jmsAuditRequestLogContext.xml");
			
			// The field is overwritten on each call with the bean from the context just created.
			this.auditLogPersistenceManager = (AuditLogPersistenceManager) factory.getBean("auditLogPersistenceManager");

			auditRequest.setCategory("TESTING SERVICE");
			auditRequest.setPatientId("testAuditPatient");
			auditRequest.setRequestingApp("MyHealtheVet");
			auditRequest.setSiteId("442");
			auditRequest.setRequestReceivedTime(new Date());

			auditRequest
					.setRequestContent("This is a bunch of test junk to test xml request content stored into the audit log table via JMS message  queues and now adding even more junk text to "
							+ "make the audits different.");
			
			this.auditLogPersistenceManager.storeAuditLog(auditRequest);
			// Throwing here is deliberate: it happens only after the store has returned, and it
			// sends control to the catch block so exception logging is exercised. If the store
			// itself fails, the same catch logs that failure instead.
			throw new Exception("Logging: testing exception logging.");
		}

		catch (Exception ex) {
			// The message combines the request's category, its requesting application and the
			// exception.
			logger.error(LogMessageUtil.buildMessage(
					auditRequest.getCategory(), auditRequest.getRequestingApp(),
					"Error Auditing Request message. ", ex), ex);
		} finally {
			// The factory is still null if the context constructor threw, so this check skips
			// close in that case.
			if (factory != null) {
				factory.close();
			}
		}

	}


	@Override
	public void testCoreEJB() {

		Context ctx = null;
		try {
			Hashtable<String, String> env = new Hashtable<String, String>();
			// The JNDI initial context factory class is set explicitly in the environment passed
			// to InitialContext.
			env.put(Context.INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");
			ctx = new InitialContext(env);	
			Object vsObj = ctx.lookup("java:comp/env/ejb/VistaService");
			VistaService vistaService = (VistaService) vsObj;
			// The read request is built and sent only when the looked-up service reports alive.
			// Otherwise the method returns without output.
			boolean alive = vistaService.isAlive();
			
			if (alive) { 
				QueryBean queryBean = setupQueryBean();

				queryBean.setRecordSiteCode("442");
				// The patient's local id from setupQueryBean is reused as the item id.
				String dfn = queryBean.getPatient().getLocalPid();
				
				queryBean.setItemId(dfn);
				queryBean.setRequestingApp("CPRS_LAUNCH");
				// setup daoName list
				ArrayList<String> daoNames = new ArrayList<String>();
				// store both login and patient dao names
				daoNames.add("user");
				daoNames.add("cprslaunchPatientSelect");

 				// This map carries the three entries handed to processVistaRead: the DAO name
 				// list, the transformed query bean and the web method name.
 				Map<String, Object> requestParameterMap = new HashMap<String, Object>();

				// setup parameter maps
				requestParameterMap.put("daoNameList", daoNames);

				// set up the query bean
				requestParameterMap.put("queryBean", transformQueryBean(queryBean));			
				
				// setup web method name
				requestParameterMap.put("webMethodName", "EmrSvc.cprsLaunch");
				
				// The read goes through getVistaService() from the base class. The instance found
				// by the JNDI lookup is used only for the alive check.
				ViaResponse viaResponse = getVistaService().processVistaRead(
						requestParameterMap);
				
				// Results are keyed by two string levels down to lists of DataBean, and the whole
				// map is printed to standard output.
				Map<String, Map<String, List<DataBean>>> results = viaResponse
						.getResponseMap();
			
				System.out.println (results.toString());
			}

		} catch (NamingException ne) {
			// Failures are only printed, and the method returns void, so callers never see an
			// error.
			ne.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ctx != null) {
				try {
					// The context is closed even after a failure. An error while closing is
					// printed and does not propagate.
					ctx.close();
				} catch (NamingException ce) {
					ce.printStackTrace();
				}
			}
		}
	}
		
	/**
	 * Builds a fixed provider and patient for the core EJB test. Start and end dates are left
	 * null, and the maximum record count and active flag are passed as strings.
	 */
	private QueryBean setupQueryBean() {
		
		Provider ufp = new Provider();
		ufp.setLoginSiteCode("442");
		ufp.setUserId("520736418");
		ufp.setName("Provider, Test");
		
		Patient ufpt = new Patient();
		ufpt.setLocalSiteId("442");
		ufpt.setLocalSiteId("442");
		ufpt.setVistaLocations(new String[]{"442"});
		ufpt.setName("Patient,Sample A");
		ufpt.setLocalPid("7177262");
		ufpt.setLocalPid("7177262");
		ufpt.setMpiPid("1009609054");
 
		
		QueryBean qb = new QueryBean();
		qb.setProvider(ufp);

        qb.setPatient(ufpt);
		qb.setStartDate(null);
		qb.setEndDate(null);
		qb.setMaxRecords("999");
		qb.setActive("0");
		
		return qb;
	}
		

	
	@Override
	@WebMethod(operationName="executeRpcAsUser")
	public String executeRpcAsUser(@WebParam(name="duz") String duz, @WebParam(name="division") String division, @WebParam(name="rpcContext") String rpcContext,  @WebParam(name="rpcName")String rpcName, @WebParam(name="rpcParameter")List<TestRpcParam> testRpcParamList){
		
		// Runs in user mode: the first argument is false, the duz is forwarded and the user slot
		// is null.
		return new GenericRpcDelegate("TestService.executeRpcAsUser").executeRpc(false, duz, division, null, rpcContext, rpcName, testRpcParamList);
	}
	
	@Override
	@WebMethod(operationName="executeRpcAsProxy")
	public String executeRpcAsProxy(@WebParam(name="division") String division, @WebParam(name="user") String user,  @WebParam(name="rpcContext") String rpcContext,  @WebParam(name="rpcName")String rpcName, @WebParam(name="rpcParameter")List<TestRpcParam> testRpcParamList){
		
		// Runs in proxy mode: the first argument is true, duz is null and the given user is
		// forwarded instead.
		return new GenericRpcDelegate("TestService.executeRpcAsProxy").executeRpc(true, null, division, user, rpcContext, rpcName, testRpcParamList);
	}
	
	@Override
	@WebMethod(operationName="executeScListerAsUser")
	public String executeScListerAsUser(@WebParam(name="duz") String duz, @WebParam(name="division") String division, @WebParam(name="rpcContext") String rpcContext, @WebParam(name="file")String file, @WebParam(name="fields")String fields, @WebParam(name="flags")String flags, @WebParam(name="part")String part, @WebParam(name="xref")String xref, @WebParam(name="id")String id, @WebParam(name="from")String from, @WebParam(name="screen")String screen, @WebParam(name="max")String max, @WebParam(name="iens")String iens){
		
		// The delegate gets the same label as executeRpcAsUser, and all thirteen lister parameters
		// are passed in declaration order.
		return new GenericRpcDelegate("TestService.executeRpcAsUser").executeScListerAsUser(duz, division, rpcContext, file, fields, flags, part, xref, id, from, screen, max, iens);
		
	}


}
