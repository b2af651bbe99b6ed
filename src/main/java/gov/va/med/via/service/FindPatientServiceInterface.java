/*
 * Declares the SOAP contract of a JAX-WS patient-finding service: login, name, city and state
 * matching, MPI and npt lookups, site and facility queries, region queries for the VHA and by
 * state, and locating a patient by site code and DFN. Wire names follow the operationName,
 * WebParam and WebResult strings, and every operation except login takes a QueryBean.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.dto.common.PatientArray;
import gov.va.med.via.dto.common.PatientLocationTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RegionArray;
import gov.va.med.via.dto.common.SiteArray;
import gov.va.med.via.dto.common.SiteTO;
import gov.va.med.via.dto.common.TaggedPatientArrays;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.UserTO;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService
public interface FindPatientServiceInterface extends BaseServiceInterface
{
	@WebMethod(operationName="login")
	@WebResult(name="UserTO")
	public UserTO login(
			@WebParam(name="siteCode") String siteCode,			
			@WebParam(name="accessCode") String accessCode,
			@WebParam(name="verifyCode") String verifyCode,
			@WebParam(name="requestingApp") String requestingApp) throws ValidationException;

	/**
	 * Takes the name, city and stateAbbr as explicit strings and returns the plural
	 * TaggedPatientArrays wrapper, unlike matchByNameCityState in CallServiceInterface, which
	 * takes only a QueryBean.
	 */
	@WebMethod(operationName="matchByNameCityStateMS")
	@WebResult(name="TaggedPatientArrays")
	public TaggedPatientArrays matchByNameCityStateMS(
			@WebParam(name="name") String name,
			@WebParam(name="city") String city,
			@WebParam(name="stateAbbr") String stateAbbr,
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getFacilitiesForCounty")
	@WebResult(name="SiteArray")
	public SiteArray getFacilitiesForCounty(
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Like nptLookup, getVHA and locatePatient, this operation has no WebResult, so its response
	 * element takes the JAX-WS default name return rather than a type name.
	 */
	@WebMethod(operationName="getSite")
	public SiteTO getSite(
			@WebParam(name="sitecode") String sitecode,
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="matchCityAndState")
	@WebResult(name="TaggedTextArray")
	public TaggedTextArray matchCityAndState(
			@WebParam(name="city") String city,
			@WebParam(name="stateAbbr") String stateAbbr,
			@WebParam(name="queryBean") QueryBean queryBean);
	
	/** 
	 * Query for multiple patient results from MPI.
	 */
	@WebMethod(operationName="mpiLookup")
	@WebResult(name="PatientArray")
	public PatientArray mpiLookup(
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="nptLookup")
	public PatientArray nptLookup(
			@WebParam(name="ssn") String ssn,
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Returns the same RegionArray type as getVisnsForState but has no WebResult name, so the two
	 * responses differ in element name even though their content type matches.
	 */
	@WebMethod(operationName="getVHA")
	public RegionArray getVHA(
			@WebParam(name="queryBean") QueryBean queryBean);

	@WebMethod(operationName="getVisnsForState")
	@WebResult(name="RegionArray")
	public RegionArray getVisnsForState(
			@WebParam(name="queryBean") QueryBean queryBean);

	/**
	 * Locates a patient from a site code and DFN.
	 */
	@WebMethod(operationName="locatePatient")
	public PatientLocationTO locatePatient(
			@WebParam(name="siteCoden") String siteCode,
			@WebParam(name="dfn") String dfn, 
			@WebParam(name="queryBean") QueryBean queryBean);


}
