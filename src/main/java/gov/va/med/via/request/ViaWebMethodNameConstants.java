package gov.va.med.via.request;

/**
 * Holds the method names of the web services, each as a String constant. Every value has the form
 * service name, one dot, method name, as in "EmrSvc.login". Many method names repeat across
 * services, as CALLSVC_LOGIN and EMRSVC_LOGIN show, so only the part before the dot tells them
 * apart. That part is not the same for every constant in a group: the EMRSVC_ values begin with
 * "EmrSvc", "EmrService" or "EMRService", and the NUMISVC_ values with "NumiService" or
 * "NumiSvcService". A value cannot be built from its field name, so copy the exact text of the
 * constant. Each field is a static final String set from a literal, which makes it a compile-time
 * constant. Classes that use one keep their own copy of the text, so after a value changes, those
 * classes must be rebuilt too. All fields are public and static, so callers read them through the
 * class name.
 */
public class ViaWebMethodNameConstants { 

	/** Constant used for CallService.login */
	public static final String CALLSVC_LOGIN = "CallService.login";
	
	/** Constant used for CallService.closeNote */
	public static final String CALLSVC_CLOSENOTE = "CallService.closeNote";	
	
	/** Constant used for CallService.cprsUserLookup */
	public static final String CALLSVC_CPRSUSERLOOKUP = "CallService.cprsUserLookup";
	
	/** Constant used for CallService.getAdmissions */
	public static final String CALLSVC_GETADMISSIONS = "CallService.getAdmissions";
	
	/** Constant used for CallService.getConsultsForPatient */
	public static final String CALLSVC_GETCONSULTSFORPATIENT = "CallService.getConsultsForPatient";
	
	/** Constant used for CallService.getLocations */
	public static final String CALLSVC_GETLOCATIONS = "CallService.getLocations";
	
	/** Constant used for CallService.getNoteTitles */
	public static final String CALLSVC_GETNOTETITLES = "CallService.getNoteTitles";
	
	/** Constant used for CallService.getPrfNoteActions */
	public static final String CALLSVC_GETPRFNOTEACTIONS = "CallService.getPrfNoteActions";
	
	/** Constant used for CallService.getVisits */
	public static final String CALLSVC_GETVISITS = "CallService.getVisits";
	
	/** Constant used for CallService.isConsultNote */
	public static final String CALLSVC_ISCONSULTNOTE = "CallService.isConsultNote";
	
	/** Constant used for CallService.isCosignerRequired */
	public static final String CALLSVC_ISCOSIGNERREQUIRED = "CallService.isCosignerRequired";

	/** Constant used for CallService.isPrfNote */
	public static final String CALLSVC_ISPRFNOTE = "CallService.isPrfNote";

	/** Constant used for CallService.isOneVisitNote */
	public static final String CALLSVC_ISONEVISITNOTE = "CallService.isOneVisitNote";

	/** Constant used for callService.isSurgeryNote */
	public static final String CALLSVC_ISSURGERYNOTE = "CallService.isSurgeryNote";

	/** Constant used for CallService.match */
	public static final String CALLSVC_MATCH = "CallService.match";
	
	/** Constant used for CallService.matchByNameCityState */
    public static final String CALLSVC_MATCHBYNAMECITYSTATE = "CallService.matchByNameCityState";

	/** Constant used for CallService.mpiLookup */
    public static final String CALLSVC_MPILOOKUP = "CallService.mpiLookup";
    
    /** Constant used for CallService.select */
    public static final String CALLSVC_SELECT = "CallService.select";
    
    /** Constant used for CallService.signNote */
    public static final String CALLSVC_SIGNNOTE = "CallService.signNote";
    
    
    /** Constant used for CallService.writeNote */
	public static final String CALLSVC_WRITENOTE = "CallService.writeNote";
	

	/** Constant used for ClaimSvc.login */
	public static final String CLAIMSVC_LOGIN = "ClaimSvc.login";
		
	/** Constant used for ClaimSvc.select */
	public static final String CLAIMSVC_SELECT = "ClaimSvc.select";
	
	/** Constant used for ClaimSvc.match */
	public static final String CLAIMSVC_MATCH = "ClaimSvc.match";
	
	/** Constant used for ClaimSvc.getConsultNote */
	public static final String CLAIMSVC_GETCONSULTNOTE = "ClaimSvc.getConsultNote";
	
