/*
 * Parses mental health instrument result lines into MentalHealthInstrumentResultSet beans, one per
 * caret-delimited line. An empty response or a bare "[Data]" header gives a single bean carrying a
 * Fault instead of an empty result.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.Fault;
import gov.va.med.via.databeans.MentalHealthInstrumentResultSet;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.KeyValuePair;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MentalHealthInstrumentResultSetParser extends BaseDataBeanParser {

    public List< DataBean > populateDataBeans(
    		String response, 
    		QueryBean queryBean, 
    		String dfn, 
    		String siteId, 
    		String webMethodName, 
    		VistaLinkCommand vistaLinkCommand) {
    	
    	return(Arrays.asList((DataBean[])toMentalHealthInstrumentResultSet(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand)));
    }
    
    protected MentalHealthInstrumentResultSet[] toMentalHealthInstrumentResultSet(
    									        String response, 
    									        QueryBean queryBean, 
    									        String dfn, 
    									        String siteId, 
    									        String webMethodName, 
    									        VistaLinkCommand vistaLinkCommand){
    	// The fault bean is also the return value for the empty case, so callers always receive at
    	// least one element.
    	List<MentalHealthInstrumentResultSet> responseArray = new ArrayList<MentalHealthInstrumentResultSet>();
    	
    	MentalHealthInstrumentResultSet mentalHealthInstrumentResultSet = new MentalHealthInstrumentResultSet();

    	// no data returned
    	if (response == null || response.length() == 0 ||response.equals("[Data]\n") || response.equals("[Data]")) {
    		mentalHealthInstrumentResultSet.setFault(new Fault("Cannot retrieve text using the information provided."));
    		responseArray.add(mentalHealthInstrumentResultSet);
            return responseArray.toArray(new MentalHealthInstrumentResultSet[0]);
    	}
    	
    	response = RPCStringUtils.replaceEndofLineCharacters(response);
    	String[] lines = RPCStringUtils.split(response, "\r\n");

    	for(int i=0; i< lines.length; i++){
    		// Blank lines and the "[Data]" header line are skipped anywhere in the response.
    		if(lines[i].equals("") || "[Data]".equals(lines[i])) continue;
    		String[] fields = RPCStringUtils.split(lines[i], "^");
    		mentalHealthInstrumentResultSet = new MentalHealthInstrumentResultSet();
    		mentalHealthInstrumentResultSet.setId(fields[0]);
    		HashMap<String,String> transformedScores = new HashMap<String,String>();
    		if(fields.length > 1){
        		// The scale is stored as a pair with an empty key and field 1 as its value.
        		mentalHealthInstrumentResultSet.setScale(new KeyValuePair("", fields[1]));
    		} else {
    			mentalHealthInstrumentResultSet.setScale(null);
    		}
    		if(fields.length > 2){
    			mentalHealthInstrumentResultSet.setRawScore(fields[2]);
    		} else {
        		mentalHealthInstrumentResultSet.setRawScore(null);
    		}
    		// Fields 3 to 5 are stored as transformed scores keyed "1" to "3", and only those
    		// present are added. For example, "12^ANX^7^50" gives id 12, scale ANX, raw score 7
    		// and scores {"1":"50"}.
    		if(fields.length > 3){
    			transformedScores.put("1", fields[3]);
    		}
    		
    		if(fields.length > 4){
    			transformedScores.put("2", fields[4]);
    		}
    		
    		if(fields.length > 5){
    			transformedScores.put("3", fields[5]);
    		}

    		mentalHealthInstrumentResultSet.setTransformedScores(transformedScores);
    		
    		responseArray.add(mentalHealthInstrumentResultSet);
    		
    	}
        return responseArray.toArray(new MentalHealthInstrumentResultSet[0]);
    } 

}
