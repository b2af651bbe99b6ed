package gov.va.med.via.transaction;

import commonj.work.WorkException;
import commonj.work.WorkItem;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.dao.Dao;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.exceptionframework.ExceptionHandler;
import gov.va.med.via.exceptionframework.LoggingSeverity;
import gov.va.med.via.response.ViaResponseImpl;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * performRpcRead fans work out over the thread pool for every queryBean site code. Login, match
 * and select run on the calling thread against the login site only.
 */
public class RpcTransactionManagerImpl implements RpcTransactionManager {

	protected ReadRpcWorkManager readRpcWorkManager = null;
	protected ConnectionFactoryLocator connectionFactoryLocator = null;
	protected Map<String, Dao> daoMap;	

	private Log log = LogFactory.getLog(RpcTransactionManagerImpl.class);

	public RpcTransactionManagerImpl() {
	}
	
	public ViaResponse performRpcRead(Map<String, Object> requestParameterMap) {
		Collection<Dao> daos = getDaos((List<String>)requestParameterMap.get("daoNameList"));
		return performReadOnVistaData(daos, requestParameterMap);
	}
	
	/**
	 * A name that is absent from daoMap adds a null entry, and a null name list throws
	 * NullPointerException.
	 */
	private Collection<Dao> getDaos(List<String> daoNames) {
		Collection<Dao> daos = new ArrayList<Dao>();
		for (String daoKey : daoNames) {
			daos.add(daoMap.get(daoKey));
		}
		return daos;
	}
	
	
	/**
	 * Runs each requested DAO once against the login site. A failing DAO leaves a Fault under that
	 * site code and does not stop the other DAOs.
	 */
	public ViaResponse matchPatient(Map<String, Object> requestParameterMap) {
		Map<String, Map<String, List<DataBean>>> readResults = new HashMap<String, Map<String, List<DataBean>>>();

		// adding faults back into results for consistency
		// site key
		Map<String, List<DataBean>> faultBeans = new HashMap<String, List<DataBean>>();
		// domain key
		Map<String, Map<String, List<DataBean>>> faults = new HashMap<String, Map<String, List<DataBean>>>();

		Collection<Dao> daos = getDaos((List<String>)requestParameterMap.get("daoNameList"));
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		// Only the login site code is used here, and queryBean must be present.
		String siteCode = queryBean.getLoginSiteCode();
		
		// Run single site match query against login site...
		for (Dao dao : daos) {
			faultBeans = new HashMap<String, List<DataBean>>();
			try {
				RpcNonThreadedWork rpcWork = createRpcNonThreadedWork(dao, siteCode, requestParameterMap, 
																			connectionFactoryLocator);
				readResults.put(dao.getDaoName(), rpcWork.runRpc());
			} catch (RpcException re) {
				ExceptionHandler.logException(re, LoggingSeverity.ERROR, log,
						(String)requestParameterMap.get("webMethodName"),
						(String)requestParameterMap.get("requestingApp"), re.getMessage());
				// The Fault takes the place of data, so the response still has an entry for the
				// site.
				Fault faultBean = new Fault(re);
				List<DataBean> faultList = new ArrayList<DataBean>();
				faultList.add(faultBean);
				faultBeans.put(siteCode, faultList);					
			}
			if (faultBeans.size() > 0) {
				// accumulates faults as web methods are run - this
				// is over written by every pass through this loop
				faults.put(dao.getDaoName(), faultBeans);
			}
		}

		// add in faults
		addFaultsToSiteMappedResults(readResults, faults, new String[]{siteCode});

		return createViaResponse(readResults);
	}

