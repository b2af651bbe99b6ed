package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.FaultTO;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedDemographicsRecordArrays;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedProstheticClaimArray;
import gov.va.med.via.dto.common.TaggedRatedDisabilityArray;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.webservices.delegate.ConsultNoteDelegate;
import gov.va.med.via.webservices.delegate.IssueConfidentialityBulletinDelegate;
import gov.va.med.via.webservices.delegate.LoginDelegate;
import gov.va.med.via.webservices.delegate.MatchDelegate;
import gov.va.med.via.webservices.delegate.ProstheticClaimsDelegate;
import gov.va.med.via.webservices.delegate.RatedDisabilitiesForPatientDelegate;
import gov.va.med.via.webservices.delegate.SelectDelegate;

import javax.jws.WebService;

/**
 * This class is for Claim Processing.
 *
 */
@WebService(endpointInterface = "gov.va.med.via.service.ClaimSvcInterface")
public class
    ClaimServiceImpl extends BaseServiceImpl implements
    ClaimSvcInterface {
    /**
     * Service name passed to the login and select delegates. The other calls here pass only a
     * "ClaimSvc.<method>" tag.
     */
    public static final String CLAIMSRV = "ClaimSvc";

    /**
     * Login.
     * @param siteCode - Siteid
     * @param accessCode - Access Code
     * @param verifyCode - Verify Code
     * @param requestingApp - the requesting app
     *
     * @return   UserTO - Returns the User Object
     * @throws ValidationException
     * @see gov.va.med.via.service.ClaimSvcInterface#login(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String)
     */
    public UserTO login(String siteCode, String accessCode,
        String verifyCode, String requestingApp) throws ValidationException {
        // A new delegate is made on every call and the class has no fields, so no login state is
        // kept on this object. The four caller values pass through unchanged; only the service
        // name and the "ClaimSvc.login" tag are fixed here.
        LoginDelegate loginDelegate = new LoginDelegate();
        return loginDelegate.login(siteCode, accessCode, verifyCode,
            ClaimServiceImpl.CLAIMSRV, requestingApp,
            "ClaimSvc.login");
    }

    /**
     * Selects a patient using the search parameters of the query bean.
     *
     * @param queryBean the query bean
     *
     * @return        PatientTO for the selected patient.
     */
    public PatientTO
    select(QueryBean queryBean) {
        SelectDelegate select = new SelectDelegate();
        // The incoming QueryBean goes through transformQueryBean before the delegate sees it.
        // Every ClaimSvc call that takes a QueryBean does the same, so a change to that conversion
        // affects them all.
        return select.select(transformQueryBean(queryBean),
            ClaimServiceImpl.CLAIMSRV, "ClaimSvc.select");
    }

    /**
     * Gets a consult progress note of a specifc consult id.
     *
     * @param  consultID       String for consult ID
     * @param  queryBean       the query bean
     *
     * @return              TextTO
     * @see gov.va.med.via.service.ClaimSvcInterface#
     * getConsultNote(java.lang.String, gov.va.med.via.dto.common.QueryBean)
     */
    public TextTO getConsultNote(String consultID, QueryBean queryBean) {
        ConsultNoteDelegate note = new ConsultNoteDelegate();
        // consultID is passed beside the converted query bean, not inside it.
        return note.getConsultNote(consultID, transformQueryBean(queryBean),
		    "ClaimSvc.getConsultNote");
    }

	/**
     * Gets a list of rated disabilities for a patient.
     *
     * @param  queryBean    the query bean
     *
     * @return              TaggedRatedDisabilityArray representing the
     * disabilities for the patient
     * @see gov.va.med.via.service.ClaimSvcInterface#
     * getRatedDisabilitiesForPatient(gov.va.med.via.dto.common.QueryBean)
     */
    public TaggedRatedDisabilityArray getRatedDisabilitiesForPatient(
            QueryBean queryBean) {
        RatedDisabilitiesForPatientDelegate delegate =
			new RatedDisabilitiesForPatientDelegate();

        // Only the converted bean and the method tag reach the delegate. No service name is given
        // here, unlike login and select.
        return delegate.getRatedDisabilitiesForPatient(
				transformQueryBean(queryBean),
				"ClaimSvc.getRatedDisabilitiesForPatient");
    }
	   /**
	    * Patient matching uses the query bean alone. As with the rated disabilities call, no
	    * service name is passed, only the "ClaimSvc.match" tag.
	    */
	   public TaggedPatientArray match(QueryBean queryBean) {
	        MatchDelegate match = new MatchDelegate();
	        return match.match(transformQueryBean(queryBean), "ClaimSvc.match");
	    }
    /**
     * Gets the prosthetic claims.
     * @param queryBean the query bean
     * @return TaggedProstheticClaimArray
     */
    public TaggedProstheticClaimArray getProstheticClaims(
            QueryBean queryBean) {
        ProstheticClaimsDelegate delegate = new ProstheticClaimsDelegate();
        return delegate.getProstheticClaims(transformQueryBean(queryBean),
            "ClaimSvc.getProstheticClaims");
    }

    /**
     * Not implemented; always returns a fault.
     *
	 * @param lname   last name of patient.
	 * @param fname   first name of patient.
	 * @param mname   middle name of patient.
	 * @param dob     date of birth of patient.
	 * @param zip     zipcode of patient.
	 * @param state   state of patient.
	 * @param city    city of patient.
	 * @param maxrex  max records required.
     * @param queryBean the query bean
     *
	 * @return        TaggedDemographicsRecordArrays carrying the fault.
     * @see gov.va.med.via.service.ClaimSvcInterface#
     * getClaimants(java.lang.String, java.lang.String,
     * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
     * java.lang.String, int,
     * gov.va.med.via.dto.common.QueryBean)
     */
    
    public  TaggedDemographicsRecordArrays getClaimants(String lname,
			String fname, String mname, String dob, String zip,
			String state, String city, int maxrex, QueryBean queryBean) {
    
    	TaggedDemographicsRecordArrays taggedDemRecords = 
		  new TaggedDemographicsRecordArrays();
		// None of the nine arguments is read. The caller always gets a non-null result whose fault
		// holds the message, so clients should check the fault rather than test for null.
		taggedDemRecords.setFault(new FaultTO("Service is not implemented"));
		return taggedDemRecords;
	}
    
    /**
     * Issue confidentiality bulletin.
     * @param queryBean the query bean
     * @return TaggedTextArray
     */
    public TaggedTextArray issueConfidentialityBulletin(QueryBean queryBean){
        IssueConfidentialityBulletinDelegate delegate =
    		new IssueConfidentialityBulletinDelegate();
        // The converted bean and the "ClaimSvc.issueConfidentialityBulletin" tag are all the
        // delegate receives. Whatever it returns goes back unchanged.
        return delegate.issueConfidentialityBulletin(
        		transformQueryBean(queryBean),
        		"ClaimSvc.issueConfidentialityBulletin");
    }
}
