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

/**
 * This web service class provides the implementation for the VistaData web service.
 *
 */

public class VistaDataServiceImpl extends BaseServiceImpl implements
		VistaDataServiceInterface {

	public static final String VISTADATASERVICE = "VistaDataService";


		
	public Provider login(String siteCode, String accessCode,
			String verifyCode, String requestingApp) throws ValidationException {

		return null;
	}

	public Patient lookupPatient(QueryBean queryBean) {

		return null;
	}

	@Override
	public Provider getProviderProfile(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Provider[] lookupUser(String siteCode, String lookupstr, String userId,
			int maxReturn) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public void createNewSignedNote(QueryBean queryBean, ProgressNote progressNote) {
		// TODO Auto-generated method stub
		
	}

	@Override
	public String getProgressNote(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

    public PatientDemographics[] getPatientDemographics(QueryBean queryBean){

		return null;
	}

    @Override
    public String getPatientCodeGreen(QueryBean queryBean) {

		return null;
    	
    }
    
    public ProgressNote[] getPatientProgressNotes(QueryBean queryBean) {

		return null;
	}

	public PatientAppointments[] getPatientAppointments(QueryBean queryBean) {
		return null;
	}

	public PatientDemographicsDetail[] getPatientDemographicsDetail(QueryBean queryBean) {

		return null;
	}

	@Override
	public String[] getConsultReport(QueryBean queryBean) {
		return null;
	}

	@Override
	public String getClinicalReminderDetail(QueryBean queryBean) {
		return null;
	}

	@Override
	public NHINMedication[] getNHINPatientMedications(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public NHINProblem[] getNhinPatientProblemList(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public ClinicalReminder[] getPatientClinicalReminders(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Immunization[] getPatientImmunizations(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public NHINLabOrder[] getNHINLabs(QueryBean queryBean) {
		//TODO Auto-generated method stub
		return null;
	}

	@Override
	public Consult[] getPatientConsultRequests(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Vitals[] getPatientCurrentVitals(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public PatientAdmission[] getPatientAdmissions(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Allergy[] getPatientAllergies(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public RadiologyReport[] getPatientRads(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public RadiologyReport getRadiologyReport(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Medication[] getPatientMedications(QueryBean queryBean) {
		//TODO Auto-generated method stub
		return null;
	}

	@Override
	public Problem[] getPatientProblemList(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Medication[] getPatientMedicationsNVA(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public ProgressNote[] getPatientDischargeSummaries(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Vitals[] getPatientVitals(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public AdmissionDetail getAdmissionDetails(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Diagnosis[] getAdmissionDiagnosis(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Procedure[] getAdmissionProcedures(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public ConsultInfoBean getAuthConsultInfo(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public FeeBasisBean[] getAuthDataByDate(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public FeeBasisBean[] getAuthDataByPat(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	@WebMethod(operationName="getPatientLabs")
	public LabOrder[] getPatientLabs(@WebParam(name="queryBean") QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public LabResult[] getPatientLabTestResults(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	@WebMethod(operationName="getPatientOrders")
	public Order[] getPatientOrders(@WebParam(name="queryBean") QueryBean queryBean) {
		// TODO Auto-generated method stub

		return null;
	}

	@Override
	public Procedure[] getPatientProcedures(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Prescription getPrescriptionFills(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	@WebMethod(operationName="getProblemDetail")
	public ProblemDetail getProblemDetail(@WebParam(name="queryBean") QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public PatientAdmission[] getProviderAdmissions(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	@WebMethod(operationName="getOrderDetail")
	public String getOrderDetail(@WebParam(name="queryBean") QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public FeeBasisPatDataBean getPatAuthorization(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public boolean sendFeedBack(String siteCode, FeedBack feedback) {
		// TODO Auto-generated method stub
		return false;
	}

	@Override
	public ReferralBean[] getDRReferrals(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public FeedBack[] getFeedBackItems(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public PatientAppointments[] getProviderAppointments(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Consult[] getProviderConsultsReceived(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Consult[] getProviderConsultsRequested(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public LabResult[] getProviderLabAbnormalResults(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Order getProviderOrderDetails(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Order[] getProviderOrdersPending(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Order[] getProviderOrdersResulted(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public ProgressNote[] getProviderUnsignedNotes(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public ProviderAppointmentBean[] getProviderWorkload(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Alert[] getUserAlerts(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

    @Override
    public LabResult[] getLabOrderResult(QueryBean queryBean) {
        // TODO Auto-generated method stub
        return null;
    }

	@Override
	public String getInptMedicationDetail(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Diagnosis[] getVisitDiagnosis(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public String getVisitNotes(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public Procedure[] getVisitProcedures(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

	@Override
	public PatientAdmission[] getWardAdmissions(QueryBean queryBean) {
		// TODO Auto-generated method stub
		return null;
	}

}