	/**
	 * Same flow as matchPatient, for the select request.
	 */
	public ViaResponse selectPatient(Map<String, Object> requestParameterMap) {
		Map<String, Map<String, List<DataBean>>> readResults = new HashMap<String, Map<String, List<DataBean>>>();

		// adding faults back into results for consistency
		// site key
		Map<String, List<DataBean>> faultBeans = new HashMap<String, List<DataBean>>();
		// domain key
		Map<String, Map<String, List<DataBean>>> faults = new HashMap<String, Map<String, List<DataBean>>>();

		Collection<Dao> daos = getDaos((List<String>)requestParameterMap.get("daoNameList"));
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String siteCode = queryBean.getLoginSiteCode();
		
		// Run single site select query against login site...
		for (Dao dao : daos) {
			faultBeans = new HashMap<String, List<DataBean>>();
			try {
				RpcNonThreadedWork rpcWork = createRpcNonThreadedWork(dao, siteCode, requestParameterMap, 
																	  connectionFactoryLocator);
				readResults.put(dao.getDaoName(), rpcWork.runRpc());
			} catch (RpcException re) {
				ExceptionHandler.logException(re, LoggingSeverity.ERROR, log,
						(String)requestParameterMap.get("webMethodName"),
						(String)requestParameterMap.get("requestingApp"), re.getMessage());
				Fault faultBean = new Fault(re);
				List<DataBean> faultList = new ArrayList<DataBean>();
				faultList.add(faultBean);
				faultBeans.put(siteCode, faultList);					
			}
			if (faultBeans.size() > 0) {
				// accumulates faults as web methods are run - this
				// is over written by every pass through this loop
				faults.put(dao.getDaoName(), faultBeans);
			}
		}

		// add in faults
		addFaultsToSiteMappedResults(readResults, faults, new String[]{siteCode});
				
		return createViaResponse(readResults);
	}