	/** Constant used for ClaimSvc.getProstheticClaims */
	public static final String CLAIMSVC_GETPROSTHETICCLAIMS = "ClaimSvc.getProstheticClaims";	
	
	/** Constant used for ClaimSvc.getRatedDisabilitiesForPatient */
	public static final String CLAIMSVC_GETRATEDDISABILITIESFORPATIENT = "ClaimSvc.getRatedDisabilitiesForPatient";
	
	/** Constant used for ClaimSvc.issueConfidentialityBulletin */
	public static final String CLAIMSVC_ISSUECONFIDENTIALITYBULLETIN = "ClaimSvc.issueConfidentialityBulletin";
	
	
	/** Constant used for EMRService.closeNote */
	public static final String EMRSVC_CLOSENOTE = "EMRService.closeNote";
	
	/** Constant used for EmrSvc.cprsLaunch */
	public static final String EMRSVC_CPRSLAUNCH = "EmrSvc.cprsLaunch";
	
	/** Constant used for EmrSvc.cprsUserLookup */
	public static final String EMRSVC_CPRSUSERLOOKUP = "EmrSvc.cprsUserLookup";
	
	/** Constant used for EmrService.getAdhocHealthSummaryByDisplayName */
	public static final String EMRSVC_GETADHOCHEALTHSUMMARYBYDISPLAYNAME = "EmrService.getAdhocHealthSummaryByDisplayName";
	
	/** Constant used for EmrService.getAdmissions */
	public static final String EMRSVC_GETADMISSIONS = "EmrService.getAdmissions";
	
	/** Constant used for EmrService.getAdmissionsReports */
	public static final String EMRSVC_GETADMISSIONSREPORTS = "EmrService.getAdmissionsReports";
	
	/** Constant used for EmrService.getAdvanceDirectives */
	public static final String EMRSVC_GETADVANCEDIRECTIVES = "EmrService.getAdvanceDirectives";
	
	/** Constant used for EmrSvc.getAllergies */
	public static final String EMRSVC_GETALLERGIES = "EmrSvc.getAllergies";
	
	/** Constant used for EmrSvc.getAppointments */
	public static final String EMRSVC_GETAPPOINTMENTS = "EmrSvc.getAppointments";
	
	/** Constant used for EmrSvc.getAllMeds */
	public static final String EMRSVC_GETALLMEDS  = "EmrSvc.getAllMeds";
	
	/** Constant used for EmrSvc.getAllOrders */
	public static final String EMRSVC_GETALLORDERS = "EmrSvc.getAllOrders";
	
	/** Constant used for EmrSvc.getAppointmentText */
	public static final String EMRSVC_GETAPPOINTMENTTEXT = "EmrSvc.getAppointmentText";
	
	/** Constant used for EmrService.getAutopsyReports */
	public static final String EMRSVC_GETAUTOPSYREPORTS = "EmrService.getAutopsyReports";
	
	/** Constant used for EmrSvc.getBloodAvailabilityReports */
	public static final String EMRSVC_GETBLOODAVAILABILITYREPORTS = "EmrSvc.getBloodAvailabilityReports";
	
	/** Constant used for EmrSvc.getBloodBankReports */
	public static final String EMRSVC_GETBLOODBANKREPORTS = "EmrSvc.getBloodBankReports";
	
	/** Constant used for EmrSvc.getBloodTransfusionReports */	
	public static final String EMRSVC_GETBLOODTRANSFUSIONREPORTS = "EmrSvc.getBloodTransfusionReports";
	
	/** Constant used for EMRService.getCareTeamReports */
	public static final String EMRSVC_GETCARETEAMREPORTS = "EMRService.getCareTeamReports";

	/** Constant used for EmrService.getClinics */
	public static final String EMRSVC_GETCLINICS = "EmrService.getClinics";
	
	/** Constant used for EmrService.getClinicalWarnings */
	public static final String EMRSVC_GETCLINICALWARNINGS = "EmrService.getClinicalWarnings";
	
	/** Constant used for EmrService.getChemHemReports */
	public static final String EMRSVC_GETCHEMHEMREPORTS = "EmrService.getChemHemReports";

	/** Constant used for EmrSvc.getChemHemReportsSimple */
	public static final String EMRSVC_GETCHEMHEMREPORTSSIMPLE = "EmrSvc.getChemHemReportsSimple";
	
