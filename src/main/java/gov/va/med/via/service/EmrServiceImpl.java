/*
 * Maps the EmrSvcInterface web service operations onto back-end reads. Most working operations
 * take one of three shapes. Some call a task-specific delegate. Others call
 * ReportRequestDelegate.getReport with a fixed report id string and wrap the returned Map of
 * String to DataBean lists in a typed TO. The rest build a parameter map with daoNameList,
 * queryBean and webMethodName entries, pass it to processVistaRead from the inherited
 * getVistaService, and read the result back with getSiteDataBeanMapForDao under the same DAO name.
 * The only shared state is the static Spring context and the WMParamHelper taken from it, which
 * getWards and getClinics use to add an "input" map.
 */
package gov.va.med.via.service;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.common.validator.WMParamHelper;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBeanWrapper;
import gov.va.med.via.dto.common.MentalHealthInstrumentResultSetTO;
import gov.va.med.via.dto.common.NoteResultTO;
import gov.va.med.via.dto.common.OrderDialogItemArray;
import gov.va.med.via.dto.common.OrderTO;
import gov.va.med.via.dto.common.PatientArray;
import gov.va.med.via.dto.common.PatientRecordFlagArray;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.PersonsTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RadiologyReportTO;
import gov.va.med.via.dto.common.ReminderReportPatientListTO;
import gov.va.med.via.dto.common.TaggedAllergyArrays;
import gov.va.med.via.dto.common.TaggedAppointmentArrays;
import gov.va.med.via.dto.common.TaggedChemHemRptArrays;
import gov.va.med.via.dto.common.TaggedConsultArrays;
import gov.va.med.via.dto.common.TaggedCytologyRptArrays;
import gov.va.med.via.dto.common.TaggedHospitalLocationArray;
import gov.va.med.via.dto.common.TaggedIcdRptArrays;
import gov.va.med.via.dto.common.TaggedInpatientStayArray;
import gov.va.med.via.dto.common.TaggedLabTestArrays;
import gov.va.med.via.dto.common.TaggedMedicationArrays;
import gov.va.med.via.dto.common.TaggedMentalHealthInstrumentAdministrationArrays;
import gov.va.med.via.dto.common.TaggedMicrobiologyRptArrays;
import gov.va.med.via.dto.common.TaggedNoteArrays;
import gov.va.med.via.dto.common.TaggedOrderArrays;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedPatientAssociateArrays;
import gov.va.med.via.dto.common.TaggedProblemArrays;
import gov.va.med.via.dto.common.TaggedRadiologyReportArrays;
import gov.va.med.via.dto.common.TaggedSurgeryReportArrays;
import gov.va.med.via.dto.common.TaggedSurgicalPathologyRptArrays;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedVisitArray;
import gov.va.med.via.dto.common.TaggedVitalSignArrays;
import gov.va.med.via.dto.common.TaggedVitalSignSetArrays;
import gov.va.med.via.dto.common.TextArray;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserArray;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.webservices.delegate.AdhocHealthSummaryDelegate;
import gov.va.med.via.webservices.delegate.AllOrdersDelegate;
import gov.va.med.via.webservices.delegate.AppointmentTextDelegate;
import gov.va.med.via.webservices.delegate.AppointmentsDelegate;
import gov.va.med.via.webservices.delegate.ChemHemReportsDelegate;
import gov.va.med.via.webservices.delegate.CloseNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.CprsLaunchServiceDelegate;
import gov.va.med.via.webservices.delegate.CprsUserLookupServiceDelegate;
import gov.va.med.via.webservices.delegate.GetAdmissionsServiceDelegate;
import gov.va.med.via.webservices.delegate.GetConfidentialityDelegate;
import gov.va.med.via.webservices.delegate.GetConsultsForPatientServiceDelegate;
import gov.va.med.via.webservices.delegate.GetLocationsServiceDelegate;
import gov.va.med.via.webservices.delegate.GetNoteTitlesServiceDelegate;
import gov.va.med.via.webservices.delegate.GetVisitsServiceDelegate;
import gov.va.med.via.webservices.delegate.HospitalLocationsDelegate;
import gov.va.med.via.webservices.delegate.ImagingReportDelegate;
import gov.va.med.via.webservices.delegate.IsConsultNoteDelegate;
import gov.va.med.via.webservices.delegate.IsCosignerRequiredServiceDelegate;
import gov.va.med.via.webservices.delegate.IsValidEsigDelegate;
import gov.va.med.via.webservices.delegate.IssueConfidentialityBulletinDelegate;
import gov.va.med.via.webservices.delegate.LabTestsDelegate;
import gov.va.med.via.webservices.delegate.LatestVitalSignsDelegate;
import gov.va.med.via.webservices.delegate.LoginDelegate;
import gov.va.med.via.webservices.delegate.MatchDelegate;
import gov.va.med.via.webservices.delegate.MedicationDetailDelegate;
import gov.va.med.via.webservices.delegate.MedsDelegate;
import gov.va.med.via.webservices.delegate.MentalHealthInstrumentResultSetDelegate;
import gov.va.med.via.webservices.delegate.MentalHealthInstrumentsForPatientDelegate;
import gov.va.med.via.webservices.delegate.MpiLookupDelegate;
import gov.va.med.via.webservices.delegate.NhinDataDelegate;
import gov.va.med.via.webservices.delegate.NotesWithTextDelegate;
import gov.va.med.via.webservices.delegate.OneVisitNoteDelegate;
import gov.va.med.via.webservices.delegate.PatientAssociatesDelegate;
import gov.va.med.via.webservices.delegate.PatientCorrespondingIdsDelegate;
import gov.va.med.via.webservices.delegate.PatientSelectByDelegate;
import gov.va.med.via.webservices.delegate.PcpForPatientDelegate;
import gov.va.med.via.webservices.delegate.PrfNoteActionsDelegate;
import gov.va.med.via.webservices.delegate.PrfNoteDelegate;
import gov.va.med.via.webservices.delegate.ProblemListDelegate;
import gov.va.med.via.webservices.delegate.ReportRequestDelegate;
import gov.va.med.via.webservices.delegate.SelectDelegate;
import gov.va.med.via.webservices.delegate.SignNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.SignedNotesDelegate;
import gov.va.med.via.webservices.delegate.SpecialtiesDelegate;
import gov.va.med.via.webservices.delegate.SurgeryNoteDelegate;
import gov.va.med.via.webservices.delegate.UncosignedNotesDelegate;
import gov.va.med.via.webservices.delegate.UnsignedNotesDelegate;
import gov.va.med.via.webservices.delegate.WriteNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.WriteSimpleOrderByPolicyDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Every operation makes a new delegate on each call; none is held in a field. Most operations hand
 * on transformQueryBean(queryBean) instead of the caller's bean, and the is...Note checks are the
 * exception.
 */
