/*
 * Declares the SOAP contract of a JAX-WS service covering login, user and patient lookup, note
 * writing, signing and closing, and reference data such as locations, note titles, facilities and
 * states. Each method becomes one operation: its wire name comes from operationName, its request
 * elements from the WebParam names and its response element from the WebResult name. Renaming Java
 * identifiers alone leaves the WSDL unchanged, but editing those strings changes it for every
 * client. Every operation except login takes a QueryBean alongside any explicit arguments, and
 * getVersion is inherited from BaseServiceInterface.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.ClosestFacilityTO;
import gov.va.med.via.dto.common.NoteResultTO;
import gov.va.med.via.dto.common.PatientArray;
import gov.va.med.via.dto.common.PatientRecordFlagArray;
import gov.va.med.via.dto.common.PatientTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.StateArray;
import gov.va.med.via.dto.common.TaggedConsultArrays;
import gov.va.med.via.dto.common.TaggedHospitalLocationArray;
import gov.va.med.via.dto.common.TaggedInpatientStayArray;
import gov.va.med.via.dto.common.TaggedPatientArray;
import gov.va.med.via.dto.common.TaggedText;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedVisitArray;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserArray;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.dto.common.ZipcodeTO;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService
public interface CallServiceInterface extends BaseServiceInterface
{
	/**
	 * This is the only operation here without a QueryBean and the only one whose signature
	 * declares ValidationException; the credentials and requesting application arrive as four
	 * separate strings.
	 */
	@WebMethod(operationName="login")
	@WebResult(name="UserTO")
	public UserTO login(
			@WebParam(name="siteCode") String siteCode,			
			@WebParam(name="accessCode") String accessCode,
			@WebParam(name="verifyCode") String verifyCode,
			@WebParam(name="requestingApp") String requestingApp) throws ValidationException;

	/**
	 * Takes a target string in addition to the QueryBean and returns the matches wrapped in a
	 * UserArray.
	 */
	@WebMethod(operationName="cprsUserLookup")
	@WebResult(name="UserArray")
	public UserArray cprsUserLookup(
			@WebParam(name="target") String target,
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="matchByNameCityState")
	@WebResult(name="TaggedPatientArray")
	public TaggedPatientArray matchByNameCityState(
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="select")
	@WebResult(name="PatientTO")
	public PatientTO select(
			@WebParam(name="queryBean") QueryBean queryBean);

  /**
   * The note content and its links arrive as separate strings: a title IEN, an encounter string,
   * the note text, the author and cosigner DUZ values, and the consult and prf IENs, with the
   * QueryBean last.
   */
  @WebMethod(operationName="writeNote")
  @WebResult(name="NoteResultTO")
  public NoteResultTO writeNote(
    @WebParam(name="titleIEN") String titleIEN, 
    @WebParam(name="encounterString") String encounterString,
    @WebParam(name="text") String text,
    @WebParam(name="authorDUZ") String authorDUZ,
    @WebParam(name="cosignerDUZ") String cosignerDUZ,
    @WebParam(name="consultIEN") String consultIEN,
    @WebParam(name="prfIEN") String prfIEN,
    @WebParam(name="queryBean") QueryBean queryBean);

  @WebMethod(operationName="getPrfNoteActions")
  @WebResult(name="PatientRecordFlagArray")
  public PatientRecordFlagArray getPrfNoteActions(
    @WebParam(name="queryBean") QueryBean queryBean);

  /**
   * Identifies the note by noteIEN and the signer by userDUZ, with esig passed as its own
   * parameter; the outcome comes back as a single TextTO.
   */
  @WebMethod(operationName="signNote")
  @WebResult(name="TextTO")
  public TextTO signNote(
    @WebParam(name="noteIEN") String noteIEN,
    @WebParam(name="userDUZ") String userDUZ, 
    @WebParam(name="esig") String esig, 
    @WebParam(name="queryBean") QueryBean queryBean);

  @WebMethod(operationName="getAdmissions")
  @WebResult(name="TaggedInpatientStayArray")
  public TaggedInpatientStayArray getAdmissions(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="getVisits")
  @WebResult(name="TaggedVisitArray")
  public TaggedVisitArray getVisits(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  /**
   * isPrfNote, isConsultNote and isCosignerRequired answer with a TextTO, while isOneVisitNote and
   * isSurgeryNote answer with a TaggedText. None of them returns a boolean, so callers read the
   * answer out of the wrapper.
   */
  @WebMethod(operationName="isPrfNote")
  @WebResult(name="TextTO")
  public TextTO isPrfNote(
    @WebParam(name="queryBean") QueryBean queryBean);

  @WebMethod(operationName="getConsultsForPatient")
  @WebResult(name="TaggedConsultArrays")
  public TaggedConsultArrays getConsultsForPatient(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="isOneVisitNote")
  @WebResult(name="TaggedText")
  public TaggedText isOneVisitNote(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="getLocations")  
  @WebResult(name="TaggedHospitalLocationArray")
  public TaggedHospitalLocationArray getLocations(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="getNoteTitles")
  @WebResult(name="TaggedTextArray")
  public TaggedTextArray getNoteTitles(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="isSurgeryNote")
  @WebResult(name="TaggedText")
  public TaggedText isSurgeryNote(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="isConsultNote")
  @WebResult(name="TextTO")
  public TextTO isConsultNote(
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="isCosignerRequired")
  @WebResult(name="TextTO")
  public TextTO isCosignerRequired(
    @WebParam(name="queryBean") QueryBean queryBean);  

  /**
   * Besides the QueryBean, this takes the note's IEN and a consult IEN as strings.
   */
  @WebMethod(operationName="closeNote")
  @WebResult(name="TextTO")
  public TextTO closeNote(
    @WebParam(name="noteIEN") String noteIEN, 
    @WebParam(name="consultIEN") String consultIEN,
    @WebParam(name="queryBean") QueryBean queryBean);
  
  @WebMethod(operationName="getNearestFacility")
  @WebResult(name="ClosestFacilityTO")
  public ClosestFacilityTO getNearestFacility(
    @WebParam(name="queryBean") QueryBean queryBean);
 
  /**
   * Returns a bare array rather than a wrapper type, so on the wire the result is a sequence of
   * repeated ZipcodeTO elements, possibly empty, instead of one container element.
   */
  @WebMethod(operationName="getCitiesInState")
  @WebResult(name="ZipcodeTO")
  public ZipcodeTO[] getCitiesInState(
    @WebParam(name="queryBean") QueryBean queryBean);  
  
	@WebMethod(operationName="match")
	@WebResult(name="TaggedPatientArray")
  public TaggedPatientArray match(
    @WebParam(name="queryBean") QueryBean queryBean);
	
	/** 
	 * Query for multiple patient results from MPI.
	 */
	@WebMethod(operationName="mpiLookup")
	@WebResult(name="PatientArray")
  public PatientArray mpiLookup(
    @WebParam(name="queryBean") QueryBean queryBean);
	
	/**
	 * Unlike mpiLookup, this takes the ssn as a separate argument, yet it returns the same
	 * PatientArray type, so callers can handle both results alike.
	 */
	@WebMethod(operationName="nptLookup")
	@WebResult(name="PatientArray")
	public PatientArray nptLookup(
			@WebParam(name="ssn") String ssn,
			@WebParam(name="queryBean") QueryBean queryBean);


	@WebMethod(operationName="getVhaByStates")
	@WebResult(name="StateArray")
  public StateArray getVhaByStates(
    @WebParam(name="queryBean") QueryBean queryBean);
}
