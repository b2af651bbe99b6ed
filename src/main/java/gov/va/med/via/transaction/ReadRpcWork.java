/*
 * Schedulable commonj Work unit that calls the DAO RPC for one site and never lets a failure
 * escape run(). On success it stores the rows in a map keyed on the site id. On failure it sets
 * completeFailure and keeps an RpcException, wrapping other exceptions with the site id and,
 * except for a missing DUZ, the exception's message. Callers must let run() finish before reading
 * isCompleteFailure, getResult and getRpcException, because these fields are only filled in by
 * run(). After a failure, getResult stays null unless setResult is called.
 */
package gov.va.med.via.transaction;

import commonj.work.Work;

import gov.va.med.via.dao.Dao;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;
import gov.va.med.via.vistalink.exception.MissingDuzException;
import gov.va.med.via.vistalink.exception.VistaLinkDataAccessException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadRpcWork implements Work {
	/**
	 * Stays false until a catch in run() fires. Each catch sets it together with rpcException, so
	 * a true value always comes with an exception to report.
	 */
	private boolean completeFailure = false;
	// site code key
	private Map<String, List<DataBean>> mappedResult = null;
	
	protected Dao dao;
	protected String currentSiteId;
	protected Map<String, Object> requestParameterMap;
	protected ConnectionFactoryLocator connectionFactoryLocator;
	protected RpcException rpcException;
	
	public ReadRpcWork(Dao dao, 
					   String currentSiteId, 
					   Map<String, Object> requestParameterMap, 
					   ConnectionFactoryLocator connectionFactoryLocator) {
		this.dao = dao;
		this.currentSiteId = currentSiteId;
		this.requestParameterMap = requestParameterMap;
		this.connectionFactoryLocator = connectionFactoryLocator;
	}
	
	public void release() {
		//nothing to release
	}

	
	// runs the RPC for the current site; failures are recorded instead of thrown
	public void run() {

		try {
			List<DataBean> result = dao.callRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
			mappedResult = new HashMap<String, List<DataBean>>();
			mappedResult.put(currentSiteId, result);
		}
		catch (RpcException re) {
			completeFailure = true;
			rpcException = re;
		}
		catch (MissingDuzException de) { 
			completeFailure = true;
			// A missing DUZ gets its own error code and no message argument, unlike the two
			// branches below, which pass the underlying error text.
			rpcException = new RpcException(ErrorCodeEnum.READ_WORK_EXCEPTION_WITH_CLIENT_MESSAGES_FOR_DUZEXCEPTION, de, currentSiteId);
		}
		catch (VistaLinkDataAccessException ve) {
			completeFailure = true;
			rpcException = new RpcException(ErrorCodeEnum.READ_WORK_EXCEPTION_WITH_CLIENT_MESSAGES_FOR_EXCEPTION, ve, currentSiteId, ve.getErrorMessage());
		}
		catch (Exception e) {
			completeFailure = true;
			rpcException = new RpcException(ErrorCodeEnum.READ_WORK_EXCEPTION_WITH_CLIENT_MESSAGES_FOR_EXCEPTION, e, currentSiteId, e.getMessage());
		}
		
	}
	
	public boolean isCompleteFailure() {
		return completeFailure;
	}

	public Map<String, List<DataBean>> getResult() {
		return mappedResult;
	}
	
	protected void setResult(Map<String, List<DataBean>> result) {
		this.mappedResult = result;
	}

	protected Dao getDao() {
		return dao;
	}
	/**
	 * Returning false tells the commonj work manager this is short-lived work rather than a
	 * long-running daemon.
	 */
	public boolean isDaemon() {
		return false;
	}

	public String getCurrentSiteId() {
		return currentSiteId;
	}
	
	public RpcException getRpcException() {
		return rpcException;
	}

}
