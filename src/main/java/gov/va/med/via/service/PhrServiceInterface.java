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

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Executive interface class for all PHR services
 */
@WebService
public interface PhrServiceInterface extends BaseServiceInterface {

    /**
     * Logs a user in to the VistA system identified by the site code.
     *
     * @param siteCode      site code identifying the VistA system
     * @param accessCode    access code of the user
     * @param verifyCode    verify code of the user
     * @param requestingApp identifying the requesting application
     * @return UserTO instance for the logged in user
     * @throws gov.va.med.via.common.validator.ValidationException
     */
    @WebMethod(operationName = "login")
    public UserTO login(@WebParam(name = "siteCode") final String siteCode, @WebParam(name = "accessCode") final String accessCode,
            @WebParam(name = "verifyCode") final String verifyCode, @WebParam(name = "requestingApp") final String requestingApp) throws ValidationException;

    /**
     * Interface method for obtaining a connection to the patient context on a single veterans administration facility
     *
     * @param pwd      password to authenticate caller
     * @param siteCode site code of the facility
     * @param mpiPid   mpiPid of calling patient
     * @return SiteTO object of the connected site
     */
    @WebMethod(operationName = "connect")
    public SiteTO connect(@WebParam(name = "pwd") final String pwd, @WebParam(name = "siteCode") final String siteCode, @WebParam(name = "mpiPid") final String mpiPid);


