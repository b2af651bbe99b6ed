/*
 * Serves the call center's JAX-WS endpoint by forwarding each operation to a new delegate object
 * made for that call. Most methods convert the incoming web-method QueryBean with the inherited
 * transformQueryBean and pass on the domain bean, the CALLSRV identifier and a
 * "CallService.<operation>" label. Some pass only the label, and the note-type checks hand over
 * the raw QueryBean instead. No instance state is kept between calls, but constructing the class
 * runs the inherited field initializer that fetches wmParamHelper from the shared
 * ValidatorContext.xml context. The note-writing operations also read requestingApp straight from
 * the raw QueryBean and pass it to their delegates.
 */
package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.databeans.DataBean;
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
import gov.va.med.via.webservices.delegate.CitiesInStateDelegate;
import gov.va.med.via.webservices.delegate.CloseNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.CprsUserLookupServiceDelegate;
import gov.va.med.via.webservices.delegate.GetAdmissionsServiceDelegate;
import gov.va.med.via.webservices.delegate.GetConsultsForPatientServiceDelegate;
import gov.va.med.via.webservices.delegate.GetLocationsServiceDelegate;
import gov.va.med.via.webservices.delegate.GetNoteTitlesServiceDelegate;
import gov.va.med.via.webservices.delegate.GetVisitsServiceDelegate;
import gov.va.med.via.webservices.delegate.IsConsultNoteDelegate;
import gov.va.med.via.webservices.delegate.IsCosignerRequiredServiceDelegate;
import gov.va.med.via.webservices.delegate.LoginDelegate;
import gov.va.med.via.webservices.delegate.MatchByNameCityStateDelegate;
import gov.va.med.via.webservices.delegate.MatchDelegate;
import gov.va.med.via.webservices.delegate.MpiLookupDelegate;
import gov.va.med.via.webservices.delegate.NearestFacilityDelegate;
import gov.va.med.via.webservices.delegate.OneVisitNoteDelegate;
import gov.va.med.via.webservices.delegate.PrfNoteActionsDelegate;
import gov.va.med.via.webservices.delegate.PrfNoteDelegate;
import gov.va.med.via.webservices.delegate.SelectDelegate;
import gov.va.med.via.webservices.delegate.SignNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.SurgeryNoteDelegate;
import gov.va.med.via.webservices.delegate.WriteNoteServiceDelegate;

import java.util.List;
import java.util.Map;

import javax.jws.WebService;

/**
 * A web service for use by the call center application.
 *
 */
@WebService(endpointInterface = "gov.va.med.via.service.CallServiceInterface")
public class CallServiceImpl extends BaseServiceImpl implements CallServiceInterface {
	/**
	 * Passed to the delegates as the service identifier. It matches the value
	 * buildAppValueFromMethodName derives for class names containing "CallService".
	 */
	public static final String CALLSRV = "CallSvc";

	/**
	 * Takes no QueryBean, so nothing is transformed; siteCode, accessCode and verifyCode go to the
	 * delegate unchanged, and any ValidationException raised during the call is not caught here
	 * and reaches the caller.
	 */
	public UserTO login(java.lang.String siteCode,
		java.lang.String accessCode,
		java.lang.String verifyCode,
		java.lang.String requestingApp) throws ValidationException {
		
		// The caller's requestingApp is passed alongside CALLSRV, not in place of it.
		return new LoginDelegate().login(siteCode, accessCode, verifyCode, CallServiceImpl.CALLSRV, requestingApp, "CallService.login"); //$NON-NLS-1$
	}
	
	/**
	 * @see gov.va.med.via.service.CallServiceInterface#cprsUserLookup(java.lang.String, gov.va.med.via.dto.common.QueryBean)
	 */
	@Override
	public UserArray cprsUserLookup(String target,
			QueryBean queryBean) {
		
		// transformQueryBean returns a new domain bean even for a null queryBean, so the delegate
		// always receives a non-null bean, though all of its fields may be unset.
		return new CprsUserLookupServiceDelegate().cprsUserLookup(transformQueryBean(queryBean), CALLSRV, "CallService.cprsUserLookup"); //$NON-NLS-1$
	}

