package gov.va.med.via.response;

import gov.va.med.via.databeans.Adt;
import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.rpc.Timestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns a response into Adt beans holding a timestamp and a check-in id, with at most one Adt per
 * check-in id.
 */
public class InpatientMoveAdtCheckinIdDataBeanParser extends
		BaseDataBeanParser {

	@Override
	public List<DataBean> populateDataBeans(String response, QueryBean queryBean,
			String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand) {
		return Arrays.asList(toAdts(response, queryBean, dfn, siteId,vistaLinkCommand));
	}

	protected Adt[] toAdts(String response, QueryBean queryBean, String dfn,
			String siteId, VistaLinkCommand vistaLinkCommand) {
		
		if (RPCStringUtils.isNullOrEmpty(response)) {
			return new Adt[]{};
		}
		
		response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");
		lines = RPCStringUtils.trimArray(lines);
		List<Adt> result = new ArrayList<Adt>();
		
		// Set is to keep track of checkin ids to avoid duplicates
		Set<String> uniqueCheckinIds = new HashSet<String>();
		
		for (int i = 0; i < lines.length; i++) {
			// Header lines containing "[Data]" carry no record and are skipped.
			if (lines[i].contains("[Data]")) {
				// Skip this line
			} else {
				String[] fields = RPCStringUtils.split(lines[i], "^");
				
				// Lines with fewer than three fields, blank lines included, are skipped.
				if (fields == null || fields.length <= 2) {
					continue;
				}
				
				// Avoid duplicates
				// If there is already an entry in the list for the given checkinId, skip this one and go to the next.
				
				String checkinId = fields[2];
				// The first line for a check-in id wins, later lines with the same id are dropped,
				// and response order is kept.
				if (uniqueCheckinIds.contains(checkinId)) {
					continue; 
				} else {
					uniqueCheckinIds.add(checkinId);
				}
				
				Adt adt = new Adt();

				// field[1]: timestamp
				adt.setTimestamp(!RPCStringUtils.isNullOrEmpty(fields[1]) ? Timestamp.toDateTime(fields[1]) : null );
				
				// field[2]: check-in id
				adt.setCheckInId(fields[2]);

				result.add(adt);
			}
		}
		return result.toArray(new Adt[]{});
	}
}
