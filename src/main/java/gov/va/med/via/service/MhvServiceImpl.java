package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.AllergyTO;
import gov.va.med.via.dto.common.LabResultTO;
import gov.va.med.via.dto.common.MedicationTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.SiteArray;
import gov.va.med.via.dto.common.TaggedAppointmentArray;
import gov.va.med.via.dto.common.TaggedAppointmentArrays;
import gov.va.med.via.dto.common.TaggedChemHemRptArray;
import gov.va.med.via.dto.common.TaggedChemHemRptArrays;
import gov.va.med.via.dto.common.TaggedMedicationArrays;
import gov.va.med.via.dto.common.TaggedPatientArrays;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.webservices.delegate.LoginDelegate;

/**
 * Only login reaches a delegate in this service. Every other method returns null without reading
 * any argument, so callers must handle a null result.
 */
public class
    MhvServiceImpl extends BaseServiceImpl implements
    MhvServiceInterface {
    /**
     * Service name passed to LoginDelegate. The "MhvServc.login" tag below is written separately
     * and is not built from this value.
     */
    public static final String MHVSVC = "MyHealtheVetSvc";
    public UserTO login(String siteCode, String accessCode,
        String verifyCode, String requestingApp) throws ValidationException {
        // A new LoginDelegate is made on every call, and nothing from the login is kept on this
        // object. No later call on this service can rely on an earlier login here.
        LoginDelegate loginDelegate = new LoginDelegate();
        return loginDelegate.login(siteCode, accessCode, verifyCode,
            MhvServiceImpl.MHVSVC, requestingApp, "MhvServc.login");
    }

     /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TaggedAppointmentArrays
     */
    public TaggedAppointmentArrays getAppointments(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TaggedAppointmentArray
     */
    public TaggedAppointmentArray getAppointmentsFromSite(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TaggedAppointmentArrays
     */
    public TaggedAppointmentArrays getFutureAppointments(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TaggedAppointmentArray
     */
    public TaggedAppointmentArray getFutureAppointmentsFromSite(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TextTO
          */
    public TextTO getAllergiesAsXML(String pwd,
        String mpiPid, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TextTO
     */
    public TextTO getSummaryRemindersFromSite(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TextTO
     */
    public TextTO getDetailedRemindersFromSite(String pwd,
        String sitecode, String mpiPid, QueryBean queryBean) {
        return null;
    }

     /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           Array of AllergyTO
     */
    public AllergyTO[] getAllergies(String pwd, String mpiPid,
        QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param username   String for username
     * @param pwd        String for password
     * @param fromDate   String date from which search has to be initiated
     * @param queryBean  the query bean
     *
     * @return           TaggedPatientArrays
     */
    public TaggedPatientArrays getPatientsWithUpdatedFutureAppointments(
        String username, String pwd, String fromDate, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TaggedMedicationArrays
     */
    public TaggedMedicationArrays getPrescriptionsHL7(String pwd, String sitecode,
        String mpiPid, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param edipi      String for edipi
     * @param queryBean  the query bean
     *
     * @return           TaggedText
     */
    public TaggedText getMOSReport(String pwd, String edipi,
        QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param rxId       String for prescription id
     * @param queryBean  the query bean
     *
     * @return           MedicationTO
     */
    public MedicationTO refillPrescription(String pwd, String sitecode,
        String mpiPid, String rxId, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param fileName   String for sites file name
     * @param queryBean  the query bean
     *
     * @return           SiteArray
     */
    public SiteArray setVha(String fileName, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param username   String for username
     * @param pwd        String for password
     * @param fromDate   String date from which search has to be initiated
     * @param queryBean  the query bean
     *
     * @return           TaggedPatientArrays
     */
    public TaggedPatientArrays getPatientsWithUpdatedChemHemReports(
        String username, String pwd, String fromDate, QueryBean queryBean) {
        return null;
    }


    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param fromDate   String for from date
     * @param toDate     String for to date
     * @param queryBean  the query bean
     *
     * @return           TaggedChemHemRptArrays
     */
    public TaggedChemHemRptArrays getChemHemReports(String pwd, String sitecode,
        String mpiPid, String fromDate, String toDate,
        QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param queryBean  the query bean
     *
     * @return           TaggedChemHemRptArray
     */
    public TaggedChemHemRptArray getChemHemReportsForPatientFromSite(String pwd,
        String sitecode, String mpiPid,
        QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param sitecode   String representing the 3 digit site code
     * @param mpiPid     String
     * @param fromDate   String for from date
     * @param toDate     String for to date
     * @param queryBean  the query bean
     *
     * @return           TaggedChemHemRptArray
     */
    public TaggedChemHemRptArray getChemHemReportsFromSite(String pwd,
        String sitecode, String mpiPid, String fromDate,
        String toDate, QueryBean queryBean) {
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param mpiPid     String
     * @param fromDate   String for from date
     * @param toDate     String for to date
     * @param queryBean  the query bean
     *
     * @return           LabResultTO
     */
    public LabResultTO getLabReports(String pwd, String mpiPid,
        String fromDate, String toDate,
        QueryBean queryBean){
        return null;
    }

    /**
     * Not implemented; returns null.
     *
     * @param pwd        String for password
     * @param mpiPid     String
     * @param fromDate   String for from date
     * @param toDate     String for to date
     * @param queryBean  the query bean
     *
     * @return           TextTO
     */
    public TextTO getLabReportsAsXML(String pwd, String mpiPid,
        String fromDate, String toDate, QueryBean queryBean){
        return null;
    }
}