	/**
	 * @see gov.va.med.via.service.CallServiceInterface#matchByNameCityState(gov.va.med.via.dto.common.QueryBean)
	 */
	@Override
	public TaggedPatientArray matchByNameCityState(QueryBean queryBean) {
		
		// The delegate returns results keyed in a map, which are wrapped directly into the tagged
		// array. No service identifier is passed here.
		Map<String, List<DataBean>> daoSiteDataBeans = 
			new MatchByNameCityStateDelegate().matchByNameCityState(transformQueryBean(queryBean), "CallService.matchByNameCityState"); //$NON-NLS-1$
		return new TaggedPatientArray(daoSiteDataBeans);
	}
	
	/**
	 * @see gov.va.med.via.service.CallServiceInterface#select(gov.va.med.via.dto.common.QueryBean)
	 */
	@Override
	public PatientTO select(QueryBean queryBean)  {
		// A new delegate is made on each call, and its PatientTO is returned without further
		// checks.
		return new SelectDelegate().select(transformQueryBean(queryBean), CALLSRV, "CallService.select"); //$NON-NLS-1$
	}
	
	/**
	 * The bean is read twice: once transformed into the domain copy, and once directly for its
	 * requestingApp, which becomes the delegate's last argument. The author, cosigner, consult and
	 * PRF identifiers are forwarded as the strings received.
	 */
	public NoteResultTO writeNote(String titleIEN, String encounterString, String text, String authorDUZ, String cosignerDUZ, String consultIEN, String prfIEN, QueryBean queryBean) {
		// queryBean.getRequestingApp() is called directly, so a null queryBean throws
		// NullPointerException here, even though transformQueryBean on its own accepts null.
		return new WriteNoteServiceDelegate().writeNote(titleIEN, encounterString, text, authorDUZ, cosignerDUZ, consultIEN, prfIEN, transformQueryBean(queryBean), CALLSRV, "CallService.writeNote", queryBean.getRequestingApp());
	}
	
	public PatientRecordFlagArray getPrfNoteActions(gov.va.med.via.dto.common.QueryBean queryBean) {
		// Only the label is passed, with no CALLSRV; getCitiesInState, match and mpiLookup do the
		// same.
		return new PrfNoteActionsDelegate().getPrfNoteActions(transformQueryBean(queryBean), "CallService.getPrfNoteActions");
	}

    /**
     * The note identifier and electronic signature are forwarded as received, together with the
     * domain copy of the bean and its raw requestingApp.
     */
    public TextTO signNote(String noteIEN, String userDUZ, String esig, QueryBean queryBean) {
    	// As in writeNote, a null queryBean throws NullPointerException when getRequestingApp is
    	// called.
    	return new SignNoteServiceDelegate().signNote(noteIEN, esig, transformQueryBean(queryBean), CALLSRV, "CallService.signNote", queryBean.getRequestingApp());
    }
    
    /**
     * Like getVisits, getConsultsForPatient, getLocations, getNoteTitles and isCosignerRequired,
     * this passes the domain bean, CALLSRV and a label naming this operation. Because the bean
     * goes through transformQueryBean first, a patient age or service-connected percentage that is
     * not an integer string throws NumberFormatException before the delegate runs.
     */
    public TaggedInpatientStayArray getAdmissions(QueryBean queryBean) {
    	return new GetAdmissionsServiceDelegate().getAdmissions(transformQueryBean(queryBean), CALLSRV, "CallService.getAdmissions");
	}
    
    public TaggedVisitArray getVisits(QueryBean queryBean) {
    	return new GetVisitsServiceDelegate().getVisits(transformQueryBean(queryBean), CALLSRV, "CallService.getVisits");
    }
    
   	public TextTO isPrfNote(QueryBean queryBean) {
   		// This delegate receives the web-method QueryBean as it is, not the transformed domain
   		// bean. isOneVisitNote, isSurgeryNote and isConsultNote do the same.
   		return new PrfNoteDelegate().isPrfNote(queryBean, "CallService.isPrfNote");
   	}
   	
    /**
     * Although isPrfNote and isOneVisitNote on either side take the raw bean, this method uses the
     * transformed domain bean.
     */
    public TaggedConsultArrays getConsultsForPatient(QueryBean queryBean) {
   		return new GetConsultsForPatientServiceDelegate().getConsultsForPatient(transformQueryBean(queryBean), CALLSRV, "CallService.getConsultsForPatient");
   	}

