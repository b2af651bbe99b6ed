package gov.va.med.via.service;

import gov.va.med.via.common.validator.ValidationException;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.dto.common.PatientArray;
import gov.va.med.via.dto.common.PatientLocationTO;
import gov.va.med.via.dto.common.QueryBean;
import gov.va.med.via.dto.common.RegionArray;
import gov.va.med.via.dto.common.SiteArray;
import gov.va.med.via.dto.common.SiteTO;
import gov.va.med.via.dto.common.TaggedPatientArrays;
import gov.va.med.via.dto.common.TaggedTextArray;
import gov.va.med.via.dto.common.UserTO;
import gov.va.med.via.webservices.delegate.FacilitiesForCountyDelegate;
import gov.va.med.via.webservices.delegate.LoginDelegate;
import gov.va.med.via.webservices.delegate.MatchByNameCityStateDelegate;
import gov.va.med.via.webservices.delegate.MatchCityAndStateDelegate;
import gov.va.med.via.webservices.delegate.MpiLookupDelegate;
import gov.va.med.via.webservices.delegate.VisnsForStateDelegate;

import java.util.List;
import java.util.Map;

import javax.jws.WebService;

/**
 * Class for Findpatient Service.
 *
 */
@WebService(endpointInterface =
               "gov.va.med.via.service.FindPatientServiceInterface")
public class FindPatientServiceImpl extends BaseServiceImpl implements
        FindPatientServiceInterface {

    /** The Constant FINDPATIENTSRV. */
    public static final String FINDPATIENTSRV = "FindPatientSvc";

    /**
     * Login to the underlying Find Patient system.
     *
     * @param siteCode the site code
     * @param accessCode the access code
     * @param verifyCode the verify code
     * @param requestingApp the requesting app
     *
     * @return the user TO
     *
     * @exception ValidationException the validation exception
     *
     * @see gov.va.med.via.service.FindPatientServiceInterface#login(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String)
     */
    public UserTO login(String siteCode, String accessCode,
        String verifyCode, String requestingApp) throws ValidationException {
        // This is the same login path as the other services. Only the FINDPATIENTSRV name and the
        // "FindPatientService.login" tag differ.
        LoginDelegate loginDelegate = new LoginDelegate();
        return loginDelegate.login(siteCode, accessCode, verifyCode,
            FINDPATIENTSRV, requestingApp,
            "FindPatientService.login");
    }


    /**
     * Returns arrays of patients that match the search parameters of the
     * query bean, grouped by site.
     *
     * @param name     description of the patient name
     * @param city     description of the patient city
     * @param stateAbbr     description of the patient state
     * @param queryBean the query bean
     * 
     * @return        TaggedPatientArrays of the matches per site.
     * @see gov.va.med.via.service.FindPatientServiceInterface#
     *   matchByNameCityStateMS(java.lang.String, java.lang.String,
     *   java.lang.String, gov.va.med.via.dto.common.QueryBean)
     */
    public TaggedPatientArrays matchByNameCityStateMS(String name,
        String city, String stateAbbr, QueryBean queryBean
    ) {
        // name, city and stateAbbr are not read here. The search values must already be in
        // queryBean when it arrives.
        MatchByNameCityStateDelegate matchByNameCityState =
            new MatchByNameCityStateDelegate();
        // The delegate returns DataBean lists keyed by a String. TaggedPatientArrays is built
        // straight from that map, so an empty map gives a result with no site arrays.
        Map<String, List<DataBean>> daoSiteDataBeans =                 
            matchByNameCityState.
            matchByNameCityState(transformQueryBean(queryBean),
                "FindPatientService.matchByNameCityStateMS");

        return new TaggedPatientArrays(daoSiteDataBeans);
    }


    /**
     * Gets the facilities that belong to a county.
     *
     * @param queryBean the query bean
     * 
     * @return SiteArray
     */
    public SiteArray getFacilitiesForCounty(QueryBean queryBean) {
       
        // The delegate method called is getSitesForCounty. Its SiteArray is returned as is.
        FacilitiesForCountyDelegate facilitiesDelegate =
            new FacilitiesForCountyDelegate();
        return facilitiesDelegate.getSitesForCounty(
                transformQueryBean(queryBean),
                "FindPatientService.getFacilitiesForCounty");
    }
    
    
    /**
     * Not implemented; returns null.
     *
     * @param sitecode - site code to lookup
     * @param queryBean - the query bean
     * @return SiteTO
     */

    public SiteTO getSite(String sitecode, QueryBean queryBean) {
        return null;
    }


    

    
     	/**
	 * This method is used  for retrieving a
	 * list of patient matches based on a city and state.
	 *
	 * @param city   String representing the city to search.
	 * @param stateAbbr   String representing the 2 character abbreviation of the State.
	 * @param queryBean the query bean
	 * 
	 * @return TaggedTextArray of the matches.
	 */  

    public TaggedTextArray matchCityAndState(String city, String stateAbbr,
            QueryBean queryBean) {
        MatchCityAndStateDelegate mcs = new MatchCityAndStateDelegate();
        // city and stateAbbr are ignored here as well; only the converted query bean is passed.
        // Unlike the other calls in this class, no method tag is given.
        return mcs.matchCityAndState(transformQueryBean(queryBean));
        
    }

    /**
     * This method is used  for retrieving a
     * list of patients from an MPI lookup.
     *
     * @param queryBean the query bean
     * 
     * @return PatientArray of the patients found.
     */  

     public PatientArray mpiLookup(
                   QueryBean queryBean) {
               MpiLookupDelegate mpiLookupDelegate = new MpiLookupDelegate();
               // Only the converted query bean and the "FindPatientService.mpiLookup" tag reach
               // the delegate.
               return mpiLookupDelegate.mpiLookup(transformQueryBean(queryBean),"FindPatientService.mpiLookup");
           } 

     public PatientArray nptLookup(String ssn, QueryBean queryBean) {
         return null;
     }
     
    /**
     * Not implemented; returns null.
     *
     * @param queryBean the query bean
     * 
     * @return RegionArray
     */
    public RegionArray getVHA(QueryBean queryBean) {
        return null;
    }


                    /**
     * This method is used  to get all Visns in the specific state
     *
     * @param queryBean the query bean
     * 
     * @return RegionArray representing the Visns.
     */
    public RegionArray getVisnsForState(QueryBean queryBean) {
        VisnsForStateDelegate vss = new VisnsForStateDelegate();
        // The state to search must be carried in queryBean, since the method takes no separate
        // state argument.
        return vss.getVisnsForState(transformQueryBean(queryBean),
                "FindPatientService.getVisnsForState");
    }
    
    
     /**
     * Not implemented; returns null.
     *
     * @param sitecode the site code
     * @param dfn the patient id
     * @param queryBean the query bean
     * 
     * @return PatientLocationTO
     */
    public PatientLocationTO locatePatient(String sitecode, String dfn, QueryBean queryBean) {
	return null;
    }
}
