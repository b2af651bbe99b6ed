/*
 * Backs the PHR service declared by PhrServiceInterface and inherits from BaseServiceImpl. Only
 * login does work: it creates a LoginDelegate and forwards the credentials with the PHRSVC service
 * name. Every other method returns null without reading its arguments, so callers of those
 * operations receive a null result.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.PatientMedicalRecordTO;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.SiteTO;
import gov.va.med.via.dto.common.Synopsis;
import gov.va.med.via.dto.common.TaggedAllergyArrays;
import gov.va.med.via.dto.common.TaggedAppointmentArrays;
import gov.va.med.via.dto.common.TaggedChemHemRptArrays;
import gov.va.med.via.dto.common.TaggedCytologyRptArrays;
import gov.va.med.via.dto.common.TaggedInpatientStayArray;
import gov.va.med.via.dto.common.TaggedMedicationArrays;
import gov.va.med.via.dto.common.TaggedMicrobiologyRptArrays;
import gov.va.med.via.dto.common.TaggedProblemArrays;
import gov.va.med.via.dto.common.TaggedRadiologyReportArrays;
import gov.va.med.via.dto.common.TaggedSurgeryReportArrays;
import gov.va.med.via.dto.common.TaggedSurgicalPathologyRptArrays;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedVisitArray;
import gov.va.med.via.dto.common.TaggedVitalSignSetArrays;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.webservices.delegate.LoginDelegate;

/**
 * Implementation of the PHR web service. Apart from login, all methods are stubs.
 */
public class PhrServiceImpl extends BaseServiceImpl implements PhrServiceInterface {
	/** 
	 * Service name of the PHR web service
	 * */
	public static final String PHRSVC = "PhrSvc";

	/**
	 * STUB
	 * 
	 * @param pwd -- password
	 * @param sitecode -- site number
	 * @param mpiPid
	 * @return SiteTO
	 */
	public SiteTO connect(String pwd, String sitecode, String mpiPid) {
		return null;
	}

	/**
	 * Authenticates the user at the given site with Access and Verify codes.
	 * 
	 * @param siteCode
	 * @param ac
	 * @param vc
	 * @param requestingApp
	 * @return the authenticated userTO object
	 * @throws ValidationException
	 */
	public UserTO login(String siteCode, String ac, String vc, String requestingApp) throws ValidationException{
		// A new delegate per call, so nothing about the session is kept on this object.
		LoginDelegate d = new LoginDelegate();
		// PHRSVC goes in as the service name and "PhrSvc.login" as the operation label. The site
		// code, access and verify codes and requesting app pass through unchanged. A
		// ValidationException from the delegate reaches the caller as declared.
		return d.login(siteCode, ac, vc, PHRSVC, requestingApp, "PhrSvc.login");
	}

	/**
	 * STUB
	 */
	public TaggedAppointmentArrays getAppointments(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedTextArray getDetailedHealthSummary(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedTextArray getHealthSummary(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public PatientMedicalRecordTO getMedicalRecord(byte[] cert, String patientId, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public PatientTO getDemographics(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedVisitArray getVisits(String from, String to, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedTextArray getAdvanceDirectives(String from, String to,
			int nrpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedMedicationArrays getUnitDoseMeds(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedRadiologyReportArrays getRadiologyReports(String from,
			String to, int nrpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedAllergyArrays getAllergies(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedInpatientStayArray getAdmissions(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedTextArray getCytopathologyReports(String from, String to,
			int nrpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedMicrobiologyRptArrays getMicrobiologyReports(String from,
			String to, int nRpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedVitalSignSetArrays getVitalSigns(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedTextArray getImmunizations(String from, String to, int nrpts,
			QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedSurgeryReportArrays getSurgeryReports(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedMedicationArrays getOtherMeds(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedTextArray getElectronMicroscopyReports(String from, String to,
			int nrpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedSurgicalPathologyRptArrays getSurgicalPathologyReports(
			String from, String to, int nrpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedMedicationArrays getIvMeds(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedMedicationArrays getOutpatientMeds(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedTextArray getOutpatientRxProfile(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedProblemArrays getProblemList(String type, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedMedicationArrays getAllMeds(QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedChemHemRptArrays getChemHemReports(String from, String to,
			int nRpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TaggedCytologyRptArrays getCytologyReports(String from, String to,
			int nRpts, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TextTO getSecureMessages(String patientId, String message, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public Synopsis getSynopsis(String fromDate, String toDate, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public TextTO writeSecureMessage(String patientId, String message, QueryBean qb) {
		return null;
	}

	/**
	 * STUB
	 */
	public UserTO patientLogin(byte[] cert, String username, String password, String credentialType) {
		return null;
	}

}
