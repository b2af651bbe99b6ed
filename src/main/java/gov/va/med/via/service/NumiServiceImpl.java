/*
 * Exposes the Numi SOAP operations through JAX-WS, with NumiServiceInterface as the endpoint
 * contract. Each method converts the incoming QueryBean with the inherited transformQueryBean and
 * then takes one of two paths. Most pass it to a new per-operation delegate. User lookup and the
 * stay-movement methods instead build a request map and call the inherited VistA service's
 * processVistaRead directly. userLookup and match first clear the multi-site flag on the caller's
 * own bean, so those queries run single-site. The class keeps no state besides the NUMISRV
 * constant.
 */
package gov.va.med.via.service;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.InpatientStayTO;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RegionArray;
import gov.va.med.via.dto.common.TaggedAdtArray;
import gov.va.med.via.dto.common.TaggedAdtArrays;
import gov.va.med.via.dto.common.TaggedDrgArrays;
import gov.va.med.via.dto.common.TaggedHospitalLocationArray;
import gov.va.med.via.dto.common.TaggedInpatientStayArrays;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedUserArrays;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.webservices.delegate.GetConfidentialityDelegate;
import gov.va.med.via.webservices.delegate.GetDRGRecordsDelegate;
import gov.va.med.via.webservices.delegate.GetInpatientDischargesDelegate;
import gov.va.med.via.webservices.delegate.GetInpatientMovesServiceDelegate;
import gov.va.med.via.webservices.delegate.GetVistaTimestampsDelegate;
import gov.va.med.via.webservices.delegate.GetWardsDelegate;
import gov.va.med.via.webservices.delegate.IssueConfidentialityBulletinDelegate;
import gov.va.med.via.webservices.delegate.LoginDelegate;
import gov.va.med.via.webservices.delegate.MatchDelegate;
import gov.va.med.via.webservices.delegate.SelectDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * Implementation of the Numi web service
 */
@WebService(endpointInterface = "gov.va.med.via.service.NumiServiceInterface")
public class NumiServiceImpl extends BaseServiceImpl implements NumiServiceInterface {
	/**
	 * Service name handed to LoginDelegate, SelectDelegate and GetInpatientMovesServiceDelegate;
	 * the other delegates used here take no service name.
	 */
	public static final String NUMISRV = "NumiSvc";
	
	/**
	 * Authenticates the user at the given site with Access and Verify codes.
	 * 
	 * @param siteNum
	 * @param ac
	 * @param vc
	 * @param requestingApp
	 * @return the authenticated userTO object
	 * @throws ValidationException
	 */
	public UserTO login(String siteNum, String ac, String vc, String requestingApp) throws ValidationException{
		// A fresh delegate per call, so no login state is held on this endpoint object; a
		// ValidationException raised by the delegate reaches the caller as declared.
		LoginDelegate d = new LoginDelegate();
		return d.login(siteNum, ac, vc, NumiServiceImpl.NUMISRV, requestingApp, "NumiService.login");
	}
	
	/**
	 * Retrieves a list of users via the user lister DAO
	 * @param qb
	 * @return TaggedUserArrays
	 */
	public TaggedUserArrays userLookup(QueryBean qb){
		// The flag is cleared on the caller's own bean before the transform, so the lookup is
		// built as a single-site query and the caller's object stays changed afterwards.
		qb.setMultiSiteQuery(false);
		
		// The DAO name listed here is also the key used below to read results back out of the
		// response; the two strings must match for the results to be found.
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("userScLister");
		// The request goes in as a map with three entries: the DAO name list, the transformed
		// query and the label identifying this web method.
		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList",daoNames);
		requestParameterMap.put("queryBean",super.transformQueryBean(qb));
		requestParameterMap.put("webMethodName","NumiService.userLookup");
		
		ViaResponse viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
		// The response holds results per DAO and per site; only the userScLister entry is wrapped
		// into the returned arrays.
		return new TaggedUserArrays(viaResponse.getSiteDataBeanMapForDao("userScLister"));
	}

	/**
	 * Performs a patient MPI match by VistA identifier or other identifier e.g., SSN
	 */
	public TaggedPatientArray match(QueryBean qb) {
		// Single-site like userLookup: the flag is set on the caller's bean before the transform.
		qb.setMultiSiteQuery(false);

		return new MatchDelegate().match(super.transformQueryBean(qb),"NumiSvcService.match");
	}
	
	/**
	 * Performs patient selection
	 * 
	 * @param qb
	 * @return PatientTO
	 */
	public PatientTO select(QueryBean qb) {
		// Unlike match, the multi-site flag is left as the caller set it.
		return new SelectDelegate().select(super.transformQueryBean(qb), NUMISRV,"NumiSvcService.select");
	}	
	
	/**
	 * Retrieves patient confidentiality information.
	 */
	public TaggedTextArray getConfidentiality(QueryBean qb) {
		return new GetConfidentialityDelegate().getConfidentiality(super.transformQueryBean(qb),"NumiSvcService.getConfidentiality");
	}

