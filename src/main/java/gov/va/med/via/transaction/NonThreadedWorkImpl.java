/*
 * Runs one DAO RPC call for a single site on the caller's thread and returns the rows in a new map
 * keyed on that site id. The constructor only stores the DAO, site id, request parameters and
 * connection locator, and runRpc passes all four to dao.callRpc. Failures always surface as an
 * RpcException: one already of that type is rethrown unchanged, while any other Exception is
 * wrapped with the site id and one shared error code.
 */
package gov.va.med.via.transaction;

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

public class NonThreadedWorkImpl implements RpcNonThreadedWork {
	protected Dao dao;
	protected String currentSiteId;
	protected Map<String, Object> requestParameterMap;
	protected ConnectionFactoryLocator connectionFactoryLocator;
		
	/**
	 * Replaced with a fresh single-entry map on each successful runRpc call, so results never
	 * carry over between calls.
	 */
	private Map<String, List<DataBean>> mappedResult = null;

	
	public NonThreadedWorkImpl(Dao dao, 
							   String currentSiteId, 
							   Map<String, Object> requestParameterMap, 
							   ConnectionFactoryLocator connectionFactoryLocator) {
		this.dao = dao;
		this.currentSiteId = currentSiteId;
		this.requestParameterMap = requestParameterMap;
		this.connectionFactoryLocator = connectionFactoryLocator;
	}
	

	// runs the RPC for the current site and returns the result keyed on the site id
	@Override
	public Map<String, List<DataBean>> runRpc() {
		try {
			List<DataBean> result = dao.callRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
			// Built only after callRpc returns, so a failed call leaves no partial entry behind.
			mappedResult = new HashMap<String, List<DataBean>>();
			mappedResult.put(currentSiteId, result);
		}
		catch (RpcException re) {
			throw re;
		}
		catch (MissingDuzException de) { 
			
			throw new RpcException(ErrorCodeEnum.READ_WORK_EXCEPTION_WITH_CLIENT_MESSAGES, de, currentSiteId);
		}
		catch (VistaLinkDataAccessException ve) {
			throw new RpcException(ErrorCodeEnum.READ_WORK_EXCEPTION_WITH_CLIENT_MESSAGES, ve, currentSiteId);
		}
		catch (Exception e) {
			throw new RpcException(ErrorCodeEnum.READ_WORK_EXCEPTION_WITH_CLIENT_MESSAGES, e, currentSiteId);
		}
		return mappedResult;
	}

}
