/*
 * Parses caret-delimited lines of a rated disabilities RPC response into RatedDisability beans,
 * one per record line. Fields are read by position: 1 ID, 2 name, 3 percent, 4 service-connected
 * flag, 5 extremity affected, 6 and 7 original and current effective dates.
 */
package gov.va.med.via.response;

import gov.va.med.via.databeans.DataBean;
import gov.va.med.via.databeans.QueryBean;
import gov.va.med.via.databeans.RatedDisability;
import gov.va.med.via.rpc.RPCStringUtils;
import gov.va.med.via.util.StringUtil;
import gov.va.med.via.util.VistaTimestamp;
import gov.va.med.via.vistalink.command.VistaLinkCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RatedDisabilitiesForPatientParser extends BaseDataBeanParser { 

    @Override
    public List<DataBean> populateDataBeans(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
    {
        return Arrays.asList((DataBean[]) toRatedDisabilities(response, queryBean, dfn, siteId, webMethodName, vistaLinkCommand));
    }    
    
    protected RatedDisability[] toRatedDisabilities(String response, QueryBean queryBean, String dfn, String siteId, String webMethodName, VistaLinkCommand vistaLinkCommand)
    {
    	// Keep a collection of the RatedDisability bean objects created 
		List<RatedDisability> responseArray = new ArrayList<RatedDisability>();
		RatedDisability ratedDisability = null;		
		
    	// A null or empty response returns an empty array before any splitting.
    	if (RPCStringUtils.isNullOrEmpty(response))
    		return new RatedDisability[0];
    	
    	response = RPCStringUtils.replaceEndofLineCharacters(response);
		String[] lines = RPCStringUtils.split(response, "\r\n");

		for (int i = 0; i < lines.length; i++) 
		{									
			// Lines containing [Data] are headers and produce no bean.
			if (lines[i].contains("[Data]"))
				continue;

			String[] flds = RPCStringUtils.split(lines[i], "^");
			if (flds.length != 0 && flds != null && flds.length > 0) 
			{	
		    	ratedDisability = new RatedDisability();
				// The ID comes from the second field, not the first.
				if(flds.length > 1)// ustctRatedDisability.ID
					ratedDisability.setId(RPCStringUtils.isEmpty(flds[1]) ? null : flds[1]);
				if (flds.length > 2)// ustctRatedDisability.NAME
					ratedDisability.setName(RPCStringUtils.isEmpty(flds[2]) ? null : flds[2]); 
				if (flds.length > 3)// ustctRatedDisability.PERCENT
					ratedDisability.setPercent(RPCStringUtils.isEmpty(flds[3]) ? null : flds[3]); 
				// "1" becomes Y and any other non-empty value N; an empty field stores null.
				if (flds.length > 4)// ustctRatedDisability.SC: 1 or 0, turn to Y or N
					ratedDisability.setServiceConnected(RPCStringUtils.isEmpty(flds[4]) ? null : (flds[4].equals("1") ? "Y" : "N")); 
				// Extremity affected defaults to an empty string, not null, both when the field is
				// empty and when the line is too short to have it.
				if (flds.length > 5)// ustctRatedDisability.EXTREMITY_AFFECTED
					ratedDisability.setExtremityAffected(RPCStringUtils.isEmpty(flds[5]) ? "" : flds[5]); 
				else
					ratedDisability.setExtremityAffected("");
				if (flds.length > 6)	{// ustctRatedDisability.ORIGINAL_EFFECTIVE_DATE
					String originalEffectiveDate = null;
					// An empty date passes null to VistaTimestamp.toUtcString, and its result is
					// stored either way.
					if (!StringUtil.isNullOrEmpty(flds[6]))
					   originalEffectiveDate = flds[6];
					ratedDisability.setOriginalEffectiveDate(VistaTimestamp.toUtcString(originalEffectiveDate));
				}
				if (flds.length > 7)	{// ustctRatedDisability.CURRENT_EFFECTIVE_DATE
					String currentEffectiveDate = null;
					if (!StringUtil.isNullOrEmpty(flds[7]))
					   currentEffectiveDate = flds[7];
					ratedDisability.setCurrentEffectiveDate(VistaTimestamp.toUtcString(currentEffectiveDate));
				}
				
				// A line without a caret yields one field and is dropped.
				if (flds.length > 1)
					responseArray.add(ratedDisability);		
				
			}
		}
				
		return responseArray.toArray(new RatedDisability[0]);
    }
}
