/*
 * Declares a SOAP web-service contract through JAX-WS annotations. Each method becomes an
 * operation: its wire name comes from operationName, its request elements are named by the
 * @WebParam names, and its response element is named by @WebResult. Those strings, not the Java
 * identifiers, are what clients see and must match. Every operation except login and lookupUser
 * takes a QueryBean from the databeans package as request context, alongside any explicit
 * arguments. Results are transfer objects or beans, many of them tagged array containers, and only
 * login declares a checked exception.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.databeans.PatientAppointments;
import gov.va.med.via.databeans.PatientDemographics;
import gov.va.med.via.databeans.PatientDemographicsDetail;
import gov.va.med.via.databeans.ProgressNote;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.NoteResultTO;
import gov.va.med.via.dto.common.PatientMedicalRecordTO;
import gov.va.med.via.dto.common.PatientRecordFlagArray;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.TaggedAllergyArrays;
import gov.va.med.via.dto.common.TaggedAppointmentArray;
import gov.va.med.via.dto.common.TaggedAppointmentArrays;
import gov.va.med.via.dto.common.TaggedConsultArrays;
import gov.va.med.via.dto.common.TaggedLabTestArrays;
import gov.va.med.via.dto.common.TaggedMedicationArrays;
import gov.va.med.via.dto.common.TaggedNoteArrays;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedPatientArrays;
import gov.va.med.via.dto.common.TaggedPatientAssociateArrays;
import gov.va.med.via.dto.common.TaggedProblemArrays;
import gov.va.med.via.dto.common.TaggedRadiologyReportArrays;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedVisitArray;
import gov.va.med.via.dto.common.TaggedVitalSignSetArrays;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserTO;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService
public interface FixThePhonesServiceInterface extends BaseServiceInterface {

	/**
	 * ValidationException is the only checked exception in this contract, so JAX-WS maps it to a
	 * declared WSDL fault for login alone. The other operations can fail only with unchecked
	 * exceptions, which reach clients as undeclared faults. Login takes the site code and
	 * credentials as plain string elements, takes no QueryBean, and returns a UserTO.
	 */
	@WebMethod(operationName="login")
	public @WebResult(name="UserTO") UserTO login(@WebParam(name="siteCode") String siteCode,
			@WebParam(name="accessCode") String accessCode, @WebParam(name="verifyCode") String verifyCode,
			@WebParam(name="requestingApp") String requestingApp) throws ValidationException;

	/**
	 * Matching receives nothing but the QueryBean, so any search input must travel inside it. By
	 * contrast, matchByNameCityState passes name, city and state abbreviation as separate
	 * elements.
	 */
	@WebMethod(operationName="match")
	public @WebResult(name="TaggedPatientArray") TaggedPatientArray match(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns a single TaggedPatientArray. matchByNameCityStateMS below takes the same four
	 * arguments but returns the plural TaggedPatientArrays container.
	 */
	@WebMethod(operationName="matchByNameCityState")
	public @WebResult(name="TaggedPatientArray") TaggedPatientArray matchByNameCityState(@WebParam(name="name") String name,
			@WebParam(name="city") String city, @WebParam(name="stateAbbr") String stateAbbr, @WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns one PatientTO rather than an array, the same result type as getDemographics further
	 * down.
	 */
	@WebMethod(operationName="select")
	public @WebResult(name="PatientTO") PatientTO select(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Seven string arguments travel as separate elements alongside the QueryBean, and the result
	 * is a NoteResultTO. closeNote and signNote below address a note by a noteIEN string and
	 * return a TextTO instead.
	 */
	@WebMethod(operationName="writeNote")
	public @WebResult(name="NoteResultTO") NoteResultTO writeNote(@WebParam(name="titleIEN") String titleIEN,
			@WebParam(name="encounterString") String encounterString, @WebParam(name="text") String text,
			@WebParam(name="authorDUZ") String authorDUZ, @WebParam(name="cosignerDUZ") String cosignerDUZ,
			@WebParam(name="consultIEN") String consultIEN, @WebParam(name="prfIEN") String prfIEN,
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Takes the note and consult identifiers as plain strings; nothing in the contract constrains
	 * their format.
	 */
	@WebMethod(operationName="closeNote")
	public @WebResult(name="TextTO") TextTO closeNote(@WebParam(name="noteIEN") String noteIEN,
			@WebParam(name="consultIEN") String consultIEN, @WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Builds its TaggedAppointmentArrays from the QueryBean alone. The FromSite variants below
	 * return a single TaggedAppointmentArray and take pwd, site code and mpiPid explicitly.
	 */
	@WebMethod(operationName="getAppointments")
	public @WebResult(name="TaggedAppointmentArrays") TaggedAppointmentArrays getAppointments(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * The site code element is named "sitecode" in lower case even though the Java parameter is
	 * siteCode. XML element names are case-sensitive, so clients must send sitecode here, while
	 * MhvServiceInterface uses siteCode.
	 */
	@WebMethod(operationName="getAppointmentsFromSite")
	public @WebResult(name="TaggedAppointmentArray") TaggedAppointmentArray getAppointmentsFromSite(@WebParam(name="pwd") String pwd,
			@WebParam(name="sitecode") String siteCode, @WebParam(name="mpiPid") String mpiPid,
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Has the same argument list and element names as getAppointmentsFromSite, including the
	 * lower-case sitecode; only the operation name differs.
	 */
	@WebMethod(operationName="getFutureAppointmentsFromSite")
	public @WebResult(name="TaggedAppointmentArray") TaggedAppointmentArray getFutureAppointmentsFromSite(@WebParam(name="pwd") String pwd,
			@WebParam(name="sitecode") String siteCode, @WebParam(name="mpiPid") String mpiPid, @WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Several report operations return a TaggedTextArray built from the QueryBean alone: this one,
	 * the three health-summary operations below, getPastClinicVisitsReports, getImmunizations and
	 * getAdvanceDirectives.
	 */
	@WebMethod(operationName="getFutureClinicVisitsReports")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getFutureClinicVisitsReports(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getAdhocHealthSummaryByDisplayName")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getAdhocHealthSummaryByDisplayName(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getDetailHealthSummary")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getDetailHealthSummary(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getHealthSummary")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getHealthSummary(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns the TaggedNoteArrays container. getSignedNotes, getPatientProgressNotes and
	 * getDischargeSummaries return the same type.
	 */
	@WebMethod(operationName="getNotesWithText")
	public @WebResult(name="TaggedNoteArrays") TaggedNoteArrays getNotesWithText(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * nNotes is a primitive int, so it can never be null on the Java side, unlike the string
	 * bounds fromDate and toDate, whose format the contract leaves unchecked.
	 */
	@WebMethod(operationName="getSignedNotes")
	public @WebResult(name="TaggedNoteArrays") TaggedNoteArrays getSignedNotes(@WebParam(name="fromDate") String fromDate,
			@WebParam(name="toDate") String toDate, @WebParam(name="nNotes") int nNotes, @WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Same four inputs as matchByNameCityState, but the result is the plural TaggedPatientArrays.
	 */
	@WebMethod(operationName="matchByNameCityStateMS")
	public @WebResult(name="TaggedPatientArrays") TaggedPatientArrays matchByNameCityStateMS(@WebParam(name="name") String name,
			@WebParam(name="city") String city, @WebParam(name="stateAbbr") String stateAbbr, @WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns a single Provider. lookupUser below returns an array of the same type.
	 */
	@WebMethod(operationName="getProviderProfile")
	public @WebResult(name="Provider") Provider getProviderProfile(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Along with login, this is the only operation without a QueryBean. It takes the site code, a
	 * lookup string, a userId and an int maxReturn. The array result appears on the wire as
	 * repeated Provider elements.
	 */
	@WebMethod(operationName="lookupUser")
	public @WebResult(name="Provider") Provider[] lookupUser(@WebParam(name="siteCode") String siteCode,
			@WebParam(name="lookupstr") String lookupstr, @WebParam(name="userId") String userId, @WebParam(name="maxReturn") int maxReturn);

	/**
	 * Names its site element siteId rather than siteCode or sitecode.
	 */
	@WebMethod(operationName="getAppointmentText")
	public @WebResult(name="TextTO") TextTO getAppointmentText(@WebParam(name="siteId") String siteId,
			@WebParam(name="apptId") String apptId, @WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPastClinicVisitsReports")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getPastClinicVisitsReports(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Takes a noteDefinitionIEN string and returns the PatientRecordFlagArray container.
	 */
	@WebMethod(operationName="getPrfNoteActions")
	public @WebResult(name="PatientRecordFlagArray") PatientRecordFlagArray getPrfNoteActions(@WebParam(name="noteDefinitionIEN") String noteDefinitionIEN,
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Reverses the usual parameter order: the QueryBean comes first and the ProgressNote bean
	 * second, which fixes their order in the request element.
	 */
	@WebMethod(operationName="createNewSignedNote")
	public @WebResult(name="NoteResultTO") NoteResultTO createNewSignedNote(@WebParam(name="queryBean") QueryBean queryBean,
			@WebParam(name="progressNote") ProgressNote progressNote);

	/**
	 * Returns a bare String inside a response element literally named String. getPatientCodeGreen
	 * does the same.
	 */
	@WebMethod(operationName="getProgressNote")
	public @WebResult(name="String") String getProgressNote(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPatientDemographics")
	public @WebResult(name="PatientDemographics") PatientDemographics getPatientDemographics(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPatientAssociates")
	public @WebResult(name="TaggedPatientAssociateArrays") TaggedPatientAssociateArrays getPatientAssociates(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPatientProgressNotes")
	public @WebResult(name="TaggedNoteArrays") TaggedNoteArrays getPatientProgressNotes(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getMedicalRecord")
	public @WebResult(name="PatientMedicalRecordTO") PatientMedicalRecordTO getMedicalRecord(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPatientCodeGreen")
	public @WebResult(name="String") String getPatientCodeGreen(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Allergies come in two shapes: this structured TaggedAllergyArrays, or getAllergiesAsXML,
	 * which returns a TextTO.
	 */
	@WebMethod(operationName="getAllergies")
	public @WebResult(name="TaggedAllergyArrays") TaggedAllergyArrays getAllergies(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getAllergiesAsXML")
	public @WebResult(name="TextTO") TextTO getAllergiesAsXML(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPcpForPatient")
	public @WebResult(name="TaggedText") TaggedText getPcpForPatient(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="patientInquiry")
	public void patientInquiry(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getVisits")
	public @WebResult(name="TaggedVisitArray") TaggedVisitArray getVisits(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * The array result is serialized as repeated PatientAppointments elements.
	 * getPatientDemographicsDetail returns its array the same way.
	 */
	@WebMethod(operationName="getPatientAppointments")
	public @WebResult(name="PatientAppointments") PatientAppointments[] getPatientAppointments(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * The userDUZ and esig values travel as plain string elements in the SOAP body, next to the
	 * noteIEN being signed.
	 */
	@WebMethod(operationName="signNote")
	public @WebResult(name="TextTO") TextTO signNote(@WebParam(name="noteIEN") String noteIEN,
			@WebParam(name="userDUZ") String userDUZ, @WebParam(name="esig") String esig,
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns a PatientTO, the same type as select. getPatientDemographics above returns the
	 * separate PatientDemographics bean.
	 */
	@WebMethod(operationName="getDemographics")
	public @WebResult(name="PatientTO") PatientTO getDemographics(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPatientDemographicsDetail")
	public @WebResult(name="PatientDemographicsDetail") PatientDemographicsDetail[] getPatientDemographicsDetail(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getTeams")
	public @WebResult(name="TaggedText") TaggedText getTeams(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Takes a type string ahead of the QueryBean. getLabTests below does the same with a target
	 * string.
	 */
	@WebMethod(operationName="getProblemList")
	public @WebResult(name="TaggedProblemArrays") TaggedProblemArrays getProblemList(@WebParam(name="type") String type,
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getImmunizations")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getImmunizations(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getDischargeSummaries")
	public @WebResult(name="TaggedNoteArrays") TaggedNoteArrays getDischargeSummaries(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getLabTests")
	public @WebResult(name="TaggedLabTestArrays") TaggedLabTestArrays getLabTests(@WebParam(name="target") String target,
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns a TaggedTextArray like the report operations, but keyed by an explicit
	 * identifierString.
	 */
	@WebMethod(operationName="getLabTestDescription")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getLabTestDescription(@WebParam(name="identifierString") String identifierString,
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getConsultsForPatient")
	public @WebResult(name="TaggedConsultArrays") TaggedConsultArrays getConsultsForPatient(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getAllMeds")
	public @WebResult(name="TaggedMedicationArrays") TaggedMedicationArrays getAllMeds(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getRadiologyReports")
	public @WebResult(name="TaggedRadiologyReportArrays") TaggedRadiologyReportArrays getRadiologyReports(@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getVitalSigns")
	public @WebResult(name="TaggedVitalSignSetArrays") TaggedVitalSignSetArrays getVitalSigns(@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns a TaggedTextArray from the QueryBean alone, like the other report operations listed
	 * above.
	 */
	@WebMethod(operationName="getAdvanceDirectives")
	public @WebResult(name="TaggedTextArray") TaggedTextArray getAdvanceDirectives(@WebParam(name="queryBean") QueryBean queryBean);

}