	/** Constant used for EmrService.getCompAndPenReports */
	public static final String EMRSVC_GETCOMPANDPENREPORTS = "EmrService.getCompAndPenReports";
	
	/** Constant used for EmrSvc.getConfidentiality */	
	public static final String EMRSVC_GETCONFIDENTIALITY = "EmrSvc.getConfidentiality";
	
	/** Constant used for EmrSvc.getConsultsForPatient */
	public static final String EMRSVC_GETCONSULTSFORPATIENT = "EmrSvc.getConsultsForPatient";

	/** constant used for EmrSvc.getCrisisNotes */
	public static final String EMRSVC_GETCRISISNOTES = "EmrSvc.getCrisisNotes";
	
	/** Constant used for EmrSvc.getCorrespondingIds */
	public static final String EMRSVC_GETCORRESPONDINGIDS = "EmrSvc.getCorrespondingIds";
	
	/** Constant used for EmrSvc.getCytologyReports */
	public static final String EMRSVC_GETCYTOLOGYREPORTS = "EmrSvc.getCytologyReports";
	
	/** Constant used for EmrSvc.getCytopathologyReports */
	public static final String EMRSVC_GETCYTOPATHOLOGYREPORTS = "EmrSvc.getCytopathologyReports";
	
	/** Constant used for EmrSvc.getDemographics */
	public static final String EMRSVC_GETDEMOGRAPHICS = "EmrSvc.getDemographics";
	
	/** Constant used for EmrSvc.getDischargeDiagnosisReport */
	public static final String EMRSVC_GETDISCHARGEDIAGNOSISREPORT = "EmrSvc.getDischargeDiagnosisReport";
	
	/** Constant used for EmrSvc.getDischargeReport */
	public static final String EMRSVC_GETDISCHARGESREPORT = "EmrSvc.getDischargeReport";
	
	/** Constant used for EmrSvc.getDischargeSummaries */
	public static final String EMRSVC_GETDISCHARGESSUMMARIES = "EmrSvc.getDischargeSummaries";
	
	/** Constant used for EmrSvc.getElectronMicroscopyReports */
	public static final String EMRSVC_GETELECTRONMICROSCOPYREPORTS = "EmrSvc.getElectronMicroscopyReports";

	/** Constant used for EmrSvc.getExpandedAdtReport */
	public static final String EMRSVC_GETEXPANDEDADTREPORT = "EmrSvc.getExpandedAdtReport";
	
	/** Constant used for EmrSvc.getFutureClinicVisitsReports */
	public static final String EMRSVC_GETFUTURECLINICVISITSREPORTS = "EmrSvc.getFutureClinicVisitsReports";
	
	/** Constant used for EmrSvc.getHospitalLocations */
	public static final String EMRSVC_GETHOSPITALLOCATIONS = "EmrSvc.getHospitalLocations";
	
	/** Constant used for EmrSvc.getIcdProceduresReports */
	public static final String  EMRSVC_GETICDPROCEDURESREPORTS = "EmrSvc.getIcdProceduresReports";
	
	/** Constant used for EmrSvc.getIcdSurgeryReports */
	public static final String  EMRSVC_GETICDSURGERYREPORTS = "EmrSvc.getIcdSurgeryReports";
	
	/** Constant used for EmrSvc.getImagingReport */
	public static final String EMRSVC_GETIMAGINGREPORT = "EmrSvc.getImagingReport";

	/** Constant used for EmrSvc.getMedicationDetail */	
	public static final String EMRSVC_GETMEDICATIONDETAIL = "EmrSvc.getMedicationDetail";
	
	/** Constant used for EmrSvc.getImmunizations */
	public static final String EMRSVC_GETIMMUNIZATIONS = "EmrSvc.getImmunizations";
	
	/** Constant used for EmrSvc.getImoMeds */
	public static final String EMRSVC_GETIMOMEDS = "EmrSvc.getImoMeds";
	
	/** Constant used for EmrSvc.getIvMeds */
	public static final String EMRSVC_GETIVMEDS = "EmrSvc.getIvMeds";
	
	/** Constant used for EmrSvc.getLabTests */
	public static final String EMRSVC_GETLABTESTS = "EmrSvc.getLabTests";

	/** Constant used for EmrSvc.getLabTestDescription */
	public static final String EMRSVC_GETLABTESTDESCRIPTION = "EmrSvc.getLabTestDescription";
	
