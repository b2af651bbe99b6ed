package gov.va.med.via.dao;

import gov.va.med.via.databeans.Adt;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.InpatientStay;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.vistalink.ConnectionFactoryLocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds InpatientStay beans by chaining the inpatientMove and patientSelect DAOs. It steers them
 * by rewriting "webMethodName" and "queryBean" in the shared request map, so the caller's map is
 * changed afterwards.
 */
public class StayMovementOrchestratorDao extends BaseDao {

	@Override
	public List<DataBean> callRpc(String currentSiteId,
			Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator) {
		
		List<DataBean> result = new ArrayList<DataBean>();

		String webMethodName = (String) requestParameterMap.get("webMethodName");
		
		// A missing web method name throws NullPointerException here. An unrecognised name returns
		// an empty list.
		if ("NumiService.getStayMovements".compareTo(webMethodName) == 0) {
			InpatientStay inpatientStay = getStayMovementsByCheckinId(currentSiteId,
					requestParameterMap, connectionFactoryLocator, null);
	
			if (inpatientStay != null)
				result.add(inpatientStay);
		}
		else if ("NumiService.getStayMovementsByDateRange".compareTo(webMethodName) == 0) {
	
			// first get the ADT list.  We only need the check-in ids to use for the call to get the InpatientMoves for a single check-in id.
			Dao dao = getDao("inpatientMove");
			// This call sees the caller's original web method name, because the map has not been
			// rewritten yet.
			List<DataBean> adtResult = dao.callRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
	
			// iterate through each check-in id in the ADT list
			for (DataBean adt : adtResult) {
				
				// pull out the check-in id from the ADT
				String checkinId = ((Adt)adt).getCheckInId();

				// call the end point to get the InpatientMoves and Patients for the check-in id
				InpatientStay inpatientStay = getStayMovementsByCheckinId(currentSiteId, requestParameterMap,
						connectionFactoryLocator, checkinId);
				
				if (inpatientStay != null)
					result.add(inpatientStay);
			}
		}
		else if ("NumiService.getStayMovementsByPatient".compareTo(webMethodName) == 0) {
			
			// first remove the old web method name and replace with the new one
			requestParameterMap.remove("webMethodName");
			Dao dao = getDao("inpatientMove");
			requestParameterMap.put("webMethodName", "NumiService.getInpatientMoves");
			
			List<DataBean> adtResult = dao.callRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
					
			QueryBean qryBean = (QueryBean)requestParameterMap.get("queryBean");
			String dfn = getLocalDfn(qryBean.getPatient(), currentSiteId, null);

			// A set makes sure each check-in id is fetched only once. Only moves whose patient
			// local pid equals the requested DFN are kept. HashSet order is undefined, so stays
			// come back in no fixed order.
			Set<String> uniqueCheckinIds = new HashSet<String>();
			for (DataBean adt : adtResult) {
				String localPid = ((Adt)adt).getPatient().getLocalPid();
				String checkinId = ((Adt)adt).getCheckInId();
				
				// grab each unique check-in id
				if (!uniqueCheckinIds.contains(checkinId) && localPid.equals(dfn))
					uniqueCheckinIds.add(checkinId);
			}
						
			// iterate through each check-in id
			for (String checkinId : uniqueCheckinIds) {

				// call the end point to get the InpatientMoves and Patients for the check-in id
				InpatientStay inpatientStay = getStayMovementsByCheckinId(currentSiteId, requestParameterMap,
						connectionFactoryLocator, checkinId);
				
				if (inpatientStay != null)
					result.add(inpatientStay);
			}
		}
		
		return result;
	}

	/**
	 * A null check-in id reuses the item id already in the query bean; otherwise that id is
	 * overwritten. The result is null only when the first move is null.
	 */
	protected InpatientStay getStayMovementsByCheckinId(String currentSiteId,
			Map<String, Object> requestParameterMap,
			ConnectionFactoryLocator connectionFactoryLocator,
			String newCheckinId) {
		InpatientStay inpatientStay = null;

		// if the new check-in id is null, then it is assumed the check-in id is already in the queryBean.
		if (newCheckinId != null) {
			QueryBean qryBean = (QueryBean) requestParameterMap.remove("queryBean");
			qryBean.setItemId(newCheckinId);
			requestParameterMap.put("queryBean", qryBean);
		}

		// first remove the old web method name and add the webMethod to get the InpatientMoves by check-in id
		requestParameterMap.remove("webMethodName");
		Dao dao = getDao("inpatientMove");
		requestParameterMap.put("webMethodName", "NumiService.getInpatientMovesByCheckIn");
		
		
		List<DataBean> adtResult = dao.callRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
		// Only the first move supplies the patient, but every move is attached to the stay.
		Adt adtBean = (Adt)adtResult.get(0);
		List<DataBean> patientSelected = null;
		if (adtBean != null) {
			// The query bean is out of the map until it is put back below. If the patient is
			// missing, the exception leaves the map without it.
			QueryBean queryBean = (QueryBean) requestParameterMap.remove("queryBean");
			String checkinId = queryBean.getItemId();
			
		
			Patient patient = adtBean.getPatient();
			
			// this is the critical item and it must be present before this method can return values
			if (patient == null) {
				throw new RpcException(ErrorCodeEnum.MISSING_ADT_PATIENT, queryBean.getItemId(), currentSiteId);
			}
			// The patient is stamped with the current site before it goes to the patient-select
			// call.
			patient.setLocalSiteId(currentSiteId);
				
			queryBean.setPatient(patient);
			requestParameterMap.put("queryBean", queryBean);
			
			// next call the rpc operation to convert the patient to a selected patient
			requestParameterMap.remove("webMethodName");
			requestParameterMap.put("webMethodName", "EmrSvc.cprsLaunch_patientselect");
			dao = getDao("patientSelect");
			patientSelected = dao.callRpc(currentSiteId, requestParameterMap, connectionFactoryLocator);
			
			// this should only create one Inpatient Stay bean so only peel off the first element in the array of results
			Patient patientSelect = (Patient)patientSelected.get(0);
			
			inpatientStay = new InpatientStay();	// data bean that wraps all of the ADTs for a particular check-in id
			inpatientStay.setMovementCheckinId(checkinId);
			inpatientStay.setAdts(adtResult);
			inpatientStay.setPatient(patientSelect);
		}
		return inpatientStay;
	}	

	@Override
	public String getDaoName() {
		return "stayMovementOrchestrator";
	}

}