@WebService(endpointInterface = "gov.va.med.via.service.EmrSvcInterface")
public class EmrServiceImpl extends BaseServiceImpl implements EmrSvcInterface {

	/**
	 * This service name goes to the delegates that take one. The web method name strings below are
	 * passed as written, with "EmrSvc", "EmrService" or "EMRService" prefixes, so each must be
	 * kept exactly when edited.
	 */
	public static final String EMRSRV = "EmrSvc";

	/**
	 * EmrServiceImpl builds its Spring context from ValidatorContext.xml on the classpath once,
	 * when the class is loaded. If that file is missing or invalid, the class cannot be loaded.
	 * In this class the context is read only to fetch wmParamHelper.
	 */
	static ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext(
			"ValidatorContext.xml");

	/**
	 * This field is initialised from appContext. In this class only getWards and getClinics use
	 * the helper.
	 */
	private WMParamHelper wmParamHelper = (WMParamHelper) appContext
			.getBean("wmParamHelper");

	/**
	 * The four caller strings are passed in a fixed order with EMRSRV and "EmrSvc.login" appended
	 * after siteCode, accessCode and verifyCode. Because every parameter is a String, swapping two
	 * of them in this call would still compile, so the order must be checked against
	 * LoginDelegate.login by hand. Nothing in this method inspects the credentials before handing
	 * them on.
	 */
	@Override
	public UserTO login(String siteCode, String accessCode, String verifyCode,
			String requestingApp) throws ValidationException {

		// login takes its credentials as plain strings rather than a QueryBean. It is the only
		// operation in this class that declares ValidationException.
		return (new LoginDelegate()).login(siteCode, accessCode, verifyCode,
				EMRSRV, requestingApp, "EmrSvc.login");
	}

	/**
	 * Returns the PatientTO built by SelectDelegate from the transformed bean. EMRSRV is passed as
	 * the service name and "EmrSvc.select" as the web method name, so the delegate gets both
	 * identifiers on every call.
	 */
	@Override
	public PatientTO select(QueryBean queryBean) {

		return (new SelectDelegate()).select(transformQueryBean(queryBean),
				EMRSRV, "EmrSvc.select");
	}

	/**
	 * Talks to the read service directly instead of through a delegate. getTeams,
	 * getSurgeryReports, getSurgeryReportsWithText, getCareTeamReports, getLabTestDescription,
	 * getNote, getWards and getClinics build the same kind of request map, so a change to the keys
	 * used here belongs in those methods too.
	 */
	@Override
	public TextTO patientInquiry(QueryBean queryBean) {
		// The DAO name put in daoNameList must match the key passed to getSiteDataBeanMapForDao
		// below. With a mismatch, the lookup would ask for a DAO that was never run.
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("patientInquiryDao");

		// The map holds a List, a QueryBean and a String under fixed keys, which is why the value
		// type is Object. A fresh map is made on every call, so concurrent requests never share
		// one.
		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		// The web method name travels inside the map here, not as a separate argument as in the
		// delegate-based operations. A misspelled key would leave the name out of the request.
		requestParameterMap.put("webMethodName", "EmrSvc.patientInquiry");

		// Only the beans for patientInquiryDao are taken from the response and wrapped in the
		// TextTO.
		ViaResponse viaResponse = getVistaService()
				.processVistaRead(requestParameterMap);
		// The site-keyed bean map for the single DAO is wrapped in a TextTO, the same return type
		// getNote and getAppointmentText use.
		return new TextTO(viaResponse
				.getSiteDataBeanMapForDao("patientInquiryDao"));
	}

	/**
	 * AppointmentsDelegate takes only the transformed bean and the web method name. EMRSRV is not
	 * passed here, unlike select or getAdmissions.
	 */
	@Override
	public TaggedAppointmentArrays getAppointments(QueryBean queryBean) {

		return (new AppointmentsDelegate()).getAppointments(
				transformQueryBean(queryBean), "EmrSvc.getAppointments");
	}

	/**
	 * Forwards seven note fields, then the transformed bean, EMRSRV, the "EmrService.writeNote"
	 * name and the requesting app, in that order. All note fields are Strings, so their order in
	 * the call must match WriteNoteServiceDelegate.writeNote exactly, since a swap would compile
	 * unnoticed.
	 */
	@Override
	public NoteResultTO writeNote(String titleIEN, String encounterString,
			String text, String authorDUZ, String cosignerDUZ,
			String consultIEN, String prfIEN, QueryBean queryBean) {

		// queryBean must not be null, because getRequestingApp is called directly on the caller's
		// bean rather than the transformed one. Arguments are evaluated left to right, so
		// transformQueryBean runs before that read.
		return (new WriteNoteServiceDelegate())
				.writeNote(titleIEN, encounterString, text, authorDUZ,
						cosignerDUZ, consultIEN, prfIEN, transformQueryBean(queryBean),
						EMRSRV, "EmrService.writeNote",
						queryBean.getRequestingApp());
	}

	/**
	 * The web method name and the report id are the two values that belong together. Copying this
	 * method to add a new report and changing only one of them would send a new name with the old
	 * report id, or the reverse.
	 */
	@Override
	public TaggedTextArray getFutureClinicVisitsReports(QueryBean queryBean) {

		// The report id string is passed to the delegate exactly as written. Every getReport call
		// here returns the same Map of String to DataBean lists, and only the wrapping TO differs
		// by operation.
		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getFutureClinicVisitsReports",
						"OR_CVF:FUTURE CLINIC VISITS~;;9;");

		// No check is made on the returned Map here. Whatever getReport gives back, empty or not,
		// goes straight into the TaggedTextArray constructor.
		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * The delegate already returns a TaggedTextArray, so no Map is unwrapped here. The name uses
	 * the "EmrService." prefix, which is passed exactly as written.
	 */
	@Override
	public TaggedTextArray getAdhocHealthSummaryByDisplayName(
			QueryBean queryBean) {

		return (new AdhocHealthSummaryDelegate())
				.getAdhocHealthSummaryByDisplayName(
						transformQueryBean(queryBean), EMRSRV,
						"EmrService.getAdhocHealthSummaryByDisplayName");
	}

