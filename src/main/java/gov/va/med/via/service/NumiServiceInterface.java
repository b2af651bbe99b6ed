package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.InpatientStayTO;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RegionArray;
import gov.va.med.via.dto.common.TaggedAdtArray;
import gov.va.med.via.dto.common.TaggedAdtArrays;
import gov.va.med.via.dto.common.TaggedDrgArrays;
import gov.va.med.via.dto.common.TaggedHospitalLocationArray;
import gov.va.med.via.dto.common.TaggedInpatientStayArrays;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedUserArrays;
import gov.va.med.via.dto.common.UserTO;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Service interface definition for the NUMI web service.
 * <br/><br/>
 * Most operations take a QueryBean carrying the search criteria and return a tagged data container.
 */

@WebService
public interface NumiServiceInterface extends BaseServiceInterface {

    /**
     * Logs a user in to the VistA system identified by the site code.
     *
     * @param siteCode      site code identifying the VistA system
     * @param accessCode    access code of the user
     * @param verifyCode    verify code of the user
     * @param requestingApp name of the requesting application
     * @return UserTO instance for the logged in user
     * @throws gov.va.med.via.common.validator.ValidationException if the input does not validate
     */
    @WebMethod(operationName = "login")
    public @WebResult(name = "UserTO")
    UserTO login(
            @WebParam(name = "siteCode") final String siteCode,
            @WebParam(name = "accessCode") final String accessCode,
            @WebParam(name = "verifyCode") final String verifyCode,
            @WebParam(name = "requestingApp") final String requestingApp) throws ValidationException;

    /**
     * Interface method for looking up users given specific search parameters.
     *
     * @param queryBean
     * @return a TaggedUserArrays instance to which meets the search criterion
     */
    @WebMethod(operationName = "userLookup")
    public @WebResult(name = "TaggedUserArrays")
    TaggedUserArrays userLookup(@WebParam(name = "queryBean") final QueryBean queryBean);


    /**
     * Returns the patients matching the given search criteria.
     *
     * @param queryBean
     * @return TaggedPatientArray instance
     */
    @WebMethod(operationName = "match")
    public @WebResult(name = "TaggedPatientArray")
    TaggedPatientArray match(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Returns a patient from the list of matching patients for a given search criteria
     *
     * @param queryBean
     * @return PatientTO instance to which was selected
     */
    @WebMethod(operationName = "select")
    public @WebResult(name = "PatientTO")
    PatientTO select(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Returns the confidentiality flags for a given Patient in the Taggable (Data) array format
     *
     * @param queryBean
     * @return TaggedTextArray of confidentiality flags
     */
    @WebMethod(operationName = "getConfidentiality")
    public @WebResult(name = "TaggedTextArray")
    TaggedTextArray getConfidentiality(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for returning a TaggedAdtArray for a given search criterion
     *
     * @param queryBean
     * @return a TaggedAdtArray instance that meets select inpatientDischarges ADT search criteria
     */
    @WebMethod(operationName = "getInpatientDischarges")
    public @WebResult(name = "TaggedAdtArray")
    TaggedAdtArray getInpatientDischarges(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for returning a TaggedAdtArrays for a given search criterion
     *
     * @param queryBean
     * @return a TaggedAdtArrays of AdtArrays instance that meets select inpatient moves ADT search criteria
     */
    @WebMethod(operationName = "getInpatientMoves")
    public @WebResult(name = "TaggedAdtArrays")
    TaggedAdtArrays getInpatientMoves(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for returning a TaggedAdtArrays for a given checkin id
     *
     * @param queryBean
     * @return TaggedAdtArrays instance
     */
    @WebMethod(operationName = "getInpatientMovesByCheckinId")
    public @WebResult(name = "TaggedAdtArrays")
    TaggedAdtArrays getInpatientMovesByCheckinId(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for returning the timestamps of the VistA system.
     *
     * @param queryBean
     * @return TaggedTextArray containing vista timestamps
     */
    @WebMethod(operationName = "getVistaTimestamps")
    public @WebResult(name = "TaggedTextArray")
    TaggedTextArray getVistaTimestamps(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for returning the DRG records of the VistA system.
     *
     * @param queryBean
     * @return TaggedDrgArrays instance
     */
    @WebMethod(operationName = "getDRGRecords")
    public @WebResult(name = "TaggedDrgArrays")
    TaggedDrgArrays getDRGRecords(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Retrieve the wards from the VistA system
     *
     * @param queryBean
     * @return TaggedHospitalLocationArray instance
     */
    @WebMethod(operationName = "getWards")
    public @WebResult(name = "TaggedHospitalLocationArray")
    TaggedHospitalLocationArray getWards(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for returning a TaggedAdtArrays for a given search criterion
     * date range
     *
     * @param queryBean
     * @return TaggedAdtArrays instance
     */
    @WebMethod(operationName = "getInpatientMovesByDateRange")
    public @WebResult(name = "TaggedAdtArrays")
    TaggedAdtArrays getInpatientMovesByDateRange(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for returning a TaggedAdtArrays for a given search criterion
     * date and time range
     *
     * @param queryBean
     * @return TaggedAdtArrays instance
     */
    @WebMethod(operationName = "getInpatientMovesByDateTimeRange")
    public @WebResult(name = "TaggedAdtArrays")
    TaggedAdtArrays getInpatientMovesByDateTimeRange(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for returning a single InpatientStayTO for a given stay.
     *
     * @param queryBean
     * @return InpatientStayTO instance
     */
    @WebMethod(operationName = "getStayMovements")
    public @WebResult(name = "InpatientStayTO")
    InpatientStayTO getStayMovements(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for returning a TaggedInpatientStayArrays for a period of time.
     *
     * @param queryBean
     * @return TaggedInpatientStayArrays instance
     */
    @WebMethod(operationName = "getStayMovementsByDateRange")
    public @WebResult(name = "TaggedInpatientStayArrays")
    TaggedInpatientStayArrays getStayMovementsByDateRange(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for returning a TaggedTextArray that is the result of an issued confidentiality bulletin
     *
     * @param queryBean
     * @return TaggedTextArray
     */
    @WebMethod(operationName = "issueConfidentialityBulletin")
    public @WebResult(name = "TaggedTextArray")
    TaggedTextArray issueConfidentialityBulletin(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Interface method for returning a TaggedInpatientStayArrays for a patient.
     *
     * @param queryBean
     * @return TaggedInpatientStayArrays instance
     */
    @WebMethod(operationName = "getStayMovementsByPatient")
    public @WebResult(name = "TaggedInpatientStayArrays")
    TaggedInpatientStayArrays getStayMovementsByPatient(@WebParam(name = "queryBean") QueryBean queryBean);


    /**
     * Interface method for obtaining a RegionArray instance of regions of veterans administration facilities.
     *
     * @param queryBean
     * @return RegionArray instance
     */
    @WebMethod(operationName = "getVHA")
    public @WebResult(name = "RegionArray")
    RegionArray getVHA(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Method returns a version label for this interface specification.
     *
     * @return String version identifier
     */
    public @WebMethod(operationName = "getVersion")
    String getVersion();
}