	/** Constant used for EmrSvc.getLatestVitalSigns */
	public static final String EMRSVC_GETLATESTVITALSIGNS = "EmrSvc.getLatestVitalSigns";

	/** Constant used for EmrSvc.getLocations */
	public static final String EMRSVC_GETLOCATIONS = "EmrSvc.getLocations";
	
	/** Constant used for EmrSvc.getMentalHealthInstrumentResultSet */
	public static final String EMRSVC_GETMENTALHEALTHINSTRUMENTRESULTSET = "EmrSvc.getMentalHealthInstrumentResultSet";
	
	/** Constant used for EmrSvc.getMicrobiologyReports */
	public static final String EMRSVC_GETMICROBIOLOGYREPORTS = "EmrSvc.getMicrobiologyReports";
	
	/** Constant used for EmrSvc.getMedsAdminHx */
	public static final String EMRSVC_GETMEDSADMINHX = "EmrSvc.getMedsAdminHx";
	
	/** Constant used for EmrSvc.getMedsAdminLog */
	public static final String EMRSVC_GETMEDSADMINLOG = "EmrSvc.getMedsAdminLog";
	
	/** Constant used for EmrSvc.getMentalHealthInstrumentsForPatient */
	public static final String EMRSVC_GETMENTALHEALTHINSTRUMENTSFORPATIENT = "EmrSvc.getMentalHealthInstrumentsForPatient";
	
	/** Constant used for EmrSvc.getNhinData */
	public static final String EMRSVC_GETNHINDATA = "EmrSvc.getNhinData";
	
	/** Constant used for EmrSvc.getNote */
	public static final String EMRSVC_GETNOTE = "EmrSvc.getNote";

	/** Constant used for EmrSvc.getNotesWithText */
	public static final String EMRSVC_GETNOTESWITHTEXT = "EmrSvc.getNotesWithText";

	/** Constant used for EmrSvc.getNoteTitles */
	public static final String EMRSVC_GETNOTETITLES = "EmrSvc.getNoteTitles";
	
	/** Constant used for EmrSvc.getPcpForPatient */
	public static final String EMRSVC_GETPCPFORPATIENT = "EmrSvc.getPcpForPatient";
	
	/** Constant used for EmrSvc.getOtherMeds */
	public static final String EMRSVC_GETOTHERMEDS = "EmrSvc.getOtherMeds";
	
	/** Constant used for EmrSvc.getOutpatientEncounterReport */
	public static final String EMRSVC_GETOUTPATIENTENCOUNTERREPORT = "EmrSvc.getOutpatientEncounterReport";
	
	/** Constant used for EmrSvc.getOutpatientMeds */
	public static final String EMRSVC_GETOUTPATIENTMEDS = "EmrSvc.getOutpatientMeds";
	
	/** Constant used for EmrSvc.getOutpatientRxProfile */
	public static final String EMRSVC_GETOUTPATIENTRXPROFILE = "EmrSvc.getOutpatientRxProfile";
	
	/** Constant used for EmrSvc.getPastClinicVisitsReports */
	public static final String EMRSVC_GETPASTCLINICVISITSREPORTS = "EmrSvc.getPastClinicVisitsReports";
	
	/** Constant used for EmrSvc.getPatientAssociates */
	public static final String EMRSVC_GETPATIENTASSOCIATES = "EmrSvc.getPatientAssociates";
	
	/** Constant used for EmrSvc.getPatientsByClinic */
	public static final String EMRSVC_GETPATIENTSBYCLINIC = "EmrSvc.getPatientsByClinic";
	
	/** Constant used for EmrSvc.getPatientsByProvider */
	public static final String EMRSVC_GETPATIENTSBYPROVIDER = "EmrSvc.getPatientsByProvider";
	
	/** Constant used for EmrSvc.getPatientsBySpecialty */
	public static final String EMRSVC_GETPATIENTSBYSPECIALTY = "EmrSvc.getPatientsBySpecialty";
	
	/** Constant used for EmrSvc.getPatientsByTeam */
	public static final String EMRSVC_GETPATIENTSBYTEAM = "EmrSvc.getPatientsByTeam";
	
	/** Constant used for EmrSvc.getPatientsByWard */
	public static final String EMRSVC_GETPATIENTSBYWARD = "EmrSvc.getPatientsByWard";
	
