/*
 * Parses instrument administration lines for a patient into MentalHealthInstrumentAdministration
 * beans. It resolves each instrument's name through ReferenceDataDelegate, which uses the supplied
 * VistaLinkCommand. An empty or null response gives a single bean carrying a Fault.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.MentalHealthInstrumentAdministration;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.KeyValuePair;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MentalHealthInstrumentsForPatientParser extends BaseDataBeanParser {

    public List< DataBean > populateDataBeans(
    		String response, 
    		QueryBean queryBean, 
    		String dfn, 
    		String siteId, 
    		String webMethodName, 
    		VistaLinkCommand vistaLinkCommand) {
    	
    	return(Arrays.asList((DataBean[])toMentalHealthInstrumentAdministration(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand)));
    }
    
    protected MentalHealthInstrumentAdministration[] toMentalHealthInstrumentAdministration(
    									        String response, 
    									        QueryBean queryBean, 
    									        String dfn, 
    									        String siteId, 
    									        String webMethodName, 
    									        VistaLinkCommand vistaLinkCommand){
    	List<MentalHealthInstrumentAdministration> responseArray = new ArrayList<MentalHealthInstrumentAdministration>();
    	
    	MentalHealthInstrumentAdministration mentalHealthInstrumentAdministration = new MentalHealthInstrumentAdministration();
    	
    	// Returning before the delegate is created means no reference lookup runs for an empty
    	// response.
    	if(response == null || response.equals("")){
    		mentalHealthInstrumentAdministration.setFault(new Fault("Cannot retrieve text using the information provided."));
    		responseArray.add(mentalHealthInstrumentAdministration);
    		return responseArray.toArray(new MentalHealthInstrumentAdministration[0]);
    	}
    	
        // One delegate serves every line, so all instrument-name lookups go through the same
        // command.
        ReferenceDataDelegate referenceDataDelegate = new ReferenceDataDelegate(vistaLinkCommand);

        response = RPCStringUtils.replaceEndofLineCharacters(response);
    	String[] lines = RPCStringUtils.split(response, "\r\n");

    	for(int i=0; i< lines.length; i++){

    		// Each remaining line must have at least 17 caret fields (indexes 0 to 16); a shorter
    		// line throws ArrayIndexOutOfBoundsException.
    		if(lines[i] == null || lines[i].equals("") || "[Data]".equals(lines[i])) continue;

    		String[] fields = RPCStringUtils.split(lines[i], "^");
    		// One lookup runs per line, and field 3 is both the lookup code and the key of the
    		// instrument pair.
    		String instrumentName = referenceDataDelegate.getCodeDescription("601.71", fields[3]);

    		mentalHealthInstrumentAdministration = new MentalHealthInstrumentAdministration();
    		mentalHealthInstrumentAdministration.setId(fields[0]);
    		mentalHealthInstrumentAdministration.setPatient(new KeyValuePair(fields[1],fields[2]));
    		mentalHealthInstrumentAdministration.setInstrument(new KeyValuePair(fields[3], instrumentName));
    		mentalHealthInstrumentAdministration.setDateAdministered(Timestamp.toUtcString(fields[4]));
    		mentalHealthInstrumentAdministration.setDateSaved(Timestamp.toUtcString(fields[5]));
    		mentalHealthInstrumentAdministration.setOrderedBy(new KeyValuePair(fields[6],fields[7]));
    		mentalHealthInstrumentAdministration.setAdministeredBy(new KeyValuePair(fields[8],fields[9]));
    		// The signed and complete flags are true only for an exact "Y"; any other value,
    		// including "y" or blank, gives false.
    		mentalHealthInstrumentAdministration.setSigned("Y".equals(fields[10]));
    		mentalHealthInstrumentAdministration.setComplete("Y".equals(fields[11]));
    		mentalHealthInstrumentAdministration.setNumberOfQuestionsAnswered(fields[12]);
    		// The one-letter code in field 13 is turned into readable text before it is stored.
    		mentalHealthInstrumentAdministration.setTransmitStatus(decodeMentalHealthInstrumentTransimissionStatus(fields[13]));
    		mentalHealthInstrumentAdministration.setTransmitTime(Timestamp.toUtcString(fields[14]));
    		mentalHealthInstrumentAdministration.setHospitalLocation(new KeyValuePair(fields[15],fields[16]));
    		
    		responseArray.add(mentalHealthInstrumentAdministration);
    		
    	}
    	
        return responseArray.toArray(new MentalHealthInstrumentAdministration[0]);

    } 

	/**
	 * Maps S, T and E to fixed text. Any other code is reported back, so "X" gives "Invalid
	 * code:X" and null gives "Invalid code:null".
	 */
	private String decodeMentalHealthInstrumentTransimissionStatus(String code){
		String status = "Invalid code:" + code;
		
		if("S".equals(code)) {
		   status = "Successfully added to db";
		}else if ("T".equals(code)){
		   status = "Transmitted, not yet added";
		}else if ("E".equals(code)) {
		   status = "Error";
		}
		
		return status;
	}
}
