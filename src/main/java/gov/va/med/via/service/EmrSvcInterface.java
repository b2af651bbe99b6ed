/*
 * Declares the SOAP contract of an electronic medical record service using JAX-WS annotations, so
 * a container can publish each method as a named WSDL operation. Most operations take a single
 * QueryBean whose fields carry the request's inputs, and return either one transfer object or a
 * tagged array of them. A few operations, such as writeNote, signNote, closeNote and the order
 * lookups, take explicit string arguments, and wherever a QueryBean appears it is the last
 * parameter. login is the only method with a throws clause and the only one besides getVersion
 * without a QueryBean. The interface fixes only operation names, parameter names and order, and
 * result element names; implementations supply the behaviour.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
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

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * No name or targetNamespace is given, so the port type name and namespace fall back to JAX-WS
 * defaults derived from the interface name and its package; renaming or moving the interface
 * changes the published contract.
 */
@WebService
public interface EmrSvcInterface extends BaseServiceInterface{
	
	/**
	 * Every operation sets operationName explicitly, so renaming a Java method alone leaves the
	 * WSDL unchanged, while editing operationName, a WebParam name or a WebResult name breaks
	 * existing clients. login takes four separate string elements and no QueryBean.
	 */
	@WebMethod(operationName="login")
	@WebResult(name="UserTO")
	UserTO login(@WebParam(name="siteCode") String siteCode, @WebParam(name="accessCode") String accessCode, @WebParam(name="verifyCode") String verifyCode, @WebParam(name="requestingApp") String requestingApp) throws ValidationException;	
	