	/** Constant used for EmrSvc.getPrfNoteActions */
	public static final String EMRSVC_GETPRFNOTEACTIONS = "EmrSvc.getPrfNoteActions";
	
	/** Constant used for EmrSvc.getProblemList */
	public static final String EMRSVC_GETPROBLEMLIST = "EmrSvc.getProblemList";
	
	/** Constant for EmrService.getRadiologyReports */
	public static final String EMRSVC_GETRADIOLOGYREPORTS = "EmrService.getRadiologyReports";
	
	/** Constant for EmrSvc.getSignedNotes */
	public static final String EMRSVC_GETSIGNEDNOTES = "EmrSvc.getSignedNotes"; 
	
	/** Constant for EmrSvc.getSpecialties */
	public static final String EMRSVC_GETSPECIALTIES = "EmrSvc.getSpecialties";
	
	/** Constant for EmrSvc.getSurgeryReports */
	public static final String EMRSVC_GETSURGERYREPORTS = "EmrSvc.getSurgeryReports";
	
	/** constant for EmrSvc.getSurgeryReportsWithText */
	public static final String EMRSVC_GETSURGERYREPORTSWITHTEXT = "EmrSvc.getSurgeryReportsWithText";
	
	/** Cnomstant for EmrSvc.getSurgeryReportText  */
	public static final String EMRSVC_GETSURGERYREPORTTEXT = "EmrSvc.getSurgeryReportText";
	
	/** Constant for EmrSvc.getSurgicalPathologyReports */
	public static final String EMRSVC_GETSURGICALPATHOLOGYREPORTS = "EmrSvc.getSurgicalPathologyReports";
	
	/** Constant for EmrSvc.getTransfersReport */
	public static final String EMRSVC_GETTRANSFERSREPORT = "EmrSvc.getTrasfersReport";

	/** Constant for EmrSvc.getTreatingSpecialtyReport */
	public static final String EMRSVC_GETTREATINGSPECIALTYREPORT = "EmrSvc.getTreatingSpecialtyReport";
	
	/** Constant for EmrSvc.getUncosignedNotes */
	public static final String EMRSVC_GETUNCOSIGNEDNOTES = "EmrSvc.getUncosignedNotes";
	
	/** Constant used for EmrSvc.getTeams */
	public static final String EMRSVC_GETTEAMS = "EmrSvc.getTeams";

	/** Constant for EMRService.getVisits */
	public static final String EMRSVC_GETVISITS = "EMRService.getVisits";
	
	/** Constant used for EMRService.getVitalSigns */	
	public static final String EMRSVC_GETVITALSIGNS = "EMRService.getVitalSigns";

	/** Constant used for EMRService.getUnitDoseMeds */
	public static final String EMRSVC_GETUNITDOSEMEDS = "EMRService.getUnitDoseMeds";
	
	/** Constants for EmrSvc.getUnsignedNotes */
	public static final String EMRSVC_GETUNSIGNEDNOTES = "EmrSvc.getUnsignedNotes";
		
	/** Constant used for EMRService.getWards */
	public static final String EMRSVC_GETWARDS = "EMRService.getWards";

	/** Constant for EMRService.isConsultNote */
	public static final String EMRSVC_ISCONSULTNOTE = "EMRService.isConsultNote";

	/** Constant used for EMRService.isCosignerRequired */
	public static final String EMRSVC_ISCOSIGNERREQUIRED = "EMRService.isCosignerRequired";

	/** Constant used for EMRService.isOneVisitNote */
	public static final String EMRSVC_ISONEVISITNOTE = "EMRService.isOneVisitNote";

	/** Constant used for EMRService.isPrfNote */
	public static final String EMRSVC_ISPRFNOTE = "EMRService.isPrfNote";
	
	/** Constant used for EmrSvc.issueConfidentialityBulletin */
	public static final String EMRSVC_ISSUECONFIDENTIALITYBULLETIN = "EmrSvc.issueConfidentialityBulletin";
	
	/** Constant used for EMRService.isSurgeryNote */
	public static final String EMRSVC_ISSURGERYNOTE = "EMRService.isSurgeryNote";
	
	/** Constant used for EmrSvc.isValidEsig */
	public static final String EMRSVC_ISVALIDESIG = "EmrSvc.isValidEsig";
	
	/** Constant used for EmrSvc.login */
	public static final String EMRSVC_LOGIN = "EmrSvc.login";
	
