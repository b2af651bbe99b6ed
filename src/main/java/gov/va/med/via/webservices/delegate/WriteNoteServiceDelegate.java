/*
 * Creates a progress note by parsing the encounter string into an Encounter, filling in a default
 * author, and packing all note fields into the request map for the WriteNoteDao. The map goes to
 * the inherited VistA service. The single bean returned is wrapped in a NoteResultTO.
 */
package gov.va.med.via.webservices.delegate;

import gov.va.med.via.business.ViaResponse;
import gov.va.med.via.databeans.Encounter;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.dto.common.NoteResultTO;
import gov.va.med.via.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WriteNoteServiceDelegate extends BaseServiceImpl {

    public NoteResultTO writeNote(String titleIEN,
    								String encounterString,
    								String text,
    								String authorDUZ,
    								String cosignerDUZ,
    								String consultIEN,
    								String prfIEN,
    								QueryBean queryBean,
    								String serviceName,
    								String webServiceMethodName,
    								String requestingApp) {
    	// Single-site mode is needed because the result is read with the single-DAO, single-site
    	// accessor at the end.
    	queryBean.setMultiSiteQuery(false);
    	
		// Parse encounter string into Encounter object.
    	Encounter encounter = Encounter.parseFromEncounterString(encounterString);
    	
    	// A null, empty or blank author falls back to the provider's user id. For example, "  "
    	// trims to "" and takes the fallback, so the query bean must carry a provider in that
    	// case.
    	if (authorDUZ == null || authorDUZ.trim().equals("")) {
    		authorDUZ = queryBean.getProvider().getUserId();
    	}
    	ViaResponse viaResponse;
        ArrayList<String> daoNames = new ArrayList<String>();
        daoNames.add("WriteNoteDao");

        Map<String, Object> requestParameterMap = new HashMap<String, Object>();
        requestParameterMap.put("daoNameList", daoNames);
        requestParameterMap.put("queryBean", queryBean);
        requestParameterMap.put("webMethodName", serviceName);
        
        // Each note field travels under its own key; the cosigner, consult and PRF values are
        // passed exactly as received, null included.
        requestParameterMap.put("noteDefinitionIen", titleIEN);
        requestParameterMap.put("noteEncounter", encounter);
        requestParameterMap.put("noteText", text);
        requestParameterMap.put("noteAuthorDuz", authorDUZ);
        requestParameterMap.put("noteCosignerDuz", cosignerDUZ);
        requestParameterMap.put("noteConsultIen", consultIEN);
        requestParameterMap.put("notePrfIen", prfIEN);
        requestParameterMap.put("requestingApp",
                                queryBean.getRequestingApp());
        viaResponse = this.getVistaService().processVistaRead(requestParameterMap);
        
        // Only one bean is expected, since the request names one DAO at one site.
        return new NoteResultTO(viaResponse.getSingleResponseDataBeanFromSingleDaoAndSite());
    }

}
