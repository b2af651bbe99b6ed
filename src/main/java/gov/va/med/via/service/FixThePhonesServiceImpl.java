package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.databeans.DataBean;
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
import gov.va.med.via.webservices.delegate.AdhocHealthSummaryDelegate;
import gov.va.med.via.webservices.delegate.CloseNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.GetConsultsForPatientServiceDelegate;
import gov.va.med.via.webservices.delegate.GetVisitsServiceDelegate;
import gov.va.med.via.webservices.delegate.LoginDelegate;
import gov.va.med.via.webservices.delegate.MatchDelegate;
import gov.va.med.via.webservices.delegate.MedsDelegate;
import gov.va.med.via.webservices.delegate.ReportRequestDelegate;
import gov.va.med.via.webservices.delegate.SelectDelegate;
import gov.va.med.via.webservices.delegate.SignNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.WriteNoteServiceDelegate;

import java.util.List;
import java.util.Map;

/**
 * This service takes the databeans QueryBean, not the dto one the other services use. Each call
 * therefore hands the bean to its delegate as is, without transformQueryBean.
 */
public class
    FixThePhonesServiceImpl extends BaseServiceImpl implements
    FixThePhonesServiceInterface {
    /**
     * Service name given to the login, select, note, report, visit, health summary and consult
     * delegates. MedsDelegate and MatchDelegate get only a method tag.
     */
    public static final String FIXTHEPHONESSVC = "FixThePhonesSvc";

    /**
     * Login to the underlying Fix The Phones system.
     *
     * @param siteCode the site code
     * @param accessCode the access code
     * @param verifyCode the verify code
     * @param requestingApp the requesting app
     *
     * @return the user TO
     *
     * @exception ValidationException the validation exception
     *
     * @see gov.va.med.via.service.FixThePhonesServiceInterface#login(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String)
     */
    public UserTO login(String siteCode, String accessCode,
        String verifyCode, String requestingApp) throws ValidationException {
        LoginDelegate loginDelegate = new LoginDelegate();
        return loginDelegate.login(siteCode, accessCode, verifyCode,
            FIXTHEPHONESSVC, requestingApp,
            "FixThePhonesService.login");
    }
    /**
     * Gets the patients that match the search parameters of the query bean.
     *
     * @param queryBean  the query bean
     *
     * @return           TaggedPatientArray representing the Patients that are matched with the search
     */
    public TaggedPatientArray match(QueryBean queryBean) {
        MatchDelegate match = new MatchDelegate();
        // queryBean goes straight through. Only the "FixThePhonesService.match" tag is added, not
        // FIXTHEPHONESSVC.
        return match.match(queryBean, "FixThePhonesService.match");
    }

    /**
     * Selects a patient using the search parameters of the query bean.
     *
     * @param queryBean the query bean
     *
     * @return the patient
     */
    public PatientTO select(QueryBean queryBean) {
        SelectDelegate select = new SelectDelegate();
        // Same SelectDelegate call as getDemographics; the two differ only in the tag string.
        return select.select(queryBean, FIXTHEPHONESSVC, "FixThePhonesService.select");
    }

    /**
     * Writes a note.
     *
     * @param titleIEN the note title IEN
     * @param encounterString the encounter string
     * @param text the note text
     * @param authorDUZ the author DUZ
     * @param cosignerDUZ the cosigner DUZ
     * @param consultIEN the consult IEN
     * @param prfIEN the patient record flag IEN
     * @param queryBean the query bean
     * @return the note result
     */
    public NoteResultTO writeNote(String titleIEN, String encounterString,
            String text, String authorDUZ, String cosignerDUZ,
            String consultIEN, String prfIEN, QueryBean queryBean) {
        WriteNoteServiceDelegate writeNote = new WriteNoteServiceDelegate();
        // queryBean must not be null. getRequestingApp is read here, so a null bean throws
        // NullPointerException before the delegate runs. The whole bean is also passed alongside
        // that value.
        return writeNote.writeNote(titleIEN, encounterString, text, authorDUZ,
            cosignerDUZ, consultIEN, prfIEN, queryBean,
            FIXTHEPHONESSVC, "FixThePhonesService.writeNote", queryBean.getRequestingApp());
    }

    /**
     * Close note.
     *
     * @param noteID the note id
     * @param consultID the consult id
     * @param queryBean the query bean
     * @return result  TextTO representing the result of the operation.
     */
    public TextTO closeNote(String noteID, String consultID
            , QueryBean queryBean){
        CloseNoteServiceDelegate  closeNote = new CloseNoteServiceDelegate();
        // As in writeNote, a null queryBean fails here on getRequestingApp before the delegate is
        // reached.
        return closeNote.closeNote(noteID, consultID, queryBean,
            FIXTHEPHONESSVC, "FixThePhonesService.closeNote",queryBean.getRequestingApp());
    }

    
    /**
     * Not implemented; returns null.
     * 
     * @param queryBean the query bean
     * 
     * @return TaggedAppointmentArrays
     */
    public TaggedAppointmentArrays getAppointments(
    		QueryBean queryBean){
        return null;
    }
    
    
    
    /**
     * Not implemented; returns null.
     *
     * @param pwd         String for password
     * @param sitecode    String for sitecode
     * @param mpiPid      String for mpi pid
     * @param queryBean   the query bean
     *
     * @return            TaggedAppointmentArray
     */
    public TaggedAppointmentArray getAppointmentsFromSite(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean) {
        return null;
    }
    
    /**
     * Not implemented; returns null.
     *
     * @param pwd         String for password
     * @param sitecode    String for sitecode
     * @param mpiPid      String for mpi pid
     * @param queryBean   the query bean
     * 
     * @return            TaggedAppointmentArray
     */
    public TaggedAppointmentArray getFutureAppointmentsFromSite(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean
        ) {
        return null;
    }
    

	/**
	 * getFutureClinicVisitsReports returns all future ClinicVisitsReports.
	 * 
	 * @param queryBean the query bean
	 * 
	 * @return TaggedTextArray
	 */
	public TaggedTextArray getFutureClinicVisitsReports(QueryBean queryBean) {
		ReportRequestDelegate reportDelegate = new ReportRequestDelegate();
		// The last argument to getReport is the report identifier string. The result comes back as
		// DataBean lists keyed by a String and is wrapped in the method's return type. Every
		// report method in this class follows this pattern and differs only in the identifier, the
		// tag and the wrapper.
		Map<String, List<DataBean>> daoSiteDataBeans = 
			reportDelegate.getReport(queryBean, FIXTHEPHONESSVC, 
		         "FixThePhonesService.getFutureClinicVisitsReports", 
			"OR_CVF:FUTURE CLINIC VISITS~;;9;");
		return new TaggedTextArray(daoSiteDataBeans);
	}    
	

    /**
     * Gets the patient's adhoc health summary by display name.
     *
     * @param queryBean the query bean
     * @return               TaggedTextArray representing the health summary
     */
    public TaggedTextArray getAdhocHealthSummaryByDisplayName(
        QueryBean queryBean ) {
        AdhocHealthSummaryDelegate adhocHealthSummaryDelegate =
            new AdhocHealthSummaryDelegate();
        // The display name to use must be inside queryBean, since no separate argument carries it.
        return adhocHealthSummaryDelegate.getAdhocHealthSummaryByDisplayName(
        		queryBean, FIXTHEPHONESSVC, 
            "FixThePhonesService.getAdhocHealthSummaryByDisplayName");
    }

    
    /**
     * Not implemented; returns null.
     * @param queryBean the query bean
     * @return               TaggedTextArray
     */
    public TaggedTextArray getDetailHealthSummary(
        QueryBean queryBean){
        return null;
    }

    	/**
	 * Not implemented; returns null.
	 * 
	 * @param queryBean the query bean
	 * @return TaggedTextArray
	 */
	public TaggedTextArray getHealthSummary(
			QueryBean queryBean) {
		return null;
	}
    
    /**
     * Not implemented; returns null.
     *
     * @param queryBean   the query bean
     * @return            the notes with text
     */
    public TaggedNoteArrays getNotesWithText(
        QueryBean queryBean) {
        return null;
    }
    
    /**
     * Not implemented; returns null.
     *
     * @param fromDate        cutoff date for the notes
     * @param toDate          till date for the notes
     * @param nNotes          number of notes to return
     * @param queryBean the query bean
     * @return                TaggedNoteArrays
     */
    public TaggedNoteArrays getSignedNotes(String fromDate, String toDate,
    		int nNotes, QueryBean queryBean) {
        return null;
    }
    
    
    /**
     * Not implemented; returns null.
     *
     * @param name      the patient name
     * @param city      the city
     * @param stateAbbr the state abbreviation
     * @param queryBean the query bean
     * 
     * @return TaggedPatientArray
     */
    public TaggedPatientArray matchByNameCityState(String name, String city,
        String stateAbbr, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param name      the patient name
     * @param city      the city
     * @param stateAbbr the state abbreviation
     * @param queryBean the query bean
     *
     * @return TaggedPatientArrays
     */
    public TaggedPatientArrays matchByNameCityStateMS(String name,
        String city, String stateAbbr, QueryBean queryBean) {
        return null;
    }
    
    /**
     * Gets the provider profile.
     *
     * @param queryBean the query bean
     *
     * @return the provider profile
     */
    public Provider getProviderProfile(QueryBean queryBean) {
        return null;
    }

    /**
     * Looks up the user.
     *
     * @param siteCode the site code
     * @param lookupstr the lookup string
     * @param userId the user id
     * @param maxReturn the maximum number of results
     * @return the providers
     */
    public Provider[] lookupUser(String siteCode, String lookupstr,
                    String userId, int maxReturn) {
        return null;
    }
    
    /**
     * Not implemented; returns null.
     *
     * @param sitecode       the sitecode
     * @param appointmentId  the appointment id
     * @param queryBean the query bean
     * 
     * @return TextTO representing the Appointment Text   
     */
    public TextTO getAppointmentText(String sitecode,
        String appointmentId, QueryBean queryBean) {
        return null;
    }
    
    /**
     * getPastClinicVisitsReports returns all past ClinicVisitsReports.
     *
     * @param queryBean the query bean
     * 
     * @return TaggedTextArray
     */
    public TaggedTextArray getPastClinicVisitsReports(QueryBean queryBean) {
        ReportRequestDelegate reportDelegate = new ReportRequestDelegate();
        // Same call as getFutureClinicVisitsReports, with a different report identifier and tag.
        Map<String, List<DataBean>> daoSiteDataBeans = 
        	reportDelegate.getReport(queryBean, FIXTHEPHONESSVC, 
            "FixThePhonesService.getPastClinicVisitsReports", 
            "OR_CVP:PAST CLINIC VISITS~;;14;");
        return new TaggedTextArray(daoSiteDataBeans);
    }
    
    
    /**
     * Not implemented; returns null.
     *
     * @param noteDefinitionIEN the note definition IEN
     * @param queryBean the query bean
     *
     * @return            PatientRecordFlagArray
     */
    public PatientRecordFlagArray getPrfNoteActions(String noteDefinitionIEN,
        QueryBean queryBean) {
        return null;
    }
    
    /**
     * Not implemented; returns null.
     *
     * @param queryBean the query bean
     * @param progressNote the progress note
     * 
     * @return           the new signed note
     */
    public NoteResultTO createNewSignedNote(QueryBean queryBean,
        ProgressNote progressNote) {
        return null;
    }
    
    /**
     * Gets the progress note.
     *
     * @param queryBean the query bean
     * 
     * @return the progress note
     */
    public String getProgressNote(QueryBean queryBean) {
        return null;
    }
    
    /**
     * Not implemented; returns null.
     *
     * @param queryBean the query bean
     * 
     * @return the patient demographics
     */
    public PatientDemographics getPatientDemographics(
    		QueryBean queryBean) {
        return null;

    }
    
    /**
     * Gets the patient associates.
     *
     * @param queryBean the query bean
     * 
     * @return the patient associates
     */
    public TaggedPatientAssociateArrays getPatientAssociates(
    		QueryBean queryBean) {
        return null;
    }
    
    /**
     * Not implemented; returns null.
     * 
     * @param queryBean the query bean
     * @return A String for the codegreen
     */
    public String getPatientCodeGreen(
        QueryBean queryBean) {
        return null;
    }

	/**
	 * Gets the patient's allergies.
	 * @param queryBean the query bean
	 * @return the allergies
	 */
	public TaggedAllergyArrays getAllergies(QueryBean queryBean) 
    {
 		ReportRequestDelegate reportDelegate = new ReportRequestDelegate();
		// Allergies use the same report path as the text reports. Only the identifier and the
		// TaggedAllergyArrays wrapper differ.
		Map<String, List<DataBean>> daoSiteDataBeans = 
			reportDelegate.getReport(queryBean, FIXTHEPHONESSVC, 
		         "FixThePhonesService.getAllergies", 
			"OR_BADR:ALLERGIES~ADR;ORDV01;73;");
		return new TaggedAllergyArrays(daoSiteDataBeans);
	}
	
    /**
	 * Not implemented; returns null.
	 * 
	 * @param queryBean the query bean
	 * 
	 * @return TextTO representing the Allergies
	 */
    public TextTO getAllergiesAsXML(
        QueryBean queryBean) {

        return null;
    }

    
    /**
     * Not implemented; returns null.
     * 
	 * @param queryBean the query bean
	 * @return the progress notes
     */
	public TaggedNoteArrays getPatientProgressNotes(
			QueryBean queryBean) {
		return null;
	}   
 
	/**
     * Gets the medical record of a patient.
     *
     * @param queryBean the query bean
     * 
     * @return             PatientMedicalRecordTO representing the Medical Record of the given patient
     */
    public PatientMedicalRecordTO getMedicalRecord(
    		QueryBean queryBean) {
        return null;
    }

 
    /**
     * Not implemented; returns null.
     *
     * @param queryBean the query bean
     * @return the pcp for patient
     */
    public TaggedText getPcpForPatient(
    		    QueryBean queryBean) {
        return null;
    }
    
    
    /**
     * Not implemented; does nothing.
     * 
     * @param queryBean the query bean
     */
    public void patientInquiry(QueryBean queryBean) {
    
    }
    

    /**
     * Gets the visits.
     *
     * @return TaggedVisitArray
     * @param queryBean - Query Bean Object
     * @see gov.va.med.via.service.FixThePhonesServiceInterface#
     * getVisits(gov.va.med.via.databeans.QueryBean)
     */
    public TaggedVisitArray getVisits(QueryBean queryBean) {
        GetVisitsServiceDelegate getVisits = new GetVisitsServiceDelegate();
        // Visits come from their own delegate rather than the report path, but they still carry
        // FIXTHEPHONESSVC and a tag.
        return getVisits.getVisits(queryBean, FIXTHEPHONESSVC, 
            "FixThePhonesService.getVisits");
    }

    
    /**
     * Not implemented; returns null.
     * 
     * @param queryBean the query bean
     * @return the patient appointments
     */
    public PatientAppointments[]
	    getPatientAppointments(QueryBean queryBean) {
    	return null;
	};
        
     
    /**
     * Sign note.
     *
     * @param noteIEN the note IEN
     * @param userDUZ the user DUZ
     * @param esig the esig
     * @param queryBean the query bean
     *
     * @return the result
     * 
     */
    public TextTO signNote(String noteIEN, String userDUZ, 
    String esig, QueryBean queryBean) {
        SignNoteServiceDelegate  signNote = new SignNoteServiceDelegate();
        // A null queryBean throws NullPointerException here on getRequestingApp before the note is
        // signed.
        return signNote.signNote(noteIEN, esig, queryBean,
            FIXTHEPHONESSVC, "EmrService.signNote",queryBean.getRequestingApp());
    }
    
    /**
     * Gets the demographics of the patient selected by the query bean.
     *
     * @param queryBean the query bean
     *
     * @return the patient
     */
    public PatientTO getDemographics(QueryBean queryBean) {

        // Demographics reuse the select call, so the result is the selected patient's PatientTO.
        // Only the tag differs from select.
        SelectDelegate select = new SelectDelegate();
        return select.select(queryBean, FIXTHEPHONESSVC, 
            "FixThePhonesService.getDemographics");
    }
    
    
    /**
     * Not implemented; returns null.
     *
     * @param queryBean the query bean
     *
     * @return the patient demographics detail
     */
    public PatientDemographicsDetail[] getPatientDemographicsDetail(QueryBean queryBean){
    	return null;
    }
    
    /**
     * Not implemented; returns null.
     *
     * @param queryBean the query bean
     * 
     * @return TaggedText
     */
	public TaggedText getTeams(QueryBean queryBean)
    {
		return null;
	}
	

	/**
	 * Not implemented; returns null.
	 * 
	 * @param type
	 *            - the problem type
	 * @param queryBean the query bean
	 * 
	 * @return TaggedProblemArrays
	 */
	public TaggedProblemArrays getProblemList(String type,
			QueryBean queryBean) {
		return null;
	}
	
	  /**
     * Gets the patient's immunizations.
     *
     * @param queryBean the query bean
     * 
     * @return TaggedTextArray of the immunizations
     */
    public TaggedTextArray getImmunizations(QueryBean queryBean) {
  		ReportRequestDelegate reportDelegate = new ReportRequestDelegate();
		// Immunizations go through the report path and come back wrapped as plain text arrays.
		Map<String, List<DataBean>> daoSiteDataBeans = 
			reportDelegate.getReport(queryBean, FIXTHEPHONESSVC, 
		         "FixThePhonesService.getImmunizations", 
			"OR_IM:IMMUNIZATIONS~;;207;");
		return new TaggedTextArray(daoSiteDataBeans);
    }
    
    /**
     * Not implemented; returns null.
     *
     * @param queryBean the query bean
     *
     * @return            the discharge summaries
     */
    public TaggedNoteArrays
    getDischargeSummaries(QueryBean queryBean){
        return null;
    }  
    
    /**
     * Not implemented; returns null.
     * 
     * @param orderTests
     *            the order tests
     * @return the lab tests
     * @param queryBean the query bean
     */
    public TaggedLabTestArrays getLabTests(String orderTests,
			QueryBean queryBean) {
		return null;
    }
    
    
    /**
     * Not implemented; returns null.
     *
     * @param orderTests     the order tests
     * @param queryBean      the query bean
     * 
     * @return TaggedTextArray
     */
    public TaggedTextArray getLabTestDescription(String orderTests,
			QueryBean queryBean) {
        return null;
    }  

	
	   /**
     * Gets the consults of the patient.
     *
     * @return            the consults for the patient for each active site
     * @param queryBean the query bean
     */
    public TaggedConsultArrays getConsultsForPatient(
        QueryBean queryBean
    ) {
        GetConsultsForPatientServiceDelegate getCon = new GetConsultsForPatientServiceDelegate();
        // Consults are fetched per site by their own delegate. The bean is passed as is with the
        // service name and tag.
        return getCon.getConsultsForPatient(queryBean, FIXTHEPHONESSVC, "FixThePhonesService.getConsultsForPatient");

    }

    
    /**
     * Gets all medications of the patient.
     *
     * @param queryBean the query bean
     * @return           the medications
     *
     **/
    public TaggedMedicationArrays
        getAllMeds(
        		QueryBean queryBean) {
        MedsDelegate medsDelegate = new MedsDelegate();
       // This delegate receives no service name, only the bean and the
       // "FixThePhonesService.getAllMeds" tag.
       return medsDelegate.getMedsDelegate(queryBean,"FixThePhonesService.getAllMeds");

   }

   /**
    * Gets the patient's Radiology Reports.
    *
    * @param queryBean the query bean
    * @return           the radiology reports
    **/
   public TaggedRadiologyReportArrays getRadiologyReports(QueryBean queryBean) {
	    ReportRequestDelegate reportDelegate = new ReportRequestDelegate();
		// Imaging uses the report path. Its map is wrapped in TaggedRadiologyReportArrays instead
		// of a text array.
		Map<String, List<DataBean>> daoSiteDataBeans = 
			reportDelegate.getReport(queryBean, FIXTHEPHONESSVC, 
		         "FixThePhonesService.getRadiologyReports", 
			"OR_R18:IMAGING~RIM;ORDV08;0;");
		
       return new TaggedRadiologyReportArrays(daoSiteDataBeans);    
   }    
    
   /**
    * Gets the patient's Vital Signs.    
    * 
    * @param queryBean the query bean
    * @return           the vital sign sets
    **/
    public TaggedVitalSignSetArrays getVitalSigns(QueryBean queryBean) {
   		ReportRequestDelegate reportDelegate = new ReportRequestDelegate();
		// Vital signs use the report path. The result is wrapped in TaggedVitalSignSetArrays.
		Map<String, List<DataBean>> daoSiteDataBeans = 
			 reportDelegate.getReport(queryBean, FIXTHEPHONESSVC, 
		         "FixThePhonesService.getVitalSigns", 
			"OR_VS:VITAL SIGNS~VS;ORDV04;47;");
		return new TaggedVitalSignSetArrays(daoSiteDataBeans);
    } 
    
    
    /**
     * Gets the patient's advance directives.
     *
     * @param queryBean the query bean
     * @return            the advance directives
     */
    public TaggedTextArray getAdvanceDirectives(QueryBean queryBean){
   		ReportRequestDelegate reportDelegate = new ReportRequestDelegate();
		// Advance directives use the report path and come back as a plain text array, like
		// immunizations.
		Map<String, List<DataBean>> daoSiteDataBeans = 
		         reportDelegate.getReport(queryBean, FIXTHEPHONESSVC, "FixThePhonesService.getAdvanceDirectives", "OR_CD:ADVANCE DIRECTIVE~;;25;");
		
		return new TaggedTextArray(daoSiteDataBeans);    
    } 
    
}