	/** Constant used for EmrSvc.match */
	public static final String EMRSVC_MATCH = "EmrSvc.match";
	
	/** Constant used for EmrService.mpiLookup */
	public static final String EMRSVC_MPILOOKUP = "EmrService.mpiLookup";

	/** Constant used for EmrSvc.patientInquiry */
	public static final String EMRSVC_PATIENTINQUIRY = "EmrSvc.patientInquiry";
	
	/** Constant used for EmrSvc.select */
	public static final String EMRSVC_SELECT = "EmrSvc.select";
	
	/** Constant used for EmrService.signNote */
	public static final String EMRSVC_SIGNNOTE = "EmrService.signNote";

	/** Constant used for EmrService.writeNote */
	public static final String EMRSVC_WRITENOTE = "EmrService.writeNote"; 
	
	/** Constant used for EmrService.writeSimpleOrderByPolicy */
	public static final String EMRSVC_WRITESIMPLEORDERBYPOLICY ="EmrService.writeSimpleOrderByPolicy";
	
	/** Constant used for EmrSvc.cprsLaunch_patientselect */
	public static final String EMRSVC_CPRSLAUNCH_PATIENTSELECT = "EmrSvc.cprsLaunch_patientselect";

	/** Constant used for FindPatientService.login */
	public static final String FINDPATIENTSVC_LOGIN = "FindPatientService.login";
	
	/** Constant used for FindPatientService.matchByNameCityStateMS */
	public static final String FINDPATIENTSVC_MATCHBYNAMECITYSTATEMS = "FindPatientService.matchByNameCityStateMS";
	
	/** Constant used for FindPatientService.matchCityAndState */
    public static final String FINDPATIENTSVC_MATCHBYCITYANDSTATE = "FindPatientService.matchCityAndState";
    
    /** Constant used for FindPatientService.mpiLookup */
    public static final String FINDPATIENTSVC_MPILOOKUP = "FindPatientService.mpiLookup";
	
	/** Constant used for FixThePhonesService.closeNote */
	public static final String FIXTHEPHONESSVC_CLOSENOTE = "FixThePhonesService.closeNote";	
	
	/** Constant used for FixThePhonesService.getAdhocHealthSummaryByDisplayName */
	public static final String FIXTHEPHONESSVC_GETADHOCHEALTHSUMMARYBYDISPLAYNAME = "FixThePhonesService.getAdhocHealthSummaryByDisplayName";
	
	/** Constant used for FixThePhonesService.getAdvanceDirectives */
	public static final String FIXTHEPHONESSVC_GETADVANCEDIRECTIVES = "FixThePhonesService.getAdvanceDirectives";
	
	/** Constant used for FixThePhonesService.getAllergies */
	public static final String FIXTHEPHONESSVC_GETALLERGIES = "FixThePhonesService.getAllergies";
	
	/** Constant used for FixThePhonesService.getAllMeds */
	public static final String FIXTHEPHONESSVC_GETALLMEDS  = "FixThePhonesService.getAllMeds";
	
	/** Constant used for FixThePhonesService.getConsultsForPatient */
	public static final String FIXTHEPHONESSVC_GETCONSULTSFORPATIENT = "FixThePhonesService.getConsultsForPatient";
	
	/** Constant used for FixThePhonesService.getDemographics */
	public static final String FIXTHEPHONESSVC_GETDEMOGRAPHICS = "FixThePhonesService.getDemographics";

	/** Constant used for FixThePhonesService.getFutureClinicVisitsReports */
	public static final String FIXTHEPHONESSVC_GETFUTURECLINICVISITSREPORTS = "FixThePhonesService.getFutureClinicVisitsReports";
	
	/** Constant used for FixThePhonesService.getImmunizations */
	public static final String FIXTHEPHONESSVC_GETIMMUNIZATIONS = "FixThePhonesService.getImmunizations";
	
	/** Constant used for FixThePhonesService.getPastClinicVisitsReports */
	public static final String FIXTHEPHONESSVC_GETPASTCLINICVISITSREPORTS = "FixThePhonesService.getPastClinicVisitsReports";
	
	/** Constant for FixThePhonesService.getRadiologyReports */
	public static final String FIXTHEPHONESSVC_GETRADIOLOGYREPORTS = "FixThePhonesService.getRadiologyReports";