	/**
	 * Returns a UserArray, so a lookup may yield several users, unlike login, which yields a
	 * single UserTO.
	 */
	@WebMethod(operationName="cprsUserLookup")
	@WebResult(name="UserArray")
	UserArray cprsUserLookup(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a single PatientTO, the same result type and element name as getDemographics, while
	 * the patient list operations return TaggedPatientArray.
	 */
	@WebMethod(operationName="select")
	@WebResult(name="PatientTO")
	PatientTO select(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns one TextTO rather than a tagged array, so the result carries a single text value and
	 * not per-site entries.
	 */
	@WebMethod(operationName="patientInquiry")
	@WebResult(name="TextTO")
	TextTO patientInquiry(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAppointments")
	@WebResult(name="TaggedAppointmentArrays")
	TaggedAppointmentArrays getAppointments(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * The seven string parameters before the QueryBean are sent as separately named elements in
	 * this order, so titleIEN, encounterString, text, authorDUZ, cosignerDUZ, consultIEN and
	 * prfIEN must keep their spelling. The result is a NoteResultTO, whereas signNote and
	 * closeNote return TextTO.
	 */
	@WebMethod(operationName="writeNote")
	@WebResult(name="NoteResultTO")
	NoteResultTO writeNote(@WebParam(name="titleIEN") String titleIEN, @WebParam(name="encounterString") String encounterString,
			@WebParam(name="text") String text, @WebParam(name="authorDUZ") String authorDUZ,
			@WebParam(name="cosignerDUZ") String cosignerDUZ,
			@WebParam(name="consultIEN") String consultIEN, @WebParam(name="prfIEN") String prfIEN,
			@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getFutureClinicVisitsReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getFutureClinicVisitsReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAdhocHealthSummaryByDisplayName")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getAdhocHealthSummaryByDisplayName(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getSignedNotes, getNotesWithText, getDischargeSummaries, getUncosignedNotes and
	 * getUnsignedNotes all share the TaggedNoteArrays result type and element name, so a client
	 * can read their responses the same way.
	 */
	@WebMethod(operationName="getSignedNotes")
	@WebResult(name="TaggedNoteArrays")
	TaggedNoteArrays getSignedNotes(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAppointmentText")
	@WebResult(name="TextTO")
	TextTO getAppointmentText(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getPastClinicVisitsReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getPastClinicVisitsReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getPatientAssociates")
	@WebResult(name="TaggedPatientAssociateArrays")
	TaggedPatientAssociateArrays getPatientAssociates(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a single TaggedText rather than an array, the same shape as getTeams and
	 * getSpecialties.
	 */
	@WebMethod(operationName="getPcpForPatient")
	@WebResult(name="TaggedText")
	TaggedText getPcpForPatient(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getNotesWithText")
	@WebResult(name="TaggedNoteArrays")
	TaggedNoteArrays getNotesWithText(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * noteIEN, userDUZ and esig travel as their own elements ahead of the QueryBean, whereas
	 * isValidEsig takes only a QueryBean.
	 */
	@WebMethod(operationName="signNote")
	@WebResult(name="TextTO")
	TextTO signNote(@WebParam(name="noteIEN") String noteIEN, @WebParam(name="userDUZ") String userDUZ,
			@WebParam(name="esig") String esig, @WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getTeams")
	@WebResult(name="TaggedText")
	TaggedText getTeams(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getUnitDoseMeds, getOtherMeds, getIvMeds, getOutpatientMeds, getImoMeds and getAllMeds all
	 * return TaggedMedicationArrays; getOutpatientRxProfile returns a TaggedTextArray instead.
	 */
	@WebMethod(operationName="getUnitDoseMeds")
	@WebResult(name="TaggedMedicationArrays")
	TaggedMedicationArrays getUnitDoseMeds(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getRadiologyReports")
	@WebResult(name="TaggedRadiologyReportArrays")
	TaggedRadiologyReportArrays getRadiologyReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getSurgeryReports")
	@WebResult(name="TaggedSurgeryReportArrays")
	TaggedSurgeryReportArrays getSurgeryReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAllergies")
	@WebResult(name="TaggedAllergyArrays")
	TaggedAllergyArrays getAllergies(@WebParam(name="queryBean") QueryBean qb);

	/**
	 * Returns structured TaggedInpatientStayArray entries, while getAdmissionsReports returns the
	 * text form as a TaggedTextArray.
	 */
	@WebMethod(operationName="getAdmissions")
	@WebResult(name="TaggedInpatientStayArray")
	TaggedInpatientStayArray getAdmissions(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a TaggedTextArray, while getCytologyReports returns TaggedCytologyRptArrays, so the
	 * two responses are parsed differently despite the similar names.
	 */
	@WebMethod(operationName="getCytopathologyReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getCytopathologyReports(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns TaggedVitalSignSetArrays, grouped sets, whereas getLatestVitalSigns returns
	 * TaggedVitalSignArrays of individual signs.
	 */
	@WebMethod(operationName="getVitalSigns")
	@WebResult(name="TaggedVitalSignSetArrays")
	TaggedVitalSignSetArrays getVitalSigns(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getOtherMeds")
	@WebResult(name="TaggedMedicationArrays")
	TaggedMedicationArrays getOtherMeds(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getElectronMicroscopyReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getElectronMicroscopyReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getIvMeds")
	@WebResult(name="TaggedMedicationArrays")
	TaggedMedicationArrays getIvMeds(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getOutpatientMeds")
	@WebResult(name="TaggedMedicationArrays")
	TaggedMedicationArrays getOutpatientMeds(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Unlike the other medication operations, this one returns text in a TaggedTextArray rather
	 * than TaggedMedicationArrays.
	 */
	@WebMethod(operationName="getOutpatientRxProfile")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getOutpatientRxProfile(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getProblemList")
	@WebResult(name="TaggedProblemArrays")
	TaggedProblemArrays getProblemList(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getConfidentiality")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getConfidentiality(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getVisits")
	@WebResult(name="TaggedVisitArray")
	TaggedVisitArray getVisits(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * The is-prefixed operations split between two result types: isPrfNote, isConsultNote,
	 * isCosignerRequired and isValidEsig return TextTO, while isOneVisitNote and isSurgeryNote
	 * return TaggedText.
	 */
	@WebMethod(operationName="isPrfNote")
	@WebResult(name="TextTO")
	TextTO isPrfNote(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getLocations, getHospitalLocations, getWards and getClinics share the
	 * TaggedHospitalLocationArray result type and element name.
	 */
	@WebMethod(operationName="getLocations")
	@WebResult(name="TaggedHospitalLocationArray")
	TaggedHospitalLocationArray getLocations(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAdmissionsReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getAdmissionsReports(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * The report operations from here through getDischargesReports each return a TaggedTextArray
	 * with the same result element name, so one client parser can handle all of them.
	 */
	@WebMethod(operationName="getBloodAvailabilityReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getBloodAvailabilityReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getBloodBankReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getBloodBankReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getBloodTransfusionReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getBloodTransfusionReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getCareTeamReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getCareTeamReports(@WebParam(name="queryBean") QueryBean qb);

	@WebMethod(operationName="getCrisisNotes")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getCrisisNotes(@WebParam(name="queryBean") QueryBean qb);

	@WebMethod(operationName="getExpandedAdtReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getExpandedAdtReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getDischargeDiagnosisReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getDischargeDiagnosisReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getDischargesReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getDischargesReports(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns TaggedNoteArrays rather than the TaggedTextArray used by the neighbouring discharge
	 * report operations.
	 */
	@WebMethod(operationName="getDischargeSummaries")
	@WebResult(name="TaggedNoteArrays")
	TaggedNoteArrays getDischargeSummaries(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getClinicalWarnings")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getClinicalWarnings(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Without a WebResult annotation, the response element takes the JAX-WS default name "return",
	 * unlike getClinics, which names its result TaggedHospitalLocationArray.
	 */
	@WebMethod(operationName="getClinicsByName")
	TaggedTextArray getClinicsByName(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getCompAndPenReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray  getCompAndPenReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getImmunizations")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getImmunizations(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getLabTestDescription")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getLabTestDescription(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAdvanceDirectives")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getAdvanceDirectives(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns TaggedOrderArrays for reading, while writeSimpleOrderByPolicy returns a single
	 * OrderTO.
	 */
	@WebMethod(operationName="getAllOrders")
	@WebResult(name="TaggedOrderArrays")
	TaggedOrderArrays getAllOrders(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAutopsyReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getAutopsyReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getCorrespondingIds")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getCorrespondingIds(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getHospitalLocations")
	@WebResult(name="TaggedHospitalLocationArray")
	TaggedHospitalLocationArray getHospitalLocations(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getIcdProceduresReports and getIcdSurgeryReports share TaggedIcdRptArrays as both result
	 * type and element name.
	 */
	@WebMethod(operationName="getIcdProceduresReports")
	@WebResult(name="TaggedIcdRptArrays")
	TaggedIcdRptArrays getIcdProceduresReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getIcdSurgeryReports")
	@WebResult(name="TaggedIcdRptArrays")
	TaggedIcdRptArrays getIcdSurgeryReports(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns one RadiologyReportTO, whereas getRadiologyReports returns
	 * TaggedRadiologyReportArrays.
	 */
	@WebMethod(operationName="getImagingReport")
	@WebResult(name="RadiologyReportTO")
	RadiologyReportTO getImagingReport(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns TaggedText, while isConsultNote and isPrfNote return TextTO, so clients must read
	 * the two groups differently.
	 */
	@WebMethod(operationName="isOneVisitNote")
	@WebResult(name="TaggedText")
	TaggedText isOneVisitNote(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getConsultsForPatient")
	@WebResult(name="TaggedConsultArrays")
	TaggedConsultArrays getConsultsForPatient(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getNoteTitles")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getNoteTitles(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="isSurgeryNote")
	@WebResult(name="TaggedText")
	TaggedText isSurgeryNote(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="isConsultNote")
	@WebResult(name="TextTO")
	TextTO isConsultNote(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="isCosignerRequired")
	@WebResult(name="TextTO")
	TextTO isCosignerRequired(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getImoMeds")
	@WebResult(name="TaggedMedicationArrays")
	TaggedMedicationArrays getImoMeds(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns TaggedLabTestArrays, whereas getLabTestDescription returns a TaggedTextArray.
	 */
	@WebMethod(operationName="getLabTests")
	@WebResult(name="TaggedLabTestArrays")
	TaggedLabTestArrays getLabTests(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getLatestVitalSigns")
	@WebResult(name="TaggedVitalSignArrays")
	TaggedVitalSignArrays getLatestVitalSigns(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getMedicationDetail")
	@WebResult(name="TextTO")
	TextTO getMedicationDetail(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getNhinData")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getNhinData(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * dialogId is sent as its own element ahead of the QueryBean. With no WebResult, the
	 * OrderDialogItemArray is wrapped in the default "return" element.
	 */
	@WebMethod(operationName="getOrderDialogItems")
	OrderDialogItemArray getOrderDialogItems(@WebParam(name="dialogId") String dialogId, @WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * displayGroupId is a separate element, and the result element takes the JAX-WS default name
	 * because WebResult is absent.
	 */
	@WebMethod(operationName="getOrderDialogsForDisplayGroup")
	TaggedTextArray getOrderDialogsForDisplayGroup(@WebParam(name="displayGroupId") String displayGroupId, @WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * pid and orderableItemId travel as explicit elements before the QueryBean. The TextTO result
	 * uses the default "return" element name.
	 */
	@WebMethod(operationName="getOrderStatusForPatient")
	TextTO getOrderStatusForPatient(@WebParam(name="pid") String pid, @WebParam(name="orderableItemId") String orderableItemId, @WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getPatientsByTeam, getPatientsByWard, getPatientsByProvider, getPatientsBySpecialty,
	 * getPatientsByClinic and match return TaggedPatientArray; mpiLookup and nptLookup return the
	 * untagged PatientArray.
	 */
	@WebMethod(operationName="getPatientsByTeam")
	@WebResult(name="TaggedPatientArray")
	TaggedPatientArray getPatientsByTeam(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getPatientsByWard")
	@WebResult(name="TaggedPatientArray")
	TaggedPatientArray getPatientsByWard(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * rptId is an explicit element, and the ReminderReportPatientListTO result uses the default
	 * "return" element name.
	 */
	@WebMethod(operationName="getPatientListForReminderReport")
	ReminderReportPatientListTO getPatientListForReminderReport(@WebParam(name="rptId") String rptId, @WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getActiveReminderReports and getReminderReportTemplates also lack WebResult, so both respond
	 * inside a "return" element, with TaggedTextArray and TextArray respectively.
	 */
	@WebMethod(operationName="getActiveReminderReports")
	TaggedTextArray getActiveReminderReports(@WebParam(name="queryBean") QueryBean qb);

	/**
	 * getMedsAdminHx and getMedsAdminLog share the TaggedTextArray result type and element name.
	 */
	@WebMethod(operationName="getMedsAdminHx")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getMedsAdminHx(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getMedsAdminLog")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getMedsAdminLog(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getTransfersReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getTransfersReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getUncosignedNotes")
	@WebResult(name="TaggedNoteArrays")
	TaggedNoteArrays getUncosignedNotes(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a TaggedTextArray, the same result type and element name as getConfidentiality.
	 */
	@WebMethod(operationName="issueConfidentialityBulletin")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray issueConfidentialityBulletin(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getPatientsByProvider")
	@WebResult(name="TaggedPatientArray")
	TaggedPatientArray getPatientsByProvider(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getPatientsBySpecialty")
	@WebResult(name="TaggedPatientArray")
	TaggedPatientArray getPatientsBySpecialty(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="isValidEsig")
	@WebResult(name="TextTO")
	TextTO isValidEsig(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * name is passed as its own element before the QueryBean, and the result takes the default
	 * "return" element name.
	 */
	@WebMethod(operationName="getOrderableItemsByName")
	TaggedTextArray getOrderableItemsByName(@WebParam(name="name") String name, @WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * With no WebResult, the TaggedTextArray is returned under the default "return" element.
	 */
	@WebMethod(operationName="getSitesForStation")
	TaggedTextArray getSitesForStation(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getPatientsByClinic")
	@WebResult(name="TaggedPatientArray")
	TaggedPatientArray getPatientsByClinic(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getSpecialties")
	@WebResult(name="TaggedText")
	TaggedText getSpecialties(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns one MentalHealthInstrumentResultSetTO, whereas getMentalHealthInstrumentsForPatient
	 * returns TaggedMentalHealthInstrumentAdministrationArrays.
	 */
	@WebMethod(operationName="getMentalHealthInstrumentResultSet")
	@WebResult(name="MentalHealthInstrumentResultSetTO")
	MentalHealthInstrumentResultSetTO getMentalHealthInstrumentResultSet(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getMentalHealthInstrumentsForPatient")
	@WebResult(name="TaggedMentalHealthInstrumentAdministrationArrays")
	TaggedMentalHealthInstrumentAdministrationArrays getMentalHealthInstrumentsForPatient(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getMicrobiologyReports")
	@WebResult(name="TaggedMicrobiologyRptArrays")
	TaggedMicrobiologyRptArrays getMicrobiologyReports(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a single TextTO, while the note listing operations return TaggedNoteArrays.
	 */
	@WebMethod(operationName="getNote")
	@WebResult(name="TextTO")
	TextTO getNote(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getReminderReportTemplates")
	TextArray getReminderReportTemplates(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getSurgeryReportsWithText returns TaggedSurgeryReportArrays like getSurgeryReports, while
	 * getSurgeryReportText returns a single TextTO.
	 */
	@WebMethod(operationName="getSurgeryReportsWithText")
	@WebResult(name="TaggedSurgeryReportArrays")
	TaggedSurgeryReportArrays getSurgeryReportsWithText(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getSurgeryReportText")
	@WebResult(name="TextTO")
	TextTO getSurgeryReportText(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getSurgicalPathologyReports")
	@WebResult(name="TaggedSurgicalPathologyRptArrays")
	TaggedSurgicalPathologyRptArrays getSurgicalPathologyReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getUnsignedNotes")
	@WebResult(name="TaggedNoteArrays")
	TaggedNoteArrays getUnsignedNotes(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getOutpatientEncounterReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getOutpatientEncounterReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getTreatingSpecialtyReports")
	@WebResult(name="TaggedTextArray")
	TaggedTextArray getTreatingSpecialtyReports(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a PatientRecordFlagArray, the only operation using that result type.
	 */
	@WebMethod(operationName="getPrfNoteActions")
	@WebResult(name="PatientRecordFlagArray")
	PatientRecordFlagArray getPrfNoteActions(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getWards")
	@WebResult(name="TaggedHospitalLocationArray")
	TaggedHospitalLocationArray getWards(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * noteIEN and consultIEN are separate elements ahead of the QueryBean, and the result is a
	 * TextTO, as with signNote.
	 */
	@WebMethod(operationName="closeNote")
	@WebResult(name="TextTO")
	TextTO closeNote(@WebParam(name="noteIEN") String noteIEN, @WebParam(name="consultIEN") String consultIEN, @WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a PersonsTO, the only operation using that result type.
	 */
	@WebMethod(operationName="cprsLaunch")
	@WebResult(name="PersonsTO")
	PersonsTO cprsLaunch(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getAllMeds")
	@WebResult(name="TaggedMedicationArrays")
	TaggedMedicationArrays getAllMeds(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="writeSimpleOrderByPolicy")
	@WebResult(name="OrderTO")
	OrderTO writeSimpleOrderByPolicy(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * getChemHemReports and getChemHemReportsSimple share the TaggedChemHemRptArrays type and
	 * element name, so their responses look the same to clients.
	 */
	@WebMethod(operationName="getChemHemReports")
	@WebResult(name="TaggedChemHemRptArrays")
	TaggedChemHemRptArrays getChemHemReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getChemHemReportsSimple")
	@WebResult(name="TaggedChemHemRptArrays")
	TaggedChemHemRptArrays getChemHemReportsSimple(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getClinics")
	@WebResult(name="TaggedHospitalLocationArray")
	TaggedHospitalLocationArray getClinics(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns the structured TaggedCytologyRptArrays, unlike getCytopathologyReports, which
	 * returns text.
	 */
	@WebMethod(operationName="getCytologyReports")
	@WebResult(name="TaggedCytologyRptArrays")
	TaggedCytologyRptArrays getCytologyReports(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="getDemographics")
	@WebResult(name="PatientTO")
	PatientTO getDemographics(@WebParam(name="queryBean") QueryBean qb);
	
	@WebMethod(operationName="match")
	@WebResult(name="TaggedPatientArray")
	TaggedPatientArray match(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * Returns a plain PatientArray rather than the TaggedPatientArray used by match and the
	 * getPatientsBy operations.
	 */
	@WebMethod(operationName="mpiLookup")
	@WebResult(name="PatientArray")
	PatientArray mpiLookup(@WebParam(name="queryBean") QueryBean qb);
	
	/**
	 * ssn is an explicit element before the QueryBean. The PatientArray result uses the default
	 * "return" element name because WebResult is absent.
	 */
	@WebMethod(operationName="nptLookup")
	PatientArray nptLookup(@WebParam(name="ssn") String ssn, @WebParam(name="queryBean") QueryBean qb);

	/**
	 * Redeclared from BaseServiceInterface so that WebMethod can publish it as the getVersion
	 * operation. It takes no parameters, and with no WebResult its String is returned in the
	 * default "return" element.
	 */
	@Override
	@WebMethod(operationName="getVersion")
	String getVersion();

}
