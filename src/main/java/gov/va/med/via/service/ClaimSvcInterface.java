/*
 * Declares the SOAP contract of a JAX-WS claims service: login, patient select and match, consult
 * note text, rated disabilities, prosthetic claims, claimant search and the confidentiality
 * bulletin, plus getVersion inherited from BaseServiceInterface. As in the other service
 * interfaces, wire names come from the operationName, WebParam and WebResult strings, and every
 * operation except login takes a QueryBean.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedDemographicsRecordArrays;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedProstheticClaimArray;
import gov.va.med.via.dto.common.TaggedRatedDisabilityArray;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserTO;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService
public interface ClaimSvcInterface extends BaseServiceInterface
{
	/**
	 * The only operation in this interface whose signature declares a checked exception,
	 * ValidationException.
	 */
	@WebMethod(operationName="login")
	@WebResult(name="UserTO")
	public UserTO login(
			@WebParam(name="siteCode") String siteCode,			
			@WebParam(name="accessCode") String accessCode,
			@WebParam(name="verifyCode") String verifyCode,
			@WebParam(name="requestingApp") String requestingApp) throws ValidationException;

	@WebMethod(operationName="select")
	@WebResult(name="PatientTO")
	public PatientTO select(
			@WebParam(name="queryBean") QueryBean queryBean);

  @WebMethod(operationName="getConsultNote")
	@WebResult(name="TextTO")
	public TextTO getConsultNote(
    @WebParam(name="consultId") String consultId,
    @WebParam(name="queryBean") QueryBean queryBean);

  @WebMethod(operationName="getRatedDisabilitiesForPatient")
	@WebResult(name="TaggedRatedDisabilityArray")
  public TaggedRatedDisabilityArray getRatedDisabilitiesForPatient(
    @WebParam(name="queryBean") QueryBean queryBean);

  @WebMethod(operationName="getProstheticClaims")
  @WebResult(name="TaggedProstheticClaimArray")
  public TaggedProstheticClaimArray getProstheticClaims(
    @WebParam(name="queryBean") QueryBean queryBean);
 
	@WebMethod(operationName="match")
  @WebResult(name="TaggedPatientArray")
  public TaggedPatientArray match(
      @WebParam(name="queryBean") QueryBean queryBean);
  
  /**
   * This operation has no WebResult, so its response element takes the JAX-WS default name return.
   * The final modifiers on these parameters do not bind implementations. maxrex is the only int
   * parameter, so, unlike the string criteria, it can never be null.
   */
  @WebMethod(operationName="getClaimants")
  public TaggedDemographicsRecordArrays getClaimants(
		@WebParam(name="lastName") final String lastName,
		@WebParam(name="firstName") final String firstName,
		@WebParam(name="middleName") final String middleName,
		@WebParam(name="dob") final String dob,
		@WebParam(name="zipcode") final String zipcode,
		@WebParam(name="state") final String state,
		@WebParam(name="city") final String city,
		@WebParam(name="maxrex") final int maxrex,
    @WebParam(name="queryBean") QueryBean queryBean);

  @WebMethod(operationName="issueConfidentialityBulletin")
  @WebResult(name="TaggedTextArray")
  public TaggedTextArray issueConfidentialityBulletin(
    @WebParam(name="queryBean") QueryBean queryBean);

}