	/** Constant for FixThePhonesService.getVisits */
	public static final String FIXTHEPHONESSVC_GETVISITS = "FixThePhonesService.getVisits";

	/** Constant used for FixThePhonesService.getVitalSigns */	
	public static final String FIXTHEPHONESSVC_GETVITALSIGNS = "FixThePhonesService.getVitalSigns";
	
	/** Constant used for FixThePhonesService.login */
	public static final String FIXTHEPHONESSVC_LOGIN = "FixThePhonesService.login";
	
	/** Constant used for FixThePhonesService.match */
	public static final String FIXTHEPHONESSVC_MATCH = "FixThePhonesService.match";

	/** Constant used for FixThePhonesService.signNote */
	public static final String FIXTHEPHONESSVC_SIGNNOTE = "FixThePhonesService.signNote";
	
	/** Constant used for FixThePhonesService.writeNote */
	public static final String FIXTHEPHONESSVC_WRITENOTE = "FixThePhonesService.writeNote";
	
	/** Constant used for MhvServc.login */
	public static final String MHVSVC_LOGIN = "MhvServc.login";
	
	/** Constant used for NumiService.getInpatientMoves */
	public static final String NUMISVC_GETINPATIENTMOVES = "NumiService.getInpatientMoves";
	
	/** Constant used for NumiService.getInpatientMovesByCheckIn */
	public static final String NUMISVC_GETINPATIENTMOVESBYCHECKINID = "NumiService.getInpatientMovesByCheckIn";
	
	/** Constant used for NumiService.getInpatientMovesByDateRange */
	public static final String NUMISVC_GETINPATIENTMOVESBYDATERANGE = "NumiService.getInpatientMovesByDateRange";

	/** Constant used for NumiService.getInpatientMovesByDateTimeRange */
	public static final String NUMISVC_GETINPATIENTMOVESBYDATETIMERANGE = "NumiService.getInpatientMovesByDateTimeRange";

	/** Constant used for NumiService.login */
	public static final String NUMISVC_LOGIN = "NumiService.login";
	
	/** Constant used for NumiSvcService.match */
	public static final String NUMISVC_MATCH = "NumiSvcService.match";

	/** Constant used for NumiSvcService.select */
	public static final String NUMISVC_SELECT = "NumiSvcService.select";
	
	/** Constant used for NumiSvcService.getWards */
	public static final String NUMISVC_GETWARDS = "NumiSvcService.getWards";
	
	/** Constant used for NumiSvcService.getConfidentiality */
	public static final String NUMISVC_GETCONFIDENTIALITY = "NumiSvcService.getConfidentiality";
	
	/** Constant used for NumiSvcService.issueConfidentialityBulletin */
	public static final String NUMISVC_ISSUECONFIDENTIALITYBULLETIN = "NumiSvcService.issueConfidentialityBulletin";

	/** Constant used for NumiService.userLookup */
	public static final String NUMISVC_USERLOOKUP = "NumiService.userLookup";
	/**
	 * Constant for NumiService.getVistaTimestamps 
	 */
	public static final String NUMISVC_GETVISTATIMESTAMPS= "NumiService.getVistaTimestamps";
			
	/**
	 * Contant for NumiService.getDRGRecords
	 */
	public static final String NUMISVC_GETDRGRECORDS ="NumiService.getDRGRecords";
	
	/**
	 * Constant for NumiService.getStayMovements
	 */
	public static final String NUMISVC_GETSTAYMOVEMENTS = "NumiService.getStayMovements";

	/**
	 * Constant for NumiService.getStayMovementsByDateRange
	 */
	public static final String NUMISVC_GETSTAYMOVEMENTSBYDATERANGE = "NumiService.getStayMovementsByDateRange";

	/**
	 * Constant for NumiService.getStayMovementsByPatient
	 */
	public static final String NUMISVC_GETSTAYMOVEMENTSBYPATIENT = "NumiService.getStayMovementsByPatient";
	
	
	/**
	 * Constant used for NumiService.getInpatientDischarges. Its service part is "NumiService", not
	 * "NumiSvcService" as in NUMISVC_MATCH and NUMISVC_SELECT.
	 */
	public static final String NUMISVC_GETINPATIENTDISCHARGES = "NumiService.getInpatientDischarges";
	/** Constant used for PhrSvc.getAllergies */
	public static final String PHRSVC_GETALLERGIES = "PhrSvc.getAllergies";