    /**
     * Interface method for obtaining a TaggedAppointmentArrays instance that contains one or more patient appointments
     *
     * @param queryBean
     * @return a TaggedAppointmentArrays instance with embedded object AppointmentArrays instances
     */
    @WebMethod(operationName = "getAppointments")
    public TaggedAppointmentArrays getAppointments(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a detailed health summary for a given set of input parameters.
     *
     * @param queryBean
     * @return a TaggedTextArray instance containing the health summary text
     */
    @WebMethod(operationName = "getDetailedHealthSummary")
    public TaggedTextArray getDetailedHealthSummary(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a summary-level health summary for a given set of input parameters.
     *
     * @param queryBean
     * @return a TaggedTextArray instance containing the health summary text
     */
    @WebMethod(operationName = "getHealthSummary")
    public TaggedTextArray getHealthSummary(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Returns a Patient Medical Record object pertaining to a patient.
     *
     * @param cert      certificate of the caller
     * @param patientId the patient id
     * @param queryBean
     * @return PatientMedicalRecordTO instance
     */
    @WebMethod(operationName = "getMedicalRecord")
    public PatientMedicalRecordTO getMedicalRecord(@WebParam(name = "cert") final byte[] cert,
            @WebParam(name = "patientId") final String patientId, @WebParam(name = "queryBean") QueryBean queryBean);

    
    /**
     * Returns the demograpics of a patient object .. as a patient would see it.
     *
     * @param queryBean
     * @return data contract object encapsulating patient data
     */
    @WebMethod(operationName = "getDemographics")
    public PatientTO getDemographics(@WebParam(name = "queryBean") QueryBean queryBean);    
    
    /**
     * Interface method for getting a TaggedVisitArray containing one or more visits
     *
     * @param fromDate
     * @param toDate
     * @param queryBean
     * @return TaggedVisitArray instance
     */
    @WebMethod(operationName = "getVisits")
    public TaggedVisitArray getVisits(@WebParam(name = "fromDate") final String fromDate, @WebParam(name = "toDate") final String toDate, @WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for getting the advance directives of a patient as a TaggedTextArray.
     *
     * @param fromDate
     * @param toDate
     * @param nRpts
     * @param queryBean
     * @return TaggedTextArray instance
     */
    @WebMethod(operationName = "getAdvanceDirectives")
    public TaggedTextArray getAdvanceDirectives(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for obtaining a list of medications on a unit-dose basis
     *
     * @param queryBean
     * @return TaggedMedicationArrays instance
     */
    @WebMethod(operationName = "getUnitDoseMeds")
    public TaggedMedicationArrays getUnitDoseMeds(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining the radiology reports of a patient.
     *
     * @param queryBean
     * @param fromDate
     * @param toDate
     * @param nRpts
     * @return TaggedRadiologyReportArrays instance
     */
    @WebMethod(operationName = "getRadiologyReports")
    public TaggedRadiologyReportArrays getRadiologyReports(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a TaggedAllergyArrays instance for a user
     *
     * @param queryBean
     * @return TaggedAllergyArrays instance
     */
    @WebMethod(operationName = "getAllergies")
    public TaggedAllergyArrays getAllergies(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a TaggedInpatientStayArray for the admission (only) movements
     *
     * @param queryBean
     * @return TaggedInpatientStayArray instance
     */
    @WebMethod(operationName = "getAdmissions")
    public TaggedInpatientStayArray getAdmissions(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a TaggedTextArray of cytopathology report data.
     *
     * @param fromDate
     * @param toDate
     * @param nRpts
     * @param patientQueryBean
     * @return TaggedTextArray instance
     */
    @WebMethod(operationName = "getCytopathologyReports")
    public TaggedTextArray getCytopathologyReports(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean patientQueryBean);


    /**
     * Interface method for obtaining a TaggedMicrobiologyRptArrays instance of microbiology reports for a
     * specified date range.
     *
     * @param fromDate      for the search
     * @param toDate        for the search
     * @param nRpts         number of reports desired in the result
     * @param patientQueryBean
     * @return a TaggedMicrobiologyRptArrays instance
     */
    @WebMethod(operationName = "getMicrobiologyReports")
    public TaggedMicrobiologyRptArrays getMicrobiologyReports(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean patientQueryBean);


    /**
     * Interface method for obtaining a TaggedVitalSignSetArrays instance of a Patient's vital signs.
     *
     * @param queryBean
     * @return TaggedVitalSignSetArrays instance
     */
    @WebMethod(operationName = "getVitalSigns")
    public TaggedVitalSignSetArrays getVitalSigns(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for obtaining the list of immunizations that have been given to a patient.
     *
     * @param fromDate
     * @param toDate
     * @param nRpts
     * @param queryBean
     * @return TaggedTextArray instance
     */
    @WebMethod(operationName = "getImmunizations")
    public TaggedTextArray getImmunizations(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for getting a TaggedSurgeryReportArrays instance from a patient record.
     *
     * @param queryBean
     * @return a TaggedSurgeryReportArrays
     */
    @WebMethod(operationName = "getSurgeryReports")
    public TaggedSurgeryReportArrays getSurgeryReports(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for obtaining a pharmacy meds that are not unit-dose, IV or Outpatient.
     *
     * @param queryBean
     * @return TaggedMedicationArrays instance of pharmacy "Other" medications
     */
    @WebMethod(operationName = "getOtherMeds")
    public TaggedMedicationArrays getOtherMeds(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a text array of Electron Microscopy Reports
     *
     * @param queryBean
     * @param fromDate
     * @param toDate
     * @param nRpts
     * @return a TaggedTextArray of Electron Microscopy Reports
     */
    @WebMethod(operationName = "getElectronMicroscopyReports")
    public TaggedTextArray getElectronMicroscopyReports(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for obtaining one or more Surgical Pathology Reports
     *
     * @param queryBean
     * @param fromDate
     * @param toDate
     * @param nRpts
     * @return TaggedSurgicalPathologyRptArrays instance
     */
    @WebMethod(operationName = "getSurgicalPathologyReports")
    public TaggedSurgicalPathologyRptArrays getSurgicalPathologyReports(@WebParam(name = "fromDate") String fromDate,
            @WebParam(name = "toDate") String toDate, @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * all intravenous medications
     *
     * @param queryBean
     * @return TaggedMedicationArrays instance
     */
    @WebMethod(operationName = "getIvMeds")
    public TaggedMedicationArrays getIvMeds(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a current outpatient medication list
     *
     * @param queryBean
     * @return TaggedMedicationArrays instance
     */
    @WebMethod(operationName = "getOutpatientMeds")
    public TaggedMedicationArrays getOutpatientMeds(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining an outpatient rx profile
     *
     * @param queryBean
     * @return instance of the TaggedTextArray containing outpatient pharmacy profile strings
     */
    @WebMethod(operationName = "getOutpatientRxProfile")
    public TaggedTextArray getOutpatientRxProfile(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for obtaining the problem list of a given type.
     *
     * @param type      type of problems to return
     * @param queryBean
     * @return TaggedProblemArrays instance for problems
     */
    @WebMethod(operationName = "getProblemList")
    public TaggedProblemArrays getProblemList(@WebParam(name = "type") String type, @WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Returns a TaggedMedicationArrays instance that contains pharmacy medication data.
     *
     * @param queryBean
     * @return TaggedMedicationArrays instance
     */
    @WebMethod(operationName = "getAllMeds")
    public TaggedMedicationArrays getAllMeds(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for obtaining a TaggedChemHemRptArrays for a specified date range
     *
     * @param fromDate
     * @param toDate
     * @param nRpts            number of records to return
     * @param patientQueryBean
     * @return a TaggedChemHemRptArrays instance
     */
    @WebMethod(operationName = "getChemHemReports")
    public TaggedChemHemRptArrays getChemHemReports(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean patientQueryBean);


    /**
     * Interface method for getting a set of Cytology Reports within a given date range
     *
     * @param fromDate
     * @param toDate
     * @param nRpts
     * @param queryBean
     * @return a TaggedCytologyRptArrays instance
     */
    @WebMethod(operationName = "getCytologyReports")
    public TaggedCytologyRptArrays getCytologyReports(@WebParam(name = "fromDate") String fromDate, @WebParam(name = "toDate") String toDate,
            @WebParam(name = "nRpts") int nRpts, @WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for returning the secure messages of a patient.
     *
     * @param patientId the patient id
     * @param message   message string
     * @param queryBean
     * @return TextTO instance
     */
    @WebMethod(operationName = "getSecureMessages")
    public TextTO getSecureMessages(@WebParam(name = "patientId") String patientId,
            @WebParam(name = "message") String message, @WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for returning a synopsis of patient data.
     *
     * @param fromDate
     * @param toDate
     * @param queryBean
     * @return Synopsis instance
     */
    @WebMethod(operationName = "getSynopsis")
    public Synopsis getSynopsis(@WebParam(name = "fromDate") final String fromDate, @WebParam(name = "toDate") final String toDate,
            @WebParam(name = "queryBean") final QueryBean queryBean);

    /**
     * Interface method for writing a secure message for a patient
     *
     * @param patientId the patient id
     * @param message   message string
     * @param queryBean
     * @return TextTO instance
     */
    @WebMethod(operationName = "writSecureMessage")
    public TextTO writeSecureMessage(@WebParam(name = "patientId") String patientId, @WebParam(name = "message") String message, @WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for certificate-based patient log-in;
     *
     * @param cert           certificate that identifies the patient
     * @param username       user name
     * @param password       password
     * @param credentialType type of the credential
     * @return a patient login-state UserTO instance
     */
    @WebMethod(operationName = "patientLogin")
    public UserTO patientLogin(@WebParam(name = "cert") final byte[] cert,
            @WebParam(name = "username") final String username,
            @WebParam(name = "password") final String password,
            @WebParam(name = "credentialType") final String credentialType);
}
