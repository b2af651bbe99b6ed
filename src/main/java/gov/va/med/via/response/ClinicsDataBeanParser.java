/*
 * Builds HospitalLocation beans from a response of "IEN^name" lines, then fills in each location's
 * physical location by running one SC LISTER RPC per line and matching its result rows on the IEN.
 * The number of RPC round trips therefore grows with the number of clinics returned.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.HospitalLocation;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ClinicsDataBeanParser extends BaseDataBeanParser {

	public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList((DataBean[]) toHospitalLocations(response, dfn, vistaLinkCommand));
	}

	protected HospitalLocation[] toHospitalLocations(String response, String dfn, VistaLinkCommand vistaLinkCommand) {
		// An empty response returns an empty array before any RPC is made.
		if (response.equals(""))
			return new HospitalLocation[0];
		
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		
		ArrayList<HospitalLocation> lst = new ArrayList<HospitalLocation>();

		// process each line to create the HospitalLocation objects
		for (int i = 0; i < lines.length; i++) {
			// Blank lines create no location and trigger no RPC.
			if (lines[i].isEmpty()) continue;
			
			String[] fields = RPCStringUtils.split(lines[i], "^");
			HospitalLocation hospitalLocation = new HospitalLocation(fields[0], fields[1]);	//location IEN, name
			
			// for each HospitalLocation object, make a SC LISTER RPC call to get the physical location
			List<Object> params = new ArrayList<Object>();
			// SC LISTER takes its arguments as one map passed as the only RPC parameter; FROM is
			// the clinic name after adjustForNameSearch.
			HashMap<Object,Object> hashMap = new HashMap<Object,Object>();
			hashMap.put("FILE", 44);
			hashMap.put("FIELDS", "10");
			hashMap.put("FLAGS", "IP");
			hashMap.put("FROM", RPCStringUtils.adjustForNameSearch(fields[1]));
			hashMap.put("XREF", "B");
			params.add(hashMap);
			String result = vistaLinkCommand.executeRpc("SC LISTER", params);
			result = RPCStringUtils.replaceEndofLineCharacters(result);
			String[] sclines = RPCStringUtils.split(result, "\r\n");
			for (int j = 0; j < sclines.length; ++j) {
				// Rows marked "[Data]", blank rows, and rows whose first field is not numeric are
				// not location rows and are passed over.
				if (sclines[j].contains("[Data]") || RPCStringUtils.isEmpty(sclines[j]))
					continue;
				String[] flds = RPCStringUtils.split(sclines[j], "^");
				if (!RPCStringUtils.isNumeric(flds[0])) 
					continue;
				// The first row whose IEN equals this location's IEN and has a non-empty second
				// field supplies the physical location; if no row matches, the location is kept
				// without one.
				if (fields[0].equals(flds[0])) {
					String physicalLocation = flds[1];
					if (physicalLocation != null && !physicalLocation.isEmpty()) {
						hospitalLocation.setPhysicalLocation(physicalLocation);
						break;
					}
				}
			} //end sc inner for loop on lines
			lst.add(hospitalLocation);
		} //end outer for loop on lines
		
		return lst.toArray(new HospitalLocation[lst.size()]);
	}

}
