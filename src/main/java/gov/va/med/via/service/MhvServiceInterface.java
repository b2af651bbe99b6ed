/*
 * Declares a second JAX-WS SOAP contract, also extending BaseServiceInterface. Its operations
 * return appointment, allergy, reminder text, medication, chem/hem report and patient-list
 * results. Every operation except login takes a QueryBean from the dto.common package, not the
 * databeans type used by FixThePhonesServiceInterface. Most also take a pwd string and an mpiPid,
 * often with a siteCode. No method carries @WebResult, so each response element takes the JAX-WS
 * default name, return.
 */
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

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public interface MhvServiceInterface extends BaseServiceInterface {

	/**
	 * As in the other contract, login is the only operation that declares a checked exception and
	 * the only one without a QueryBean.
	 */
	@WebMethod(operationName="login")
	public UserTO login(@WebParam(name="siteCode") String siteCode,
			@WebParam(name="accessCode") String accessCode,
			@WebParam(name="verifyCode") String verifyCode, 
			@WebParam(name="requestingApp") String requestingApp) 
			throws ValidationException;

	/**
	 * getAppointments and getFutureAppointments return the plural TaggedAppointmentArrays, while
	 * their FromSite variants return one TaggedAppointmentArray. All four take the same pwd,
	 * siteCode, mpiPid and QueryBean elements, with siteCode in camel case here.
	 */
	@WebMethod(operationName="getAppointments")
	public TaggedAppointmentArrays getAppointments(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, @WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="queryBean") QueryBean queryBean);


	@WebMethod(operationName="getAppointmentsFromSite")
	public TaggedAppointmentArray getAppointmentsFromSite(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, @WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getFutureAppointments")
	public TaggedAppointmentArrays getFutureAppointments(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, @WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getFutureAppointmentsFromSite")
	public TaggedAppointmentArray getFutureAppointmentsFromSite(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, @WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Takes no site code, only pwd, mpiPid and the QueryBean, and returns allergy data as a
	 * TextTO.
	 */
	@WebMethod(operationName="getAllergiesAsXML")
	public TextTO getAllergiesAsXML(@WebParam(name="pwd") String pwd, 
			@WebParam(name="mpiPid") String mpiPid, @WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Summary and detailed reminders share an identical signature and both return a TextTO.
	 */
	@WebMethod(operationName="getSummaryRemindersFromSite")
	public TextTO getSummaryRemindersFromSite(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, @WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getDetailedRemindersFromSite")
	public TextTO getDetailedRemindersFromSite(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, @WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Has the same inputs as getAllergiesAsXML, but returns an AllergyTO array, which is
	 * serialized as repeated return elements.
	 */
	@WebMethod(operationName="getAllergies")
	public AllergyTO[] getAllergies(@WebParam(name="pwd") String pwd, 
			@WebParam(name="mpiPid") String mpiPid, @WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * This operation and the next take a username and a fromDate instead of a patient key, and
	 * return TaggedPatientArrays. The date is a plain string, so the contract does not check its
	 * format.
	 */
	@WebMethod(operationName="getPatientsWithUpdatedChemHemReports")
	public TaggedPatientArrays getPatientsWithUpdatedChemHemReports(@WebParam(name="username") String username, 
			@WebParam(name="pwd") String pwd, @WebParam(name="fromDate") String fromDate, 
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getPatientsWithUpdatedFutureAppointments")
	public TaggedPatientArrays getPatientsWithUpdatedFutureAppointments(@WebParam(name="username") String username, 
			@WebParam(name="pwd") String pwd, @WebParam(name="fromDate") String fromDate, 
			@WebParam(name="queryBean") QueryBean queryBean);


	/**
	 * Returns TaggedMedicationArrays for one pwd, siteCode and mpiPid, the same keys the
	 * appointment operations use.
	 */
	@WebMethod(operationName="getPrescriptionsHL7")
	public TaggedMedicationArrays getPrescriptionsHL7(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, @WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Names its password element appPwd rather than pwd, and identifies the person by ediPi rather
	 * than mpiPid.
	 */
	@WebMethod(operationName="getMOSReport")
	public TaggedText getMOSReport(@WebParam(name="appPwd") String appPwd, 
			@WebParam(name="ediPi") String ediPi, 
			@WebParam(name="queryBean") QueryBean queryBean);


	/**
	 * The only operation here that takes a prescription id, rxId; it returns a single
	 * MedicationTO.
	 */
	@WebMethod(operationName="refillPrescription")
	public MedicationTO refillPrescription(@WebParam(name="pwd") String pwd, 
			@WebParam(name="siteCode") String siteCode, 
			@WebParam(name="mpiPid") String mpiPid, 
			@WebParam(name="rxId") String rxId, 
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Takes a sitesFileName and no pwd or patient key, and returns a SiteArray.
	 */
	@WebMethod(operationName="setVha")
	public SiteArray setVha(@WebParam(name="sitesFileName") String sitesFileName, 
			@WebParam(name="queryBean") QueryBean queryBean);

    /**
     * getChemHemReports returns the plural container over a fromDate to toDate range.
     * getChemHemReportsFromSite returns a single array over the same range, and
     * getChemHemReportsForPatientFromSite takes no dates.
     */
    @WebMethod(operationName="getChemHemReports")
    public TaggedChemHemRptArrays getChemHemReports(
            @WebParam(name="pwd") String pwd,
            @WebParam(name="siteCode") String siteCode,
            @WebParam(name="mpiPid") String mpiPid,
            @WebParam(name="fromDate") String fromDate,
            @WebParam(name="toDate") String toDate, 
            @WebParam(name="queryBean") QueryBean queryBean);

    @WebMethod(operationName="getChemHemReportsForPatientFromSite")
    public TaggedChemHemRptArray getChemHemReportsForPatientFromSite(
            @WebParam(name="pwd") String pwd,
            @WebParam(name="siteCode") String siteCode,
            @WebParam(name="mpiPid") String mpiPid,
            @WebParam(name="queryBean") QueryBean queryBean);

    @WebMethod(operationName="getChemHemReportsFromSite")
    public TaggedChemHemRptArray getChemHemReportsFromSite(
            @WebParam(name="pwd") String pwd,
            @WebParam(name="siteCode") String siteCode,
            @WebParam(name="mpiPid") String mpiPid,
            @WebParam(name="fromDate") String fromDate,
            @WebParam(name="toDate") String toDate,
            @WebParam(name="queryBean") QueryBean queryBean);

    /**
     * Takes no siteCode, only a date range and patient key, and returns a single LabResultTO.
     */
    @WebMethod(operationName="getLabReports")
    public LabResultTO getLabReports(
            @WebParam(name="pwd") String pwd,
            @WebParam(name="mpiPid") String mpiPid,
            @WebParam(name="fromDate") String fromDate,
            @WebParam(name="toDate") String toDate,
            @WebParam(name="queryBean") QueryBean queryBean);

    public TextTO getLabReportsAsXML(
        @WebParam(name="pwd") String pwd,
        @WebParam(name="mpiPid") String mpiPid,
        @WebParam(name="fromDate") String fromDate,
        @WebParam(name="toDate") String toDate,
        @WebParam(name="queryBean") QueryBean queryBean);
}