	/** Constant used for PhrSvc.login */
	public static final String PHRSVC_LOGIN = "PhrSvc.login";
	
	/** Constant used for TbiSvc.cprsLaunch */
	public static final String TBISVC_CPRSLAUNCH = "TbiSvc.cprsLaunch";
	
	/** Constant used for TbiSvc.cprsUserLookup */
	public static final String TBISVC_CPRSUSERLOOKUP = "TbiSvc.cprsUserLookup";
	
	/** Constant used for TBIService.getAdmissions */
	public static final String TBISVC_GETADMISSIONS = "TBIService.getAdmissions";

	/** Constant used for TBIService.getClinics */
	public static final String TBISVC_GETCLINICS = "TBIService.getClinics";
	
	/** Constant used for TbiSvc.getConsultsForPatient */
	public static final String TBISVC_GETCONSULTSFORPATIENT = "TbiSvc.getConsultsForPatient";
		
	/** Constant used for TbiSvc.getLocations */
	public static final String TBISVC_GETLOCATIONS = "TbiSvc.getLocations";
	
	/** Constant used for TbiSvc.getNoteText */
	public static final String TBISVC_GETNOTETEXT = "TbiSvc.getNoteText";
	
	/** Constant used for TbiSvc.getNoteTitles */
	public static final String TBISVC_GETNOTETITLES = "TbiSvc.getNoteTitles";
	
	/** Constant used for TbiSvc.getPatientsByWard */
	public static final String TBISVC_GETPATIENTSBYWARD = "TbiSvc.getPatientsByWard";
	
	/** Constant used for TbiSvc.getPatientsByClinic */
	public static final String TBISVC_GETPATIENTSBYCLINIC = "TbiSvc.getPatientsByClinic";

	/** Cosntant used for TBIService.getVisits */
	public static final String TBISVC_GETVISITS = "TBIService.getVisits";
	
	/** Constant used for TBIService.getWards */
	public static final String TBISVC_GETWARDS = "TBIService.getWards";
	
	/** Constant used for TBIService.isConsultNote */
	public static final String TBISVC_ISCONSULTNOTE = "TBIService.isConsultNote";
	
	/** Constant used for TBIService.isCosignerRequired */
	public static final String TBISVC_ISCOSIGNERREQUIRED = "TBIService.isCosignerRequired";
	
	/** Constant used for TBIService.isOneVisitNote */
	public static final String TBISVC_ISONEVISITNOTE = "TBIService.isOneVisitNote";
	
	/** Constant used for TBIService.isSurgeryNote */
	public static final String TBISVC_ISSURGERYNOTE = "TBIService.isSurgeryNote";
	
	/** Constant used for TBIService.isPrfNote */
	public static final String TBISVC_ISPRFNOTE = "TBIService.isPrfNote";
	
	/** Constant used for TBIService.login */
	public static final String TBISVC_LOGIN = "TBIService.login";
	
	/** Constant used for TBIService.signNote */
	public static final String TBISVC_SIGNNOTE = "TBIService.signNote";
	
	/** Constant used for TBIService.writeNote */
	public static final String TBISVC_WRITENOTE = "TBIService.writeNote";
	
	/** Constant used for TBIService.closeNote */
	public static final String TBISVC_CLOSENOTE = "TBIService.closeNote";

	
	/** constant used for VistaDataService.getPatientAllergies */
	public static final String VISTADATASERVICE_GETPATIENTALLERGIES = "VistaDataService.getPatientAllergies";
	
	/**
	 * Constant used for VistaDataService.login. It has the same service part as
	 * VISTADATASERVICE_GETPATIENTALLERGIES.
	 */
	public static final String VISTADATASERVICE_LOGIN = "VistaDataService.login";
	
	/**
	 * Constant used for TestService.executeRpcAsProxy. Its method part differs from
	 * TESTSERVICE_EXECUTE_RPC_AS_USER only in the last word, so take care not to swap the two.
	 */
	public static final String TESTSERVICE_EXECUTE_RPC_AS_PROXY = "TestService.executeRpcAsProxy";
	
	/**
	 * Constant used for TestService.executeRpcAsUser. Its method part is written in camel case,
	 * unlike the underscored field name.
	 */
	public static final String TESTSERVICE_EXECUTE_RPC_AS_USER = "TestService.executeRpcAsUser";
}
