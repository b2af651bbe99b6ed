/*
 * Resolves the user and the patient for a CPRS launch with one VistA read request that names two
 * DAOs, then builds a PersonsTO from their results. cprsLaunch stamps the query bean as a
 * single-site CPRS_LAUNCH request and sends it. populateResponse first checks the whole response
 * for processing faults, then requires exactly one bean from each DAO at the login site. Any other
 * count logs an RpcException and returns the PersonsTO carrying a fault, without setting a user or
 * a patient.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.FaultOwner;
import gov.va.med.via.dto.common.FaultTO;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.PersonsTO;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.exception.ErrorCodeEnum;
import gov.va.med.via.exception.RpcException;
import gov.va.med.via.exceptionframework.ExceptionHandler;
import gov.va.med.via.exceptionframework.LoggingSeverity;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CprsLaunchServiceDelegate extends BaseServiceImpl
{

	private static Log log = LogFactory.getLog(CprsLaunchServiceDelegate.class);

	public PersonsTO cprsLaunch(QueryBean queryBean, String serviceName, String webServiceMethodName)
	{
		final PersonsTO result = new PersonsTO();
		// Set before the request map is built, so the requestingApp entry below reads
		// "CPRS_LAUNCH" back from the bean.
		queryBean.setRequestingApp("CPRS_LAUNCH");
		queryBean.setMultiSiteQuery(false);

		final ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("user");
		// Both DAOs run in the same request, and their results are read back separately by these
		// names.
		daoNames.add("cprslaunchPatientSelect");

		final Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", queryBean);
		requestParameterMap.put("webMethodName", webServiceMethodName);
		requestParameterMap.put("requestingApp", queryBean.getRequestingApp());

		final ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);

		return populateResponse(result, viaResponse, daoNames, webServiceMethodName, serviceName, queryBean);
	}

	private PersonsTO populateResponse(PersonsTO response, ViaResponse viaResponse, ArrayList<String> daoNames, String webServiceMethodName,
		String serviceName, QueryBean queryBean)
	{

		// Returns early on any processing fault reported for the listed DAOs and the bean's site
		// codes, before either result is read.
		FaultOwner resultsWithFault = checkForProcessingExceptions(viaResponse.getResponseMap(), daoNames, queryBean.getSiteCodes(), response);
		if (resultsWithFault.hasFault())
		{
			return (PersonsTO) resultsWithFault;
		}

		//
		// user result
		//
		RpcException ve = null;
		final List<DataBean> userBeans = viaResponse.getDomainDataBeansForSite("user", queryBean.getLoginSiteCode());
		UserTO userTo = new UserTO();
		// Exactly one user must come back for the login site. Zero or several users both take the
		// fault branch; for example, two matching users yield a fault, and the patient result is
		// never read.
		if (userBeans.size() == 1)
		{
			userTo = new UserTO((Provider) userBeans.get(0));
		}
		else
		{
			ve = new RpcException(ErrorCodeEnum.MULTIPLE_USER_EXCEPTION);
			ExceptionHandler.logException(ve, LoggingSeverity.ERROR, log, webServiceMethodName, serviceName, "Unexpected Exception in " + getClass().getName() + " : "
				+ ve.getMessage());
			response.setFault(new FaultTO(new Fault("Found more than one User with the information provided.")));
			return response;
		}

		//
		// Patient result
		//
		final List<DataBean> patientBeans = viaResponse.getDomainDataBeansForSite("cprslaunchPatientSelect", queryBean.getLoginSiteCode());
		PatientTO patientTo = new PatientTO();
		// The patient follows the same rule: only a single match is accepted.
		if (patientBeans.size() == 1)
		{
			patientTo = new PatientTO((Patient) patientBeans.get(0));
		}
		else
		{
			ve = new RpcException(ErrorCodeEnum.MULTIPLE_PATIENT_EXCEPTION);
			ExceptionHandler.logException(ve, LoggingSeverity.ERROR, log, webServiceMethodName, serviceName, "Unexpected Exception in " + getClass().getName() + " : "
				+ ve.getMessage());
			response.setFault(new FaultTO(new Fault("Found more than one Patient with the information provided.")));
			return response;
		}

		// Reached only when both lookups returned one bean each, so user and patient are always
		// set together.
		response.setUser(userTo);
		response.setPatient(patientTo);

		return response;

	}
}
