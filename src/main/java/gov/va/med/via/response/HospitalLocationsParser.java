/*
 * Builds one HospitalLocation for each response line of the form "a^b...", passing the first two
 * caret-separated fields to its constructor. Lines are split on newline and trimmed, and the
 * result list is returned directly as the bean list.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.List;

public class HospitalLocationsParser extends BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, 
			                                QueryBean queryBean, 
			                                String dfn, 
			                                String siteId, 
			                                String webMethodName, 
			                                VistaLinkCommand vistaLinkCommand) {
		return toHospitalLocationArray(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand);
	}

	protected List<DataBean> toHospitalLocationArray(String response, 
			                                         QueryBean queryBean, 
			                                         String dfn, 
			                                         String siteId, 
			                                         String webMethodName, 
			                                         VistaLinkCommand vistaLinkCommand) {
		
		List<DataBean> hospitalLocations = new ArrayList<DataBean>();
		
		if (response == ""){
			return hospitalLocations;
		}
		
		// Splitting on "\n" alone works for CRLF input too, because trim removes the leftover
		// "\r".
		String[] lines = response.split("\\n");                    // split into lines
		for(String line : lines){
			
			line = line.trim();                                    // remove leading & trailing spaces
			String[] flds = line.split("\\^");                     // split a line into fields
			// Lines with fewer than two fields, blank lines included, are skipped, and fields
			// after the second are ignored.
			if (flds.length >= 2){
				hospitalLocations.add(new HospitalLocation(flds[0], flds[1]));
			}
		}
		
		return hospitalLocations;
	}
}