	/**
	 * Same flow as matchPatient, for provider login.
	 */
	public ViaResponse loginProvider(Map<String, Object> requestParameterMap) {
		Map<String, Map<String, List<DataBean>>> readResults = new HashMap<String, Map<String, List<DataBean>>>();

		// adding faults back into results for consistency
		// site key
		Map<String, List<DataBean>> faultBeans = new HashMap<String, List<DataBean>>();
		// domain key
		Map<String, Map<String, List<DataBean>>> faults = new HashMap<String, Map<String, List<DataBean>>>();

		Collection<Dao> daos = getDaos((List<String>)requestParameterMap.get("daoNameList"));
		
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		String siteCode = queryBean.getLoginSiteCode();
		
		// Run single site provider query against login site...
		for (Dao dao : daos) {
			faultBeans = new HashMap<String, List<DataBean>>();
			try {
				RpcNonThreadedWork rpcWork = createRpcNonThreadedWork(dao, siteCode, requestParameterMap, 
																			connectionFactoryLocator);
				readResults.put(dao.getDaoName(), rpcWork.runRpc());
			} catch (RpcException re) {
				ExceptionHandler.logException(re, LoggingSeverity.ERROR, log,
						(String)requestParameterMap.get("webMethodName"),
						(String)requestParameterMap.get("requestingApp"), re.getMessage());
				Fault faultBean = new Fault(re);
				List<DataBean> faultList = new ArrayList<DataBean>();
				faultList.add(faultBean);
				faultBeans.put(siteCode, faultList);					
			}
			if (faultBeans.size() > 0) {
				// accumulates faults as web methods are run - this
				// is over written by every pass through this loop
				faults.put(dao.getDaoName(), faultBeans);
			}
		}

		// add in faults
		addFaultsToSiteMappedResults(readResults, faults, new String[]{siteCode});
		
		return createViaResponse(readResults);
	}
	
	
	// run read work
	protected ViaResponse performReadOnVistaData(Collection<Dao> daos, Map<String, Object> requestParameterMap) throws RpcException { 
		Map<String, Map<String, List<DataBean>>> readResults = new HashMap<String, Map<String, List<DataBean>>>();
		List<WorkItem> workQueue = new ArrayList<WorkItem>();
				
		// adding faults back into results for consistency
		// site key
		Map<String, List<DataBean>> faultBeans = new HashMap<String, List<DataBean>>();
		// domain key
		Map<String, Map<String, List<DataBean>>> faults = new HashMap<String, Map<String, List<DataBean>>>();

							
		// for each Dao - basically the domain services
		QueryBean queryBean = (QueryBean) requestParameterMap.get("queryBean");
		// siteCodes must be non-null. Each DAO schedules one work unit per site code; for example,
		// 2 DAOs and 3 sites schedule 6 units.
		String[] siteCodes = queryBean.getSiteCodes();
				
		for (Dao dao : daos) {		

			faultBeans = new HashMap<String, List<DataBean>>();
			workQueue = new ArrayList<WorkItem>();
			// get results for every site into collection
			for (String siteId : siteCodes) {
				try {
					// If scheduling fails, the error is logged and recorded as a Fault for that
					// site, and the remaining sites are still scheduled.
					workQueue.add(readRpcWorkManager.schedule(new ReadRpcWork(dao, siteId, requestParameterMap, 
																		connectionFactoryLocator)));
				} catch (WorkException we) {
					RpcException re = new RpcException(	ErrorCodeEnum.WORK_EXCEPTION_WITH_CLIENT_MESSAGES, we, siteId);
					ExceptionHandler.logException(re, LoggingSeverity.ERROR, log,
							(String)requestParameterMap.get("webMethodName"),
							(String)requestParameterMap.get("requestingApp"), "An error has occurred processing request for side code: " + siteId + " - exception message: " + we.getMessage());

					Fault faultBean = new Fault(we);
					List<DataBean> faultList = new ArrayList<DataBean>();
					faultList.add(faultBean);
					
					// site code
					faultBeans.put(siteId, faultList);
				}
			}	
			
			try {
				// Blocks with no time limit. A failure here has no single site to blame, so its
				// Fault is filed under the login site code.
				readRpcWorkManager.waitForAll(workQueue);
			} catch (WorkException we) {
				ExceptionHandler.logException(we, LoggingSeverity.ERROR, log,
						(String)requestParameterMap.get("webMethodName"),
						(String)requestParameterMap.get("requestingApp"), we.getMessage());
				Fault faultBean = new Fault(we);
				List<DataBean> faultList = new ArrayList<DataBean>();
				faultList.add(faultBean);
				
				// site code
				faultBeans.put(queryBean.getLoginSiteCode(), faultList);								
			}			
			
			
			
			ReadRpcWork doneWork = null;

			int failedCount = 0;
			// Loop through the work items and process the results.
			for (WorkItem workItem : workQueue) {					
				try {
					// The result is the ReadRpcWork itself. A recorded failure is rethrown so the
					// RpcException branch below turns it into a Fault.
					doneWork	= (ReadRpcWork)workItem.getResult(); 
						
					if (doneWork != null) {
							// storing results as dao name key, site mapped list of results
							if (doneWork.isCompleteFailure()) { // catch it below...
								throw (doneWork.getRpcException());
							}
							
							// The first site for a DAO adopts that work's map, and later sites are
							// merged into it by site id. For example, sites 500 and 600 end up as
							// {dao: {500: [...], 600: [...]}}.
							if (readResults.containsKey(doneWork.getDao().getDaoName())) {
								// found key already - add to existing
								String resultsSiteKey 					 = doneWork.getCurrentSiteId();
								Map<String, List<DataBean>> siteResults = readResults.get(doneWork.getDao().getDaoName());
								siteResults.put(resultsSiteKey, doneWork.getResult().get(resultsSiteKey));
							} else {
								// site mapped results
								readResults.put(doneWork.getDao().getDaoName(), doneWork.getResult()); 	
							}
							
					} // else null
				} catch (RpcException re) {
					ExceptionHandler.logException(re, LoggingSeverity.ERROR, log,
							(String)requestParameterMap.get("webMethodName"),
							(String)requestParameterMap.get("requestingApp"), re.getMessage());							
					// doneWork is assigned before the rethrow, so it names the site that failed.
					Fault faultBean = new Fault(re);
					List<DataBean> faultList = new ArrayList<DataBean>();
					faultList.add(faultBean);
					
					// site code
					faultBeans.put(doneWork.getCurrentSiteId(), faultList);

					failedCount++;
				} catch (WorkException we) {
					ExceptionHandler.logException(we, LoggingSeverity.ERROR, log,
							(String)requestParameterMap.get("webMethodName"),
							(String)requestParameterMap.get("requestingApp"), we.getMessage());
					Fault faultBean = new Fault(we);
					List<DataBean> faultList = new ArrayList<DataBean>();
					faultList.add(faultBean);
					// no single site to blame - login site code
					faultBeans.put(queryBean.getLoginSiteCode(), faultList);
					
					failedCount++;
				}
			} 
			
			// fall through - accumulate faults
			if (faultBeans.size() > 0) {
				// accumulates faults as web methods are run - this
				// is over written by every pass through this loop
				faults.put(dao.getDaoName(), faultBeans);
				// Once faults exist, a web method whose name contains "cprsLaunch" skips the
				// remaining DAOs.
				if (abortProcessing((String)requestParameterMap.get("webMethodName"))) {
					break; // exit loop, no further processing expected (i.e. cprlaunch)							
				}					
			}
		}
		// add in faults
		readResults = addFaultsToSiteMappedResults(readResults, faults, siteCodes);

		
		// The response maps DAO name to site-keyed bean lists.
		return createViaResponse(readResults);

	}

