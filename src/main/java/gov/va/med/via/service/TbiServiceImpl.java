/*
 * Backs the TBI SOAP endpoint declared by TbiServiceInterface. Every operation clears the
 * multi-site flag on the caller's QueryBean and transforms it with the inherited
 * transformQueryBean. It then hands the result to a new per-operation delegate together with a
 * service name and a label naming the web method. writeNote and closeNote also forward their own
 * note arguments and use the upper-cased service name.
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
import gov.va.med.via.webservices.delegate.CloseNoteServiceDelegate;
import gov.va.med.via.webservices.delegate.CprsLaunchServiceDelegate;
import gov.va.med.via.webservices.delegate.CprsUserLookupServiceDelegate;
import gov.va.med.via.webservices.delegate.GetAdmissionsServiceDelegate;
import gov.va.med.via.webservices.delegate.GetConsultsForPatientServiceDelegate;
import gov.va.med.via.webservices.delegate.GetLocationsServiceDelegate;
import gov.va.med.via.webservices.delegate.GetNoteTitlesServiceDelegate;
import gov.va.med.via.webservices.delegate.GetVisitsServiceDelegate;
import gov.va.med.via.webservices.delegate.IsCosignerRequiredServiceDelegate;
import gov.va.med.via.webservices.delegate.WriteNoteServiceDelegate;

import javax.jws.WebService;

/**
 * Implementation of the TbI Web Service.
 */
@WebService(endpointInterface = "gov.va.med.via.service.TbiServiceInterface")
public class TbiServiceImpl extends BaseServiceImpl implements TbiServiceInterface {
	/**
	 * Service name passed to every delegate; writeNote and closeNote pass its upper-cased form
	 * instead.
	 */
	public static final String TBISVC = "TbiSvc";
	
	@Override
	public PersonsTO cprsLaunch(QueryBean qb) {
		// Cleared before the transform, so the bean handed to the delegate starts from a
		// single-site query; the caller's own bean keeps the change.
		qb.setMultiSiteQuery(false);
		return new CprsLaunchServiceDelegate().cprsLaunch(super.transformQueryBean(qb),TBISVC,"TbiSvc.cprsLaunch");
	}

	@Override
	public UserArray cprsUserLookup(QueryBean qb) {
		qb.setMultiSiteQuery(false);
		return new CprsUserLookupServiceDelegate().cprsUserLookup(super.transformQueryBean(qb),TBISVC,"TbiSvc.cprsUserLookup");
	}

	@Override
	public TaggedConsultArrays getConsultsForPatient(QueryBean qb) {
		qb.setMultiSiteQuery(false);
		return new GetConsultsForPatientServiceDelegate().getConsultsForPatient(super.transformQueryBean(qb),TBISVC,"TbiSvc.getConsultsForPatient");
	}

	@Override
	public TextTO isCosignerRequired(QueryBean qb) {
		qb.setMultiSiteQuery(false);
		// The labels here and in getAdmissions, getVisits, writeNote and closeNote carry the
		// TBIService prefix, while the rest use TbiSvc.
		return new IsCosignerRequiredServiceDelegate().isCosignerRequired(super.transformQueryBean(qb),TBISVC,"TBIService.isCosignerRequired");
	}

	@Override
	public TaggedInpatientStayArray getAdmissions(QueryBean qb) {
		qb.setMultiSiteQuery(false);
		return new GetAdmissionsServiceDelegate().getAdmissions(super.transformQueryBean(qb),TBISVC,"TBIService.getAdmissions");
	}

	@Override
	public TaggedHospitalLocationArray getLocations(QueryBean qb) {
		qb.setMultiSiteQuery(false);
		return new GetLocationsServiceDelegate().getLocations(super.transformQueryBean(qb),TBISVC,"TbiSvc.getLocations");
	}

	@Override
	public TaggedVisitArray getVisits(QueryBean qb) {
		qb.setMultiSiteQuery(false);
		return new GetVisitsServiceDelegate().getVisits(super.transformQueryBean(qb),TBISVC,"TBIService.getVisits");
	}

	@Override
	public TaggedTextArray getNoteTitles(QueryBean qb) {
		qb.setMultiSiteQuery(false);
		return new GetNoteTitlesServiceDelegate().getNoteTitles(super.transformQueryBean(qb),TBISVC,"TbiSvc.getNoteTitles");
	}

	@Override
	public NoteResultTO writeNote(String titleIEN, String encounterString,
			String text, String authorDUZ, String cosignerDUZ,
			String consultIEN, String prfIEN, QueryBean qb) {
		qb.setMultiSiteQuery(false);
		// The seven note fields pass through unchanged. They are followed by the transformed bean,
		// the upper-cased service name, the label and a fixed "TBI" as the last argument.
		return new WriteNoteServiceDelegate().writeNote(titleIEN, encounterString, text, authorDUZ, cosignerDUZ, consultIEN, prfIEN, super.transformQueryBean(qb), TBISVC.toUpperCase(), "TBIService.writeNote","TBI");
	}

	@Override
	public TextTO closeNote(String noteIEN, String consultIEN, QueryBean qb) {
		qb.setMultiSiteQuery(false);
		// The requesting application is read from the caller's original bean, not from the
		// transformed one.
		return new CloseNoteServiceDelegate().closeNote(noteIEN, consultIEN, super.transformQueryBean(qb), TBISVC.toUpperCase(), "TBIService.closeNote", qb.getRequestingApp());
	}

}