	@Override
	public TaggedAdtArray getInpatientDischarges(QueryBean qb) {
		// The suppression covers only this declaration, silencing the deprecation warning raised
		// by the delegate call.
		@SuppressWarnings("deprecation")
		TaggedAdtArrays taa = new GetInpatientDischargesDelegate().getInpatientDischarges(super.transformQueryBean(qb),"NumiService.getInpatientDischarges");
		// Only the first array is returned. With an empty list the caller gets an empty
		// TaggedAdtArray instead of null; with, say, three arrays, the second and third are
		// dropped.
		if (taa.getArrays().size() < 1) {
			return new TaggedAdtArray();
		} else {
			return taa.getArrays().get(0);
		}
	}

	@Override
	public TaggedAdtArrays getInpatientMoves(QueryBean qb) {
			// The same delegate call serves getInpatientMovesByCheckinId,
			// getInpatientMovesByDateRange and getInpatientMovesByDateTimeRange; only the label
			// passed differs.
			return new GetInpatientMovesServiceDelegate().getInpatientMoves(super.transformQueryBean(qb),NUMISRV,"NumiService.getInpatientMoves");
	}

	@Override
	public TaggedAdtArrays getInpatientMovesByCheckinId(QueryBean qb) {
			return new GetInpatientMovesServiceDelegate().getInpatientMoves(super.transformQueryBean(qb),NUMISRV,"NumiService.getInpatientMovesByCheckIn");
	}

	@Override
	public TaggedTextArray getVistaTimestamps(QueryBean qb) {
			return new GetVistaTimestampsDelegate().getVistaTimestamps(super.transformQueryBean(qb),"NumiService.getVistaTimestamps");
	}

	@Override
	public TaggedDrgArrays getDRGRecords(QueryBean qb) {
			return new GetDRGRecordsDelegate().getDRGRecords(super.transformQueryBean(qb),"NumiService.getDRGRecords");
	}

	/**
	 * Excluded from the published web-service operations, so it is reachable only by direct Java
	 * calls.
	 */
	@Override
	@WebMethod(exclude = true)
	public RegionArray getVHA(QueryBean qb) {
		return null;
	}

	@Override
	public TaggedHospitalLocationArray getWards(QueryBean qb) {
		return new GetWardsDelegate().getWards(super.transformQueryBean(qb),"NumiSvcService.getWards");
	}

	@Override
	public TaggedAdtArrays getInpatientMovesByDateRange(QueryBean qb) {
		return new GetInpatientMovesServiceDelegate().getInpatientMoves(super.transformQueryBean(qb),NUMISRV,"NumiService.getInpatientMovesByDateRange");
	}

	@Override
	public TaggedAdtArrays getInpatientMovesByDateTimeRange(QueryBean qb) {
		return new GetInpatientMovesServiceDelegate().getInpatientMoves(super.transformQueryBean(qb),NUMISRV,"NumiService.getInpatientMovesByDateTimeRange");
	}

	@Override
	public InpatientStayTO getStayMovements(QueryBean qb) {
		// Unlike the other two stay-movement methods, the result is unwrapped as a single data
		// bean. This read is therefore expected to yield one DAO at one site, and the multi-site
		// flag is not cleared here.
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("stayMovementOrchestrator");
		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList",daoNames);
		requestParameterMap.put("queryBean",super.transformQueryBean(qb));
		requestParameterMap.put("webMethodName","NumiService.getStayMovements");
		
		ViaResponse viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
		return new InpatientStayTO(viaResponse.getSingleResponseDataBeanFromSingleDaoAndSite());
	}

	@Override
	public TaggedInpatientStayArrays getStayMovementsByDateRange(QueryBean qb) {
		// Same request shape as getStayMovements, but results are kept per site and wrapped into
		// TaggedInpatientStayArrays.
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("stayMovementOrchestrator");
		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList",daoNames);
		requestParameterMap.put("queryBean",super.transformQueryBean(qb));
		requestParameterMap.put("webMethodName","NumiService.getStayMovementsByDateRange");
		
		ViaResponse viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
		return new TaggedInpatientStayArrays(viaResponse.getSiteDataBeanMapForDao("stayMovementOrchestrator"));
	}

	@Override
	public TaggedTextArray issueConfidentialityBulletin(QueryBean qb) {
		return new IssueConfidentialityBulletinDelegate().issueConfidentialityBulletin(super.transformQueryBean(qb),"NumiSvcService.issueConfidentialityBulletin");
	}

	@Override
	public TaggedInpatientStayArrays getStayMovementsByPatient(QueryBean qb) {
		// Identical to getStayMovementsByDateRange apart from the web-method label.
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("stayMovementOrchestrator");
		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList",daoNames);
		requestParameterMap.put("queryBean",super.transformQueryBean(qb));
		requestParameterMap.put("webMethodName","NumiService.getStayMovementsByPatient");
		
		ViaResponse viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
		return new TaggedInpatientStayArrays(viaResponse.getSiteDataBeanMapForDao("stayMovementOrchestrator"));
	}
}