	/*
	 * Add entries in faults map to results where the domain matches.
	 * Create new list to avoid UnsupportedOperation exceptions.
	 */
	private Map<String, List<DataBean>> addFaultsToResults(Map<String, List<DataBean>> readResults, Map<String, List<DataBean>> faults) {
		if (faults.size() > 0) {
			if (readResults.size() > 0) {
				Set<String> resultsDaoKeys = readResults.keySet();
				for (String daoKey : resultsDaoKeys) {
					if (faults.containsKey(daoKey)) {
						List<DataBean> resultsImmutable = readResults.remove(daoKey);;
						List<DataBean> results = new ArrayList<DataBean>();
						results.addAll(resultsImmutable);
						results.addAll(faults.get(daoKey));
						readResults.put(daoKey, results);
					}
				}
			}
			readResults = faults;
		}
		return readResults;
	}
	
	/*
	 * For each entry in total results map, add entries from faults mapped result.
	 * Create new list to avoid UnsupportedOperation exceptions.
	 */
	private Map<String, Map<String, List<DataBean>>> addFaultsToSiteMappedResults(Map<String, Map<String, List<DataBean>>> readResults, Map<String, Map<String, List<DataBean>>> faults, String[] siteCodeKeys) {
		// With no faults, readResults is returned untouched. With no results at all, the faults
		// map itself is returned.
		if (faults.size() > 0) {
				if (readResults.size() > 0) {
				Set<String> resultsDaoKeys = readResults.keySet();
				// Only the inner site maps are changed inside this loop. The outer key set is
				// never modified, so iterating it is not disturbed.
				for (String daoKey : resultsDaoKeys) {
					if (faults.containsKey(daoKey)) {
						// add faults to each site
						for (String siteKey : siteCodeKeys) {
							// For each faulted DAO, every listed site gets a fresh ArrayList: its
							// data first, then its faults. For example, data [a,b] plus fault [f]
							// becomes [a,b,f]. A site with neither ends up with an empty list.
							Map<String, List<DataBean>> dataBeanResultsMap = readResults.get(daoKey);
							// remove must place in new bean since do not know what type of List implementation is returned
							List<DataBean> resultsImmutable = dataBeanResultsMap.remove(siteKey);

							// The data is copied because the returned List may be of a type that
							// rejects addAll.
							List<DataBean> results = new ArrayList<DataBean>();
							// not null precondition
							if (resultsImmutable != null) {
								results.addAll(resultsImmutable);
							}
							
							Map<String, List<DataBean>> faultResultsMap = faults.get(daoKey);
							// faultResultsMap is non-null here because containsKey passed and only
							// non-null maps are put into faults.
							if (faultResultsMap.get(siteKey) != null) {
								results.addAll(faults.get(daoKey).get(siteKey));
							}
							dataBeanResultsMap.put(siteKey, results);	
						}
					}
				}
				for (String daoKey : faults.keySet()) {
					if (!readResults.containsKey(daoKey)) {
						readResults.put(daoKey, faults.get(daoKey));
					}
				}
			} else {
				// results empty - substitute faults for results
				readResults = faults;							
			}
		}
		return readResults;
	}

	// stops processing of further DAOs once faults occurred for a CPRS launch request
	private boolean abortProcessing(String webMethodName) {
		// This is a case-sensitive substring test, and a null name throws NullPointerException.
		if (webMethodName.contains("cprsLaunch")){		
			return true;
		}
		return false;
	}
	
	/**
	 * Protected so a subclass can return another ViaResponse type.
	 */
	protected ViaResponse createViaResponse(Map<String, Map<String, List<DataBean>>> responseMap) {
		return new ViaResponseImpl(responseMap);
	}

	public void setReadRpcWorkManager(ReadRpcWorkManager workManager) {
		this.readRpcWorkManager = workManager;
	}

	public void setConnectionFactoryLocator(ConnectionFactoryLocator connectionFactoryLocator) {
		this.connectionFactoryLocator = connectionFactoryLocator;
	}

	public void setDaoMap(Map<String, Dao> daoMap) {
		this.daoMap = daoMap;
	}

	/**
	 * Protected so a subclass can supply a different RpcNonThreadedWork.
	 */
	protected RpcNonThreadedWork createRpcNonThreadedWork(Dao dao, String currentSiteId, 
												Map<String, Object> requestParameterMap,
												ConnectionFactoryLocator connectionFactoryLocator) {
		return new NonThreadedWorkImpl(dao, currentSiteId, requestParameterMap, connectionFactoryLocator);	
	}
	
}