	/**
	 * getSignedNotes, getUnsignedNotes and getUncosignedNotes each use their own delegate class,
	 * and none of them is given EMRSRV. All three return TaggedNoteArrays.
	 */
	@Override
	public TaggedNoteArrays getSignedNotes(QueryBean queryBean) {

		return (new SignedNotesDelegate()).getSignedNotes(
				transformQueryBean(queryBean), "EmrSvc.getSignedNotes");
	}

	/**
	 * A single TextTO comes back, not an array type. Only the transformed bean and the web method
	 * name reach the delegate.
	 */
	@Override
	public TextTO getAppointmentText(QueryBean queryBean) {
		return (new AppointmentTextDelegate()).getAppointmentText(
				transformQueryBean(queryBean), "EmrSvc.getAppointmentText");
	}

	/**
	 * Same steps as getFutureClinicVisitsReports, with its own name and report id pair. The result
	 * is again a plain TaggedTextArray.
	 */
	@Override
	public TaggedTextArray getPastClinicVisitsReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getPastClinicVisitsReports",
						"OR_CVP:PAST CLINIC VISITS~;;14;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * The delegate returns the TaggedPatientAssociateArrays itself. Nothing is post-processed in
	 * this method.
	 */
	@Override
	public TaggedPatientAssociateArrays getPatientAssociates(QueryBean queryBean) {

		return (new PatientAssociatesDelegate()).getPatientAssociates(
				transformQueryBean(queryBean), "EmrSvc.getPatientAssociates");
	}

	/**
	 * Returns a single TaggedText from PcpForPatientDelegate. The bean is transformed first, as in
	 * most operations here.
	 */
	@Override
	public TaggedText getPcpForPatient(QueryBean queryBean) {

		return (new PcpForPatientDelegate()).getPcpForPatient(
				transformQueryBean(queryBean), "EmrSvc.getPcpForPatient");
	}

	/**
	 * queryBean must be non-null, because setMultiSiteQuery is called on it before anything else.
	 * A null bean fails at that first call, before any delegate is created.
	 */
	@Override
	public TaggedNoteArrays getNotesWithText(QueryBean queryBean) {
		// The flag is set on the caller's bean before transformQueryBean runs, so the bean the
		// delegate receives already asks for a multi-site query, whatever the caller sent. The
		// caller's own QueryBean keeps the change after this returns.
		queryBean.setMultiSiteQuery(true);
		NotesWithTextDelegate delegate = new NotesWithTextDelegate();
		// By the time transformQueryBean runs, the multi-site flag is already true. So the
		// transformed bean starts from that value, not from whatever the caller sent.
		return delegate.getNotesWithText(transformQueryBean(queryBean),
				"EmrSvc.getNotesWithText");
	}

	@Override
	public TextTO signNote(String noteIEN, String userDUZ, String esig,
			QueryBean queryBean) {

		// The requesting app is read from the caller's untransformed bean, so a null queryBean
		// fails here.
		return (new SignNoteServiceDelegate()).signNote(noteIEN, esig,
				transformQueryBean(queryBean), EMRSRV, "EmrService.signNote",
				queryBean.getRequestingApp());
	}

	/**
	 * Result comes back as a single TaggedText built from the teamsDao site map, not as an array
	 * type.
	 */
	@Override
	public TaggedText getTeams(QueryBean queryBean) {
		// As in patientInquiry, "teamsDao" has to be spelled the same here and in the lookup on
		// the response.
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("teamsDao");

		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		requestParameterMap.put("webMethodName", "EmrSvc.getTeams");

		ViaResponse viaResponse = getVistaService()
				.processVistaRead(requestParameterMap);
		return new TaggedText(viaResponse.getSiteDataBeanMapForDao("teamsDao"));

	}

	@Override
	public TaggedMedicationArrays getUnitDoseMeds(QueryBean queryBean) {

		// getUnitDoseMeds, getOtherMeds, getIvMeds, getOutpatientMeds, getImoMeds and getAllMeds
		// all make this same call. The web method name string is the only argument that differs,
		// so giving one operation another's name would make the two calls identical.
		return (new MedsDelegate()).getMedsDelegate(
				transformQueryBean(queryBean), "EMRService.getUnitDoseMeds");
	}

