/*
 * Defines the SOAP contract of the TBI web service as a JAX-WS endpoint interface that extends
 * BaseServiceInterface. All but two operations take a single QueryBean holding their criteria and
 * return a DTO. writeNote and closeNote instead take note fields as separate string parameters,
 * plus the QueryBean. The operationName, WebResult and WebParam strings set the names on the wire,
 * not the Java names, so changing those strings breaks existing clients.
 */
package gov.va.med.via.service;

import gov.va.med.via.dto.common.NoteResultTO;
import gov.va.med.via.dto.common.PersonsTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.TaggedConsultArrays;
import gov.va.med.via.dto.common.TaggedHospitalLocationArray;
import gov.va.med.via.dto.common.TaggedInpatientStayArray;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.TaggedVisitArray;
import gov.va.med.via.dto.common.TextTO;
import gov.va.med.via.dto.common.UserArray;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Service interface definition for the TBI web service.
 */
@WebService
public interface TbiServiceInterface extends BaseServiceInterface {

    @WebMethod(operationName = "cprsLaunch")
    public @WebResult(name = "PersonsTO")
    PersonsTO cprsLaunch(@WebParam(name = "queryBean") QueryBean queryBean);

    @WebMethod(operationName = "cprsUserLookup")
    public @WebResult(name = "UserArray")
    UserArray cprsUserLookup(@WebParam(name = "queryBean") QueryBean queryBean);

    @WebMethod(operationName = "getConsultsForPatient")
    public @WebResult(name = "TaggedConsultArrays")
    TaggedConsultArrays getConsultsForPatient(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * The answer comes back as a TextTO rather than a boolean, so callers must read it from that
     * object.
     */
    @WebMethod(operationName = "isCosignerRequired")
    public @WebResult(name = "TextTO")
    TextTO isCosignerRequired(@WebParam(name = "queryBean") QueryBean queryBean);

    @WebMethod(operationName = "getAdmissions")
    public @WebResult(name = "TaggedInpatientStayArray")
    TaggedInpatientStayArray getAdmissions(@WebParam(name = "queryBean") QueryBean queryBean);

    @WebMethod(operationName = "getLocations")
    public @WebResult(name = "TaggedHospitalLocationArray")
    TaggedHospitalLocationArray getLocations(@WebParam(name = "queryBean") QueryBean queryBean);

    @WebMethod(operationName = "getVisits")
    public @WebResult(name = "TaggedVisitArray")
    TaggedVisitArray getVisits(@WebParam(name = "queryBean") QueryBean queryBean);

    @WebMethod(operationName = "getNoteTitles")
    public @WebResult(name = "TaggedTextArray")
    TaggedTextArray getNoteTitles(@WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * The wire parameter names keep upper-case IEN and DUZ (titleIEN, authorDUZ, cosignerDUZ),
     * while the Java names are camel-cased, so clients must send the annotated names.
     */
    @WebMethod(operationName = "writeNote")
    public @WebResult(name = "NoteResultTO")
    NoteResultTO writeNote(@WebParam(name = "titleIEN") String titleIen,
            @WebParam(name = "encounterString") String encounterString,
            @WebParam(name = "text") String text,
            @WebParam(name = "authorDUZ") String authorDuz,
            @WebParam(name = "cosignerDUZ") String cosignerDuz,
            @WebParam(name = "consultIEN") String consultIen,
            @WebParam(name = "prfIEN") String prfIen,
            @WebParam(name = "queryBean") QueryBean queryBean);

    /**
     * Like writeNote, this maps noteIEN and consultIEN to camel-cased Java parameters, so the
     * annotated names are what clients send.
     */
    @WebMethod(operationName = "closeNote")
    public @WebResult(name = "TextTO")
    TextTO closeNote(@WebParam(name = "noteIEN") String noteIen,
            @WebParam(name = "consultIEN") String consultIen,
            @WebParam(name = "queryBean") QueryBean queryBean);
}