   	public TaggedText isOneVisitNote(QueryBean queryBean) {
   		// Passing the raw bean means the patient's age and percentage strings are not parsed here,
   		// so the integer conversion in transformQueryBean cannot fail on this path.
   		return new OneVisitNoteDelegate().isOneVisitNote(queryBean, "CallService.isOneVisitNote");
   	}
   	
    public TaggedHospitalLocationArray getLocations(gov.va.med.via.dto.common.QueryBean queryBean) {
    	return new GetLocationsServiceDelegate().getLocations(transformQueryBean(queryBean), CALLSRV, "CallService.getLocations");
    }
    
    public TaggedTextArray getNoteTitles(QueryBean queryBean) {
    	return new GetNoteTitlesServiceDelegate().getNoteTitles(transformQueryBean(queryBean), CALLSRV, "CallService.getNoteTitles");
    }
    
    public TaggedText isSurgeryNote(QueryBean queryBean) {
    	return new SurgeryNoteDelegate().isSurgeryNote(queryBean, "CallService.isSurgeryNote");
    }

    public TextTO isConsultNote(gov.va.med.via.dto.common.QueryBean queryBean) {
    	// Returns a TextTO like isPrfNote, while isOneVisitNote and isSurgeryNote return
    	// TaggedText.
    	return new IsConsultNoteDelegate().isConsultNote(queryBean, "CallService.isConsultNote");
    }

    public TextTO isCosignerRequired(QueryBean queryBean) {
    	return new IsCosignerRequiredServiceDelegate().isCosignerRequired(transformQueryBean(queryBean), CALLSRV, "CallService.isCosignerRequired");
    }
    
    /**
     * noteIEN and consultIEN are forwarded unchanged; after the domain bean, the delegate gets
     * CALLSRV, the label and the bean's raw requestingApp, in the same order as signNote.
     */
    public TextTO closeNote(String noteIEN, String consultIEN, gov.va.med.via.dto.common.QueryBean queryBean) {
    	// As in writeNote, a null queryBean throws NullPointerException when getRequestingApp is
    	// called.
    	return new CloseNoteServiceDelegate().closeNote(noteIEN, consultIEN, transformQueryBean(queryBean), CALLSRV, "CallService.closeNote", queryBean.getRequestingApp());
    }

    public ClosestFacilityTO getNearestFacility(QueryBean queryBean) {
    	// Unlike the other methods, neither a service identifier nor a label is passed.
    	return new NearestFacilityDelegate().getNearestFacility(transformQueryBean(queryBean));
    }


	/**
	 * @see gov.va.med.via.service.CallServiceInterface#getCitiesInState(gov.va.med.via.dto.common.QueryBean)
	 */
	@Override
	public ZipcodeTO[] getCitiesInState(QueryBean queryBean) {
		// The result is a plain ZipcodeTO array rather than a wrapper type, returned exactly as
		// the delegate gives it.
		return new CitiesInStateDelegate().getCitiesInState(
			transformQueryBean(queryBean), "CallService.getCitiesInState"); //$NON-NLS-1$
	}

	/**
	 * @see gov.va.med.via.service.CallServiceInterface#match(gov.va.med.via.dto.common.QueryBean)
	 */
	@Override
	public TaggedPatientArray match(QueryBean queryBean) {
		// Returns a TaggedPatientArray like matchByNameCityState, but here the delegate returns
		// the array itself instead of a map that this class wraps.
		return new MatchDelegate().match(transformQueryBean(queryBean), "CallService.match"); //$NON-NLS-1$
	}

	/**
	 * @see gov.va.med.via.service.CallServiceInterface#mpiLookup(gov.va.med.via.dto.common.QueryBean)
	 */
	@Override
	public PatientArray mpiLookup(QueryBean queryBean) {
		// The delegate's PatientArray is returned directly; the domain bean it receives carries
		// the patient's mpiPid and localPid as copied by transformQueryBean.
		return new MpiLookupDelegate().mpiLookup(transformQueryBean(queryBean), "CallService.mpiLookup"); //$NON-NLS-1$
	}
	
	public PatientArray nptLookup(String ssn, QueryBean queryBean) {	
		return null;
	}

	@Override
	public StateArray getVhaByStates(QueryBean queryBean) {
		return null;
	}

}