	/**
	 * The same Map shape that getReport returns for text reports is wrapped here in
	 * TaggedRadiologyReportArrays. The wrapper type, not the call, decides how the beans are
	 * presented. getImagingReport reaches imaging data through a separate delegate instead.
	 */
	@Override
	public TaggedRadiologyReportArrays getRadiologyReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrService.getRadiologyReports",
						"OR_R18:IMAGING~RIM;ORDV08;0;");

		return new TaggedRadiologyReportArrays(daoSiteDataBeans);
	}

	@Override
	public TaggedSurgeryReportArrays getSurgeryReports(QueryBean queryBean) {

		// getSurgeryReportsWithText runs this same surgeryReportDao. The two operations differ
		// only in the webMethodName entry.
		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("surgeryReportDao");

		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		requestParameterMap.put("webMethodName", "EmrSvc.getSurgeryReports");

		ViaResponse viaResponse = getVistaService()
				.processVistaRead(requestParameterMap);
		return new TaggedSurgeryReportArrays(viaResponse
				.getSiteDataBeanMapForDao("surgeryReportDao"));
	}

	/**
	 * The "EmrSvc.getAllergies" name and the allergy report id form the pair to keep together. The
	 * Map result is wrapped in TaggedAllergyArrays instead of text.
	 */
	@Override
	public TaggedAllergyArrays getAllergies(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getAllergies", "OR_BADR:ALLERGIES~ADR;ORDV01;73;");

		return new TaggedAllergyArrays(daoSiteDataBeans);
	}

	/**
	 * Returns inpatient stays from GetAdmissionsServiceDelegate with EMRSRV passed along.
	 * getAdmissionsReports is a separate report request and does not share this path.
	 */
	@Override
	public TaggedInpatientStayArray getAdmissions(QueryBean queryBean) {

		return (new GetAdmissionsServiceDelegate()).getAdmissions(
				transformQueryBean(queryBean), EMRSRV,
				"EmrService.getAdmissions");
	}

	/**
	 * getCytologyReports is a different operation with its own report id and a typed
	 * TaggedCytologyRptArrays result. This one returns a plain TaggedTextArray.
	 */
	@Override
	public TaggedTextArray getCytopathologyReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getCytopathologyReports",
						"26:CYTOPATHOLOGY~;;0");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * getLatestVitalSigns uses its own delegate and returns TaggedVitalSignArrays. This operation
	 * goes through getReport and wraps the Map as vital sign sets. Its name uses the "EMRService."
	 * capitalisation.
	 */
	@Override
	public TaggedVitalSignSetArrays getVitalSigns(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EMRService.getVitalSigns",
						"OR_VS:VITAL SIGNS~VS;ORDV04;47;");

		return new TaggedVitalSignSetArrays(daoSiteDataBeans);
	}

	@Override
	public TaggedMedicationArrays getOtherMeds(QueryBean queryBean) {

		return (new MedsDelegate()).getMedsDelegate(
				transformQueryBean(queryBean), "EmrSvc.getOtherMeds");
	}

	@Override
	public TaggedTextArray getElectronMicroscopyReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getElectronMicroscopyReports",
						"OR_EM:ELECTRON MICROSCOPY~EM;ORDV02A;0;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	@Override
	public TaggedMedicationArrays getIvMeds(QueryBean queryBean) {

		return (new MedsDelegate()).getMedsDelegate(
				transformQueryBean(queryBean), "EmrSvc.getIvMeds");
	}

	@Override
	public TaggedMedicationArrays getOutpatientMeds(QueryBean queryBean) {

		return (new MedsDelegate()).getMedsDelegate(
				transformQueryBean(queryBean), "EmrSvc.getOutpatientMeds");
	}

	/**
	 * The report id is sent exactly as written, with a numeric prefix rather than an "OR_" prefix.
	 * The result is a plain TaggedTextArray.
	 */
	@Override
	public TaggedTextArray getOutpatientRxProfile(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getOutpatientRxProfile",
						"13:OUTPATIENT RX PROFILE~;;00");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * ProblemListDelegate is given the transformed bean and the name only. The returned
	 * TaggedProblemArrays passes through unchanged.
	 */
	@Override
	public TaggedProblemArrays getProblemList(QueryBean queryBean) {

		return (new ProblemListDelegate()).getProblemList(
				transformQueryBean(queryBean), "EmrSvc.getProblemList");
	}

	/**
	 * queryBean must be non-null, since setMultiSiteQuery(false) is called on it first. This is
	 * the only operation here that forces the flag to false. getNotesWithText,
	 * getHospitalLocations, getImagingReport and isValidEsig force it to true.
	 */
	@Override
	public TaggedTextArray getConfidentiality(QueryBean queryBean) {
		// This forces a single-site query whatever the caller sent. It is set before
		// transformQueryBean runs so the transformed bean carries it, and the caller's bean stays
		// changed afterwards.
		queryBean.setMultiSiteQuery(false);
		return (new GetConfidentialityDelegate()).getConfidentiality(
				transformQueryBean(queryBean), "EmrSvc.getConfidentiality");
	}

	@Override
	public TaggedVisitArray getVisits(QueryBean queryBean) {

		return (new GetVisitsServiceDelegate()).getVisits(
				transformQueryBean(queryBean), EMRSRV, "EMRService.getVisits");
	}

	/**
	 * The four is...Note checks differ in return type. isPrfNote and isConsultNote return TextTO,
	 * while isOneVisitNote and isSurgeryNote return TaggedText, so callers cannot treat them
	 * alike.
	 */
	@Override
	public TextTO isPrfNote(QueryBean queryBean) {

		// Unlike most operations, this passes the caller's QueryBean to the delegate without
		// calling transformQueryBean. isOneVisitNote, isSurgeryNote and isConsultNote do the same.
		return (new PrfNoteDelegate()).isPrfNote(queryBean,
				"EMRService.isPrfNote");
	}

	/**
	 * getHospitalLocations, getWards and getClinics also return TaggedHospitalLocationArray but
	 * reach it by other routes. One uses a different delegate, and the other two do a direct read
	 * with an extra "input" map.
	 */
	@Override
	public TaggedHospitalLocationArray getLocations(QueryBean queryBean) {

		return (new GetLocationsServiceDelegate()).getLocations(
				transformQueryBean(queryBean), EMRSRV,
				"EmrSvc.getLocations");
	}

	/**
	 * Admissions reports go through getReport with their own id. The admissions list itself comes
	 * from getAdmissions and a different delegate.
	 */
	@Override
	public TaggedTextArray getAdmissionsReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrService.getAdmissionsReports",
						"OR_ADC:ADM./DISCHARGE~;;10;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Report request with the blood availability id. The Map is wrapped as plain text arrays.
	 */
	@Override
	public TaggedTextArray getBloodAvailabilityReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getBloodAvailabilityReports",
						"OR_BA:BLOOD AVAILABILITY~;;45;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * The report id here has a numeric prefix and ends without a trailing semicolon. It is passed
	 * through as written, and getReport receives the string unchanged.
	 */
	@Override
	public TaggedTextArray getBloodBankReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getBloodBankReports",
						"2:BLOOD BANK REPORT~;;0");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Report request with its own name and id pair. The result is a TaggedTextArray like the other
	 * text reports.
	 */
	@Override
	public TaggedTextArray getBloodTransfusionReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getBloodTransfusionReports",
						"OR_BT:BLOOD TRANSFUSION~;;36;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Direct read of careTeamReportsDao rather than a getReport call, though the result is again a
	 * TaggedTextArray. The web method name uses the "EMRService." capitalisation.
	 */
	@Override
	public TaggedTextArray getCareTeamReports(QueryBean queryBean) {

		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("careTeamReportsDao");

		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		requestParameterMap.put("webMethodName",
				"EMRService.getCareTeamReports");

		ViaResponse viaResponse = getVistaService()
				.processVistaRead(requestParameterMap);
		return new TaggedTextArray(
				viaResponse.getSiteDataBeanMapForDao("careTeamReportsDao"));

	}

	/**
	 * Crisis notes come back as a TaggedTextArray through getReport, not as TaggedNoteArrays as
	 * getDischargeSummaries does.
	 */
	@Override
	public TaggedTextArray getCrisisNotes(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getCrisisNotes", "OR_CN:CRISIS NOTES~;;5;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	@Override
	public TaggedTextArray getExpandedAdtReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getExpandedAdtReport", "OR_EADT:EXPANDED ADT~;;64;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	@Override
	public TaggedTextArray getDischargeDiagnosisReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getDischargeDiagnosisReport",
						"OR_DD:DISCHARGE DIAGNOSIS~;;11;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	@Override
	public TaggedTextArray getDischargesReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getDischargeReport", "OR_DC:DISCHARGES~;;8;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Unlike the other report requests, the result here is wrapped as TaggedNoteArrays, the same
	 * type getSignedNotes returns. Changing the wrapper would change the operation's declared
	 * return type in EmrSvcInterface too.
	 */
	@Override
	public TaggedNoteArrays getDischargeSummaries(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getDischargeSummaries", "OR_DS:DISCHARGE SUMMARY~TIUDCS;ORDV04;57;");

		return new TaggedNoteArrays(daoSiteDataBeans);
	}

	/**
	 * Report request whose name carries the "EmrService." prefix. The Map is wrapped as a plain
	 * TaggedTextArray.
	 */
	@Override
	public TaggedTextArray getClinicalWarnings(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrService.getClinicalWarnings",
						"OR_CW:CLINICAL WARNINGS~;;4;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	@Override
	public TaggedTextArray getClinicsByName(QueryBean queryBean) {
		return null;
	}

	/**
	 * Report request with its own name and id. The Map result is wrapped as a TaggedTextArray.
	 */
	@Override
	public TaggedTextArray getCompAndPenReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrService.getCompAndPenReports",
						"OR_CP:COMP & PEN EXAMS~;;68;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * The immunization report id is passed unchanged to getReport. The result is text arrays.
	 */
	@Override
	public TaggedTextArray getImmunizations(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getImmunizations", "OR_IM:IMMUNIZATIONS~;;207;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Direct read whose single-DAO result is returned as a TaggedTextArray. The name used for the
	 * request and for the lookup has to stay in step.
	 */
	@Override
	public TaggedTextArray getLabTestDescription(QueryBean queryBean) {

		ArrayList<String> daoNames = new ArrayList<String>();
		// The DAO name is used exactly as written, including the capital T in the middle. This
		// line and the lookup on the response below must keep identical spelling.
		daoNames.add("labTesTDescriptionDao");

		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		requestParameterMap.put("webMethodName",
				"EmrSvc.getLabTestDescription");

		ViaResponse viaResponse = getVistaService()
				.processVistaRead(requestParameterMap);
		return new TaggedTextArray(
				viaResponse.getSiteDataBeanMapForDao("labTesTDescriptionDao"));
	}

	/**
	 * Report request named with the "EmrService." prefix. The result is wrapped as a
	 * TaggedTextArray.
	 */
	@Override
	public TaggedTextArray getAdvanceDirectives(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrService.getAdvanceDirectives", "OR_CD:ADVANCE DIRECTIVE~;;25;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * AllOrdersDelegate builds the TaggedOrderArrays itself. Only the transformed bean and name
	 * are supplied.
	 */
	@Override
	public TaggedOrderArrays getAllOrders(QueryBean queryBean) {

		return (new AllOrdersDelegate()).getAllOrders(
				transformQueryBean(queryBean), "EmrSvc.getAllOrders");
	}

	/**
	 * The report id here ends without a trailing semicolon, and it is passed through unchanged.
	 */
	@Override
	public TaggedTextArray getAutopsyReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrService.getAutopsyReports", "OR_AU:AUTOPSY~;;0");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * The public operation is named getCorrespondingIds, but the delegate method it calls is
	 * getPatientCorrespondingIds. The web method name string follows the public name.
	 */
	@Override
	public TaggedTextArray getCorrespondingIds(QueryBean queryBean) {
		return (new PatientCorrespondingIdsDelegate())
				.getPatientCorrespondingIds(transformQueryBean(queryBean),
						"EmrSvc.getCorrespondingIds");
	}

	/**
	 * queryBean must be non-null, because its multi-site flag is set before the delegate is
	 * created. The transformed bean therefore always asks for a multi-site query.
	 */
	@Override
	public TaggedHospitalLocationArray getHospitalLocations(QueryBean queryBean) {
		// This forces a multi-site query before the bean is transformed, and it also changes the
		// caller's bean.
		queryBean.setMultiSiteQuery(true);
		HospitalLocationsDelegate delegate = new HospitalLocationsDelegate();
		return delegate.getHospitalLocations(transformQueryBean(queryBean),
				"EmrSvc.getHospitalLocations");
	}

	/**
	 * Both ICD operations wrap their Map in TaggedIcdRptArrays and differ only in name and report
	 * id, so the pair must stay distinct.
	 */
	@Override
	public TaggedIcdRptArrays getIcdProceduresReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getIcdProceduresReports",
						"OR_PRC:ICD PROCEDURES~PRC;ORDV07;50;");

		return new TaggedIcdRptArrays(daoSiteDataBeans);
	}

	/**
	 * Same steps as getIcdProceduresReports with the surgery id. Swapping the two id strings would
	 * swap the operations' results.
	 */
	@Override
	public TaggedIcdRptArrays getIcdSurgeryReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getIcdSurgeryReports",
						"OR_OPC:ICD SURGERIES~ICDSUR;ORDV07;12;");

		return new TaggedIcdRptArrays(daoSiteDataBeans);
	}

	/**
	 * queryBean must be non-null, since setMultiSiteQuery(true) runs on it first. The single
	 * RadiologyReportTO comes back from ImagingReportDelegate.
	 */
	@Override
	public RadiologyReportTO getImagingReport(QueryBean queryBean) {
		// This forces a multi-site query before the bean is transformed, and it also changes the
		// caller's bean.
		queryBean.setMultiSiteQuery(true);
		ImagingReportDelegate delegate = new ImagingReportDelegate();
		return delegate.getImagingReport(transformQueryBean(queryBean),
				"EmrSvc.getImagingReport");
	}

	@Override
	public TaggedText isOneVisitNote(QueryBean queryBean) {

		// The raw QueryBean is handed over, with no transformQueryBean step.
		return (new OneVisitNoteDelegate()).isOneVisitNote(queryBean,
				"EMRService.isOneVisitNote");
	}

	/**
	 * EMRSRV is passed along with the transformed bean. The delegate returns the
	 * TaggedConsultArrays directly.
	 */
	@Override
	public TaggedConsultArrays getConsultsForPatient(QueryBean queryBean) {

		return (new GetConsultsForPatientServiceDelegate())
				.getConsultsForPatient(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getConsultsForPatient");
	}

	/**
	 * Note titles come back as a TaggedTextArray from their own delegate. EMRSRV is passed along.
	 */
	@Override
	public TaggedTextArray getNoteTitles(QueryBean queryBean) {

		return (new GetNoteTitlesServiceDelegate()).getNoteTitles(
				transformQueryBean(queryBean), EMRSRV,
				"EmrSvc.getNoteTitles");
	}

	@Override
	public TaggedText isSurgeryNote(QueryBean queryBean) {

		// The raw QueryBean is handed over, with no transformQueryBean step.
		return (new SurgeryNoteDelegate()).isSurgeryNote(queryBean,
				"EMRService.isSurgeryNote");

	}

	@Override
	public TextTO isConsultNote(QueryBean queryBean) {

		// The raw QueryBean is handed over, with no transformQueryBean step.
		return (new IsConsultNoteDelegate()).isConsultNote(queryBean,
				"EMRService.isConsultNote");
	}

	/**
	 * Unlike the is...Note checks, this transforms the bean and also passes EMRSRV. So its
	 * delegate receives the service name those four never get.
	 */
	@Override
	public TextTO isCosignerRequired(QueryBean queryBean) {

		return (new IsCosignerRequiredServiceDelegate()).isCosignerRequired(
				transformQueryBean(queryBean), EMRSRV,
				"EMRService.isCosignerRequired");
	}

	@Override
	public TaggedMedicationArrays getImoMeds(QueryBean queryBean) {

		return (new MedsDelegate()).getMedsDelegate(
				transformQueryBean(queryBean), "EmrSvc.getImoMeds");
	}

	/**
	 * LabTestsDelegate returns TaggedLabTestArrays for the transformed bean. getLabTestDescription
	 * is a separate direct read.
	 */
	@Override
	public TaggedLabTestArrays getLabTests(QueryBean queryBean) {

		LabTestsDelegate delegate = new LabTestsDelegate();
		return delegate.getLabTests(transformQueryBean(queryBean), "EmrSvc.getLabTests");
	}

	/**
	 * Returns the latest readings as TaggedVitalSignArrays. The multi-site flag is left as the
	 * caller set it.
	 */
	@Override
	public TaggedVitalSignArrays getLatestVitalSigns(QueryBean queryBean) {

		LatestVitalSignsDelegate delegate = new LatestVitalSignsDelegate();
		return delegate.getLatestVitalSigns(transformQueryBean(queryBean),
				"EmrSvc.getLatestVitalSigns");
	}

	/**
	 * A single TextTO with medication detail. The bean is transformed before the delegate call.
	 */
	@Override
	public TextTO getMedicationDetail(QueryBean queryBean) {

		return (new MedicationDetailDelegate()).getMedicationDetail(
				transformQueryBean(queryBean), "EmrSvc.getMedicationDetail");
	}

	/**
	 * NhinDataDelegate returns TaggedTextArray directly. No Map is unwrapped in this method.
	 */
	@Override
	public TaggedTextArray getNhinData(QueryBean queryBean) {

		return (new NhinDataDelegate()).getNhinData(transformQueryBean(queryBean),
				"EmrSvc.getNhinData");
	}

	@Override
	public OrderDialogItemArray getOrderDialogItems(String dialogId,
			QueryBean queryBean) {
		return null;
	}

	@Override
	public TaggedTextArray getOrderDialogsForDisplayGroup(String displayGroupId,
			QueryBean queryBean) {
		return null;
	}

	@Override
	public TextTO getOrderStatusForPatient(String pid, String orderableItemId,
			QueryBean queryBean) {
		return null;
	}

	@Override
	public TaggedPatientArray getPatientsByTeam(QueryBean queryBean) {

		// getPatientsByTeam, ByWard, ByProvider, BySpecialty and ByClinic all call
		// getPatientsByKey. Only the web method name string tells them apart, so each name must
		// stay distinct.
		return (new PatientSelectByDelegate()).getPatientsByKey(transformQueryBean(queryBean),
				"EmrSvc.getPatientsByTeam");
	}

	@Override
	public TaggedPatientArray getPatientsByWard(QueryBean queryBean) {

		return (new PatientSelectByDelegate()).getPatientsByKey(transformQueryBean(queryBean),
				"EmrSvc.getPatientsByWard");
	}

	@Override
	public ReminderReportPatientListTO getPatientListForReminderReport(String rptId,
			QueryBean queryBean) {
		return null;
	}

	@Override
	public TaggedTextArray getActiveReminderReports(QueryBean queryBean) {
		return null;
	}

	/**
	 * getMedsAdminHx and getMedsAdminLog are twin report requests that differ only in name and
	 * report id. Each id has a numeric prefix and is passed as written.
	 */
	@Override
	public TaggedTextArray getMedsAdminHx(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getMedsAdminHx",
						"22:MED ADMIN HISTORY (BCMA)~;;0;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	@Override
	public TaggedTextArray getMedsAdminLog(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getMedsAdminLog", "23:MED ADMIN LOG (BCMA)~;;0;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	@Override
	public TaggedTextArray getTransfersReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getTrasfersReport", "OR_TR:TRANSFERS~;;16;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Uses its own delegate, distinct from the signed and unsigned note operations. The result is
	 * TaggedNoteArrays.
	 */
	@Override
	public TaggedNoteArrays getUncosignedNotes(QueryBean queryBean) {

		return (new UncosignedNotesDelegate()).getUncosignedNotes(
				transformQueryBean(queryBean), "EmrSvc.getUncosignedNotes");
	}

	/**
	 * Although it issues a bulletin rather than reading data, it follows the same
	 * transform-then-delegate steps as the read operations.
	 */
	@Override
	public TaggedTextArray issueConfidentialityBulletin(QueryBean queryBean) {

		return (new IssueConfidentialityBulletinDelegate())
				.issueConfidentialityBulletin(transformQueryBean(queryBean),
						"EmrSvc.issueConfidentialityBulletin");
	}

	@Override
	public TaggedPatientArray getPatientsByProvider(QueryBean queryBean) {

		return (new PatientSelectByDelegate()).getPatientsByKey(transformQueryBean(queryBean),
				"EmrSvc.getPatientsByProvider");
	}

	@Override
	public TaggedPatientArray getPatientsBySpecialty(QueryBean queryBean) {

		return (new PatientSelectByDelegate()).getPatientsByKey(transformQueryBean(queryBean),
				"EmrSvc.getPatientsBySpecialty");
	}

	/**
	 * queryBean must be non-null, as the flag is set on it before the delegate call. The
	 * transformed bean carries the multi-site request into IsValidEsigDelegate.
	 */
	@Override
	public TextTO isValidEsig(QueryBean queryBean) {
		// This forces a multi-site query before the bean is transformed, and it also changes the
		// caller's bean.
		queryBean.setMultiSiteQuery(true);
		IsValidEsigDelegate delegate = new IsValidEsigDelegate();
		return delegate.isValidEsig(transformQueryBean(queryBean),
				"EmrSvc.isValidEsig");
	}

	@Override
	public TaggedTextArray getOrderableItemsByName(String name,
			QueryBean queryBean) {
		return null;
	}

	@Override
	public TaggedTextArray getSitesForStation(QueryBean queryBean) {
		return null;
	}

	/**
	 * Last of the getPatientsByKey callers. "EmrSvc.getPatientsByClinic" must stay distinct from
	 * the team, ward, provider and specialty names.
	 */
	@Override
	public TaggedPatientArray getPatientsByClinic(QueryBean queryBean) {
		return (new PatientSelectByDelegate()).getPatientsByKey(transformQueryBean(queryBean),
				"EmrSvc.getPatientsByClinic");
	}

	public TaggedText getSpecialties(QueryBean queryBean) {
		SpecialtiesDelegate delegate = new SpecialtiesDelegate();
		return delegate.getSpecialties(transformQueryBean(queryBean),
				"EmrSvc.getSpecialties");
	}

	public MentalHealthInstrumentResultSetTO getMentalHealthInstrumentResultSet(
			QueryBean queryBean) {
		return (new MentalHealthInstrumentResultSetDelegate()).getMentalHealthInstrumentResultSet(
				transformQueryBean(queryBean), "EmrSvc.getMentalHealthInstrumentResultSet");
	}

	/**
	 * Returns administrations as typed arrays. Only the transformed bean and the name reach the
	 * delegate.
	 */
	public TaggedMentalHealthInstrumentAdministrationArrays getMentalHealthInstrumentsForPatient(
			QueryBean queryBean) {
		return (new MentalHealthInstrumentsForPatientDelegate()).getMentalHealthInstrumentsForPatient(
				transformQueryBean(queryBean), "EmrSvc.getMentalHealthInstrumentsForPatient");
	}

	/**
	 * The microbiology report id goes to getReport, and the Map is wrapped in
	 * TaggedMicrobiologyRptArrays.
	 */
	@Override
	public TaggedMicrobiologyRptArrays getMicrobiologyReports(QueryBean queryBean)
	{
		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport (transformQueryBean (queryBean), EMRSRV, "EmrSvc.getMicrobiologyReports",
						"OR_MIC:MICROBIOLOGY~MI;ORDV05;38;");

		return new TaggedMicrobiologyRptArrays (daoSiteDataBeans);
	}

	/**
	 * Direct read of a single DAO, returned as a TextTO, the same wrapper patientInquiry uses.
	 */
	@Override
	public TextTO getNote(QueryBean queryBean)
	{
		ArrayList<String> daoNames = new ArrayList<String>();
		// "noteText" serves both as the DAO to run and as the key for reading the result back, so
		// both uses must change together.
		daoNames.add("noteText");

		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		requestParameterMap.put("webMethodName", "EmrSvc.getNote");

		ViaResponse viaResponse = getVistaService().processVistaRead(requestParameterMap);
		return new TextTO(viaResponse.getSiteDataBeanMapForDao("noteText"));
	}

	@Override
	public TextArray getReminderReportTemplates(QueryBean queryBean) {
		return null;
	}

	@Override
	public TaggedSurgeryReportArrays getSurgeryReportsWithText (QueryBean queryBean)
	{
		// This uses the same DAO as getSurgeryReports; only the webMethodName entry below differs
		// between the two.
		ArrayList<String> daoNames = new ArrayList<String> ();
		daoNames.add ("surgeryReportDao");

		Map<String, Object> requestParameterMap = new HashMap<String, Object> ();
		requestParameterMap.put ("daoNameList", daoNames);
		requestParameterMap.put ("queryBean", transformQueryBean (queryBean));
		requestParameterMap.put ("webMethodName", "EmrSvc.getSurgeryReportsWithText");

		ViaResponse viaResponse = getVistaService().processVistaRead (requestParameterMap);
		return new TaggedSurgeryReportArrays
				(viaResponse.getSiteDataBeanMapForDao ("surgeryReportDao"));
	}

	/**
	 * The bean lists from getReport are wrapped in one TextTO instead of a tagged array type. The
	 * report id stops right after the tilde and is passed as written.
	 */
	@Override
	public TextTO getSurgeryReportText (QueryBean queryBean) {

		// The per-key bean lists from the report request are all wrapped into a single TextTO.
		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getSurgeryReportText",
						"28:SURGERY (LOCAL ONLY)~");

		return new TextTO(daoSiteDataBeans);
	}

	/**
	 * The surgical pathology id goes to getReport, and the result is wrapped in
	 * TaggedSurgicalPathologyRptArrays.
	 */
	@Override
	public TaggedSurgicalPathologyRptArrays getSurgicalPathologyReports(
			QueryBean queryBean)
	{
		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getSurgicalPathologyReports",
						"OR_SP:SURGICAL PATHOLOGY~SP;ORDV02A;0;");

		return new TaggedSurgicalPathologyRptArrays (daoSiteDataBeans);
	}

	/**
	 * Same delegate-per-operation pattern as getSignedNotes and getUncosignedNotes. The result is
	 * TaggedNoteArrays.
	 */
	@Override
	public TaggedNoteArrays getUnsignedNotes(QueryBean queryBean) {

		return (new UnsignedNotesDelegate()).getUnsignedNotes(
				transformQueryBean(queryBean), "EmrSvc.getUnsignedNotes");
	}

	/**
	 * Report request whose web method name is singular while the public operation name is plural.
	 * The string is passed exactly as written.
	 */
	@Override
	public TaggedTextArray getOutpatientEncounterReports(QueryBean queryBean)
	{
		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getOutpatientEncounterReport",
						"OR_OE:OUTPATIENT ENCOUNTER~;;205;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Report request with its own name and id pair. The result is wrapped as a TaggedTextArray.
	 */
	@Override
	public TaggedTextArray getTreatingSpecialtyReports(QueryBean queryBean)
	{
		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV, "EmrSvc.getTreatingSpecialtyReport",
						"OR_TS:TREATING SPECIALTY~;;17;");

		return new TaggedTextArray(daoSiteDataBeans);
	}

	/**
	 * Returns a PatientRecordFlagArray from PrfNoteActionsDelegate. Unlike isPrfNote, the bean is
	 * transformed first.
	 */
	@Override
	public PatientRecordFlagArray getPrfNoteActions(QueryBean queryBean) {

		return (new PrfNoteActionsDelegate()).getPrfNoteActions(
				transformQueryBean(queryBean), "EmrSvc.getPrfNoteActions");
	}

	@Override
	public TaggedHospitalLocationArray getWards(QueryBean queryBean) {

		// The transformed bean is wrapped so wmParamHelper can turn it into the map stored under
		// "input". transformQueryBean is called once for the wrapper and again for the "queryBean"
		// entry.
		QueryBeanWrapper wrapper = new QueryBeanWrapper();
		wrapper.setQueryBean(transformQueryBean(queryBean));
		// The helper receives a one-element Object array holding the wrapper. The HashMap it
		// returns is stored in the request unchanged.
		HashMap<Object, Object> hashMap = wmParamHelper
				.getHashMap(new Object[] { wrapper });

		ArrayList<String> daoNames = new ArrayList<String>();
		daoNames.add("wardsDao");

		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		// Only getWards and getClinics add an "input" entry next to the usual daoNameList,
		// queryBean and webMethodName entries.
		requestParameterMap.put("input", hashMap);
		// All four entries must be in the map before processVistaRead is called, because the map
		// is handed over once and not consulted again in this method.
		requestParameterMap.put("webMethodName", "EMRService.getWards");

		ViaResponse viaResponse = getVistaService()
				.processVistaRead(requestParameterMap);
		return new TaggedHospitalLocationArray(viaResponse.getSiteDataBeanMapForDao("wardsDao"));
	}

	@Override
	public TextTO closeNote(String noteIEN, String consultIEN,
			QueryBean queryBean) {

		// The requesting app is read from the caller's untransformed bean, so a null queryBean
		// fails here.
		return (new CloseNoteServiceDelegate()).closeNote(noteIEN, consultIEN,
				transformQueryBean(queryBean), EMRSRV, "EMRService.closeNote",
				queryBean.getRequestingApp());
	}

	/**
	 * CprsLaunchServiceDelegate returns a PersonsTO, built from the transformed bean with EMRSRV.
	 */
	@Override
	public PersonsTO cprsLaunch(QueryBean queryBean) {

		return (new CprsLaunchServiceDelegate()).cprsLaunch(
				transformQueryBean(queryBean), EMRSRV, "EmrSvc.cprsLaunch");
	}

	/**
	 * A UserArray comes back from the lookup delegate. EMRSRV is passed along with the transformed
	 * bean.
	 */
	@Override
	public UserArray cprsUserLookup(QueryBean queryBean) {

		return (new CprsUserLookupServiceDelegate()).cprsUserLookup(
				transformQueryBean(queryBean), EMRSRV,
				"EmrSvc.cprsUserLookup");

	}

	/**
	 * Writes an order through its delegate and returns the resulting OrderTO. No EMRSRV is passed,
	 * and the name uses the "EmrService." prefix.
	 */
	@Override
	public OrderTO writeSimpleOrderByPolicy(QueryBean queryBean) {

		return (new WriteSimpleOrderByPolicyDelegate())
				.writeSimpleOrderByPolicy(transformQueryBean(queryBean),
						"EmrService.writeSimpleOrderByPolicy");
	}

	@Override
	public TaggedMedicationArrays getAllMeds(QueryBean queryBean) {

		return (new MedsDelegate()).getMedsDelegate(
				transformQueryBean(queryBean), "EmrSvc.getAllMeds");
	}

	/**
	 * ChemHemReportsDelegate builds the TaggedChemHemRptArrays. getChemHemReportsSimple reaches
	 * the same type through getReport.
	 */
	@Override
	public TaggedChemHemRptArrays getChemHemReports(QueryBean queryBean) {

		return (new ChemHemReportsDelegate()).getChemHemReports(
				transformQueryBean(queryBean), "EmrService.getChemHemReports");
	}

	@Override
	public TaggedChemHemRptArrays getChemHemReportsSimple(QueryBean queryBean) {

		// Unlike getChemHemReports, which uses its own delegate, this goes through the generic
		// report request with a fixed report id.
		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getChemHemReportsSimple",
						"OR_CH:CHEM & HEMATOLOGY~CH;ORDV02;3;");

		return new TaggedChemHemRptArrays(daoSiteDataBeans);
	}

	@Override
	public TaggedHospitalLocationArray getClinics(QueryBean queryBean) {

		// This follows the same steps as getWards: the wrapper feeds wmParamHelper, and the bean
		// is transformed a second time for the "queryBean" entry.
		QueryBeanWrapper wrapper = new QueryBeanWrapper();
		wrapper.setQueryBean(transformQueryBean(queryBean));
		HashMap<Object, Object> hashMap = wmParamHelper
		        .getHashMap(new Object[] { wrapper });

		ArrayList<String> daoNames = new ArrayList<String>();
		// clinicsDao is both listed here and used as the lookup key on the response. Both
		// spellings must match.
		daoNames.add("clinicsDao");

		Map<String, Object> requestParameterMap = new HashMap<String, Object>();
		requestParameterMap.put("daoNameList", daoNames);
		requestParameterMap.put("queryBean", transformQueryBean(queryBean));
		// The helper map built from the wrapper travels to processVistaRead under the "input" key.
		requestParameterMap.put("input", hashMap);
		requestParameterMap.put("webMethodName", "EmrService.getClinics");

		ViaResponse viaResponse = getVistaService()
		        .processVistaRead(requestParameterMap);
		return new TaggedHospitalLocationArray(viaResponse
		        .getSiteDataBeanMapForDao("clinicsDao"));
	}

	/**
	 * Cytology report request whose Map is wrapped in TaggedCytologyRptArrays, not text.
	 */
	@Override
	public TaggedCytologyRptArrays getCytologyReports(QueryBean queryBean) {

		Map<String, List<DataBean>> daoSiteDataBeans = (new ReportRequestDelegate())
				.getReport(transformQueryBean(queryBean), EMRSRV,
						"EmrSvc.getCytologyReports",
						"OR_CY:CYTOLOGY~CY;ORDV02A;0;");

		return new TaggedCytologyRptArrays(daoSiteDataBeans);
	}

	@Override
	public PatientTO getDemographics(QueryBean queryBean) {

		// This is the same SelectDelegate.select call that select makes. The web method name
		// string is the only difference between the two operations.
		return (new SelectDelegate()).select(transformQueryBean(queryBean),
				EMRSRV, "EmrSvc.getDemographics");
	}

	/**
	 * MatchDelegate returns a TaggedPatientArray. Only the transformed bean and the name are
	 * passed.
	 */
	@Override
	public TaggedPatientArray match(QueryBean queryBean) {

		return (new MatchDelegate()).match(transformQueryBean(queryBean),
				"EmrSvc.match");
	}

	/**
	 * Returns a PatientArray from MpiLookupDelegate, and the name uses the "EmrService." prefix.
	 */
	@Override
	public PatientArray mpiLookup(QueryBean queryBean) {

		return (new MpiLookupDelegate()).mpiLookup(
				transformQueryBean(queryBean), "EmrService.mpiLookup");
	}

	@Override
	public PatientArray nptLookup (String ssn, QueryBean queryBean){
		return null;
	}

}
