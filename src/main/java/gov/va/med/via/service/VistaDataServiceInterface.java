/*
 * Declares the SOAP contract of a web service whose operations each return patient, provider,
 * order, note, lab, fee-basis or feedback data as JAXB-mapped beans, strings or arrays of beans.
 * Most operations take a single QueryBean sent under the wire name "queryBean", so a client builds
 * that one bean for nearly every call, and the Java parameter names (input, inputBean,
 * patientBean) never reach the wire. Where an operationName is set it matches the Java method
 * name, so renaming that Java method leaves the operation name unchanged. login, lookupUser,
 * createNewSignedNote and sendFeedBack are the operations that take other parameters.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.databeans.AdmissionDetail;
import gov.va.med.via.databeans.Alert;
import gov.va.med.via.databeans.Allergy;
import gov.va.med.via.databeans.ClinicalReminder;
import gov.va.med.via.databeans.Consult;
import gov.va.med.via.databeans.ConsultInfoBean;
import gov.va.med.via.databeans.Diagnosis;
import gov.va.med.via.databeans.FeeBasisBean;
import gov.va.med.via.databeans.FeeBasisPatDataBean;
import gov.va.med.via.databeans.FeedBack;
import gov.va.med.via.databeans.Immunization;
import gov.va.med.via.databeans.LabOrder;
import gov.va.med.via.databeans.LabResult;
import gov.va.med.via.databeans.Medication;
import gov.va.med.via.databeans.NHINLabOrder;
import gov.va.med.via.databeans.NHINMedication;
import gov.va.med.via.databeans.NHINProblem;
import gov.va.med.via.databeans.Order;
import gov.va.med.via.databeans.Patient;
import gov.va.med.via.databeans.PatientAdmission;
import gov.va.med.via.databeans.PatientAppointments;
import gov.va.med.via.databeans.PatientDemographics;
import gov.va.med.via.databeans.PatientDemographicsDetail;
import gov.va.med.via.databeans.Prescription;
import gov.va.med.via.databeans.Problem;
import gov.va.med.via.databeans.ProblemDetail;
import gov.va.med.via.databeans.Procedure;
import gov.va.med.via.databeans.ProgressNote;
import gov.va.med.via.databeans.Provider;
import gov.va.med.via.databeans.ProviderAppointmentBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.RadiologyReport;
import gov.va.med.via.databeans.ReferralBean;
import gov.va.med.via.databeans.Vitals;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface VistaDataServiceInterface extends BaseServiceInterface {

	@WebMethod(operationName = "login")
	public Provider login(String accessCode, String verifyCode, String duz, String VistaServerCode)
			throws ValidationException;

	/**
	 * Returns one Patient rather than an array, so a client gets at most a single match per call.
	 */
	@WebMethod(operationName = "lookupPatient")
	public Patient lookupPatient(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Takes the same QueryBean as the patient calls, so any provider identifier has to travel
	 * inside that bean.
	 */
	@WebMethod(operationName = "getProviderProfile")
	public Provider getProviderProfile(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * The wire names differ from the Java names: "siteCode" fills VistaServerCode, "lookupstr"
	 * fills searchString, "userId" fills UserId and "maxReturn" fills MaxReq. maxReturn is a
	 * primitive int, so it can never be null.
	 */
	@WebMethod(operationName = "lookupUser")
	public Provider[] lookupUser(@WebParam(name = "siteCode") String VistaServerCode,
			@WebParam(name = "lookupstr") String searchString,
			@WebParam(name = "userId") String UserId,
			@WebParam(name = "maxReturn") int MaxReq);

	@WebMethod(operationName = "createNewSignedNote")
	public void createNewSignedNote(@WebParam(name = "queryBean") QueryBean input,
			@WebParam(name = "progressNote") ProgressNote notetoFile);

	/**
	 * Returns one note as a String, unlike getPatientProgressNotes below, which returns an array
	 * of ProgressNote beans.
	 */
	@WebMethod(operationName = "getProgressNote")
	public String getProgressNote(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * The summary and detail forms of demographics both return arrays, so a client must handle
	 * more than one entry even for a single patient.
	 */
	@WebMethod(operationName = "getPatientDemographics")
	public PatientDemographics[] getPatientDemographics(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * The Java parameter is called patientBean, but its wire name is still "queryBean", the same
	 * as every other QueryBean parameter.
	 */
	@WebMethod(operationName = "getPatientCodeGreen")
	public String getPatientCodeGreen(@WebParam(name = "queryBean") QueryBean patientBean);

	@WebMethod(operationName = "getPatientProgressNotes")
	public ProgressNote[] getPatientProgressNotes(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientAppointments")
	public PatientAppointments[] getPatientAppointments(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientDemographicsDetail")
	public PatientDemographicsDetail[] getPatientDemographicsDetail(
			@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Returns the report as a String array rather than one String, so line breaks or sections
	 * arrive as separate elements.
	 */
	@WebMethod(operationName = "getConsultReport")
	public String[] getConsultReport(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getClinicalReminderDetail")
	public String getClinicalReminderDetail(@WebParam(name = "queryBean") QueryBean input);

	public NHINMedication[] getNHINPatientMedications(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Also unannotated, so its wire operation name is exactly getNhinPatientProblemList, with
	 * casing that differs from getNHINLabs below.
	 */
	public NHINProblem[] getNhinPatientProblemList(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientClinicalReminders")
	public ClinicalReminder[] getPatientClinicalReminders(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientImmunizations")
	public Immunization[] getPatientImmunizations(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Uses a different Java parameter name, but the wire name is still "queryBean".
	 */
	@WebMethod(operationName = "getNHINLabs")
	public NHINLabOrder[] getNHINLabs(@WebParam(name = "queryBean") QueryBean patientBean);

	@WebMethod(operationName = "getPatientConsultRequests")
	public Consult[] getPatientConsultRequests(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientCurrentVitals")
	public Vitals[] getPatientCurrentVitals(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientAdmissions")
	public PatientAdmission[] getPatientAdmissions(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientAllergies")
	public Allergy[] getPatientAllergies(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientRads")
	public RadiologyReport[] getPatientRads(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Returns a single report, where getPatientRads above returns an array of the same bean type.
	 */
	@WebMethod(operationName = "getRadiologyReport")
	public RadiologyReport getRadiologyReport(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientMedications")
	public Medication[] getPatientMedications(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientProblemList")
	public Problem[] getPatientProblemList(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientMedicationsNVA")
	public Medication[] getPatientMedicationsNVA(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientDischargeSummaries")
	public ProgressNote[] getPatientDischargeSummaries(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientVitals")
	public Vitals[] getPatientVitals(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getAdmissionDetails")
	public AdmissionDetail getAdmissionDetails(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * The Java name inputBean differs, but the wire name stays "queryBean".
	 */
	@WebMethod(operationName = "getAdmissionDiagnosis")
	public Diagnosis[] getAdmissionDiagnosis(@WebParam(name = "queryBean") QueryBean inputBean);

	@WebMethod(operationName = "getAdmissionProcedures")
	public Procedure[] getAdmissionProcedures(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getAuthConsultInfo")
	public ConsultInfoBean getAuthConsultInfo(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * This operation and getAuthDataByPat share the FeeBasisBean[] return type and the QueryBean
	 * input, so the two are told apart only by operation name.
	 */
	@WebMethod(operationName = "getAuthDataByDate")
	public FeeBasisBean[] getAuthDataByDate(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getAuthDataByPat")
	public FeeBasisBean[] getAuthDataByPat(
			@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientLabs")
	public LabOrder[] getPatientLabs(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPatientLabTestResults")
	public LabResult[] getPatientLabTestResults(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Returns an array of Order, while getProviderOrderDetails returns a single Order and
	 * getOrderDetail returns plain text.
	 */
	@WebMethod(operationName = "getPatientOrders")
	public Order[] getPatientOrders(@WebParam(name = "queryBean") QueryBean patientBean);

	@WebMethod(operationName = "getPatientProcedures")
	public Procedure[] getPatientProcedures(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getPrescriptionFills")
	public Prescription getPrescriptionFills(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getProblemDetail")
	public ProblemDetail getProblemDetail(@WebParam(name = "queryBean") QueryBean inputBean);

	@WebMethod(operationName = "getProviderAdmissions")
	public PatientAdmission[] getProviderAdmissions(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Detail comes back as an unstructured String, not as an Order bean.
	 */
	@WebMethod(operationName = "getOrderDetail")
	public String getOrderDetail(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Returns one FeeBasisPatDataBean, where the two getAuthData operations return arrays of
	 * FeeBasisBean.
	 */
	@WebMethod(operationName = "getPatAuthorization")
	public FeeBasisPatDataBean getPatAuthorization(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * This operation takes a site code and a FeedBack object instead of a QueryBean, and it
	 * reports its outcome as a boolean rather than a data bean.
	 */
	@WebMethod(operationName = "sendFeedBack")
	public boolean sendFeedBack(@WebParam(name = "siteCode") String VistaServerCode,
			@WebParam(name = "feedback") FeedBack feedBackObj);

	/**
	 * From here on, most operations return provider-wide lists and still take only a QueryBean.
	 */
	@WebMethod(operationName = "getDRReferrals")
	public ReferralBean[] getDRReferrals(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Returns FeedBack beans of the same type that sendFeedBack accepts.
	 */
	@WebMethod(operationName = "getFeedBackItems")
	public FeedBack[] getFeedBackItems(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Reuses the PatientAppointments bean that getPatientAppointments returns, so both operations
	 * share one XML shape.
	 */
	@WebMethod(operationName = "getProviderAppointments")
	public PatientAppointments[] getProviderAppointments(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getProviderConsultsReceived")
	public Consult[] getProviderConsultsReceived(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getProviderConsultsRequested")
	public Consult[] getProviderConsultsRequested(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getProviderLabAbnormalResults")
	public LabResult[] getProviderLabAbnormalResults(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Returns a single Order, not an array like the pending and resulted lists below.
	 */
	@WebMethod(operationName = "getProviderOrderDetails")
	public Order getProviderOrderDetails(@WebParam(name = "queryBean") QueryBean patientBean);

	@WebMethod(operationName = "getProviderOrdersPending")
	public Order[] getProviderOrdersPending(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getProviderOrdersResulted")
	public Order[] getProviderOrdersResulted(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getProviderUnsignedNotes")
	public ProgressNote[] getProviderUnsignedNotes(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * This operation is the only one that returns ProviderAppointmentBean, which is a different
	 * type from the PatientAppointments returned by getProviderAppointments.
	 */
	@WebMethod(operationName = "getProviderWorkload")
	public ProviderAppointmentBean[] getProviderWorkload(
			@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getUserAlerts")
	public Alert[] getUserAlerts(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Returns the same LabResult type as getPatientLabTestResults and
	 * getProviderLabAbnormalResults.
	 */
	@WebMethod(operationName = "getLabOrderResult")
	public LabResult[] getLabOrderResult(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getInptMedicationDetail")
	public String getInptMedicationDetail(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * The three visit operations split one visit's data by type: diagnoses and procedures come
	 * back as bean arrays, and notes come back as a String.
	 */
	@WebMethod(operationName = "getVisitDiagnosis")
	public Diagnosis[] getVisitDiagnosis(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getVisitNotes")
	public String getVisitNotes(@WebParam(name = "queryBean") QueryBean input);

	@WebMethod(operationName = "getVisitProcedures")
	public Procedure[] getVisitProcedures(@WebParam(name = "queryBean") QueryBean input);

	/**
	 * Shares the PatientAdmission[] return type with getPatientAdmissions and
	 * getProviderAdmissions, so a change to that bean affects all three operations.
	 */
	@WebMethod(operationName = "getWardAdmissions")
	public PatientAdmission[] getWardAdmissions(@WebParam(name = "queryBean") QueryBean input);
}
